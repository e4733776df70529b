/*
 * Shows a small, non-cancelable banner at the top of the screen that plays a match animation and
 * then closes itself. newInstance packs a MatchUserBean into the arguments, and initParam reads it
 * back before initData uses it to load two avatars. initData also starts a chain: a 300 ms Timer
 * starts the layoutBg MotionLayout transition, and when that completes clRoot's transition starts.
 * When clRoot completes, the three lav animations play and a 1000 ms Timer dismisses the dialog
 * and calls dismissListener. Timer tasks run off the main thread, so each one hands its view work
 * to the UI thread.
 */
package com.fenvenix.modulemain.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutMatchSuccessBinding;
import com.fenvenix.modulemain.listener.DialogDismissListener;
import com.fenvenix.modulemain.viewmodel.MatchSuccessViewModel;
import com.socks.library.KLog;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.speak.mediator_bean.responsebean.MatchUserBean;

import java.util.Timer;
import java.util.TimerTask;

public class MatchSuccessDialog extends BaseDialogFragment<LayoutMatchSuccessBinding,MatchSuccessViewModel> {


    /**
     * NewInstance
     * @param matchUserBean 匹配用户
     */
    public static MatchSuccessDialog newInstance(final MatchUserBean matchUserBean){

        KLog.e("ming","到这了，，，，，newInstance");

        Bundle arguments = new Bundle();

        // The bean travels as a Parcelable under the key "bean", and initParam reads it with the
        // same key, so it is still there when the system re-creates the fragment from its
        // arguments.
        arguments.putParcelable("bean", matchUserBean);

        MatchSuccessDialog fragment = new MatchSuccessDialog();

        fragment.setArguments(arguments);

        return fragment;

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.layout_match_success;

    }

    @Override
    public MatchSuccessViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel

        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());

        // The view model is scoped to this fragment through MainViewModelFactory; getActivity() is
        // dereferenced, so the fragment must be attached when this runs.
        return ViewModelProviders.of(this, factory).get(MatchSuccessViewModel.class);


    }


    @Override
    public int initVariableId() {
        // Returns the data-binding id of the layout variable named viewModel.
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();

        // The status bar flags set here change the host activity's window, not the dialog's own
        // window.
        setBarStatus();

        // initData checks this for null, so a missing bean leaves both avatars unloaded rather
        // than failing.
        matchUserBean = getArguments().getParcelable("bean");

    }

    public void setBarStatus(){
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // setSystemUiVisibility replaces the decor view's whole flag set instead of adding to it,
        // and nothing here restores the old flags after the dialog closes; the light-status-bar
        // flag exists only from API 23, hence the version gate.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getActivity().getWindow();
            //修改图标与字体的颜色为黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }



    @Override
    public int getStyleId() {

        //使用Theme设置动画
        return R.style.TopAnimation;

    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();

        //设置背景
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        //宽高
        lp.width = DensityUtil.dp2px(getActivity(),340);
        // The 340 by 170 banner size and the 100 offset below are given in dp and converted to
        // pixels through DensityUtil.dp2px.
        lp.height = DensityUtil.dp2px(getActivity(),170);

        //设置dialog的位置在顶部
        lp.gravity = Gravity.TOP;
        lp.x = 0;
        // With Gravity.TOP, lp.y pushes the banner down from the top edge, and lp.x adds no
        // horizontal offset.
        lp.y = DensityUtil.dp2px(getActivity(),100);

        //是否可以点击外部取消
        setCanceledOnTouchOutside(false);

        //设置是否可以取消
        setCancelable(false);

        // Neither an outside touch nor back cancels, so the dialog closes only when code calls
        // dismiss(), as the final timer does; the attribute edits take effect only once written
        // back here.
        window.setAttributes(lp);
    }

    /**
     * Called after the automatic dismiss with (false, false); as a plain field it is not restored
     * when the fragment is re-created, so the caller must set it again.
     */
    public DialogDismissListener dismissListener;

    public DialogDismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(DialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;

    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);


    }

    @Override
    public void onResume() {
        super.onResume();




    }

    public MatchUserBean matchUserBean;

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {

            if (view.getId() == R.id.iv_close){
                dismiss();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();

        KLog.e("ming","到这了，，，，，initData");


        ((MotionLayout) binding.layoutBg).addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {

                // When the background transition finishes, the root transition starts, so the two
                // run one after the other instead of together.
                binding.clRoot.transitionToEnd();

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });

        binding.clRoot.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {

                // Once the root transition is done, the three lav animations start together and a
                // one-shot 1000 ms timer begins counting toward the automatic dismiss.
                binding.lavLeft.playAnimation();
                binding.lavRight.playAnimation();
                binding.lavMatch.playAnimation();


                final Timer timer = new Timer();

                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // Cancelling inside the task ends this Timer's thread after its single
                        // run.
                        timer.cancel();
                        final Activity activity = getActivity();
                        // If the fragment detached during the wait, there is no activity to run
                        // on, so both the dismiss and the callback are skipped.
                        if (activity == null) {
                            return;
                        }
                        // The task runs on the Timer's own thread, so dismiss() and the listener
                        // call are moved onto the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                dismiss();

                                KLog.e("ming","到这了，，，，，onDismiss");

                                dismissListener.onDismiss(false,false);

                            }
                        });

                    }
                },1000);


            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });


        // Avatars load only when a bean was passed in, and each side is skipped on its own when
        // its user is null.
        if(matchUserBean != null){


            if(matchUserBean.getAcceptUser() != null){
                // The accepting user goes on the left and the sending user on the right; both
                // included layouts use the same iv_avatar id, so the lookup is scoped to
                // layoutLeft or layoutRight to reach the right view.
                GlideUtils.loadRound(getActivity(), matchUserBean.getAcceptUser().getAvatar(),
                        (ImageView) binding.layoutLeft.findViewById(R.id.iv_avatar));
            }

            if(matchUserBean.getSendUser() != null){
                GlideUtils.loadRound(getActivity(), matchUserBean.getSendUser().getAvatar(),
                        (ImageView) binding.layoutRight.findViewById(R.id.iv_avatar));

            }


        }


        // Waits 300 ms before starting the first transition; the task posts to clRoot because view
        // methods must run on the UI thread, not on the Timer thread.
        final Timer timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                KLog.e("ming","到这了，，，，，Timer");

                timer.cancel();
                binding.clRoot.post(new Runnable() {
                    @Override
                    public void run() {
                        ((MotionLayout) binding.layoutBg).transitionToEnd();
                    }
                });

            }
        }, 300);


    }

}
