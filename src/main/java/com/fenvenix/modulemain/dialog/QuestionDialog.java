/*
 * Shows a full-screen bottom dialog and reports to a DialogAgreeListener how it closed. A tap on
 * the root layout calls onAgree with 1. The close icon calls onDismiss with false and 3. A timer
 * started in initData calls onDismiss with false and 4, then closes the dialog. The timer
 * subscription is kept in subscribe and disposed in dismiss, so closing through a button stops the
 * timer from firing later. The listener must be set before any of these paths runs, since none of
 * them checks it for null.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutQuestionBinding;
import com.fenvenix.modulemain.listener.DialogAgreeListener;
import com.fenvenix.modulemain.viewmodel.QuestionViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class QuestionDialog extends BaseDialogFragment<LayoutQuestionBinding, QuestionViewModel> {
    /**
     * Must be set through setDissmissListener before the dialog can be tapped or the timer fires.
     */
    public DialogAgreeListener dissmissListener;
    /**
     * Kept so dismiss can cancel the pending timer; the same subscription is also handed to
     * addDisposable.
     */
    public Disposable subscribe;
    /**
     * Takes no values, but the empty bundle still gives the fragment an arguments object.
     */
    public static QuestionDialog newInstance() {
        Bundle args = new Bundle();
        QuestionDialog fragment = new QuestionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_question;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public QuestionViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(QuestionViewModel.class);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if(subscribe!=null){
            subscribe.dispose();
            subscribe=null;
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.image_overlay_true)));
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(windowParams);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);
        // The root layout and the close icon share one listener, which tells them apart by view
        // id.
        binding.clRoot.setOnClickListener(listener);
        // Started last, after both click targets are wired.
        scheduleDismiss();
    }

    // Closes the dialog automatically after 30 seconds
    public void scheduleDismiss() {
        // The result goes back to the main thread because dismiss and the listener touch the UI.
        // The timer reports code 4, unlike the close button. It may fire while the app is in the
        // background, after the state is saved.
        addDisposable(subscribe=Observable.timer(30000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        dissmissListener.onDismiss(false,4);
                        dismissAllowingStateLoss();
                    }
                }));
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
        }
    }

    public NoDoubleClickListener listener=new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId()==R.id.iv_close){

                // The listener hears about the close first, and dismiss then cancels the pending
                // timer.
                dissmissListener.onDismiss(false,3);
                dismiss();
            }else if(v.getId()==R.id.cl_root){
                // Agreement reports only onAgree with 1; no onDismiss call is made on this path.
                dissmissListener.onAgree(1);
                dismiss();
            }
        }
    };

    public void setDissmissListener(DialogAgreeListener dissmissListener){
        this.dissmissListener=dissmissListener;
    }

    public DialogAgreeListener getDissmissListener() {
        return dissmissListener;
    }
}
