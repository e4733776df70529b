/*
 * Runs a sound button and its cooldown: a press plays a sound, sends it through the view model,
 * stores the press time in SpeakSharePre and starts a progress ring on both sides. A Handler then
 * ticks every 200 ms, raising the shared progress field until it reaches 1 and the rings are
 * removed. Because the press time is stored, init and reload resume a countdown started less than
 * 15 seconds earlier. The guide-overlay EventBus subscription lives from load to destory.
 */
package com.fenvenix.modulemain.component.speak;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutSpeakVolumeBinding;
import com.fenvenix.modulemain.event.ShowFirstEvent;
import com.fenvenix.modulemain.manager.SpeakAudioManager;
import com.fenvenix.modulemain.viewmodel.speak.SpeakVolumeViewModel;
import com.fenvenix.modulemain.views.GuideView;
import com.fenvenix.modulemain.views.ProgressImageView;

import io.heart.custom.architecture.ComponentBase;
import io.heart.custom.architecture.ComponentSimple;
import io.heart.custom.architecture.ModelEntry;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.speak_resource.player.SoundPoolUtil2;
import io.heart.widget.sharepre.SpeakSharePre;
import io.speak.mediator_bean.responsebean.ChannelBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe语音交互
 */
public class SpeakVolumeComponent extends ComponentSimple<LayoutSpeakVolumeBinding, SpeakVolumeViewModel> {

    /**
     * Recreated by addProcessView for each countdown; every handler tick writes the progress into
     * both.
     */
    private ProgressImageView leftImage, rightImage;
    private GuideView guideView;

    public static ComponentBase newInstance(FragmentActivity activity, ViewGroup container, ChannelBean channelBean) {
        ComponentBase componentBase = new SpeakVolumeComponent();
        componentBase.init(activity, container, channelBean);
        return componentBase;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_speak_volume;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init(FragmentActivity activity, ViewGroup container, Object... object) {
        super.init(activity, container, object);

        SpeakAudioManager.getInstance().initRecoder();

        viewModel.setComponent(this);
        if (null != mContext) {
            resumeCountDown();
            container.addView(binding.getRoot());
        }
    }


    /**
     * Shared by start, resume and the handler ticks; 1 means a full ring.
     */
    private float progress = 0f;

    /**
     * Progress grows 0.013 per 200 ms tick, i.e. 0.065 per second, so a full ring takes about 77
     * ticks, roughly 15 s. Resuming after 6 s starts at 6 × 0.065 = 0.39. At 15 s or more, or when
     * the stored time is 0 so the elapsed time is huge, the rings are hidden and the stored time
     * is reset to 0.
     */
    public void resumeCountDown() {
        long speakTime = System.currentTimeMillis() - SpeakSharePre.getSoundTime(mActivity);
        int seconds = (int) (speakTime / 1000);
        if (seconds < 15) {
            progress = seconds * 0.013f * 5;
            binding.leftProcess.setVisibility(View.VISIBLE);
            binding.rightProcess.setVisibility(View.VISIBLE);
            addProcessView();
            handler.sendEmptyMessageDelayed(123, 200);
        } else {
            binding.leftProcess.setVisibility(View.GONE);
            binding.rightProcess.setVisibility(View.GONE);
            SpeakSharePre.putSoundTime(mActivity, 0);
        }
    }

    /**
     * Visible rings mark a running countdown, so presses during one are ignored. type 1 plays one
     * sound and any other value the other; the type also goes to sendSoundIM.
     */
    public void startCountDown(int type) {

        if (binding.leftProcess.getVisibility() != View.VISIBLE) {
            SoundPoolUtil2.getInstance().play(type == 1 ? "speak_hi" : "speak_zan");
            viewModel.sendSoundIM(type);
            SpeakSharePre.putSoundTime(mActivity, System.currentTimeMillis());

            progress = 0;
            binding.leftProcess.setVisibility(View.VISIBLE);
            binding.rightProcess.setVisibility(View.VISIBLE);
            addProcessView();
            handler.sendEmptyMessageDelayed(123, 200);
        }
    }

    /**
     * Replaces earlier ring views so only one pair exists; it must run before the first tick,
     * which uses leftImage and rightImage.
     */
    public void addProcessView() {
        binding.leftProcess.removeAllViews();
        binding.rightProcess.removeAllViews();

        leftImage = new ProgressImageView(mActivity);
        leftImage.setRoundProgressLeft(true);
        leftImage.setUseProgress(true);
        binding.leftProcess.addView(leftImage);

        rightImage = new ProgressImageView(mActivity);
        rightImage.setRoundProgressRight(true);
        rightImage.setUseProgress(true);
        binding.rightProcess.addView(rightImage);
    }

    /**
     * Built without a Looper argument, so it uses the Looper of the thread creating the component.
     * Each message 123 either ends the countdown at progress 1 (clears the stored time, hides and
     * empties the rings) or adds one step and schedules the next tick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progress >= 1f) {
                progress = 1f;

                SpeakSharePre.putSoundTime(mActivity, 0);

                binding.leftProcess.setVisibility(View.GONE);
                binding.rightProcess.setVisibility(View.GONE);
                binding.leftProcess.removeAllViews();
                binding.rightProcess.removeAllViews();
            } else {
                progress += 0.013f;

                leftImage.setProgress(progress);
                rightImage.setProgress(progress);
                handler.sendEmptyMessageDelayed(123, 200);
            }
        }
    };

    /**
     * Handles guide step 3, framing the whole volume area with a rounded rectangle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void show(ShowFirstEvent event) {
        if (event.getPosition() != 3) {
            return;
        }

        if (event.isShow()) {
            guideView = GuideView.Builder.newInstance(mActivity)
                    .setTargetView(binding.clVolume)
                    .setRadius(DensityUtil.dp2px(mContext, 10))
                    .setShape(GuideView.MyShape.RECTANGULAR)   //设置所需设置的形状
                    .setBgColor(mActivity.getResources().getColor(R.color._CC201B41))
                    .setOnclickExit(false)
                    .build();
            guideView.show();
        } else {
            guideView.hide();
        }
    }

    @Override
    public void load() {
        super.load();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void active() {
        super.active();
    }

    @Override
    public void activityResume(Object... objects) {
        super.activityResume(objects);
    }

    @Override
    public void activityPause(Object... objects) {
        super.activityPause(objects);
    }

    @Override
    public void onUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void reload(Object... objects) {
        super.reload(objects);
        SpeakAudioManager.getInstance().initRecoder();
        // Drops a pending tick before resuming, so two tick chains never run at once.
        handler.removeMessages(123);
        resumeCountDown();
    }

    @Override
    public void destory(Object... objects) {
        // Pending ticks are removed first, so none touches the views after teardown.
        handler.removeCallbacksAndMessages(null);
        super.destory(objects);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        viewModel.onDestroy();
    }

    @Override
    public ModelEntry initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(BaseApp.getInstance(), mActivity);
        return new ModelEntry<>("SpeakVolumeViewModel", ViewModelProviders.of(mActivity, factory).get(SpeakVolumeViewModel.class));
    }
}
