/*
 * Shows an account-deletion confirmation whose commit button is held disabled by a five-second
 * countdown. Once the button is enabled, a click sends a log-off request through the view model.
 * On a zero result code this dialog closes and a NormalDialog tells the user the request will be
 * handled. Confirming that second dialog logs out, finishes all activities and routes to the login
 * screen. The countdown subscription is kept in a field and disposed when the view is destroyed.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutDeleteAccountBinding;
import com.fenvenix.modulemain.listener.DialogOnCommitListener;
import com.fenvenix.modulemain.viewmodel.DeleteViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DeleteDialog extends BaseDialogFragment<LayoutDeleteAccountBinding, DeleteViewModel> {

    /**
     * Holds the countdown subscription so onDestroyView can stop it.
     */
    private Disposable countdownDisposable;


    public static DeleteDialog newInstance() {
        Bundle args = new Bundle();
        DeleteDialog fragment = new DeleteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_delete_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        binding.tvCancel.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);

        // intervalRange(0, 6, 0, 1, SECONDS) emits 0 through 5: the first value at once, then one
        // each second. The value i = 5 - aLong therefore runs 5, 4, 3, 2, 1, 0. For example, at
        // aLong = 2 the button reads "提交（3s）" and is disabled in _8D8C96. At aLong = 5, i is 0,
        // and the button is enabled with the _5D473F colour.
        countdownDisposable = Observable.intervalRange(0, 6, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int i = (int) (5 - aLong);
                   if (i == 0) {
                        binding.tvCommit.setText("提交");
                        binding.tvCommit.setEnabled(true);
                        binding.tvCommit.setShapeSolidColor(ContextCompat.getColor(getMActivity(), R.color._5D473F)).setUseShape();
                    }else {
                        binding.tvCommit.setText("提交（"+i+"s）");
                        binding.tvCommit.setEnabled(false);
                        binding.tvCommit.setShapeSolidColor(ContextCompat.getColor(getMActivity(), R.color._8D8C96)).setUseShape();
                    }

                });
    }


    @Override
    public void onDestroyView() {
        // Disposing stops further ticks, so the subscriber never writes to the binding after its
        // view is gone. Nulling the field keeps a second call harmless.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public DeleteViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(),getActivity())).get(DeleteViewModel.class);
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full-screen, bottom-anchored window with a translucent backdrop, cancelable by an
        // outside touch.
        params.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(params);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }


    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    /**
     * 监听事件
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (v.getId() == R.id.tv_commit) {
                requestLogoff();
            }
        }
    };


    public void requestLogoff() {
        viewModel.requestLogoff(new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String s) {
                ToastUtil.showToast(requireActivity(), s);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> response) {
                // Only result code 0 moves on to the notice dialog; any other code shows the
                // server message and keeps this dialog open.
                if (response.getResultCode() == 0) {
                    dismiss();
                    showDialog();
                } else {
                    ToastUtil.showToast(requireActivity(), response.getMsg());
                }
            }
        });
    }


    public void showDialog() {
        NormalDialog dialog = NormalDialog.newInstance("我们将在7个工作日内处理你的注销申请", "确定");
        dialog.show(requireActivity().getSupportFragmentManager());
        // The commit listener is attached after show is called on the notice dialog.
        dialog.setDialogOnCommitListener(new DialogOnCommitListener() {
            @Override
            public void onCommitClick() {
                // Clears the session first, then finishes every activity, then opens the
                // "/activity/login" route.
                viewModel.logout();
                AppManager.getAppManager().finishAllActivity();
                ARouter.getInstance().build("/activity/login").navigation();
            }
        });

    }
}
