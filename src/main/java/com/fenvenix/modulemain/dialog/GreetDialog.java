/*
 * Records a short voice greeting for the user passed in the arguments and sends it through
 * GreetViewModel. Recording starts as soon as initData runs. A one-second RxJava timer drives the
 * on-screen clock and stops recording at RECORD_LIMIT seconds, and the record button toggles start
 * and stop through checkState. After stopRecorder asks the view model to prepare the audio, the
 * lv_prepare observer takes the reported duration and calls sendMsg. That either restarts
 * recording for clips under 2 seconds or asks the view model to check and send the greeting, and
 * the lv_send result shows a toast and closes the dialog either way.
 */
package com.fenvenix.modulemain.dialog;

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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.DialogGreetBinding;
import com.fenvenix.modulemain.viewmodel.GreetViewModel;
import com.socks.library.KLog;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.concurrent.TimeUnit;

public class GreetDialog extends BaseDialogFragment<DialogGreetBinding, GreetViewModel> {

    /**
     * Create the dialog through this method, since initParam reads the user bean back from the
     * arguments under the same "bean" key.
     */
    public static GreetDialog newInstance(UserInfoBean userInfoBean) {
        Bundle args = new Bundle();
        args.putParcelable("bean",userInfoBean);
        GreetDialog fragment = new GreetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Recording state read by checkState and setButton: 0 is not recording, 1 is recording, 2 is
     * recorded. It starts at 0, so the checkState call at the end of initData begins a recording.
     */
    public int recoredState;

    public UserInfoBean userInfoBean;

    /**
     * Handle to the running one-second timer from startRecorder. It is disposed and nulled in
     * stopRecorder, dismiss and onCancel, so no tick updates the views afterward.
     */
    public Disposable subscribe;
    /**
     * Clip length in seconds as reported by lv_prepare; sendMsg compares it against 2 and
     * lv_complete shows it again.
     */
    public int mDruation;

    /**
     * Number of timer ticks, and so the most seconds, before startRecorder stops recording on its
     * own.
     */
    public static final int RECORD_LIMIT = 10;


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GreetViewModel initViewModel() {
        // Scoped to this fragment, so each dialog instance gets its own GreetViewModel from the
        // shared factory.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(GreetViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        userInfoBean = getArguments().getParcelable("bean");
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivPlay.setOnClickListener(doubleClickListener);
        binding.lavWave.setOnClickListener(doubleClickListener);
        binding.clRoot.setOnClickListener(doubleClickListener);
        // Hands the target user to the view model before any recording or send request is made.
        viewModel.lv_userId.setValue(userInfoBean);
        // The view model posts the prepared clip's duration. Zero is ignored; any other value is
        // shown, copied into Constants.GREET_DURATION as shared static state, and passed straight
        // to sendMsg with no further tap needed.
        viewModel.lv_prepare.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 0){
                    mDruation = integer;
                    setTime(mDruation);
                    Constants.GREET_DURATION = mDruation;
                    sendMsg();
                }
            }
        });

        // On completion the clock shows the full clip length again and the controls return to the
        // recorded state.
        viewModel.lv_complete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    setTime(mDruation);
                    recoredState = 2;
                    setButton();
                }
            }
        });

        // Both outcomes close the dialog; only the toast text differs between success and failure.
        viewModel.lv_send.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    ToastUtil.showToast(getActivity(), "已打招呼，请静候对方回应");
                    dismiss();
                }else {
                    ToastUtil.showToast(getActivity(), "招呼发送失败，请稍后尝试");
                    dismiss();
                }
            }
        });
        // With recoredState still 0, this starts recording right away.
        checkState();
    }

    /**
     * Routes clicks by view id. The play icon and the wave animation both toggle recording, and a
     * tap on the root background closes the dialog.
     */
    public NoDoubleClickListener doubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_play){
                KLog.e("xujm","点击了");
                checkState();
            }else if (v.getId() == R.id.lav_wave){
                checkState();
            }else if (v.getId() == R.id.iv_send){
                sendMsg();
            }else if (v.getId() == R.id.cl_root){
                dismiss();
            }
        }
    };

    private void sendMsg() {
        // A clip shorter than 2 seconds is not sent: the user is told and a fresh recording starts
        // at once. For example, a duration of 1 restarts recording, while 2 goes on to the send
        // request.
        if (mDruation < 2){
            ToastUtil.showToast(getActivity(),"录制时间不要低于2秒，请重新录制");
            startRecorder();
        }else {
            // Stores the send time in shared static state before the view model request starts.
            Constants.GREET_TIME = System.currentTimeMillis();
            viewModel.requestCheckGreet();
        }
    }

    /**
     * Idle starts a recording and recording stops it; in state 2 nothing happens, so tapping does
     * not re-record a finished clip.
     */
    public void checkState(){
        if (recoredState == 0){
            startRecorder();
        }else if (recoredState == 1){
            stopRecorder();
        }
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color._5A0B0919)));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        // Outside touches and the back key cancel the dialog, which runs the same cleanup as
        // dismiss through onCancel.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(params);
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        //通过设置SYSTEM_UI_FLAG_LIGHT_STATUS_BAR标志让状态栏字体显示为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Matches the controls to recoredState. State 0 shows the record icon, state 1 hides it behind
     * the running wave animation and shows the clock, and state 2 shows the play icon with the
     * clock and pauses the animation.
     */
    public void setButton() {
        if (recoredState == 0){
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlay.setImageResource(R.mipmap.icon_media_record);
            binding.tvPlay.setText("点击录音");
            binding.lavWave.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.GONE);

        }else if (recoredState == 1){
            binding.ivPlay.setVisibility(View.INVISIBLE);
            binding.ivPlay.setImageResource(R.mipmap.icon_media_record);
            binding.tvPlay.setText("点击完成");
            binding.lavWave.setVisibility(View.VISIBLE);
            binding.lavWave.playAnimation();
            binding.tvTime.setVisibility(View.VISIBLE);
        }else if (recoredState == 2){
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlay.setImageResource(R.mipmap.icon_media_play);
            binding.tvPlay.setText("录制成功");
            binding.lavWave.setVisibility(View.GONE);
            binding.lavWave.pauseAnimation();
            binding.tvTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_greet;
    }

    @Override
    public int getStyleId() {
        return R.style.TopDialogTransparent;
    }

    /**
     * Formats seconds as 00:SS, adding a leading zero below 10; for example, 5 becomes 00:05 and
     * 10 becomes 00:10.
     */
    public void setTime(int time){
        if (time < 10){
            binding.tvTime.setText("00:0"+time);
        }else {
            binding.tvTime.setText("00:"+time);
        }
    }

    public void startRecorder(){
        //开始录制
        recoredState = 1;
        // State and controls switch before the view model resets its audio and starts recording,
        // and the clock restarts at 00:00.
        setButton();
        viewModel.resetAudio();

        setTime(0);
        //开始录音
        viewModel.startRecorder();
        int limit = RECORD_LIMIT;
        KLog.e("xujm","数值：" + limit);
        // Emits 0, 1, 2 and so on once a second, at most limit times, on the main thread so
        // setTime can touch views. Each tick shows tick+1 seconds; tick 9 shows 00:10 and, because
        // 9+1 equals RECORD_LIMIT, stops recording.
        subscribe = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        KLog.e("xujm","数值：" + integer.intValue());
                        if((integer.intValue() + 1) != RECORD_LIMIT){
                            setTime(integer.intValue() + 1);
                        }else {
                            setTime(integer.intValue() + 1);
                            stopRecorder();
                        }
                    }
                });
    }

    public void stopRecorder(){
        //结束录制
        if (subscribe != null && !subscribe.isDisposed()){
            subscribe.dispose();
            subscribe = null;
        }
        // The recorder is stopped before prepareAudio is called, and the prepared duration comes
        // back through the lv_prepare observer.
        recoredState = 2;
        setButton();
        //结束录音
        viewModel.stopRecorder();
        //准备播放
        viewModel.prepareAudio();
    }

    @Override
    public void dismiss(){
        super.dismiss();
        // dismiss and onCancel share this cleanup, so the timer, recorder and playback stop
        // whichever way the dialog closes.
        if (subscribe != null && !subscribe.isDisposed()){
            subscribe.dispose();
            subscribe = null;
        }
        viewModel.stopRecorder();
        viewModel.stopAudio();
    }

    @Override
    public void onCancel(DialogInterface dialog){
        super.onCancel(dialog);
        if (subscribe != null && !subscribe.isDisposed()){
            subscribe.dispose();
            subscribe = null;
        }
        viewModel.stopRecorder();
        viewModel.stopAudio();
    }
}
