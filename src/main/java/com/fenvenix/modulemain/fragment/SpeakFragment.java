/*
 * Hosts the speak screen's components and passes each lifecycle step to every component in
 * viewModel.mComponents, skipping the loop when the list is null. initData gives the three layout
 * layers to the view model, which builds the components, and then loads each one. Subscribers on
 * the main thread track the recording state, reload the components when a channel is added, and
 * handle leaving a channel by request or by being kicked out. Both leave paths log a tracking
 * event, clear the channel and post ChannelOutEvent. The view model is scoped to the activity, so
 * it can outlive this fragment.
 */
package com.fenvenix.modulemain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.FragmentSpeakBinding;
import com.fenvenix.modulemain.event.AgoraRecoderEvent;
import com.fenvenix.modulemain.event.ChannelOutEvent;
import com.fenvenix.modulemain.event.KickOutRoomEvent;
import com.fenvenix.modulemain.event.SpeakAddChannelEvent;
import com.fenvenix.modulemain.event.SpeakRemoveChannelEvent;
import com.fenvenix.modulemain.viewmodel.speak.SpeakFragmentViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.ComponentBase;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.ChannelBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * speak fragment
 */
public class SpeakFragment extends BaseFragment<FragmentSpeakBinding, SpeakFragmentViewModel>{

    //当前是否处于录音状态
    private boolean mPeopleSpeaking;

    public static SpeakFragment newInstance() {
        final Bundle args = new Bundle();
        final SpeakFragment fragment = new SpeakFragment();
        // The arguments Bundle is empty, and nothing reads from it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        return R.layout.fragment_speak;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setComponent(this);
        //初始化成员
        viewModel.initSpeakComponent(this, null,
                binding.firstLayer, binding.secondLayer, binding.thirdLayer);
        //恢复
        if (viewModel.mComponents != null)
            for (final ComponentBase componentBase : viewModel.mComponents) {
                // load runs only after initSpeakComponent has filled mComponents, so each
                // component restores itself once it exists.
                componentBase.load();
            }
        // The empty-channel placeholder is always hidden at startup.
        binding.layoutChannelNull.setVisibility(View.GONE);
    }

    /**
     * 设置头像透明度
     */
    public void setAlaph(float data){
        // binding is null before the view exists or after it is destroyed, so calls at those times
        // change nothing.
        if (binding != null) {
            binding.ivFront.setAlpha(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agora(final AgoraRecoderEvent recoderEvent) {
        int recoderType = recoderEvent.getRecoderType();
        // INIT, PAUSE and STOP clear the flag and only START sets it. Any other value leaves the
        // flag as it was, and the isIM flag is ignored here.
        switch (recoderType){
            case AgoraRecoderEvent.RecoderType.INIT_RECODER:
            case AgoraRecoderEvent.RecoderType.PAUSE_RECODER:
            case AgoraRecoderEvent.RecoderType.STOP_RECODER:{
                mPeopleSpeaking = false;
                break;
            }
            case AgoraRecoderEvent.RecoderType.START_RECODER:{
                mPeopleSpeaking = true;
                break;
            }
        }
    }

    public boolean ismPeopleSpeaking() {
        // The result is false until a START event arrives, and after that it reflects the latest
        // recorder event.
        return mPeopleSpeaking;
    }

    /**
     * 外部触发添加频道事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSpeakComponent(final SpeakAddChannelEvent event) {
        // Adding a channel reloads the existing components instead of building new ones.
        reload();
    }

    /**
     * 移除表态组件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeSpeakComponent(SpeakRemoveChannelEvent event) {
        // With no channel id there is nothing to leave, so no request is sent and the user gets no
        // feedback.
        if(viewModel.getChannelBean()==null || viewModel.getChannelBean().getId()==null){
            return;
        }
        viewModel.requestChannelOut(viewModel.getChannelBean().getId(), new RequestHandler<HeartBaseResponse<ChannelBean>>() {
            @Override
            public void onError(String s) {
                ToastUtil.showToast(getContext(),s);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ChannelBean> data) {
                // A result code of 0 means success. Any other code shows the server's message and
                // keeps the channel.
                if(data.getResultCode()==0){
                    if(viewModel.getChannelBean()!=null){
                        // The leave is reported before leaveChannel runs, because the channel id
                        // is read from the channel that leaveChannel clears.
                        reportLeave(viewModel.getChannelBean().getId(),"Close");
                    }
                    //清空频道,清空图标
                    viewModel.leaveChannel();
                    //修改首页UI
                    EventBus.getDefault().post(new ChannelOutEvent(true));
                }else{
                    ToastUtil.showToast(getContext(),data.getMsg());
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void kickOutRoom(KickOutRoomEvent event){

        if(viewModel.getChannelBean()!=null){
            // Being kicked out skips the server request, but it keeps the same order: report
            // first, then clear the channel, then post ChannelOutEvent.
            reportLeave(viewModel.getChannelBean().getId(),"Kicked_out");
        }
        ToastUtil.showToast(getActivity(),"行为违规，已被踢出该频道");
        //清空频道,清空图标
        viewModel.leaveChannel();
        //修改首页UI
        EventBus.getDefault().post(new ChannelOutEvent(true));
    }

    public void reportLeave(String channelId,String reason){
        // The time is sent as epoch milliseconds in a string, and the user id comes from the view
        // model's user info.
        DataTrackHelper.trackWithParam("Leave_channel",
                //用户id
                "UserID", viewModel.getUserInfo().getUserId(),
                //频道id
                "ChannelID", channelId,
                //当前事件发生时间
                "Time", String.valueOf(System.currentTimeMillis()),
                //来源
                "Source", "App",
                //原因  关闭、被踢出等
                "Reason", reason);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel.mComponents != null)
            for (final ComponentBase componentBase : viewModel.mComponents) {
                // The component hooks pair with the lifecycle: active on start, activityResume on
                // resume, activityPause on pause, stop on stop, and destory on destroy.
                componentBase.active();
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.mComponents != null)
            for (final ComponentBase componentBase : viewModel.mComponents) {
                componentBase.activityResume();
            }
    }

    public void reload() {
        if (viewModel.mComponents != null)
            for (final ComponentBase componentBase : viewModel.mComponents) {
                // Calls reload on every component and leaves the list as it is.
                componentBase.reload();
            }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Lazy load tells every component it is visible, and onUnload tells it that it is hidden.
        // Only these two methods also check viewModel for null.
        if (viewModel != null && viewModel.mComponents != null) {
            for (final ComponentBase componentBase : viewModel.mComponents) {
                componentBase.onUserVisibleHint(true);
            }
        }
    }

    @Override
    public void onUnload() {
        super.onUnload();
        if (viewModel != null && viewModel.mComponents != null) {
            for (final ComponentBase componentBase : viewModel.mComponents) {
                componentBase.onUserVisibleHint(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel.mComponents != null)
            for (final ComponentBase componentBase : viewModel.mComponents) {
                componentBase.activityPause();
            }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel.mComponents != null)
            for (final ComponentBase componentBase : viewModel.mComponents) {
                componentBase.stop();
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is torn down before its components are destroyed, unless a rotation
        // keeps it, with its IM listener, for the new page.
        if (!requireActivity().isChangingConfigurations()) {
            viewModel.onDestroy();
        }
        // The components are destroyed on every destroy, including a configuration change where
        // the view model is kept.
        if (viewModel.mComponents != null)
            for (final ComponentBase componentBase : viewModel.mComponents) {
                componentBase.destory();
            }
    }

    @Override
    public SpeakFragmentViewModel initViewModel() {
        final MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        // The view model is scoped to the activity, so a recreated fragment gets the same instance
        // back. That is why onDestroy spares it during a configuration change.
        return ViewModelProviders.of(getActivity(), factory).get(SpeakFragmentViewModel.class);
    }
}
