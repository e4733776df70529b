/*
 * Shows the current voice channel's header (room name sized by length, host avatar) and a
 * horizontal list of online members, and keeps both in step with channel events. init builds the
 * list and adapter, then initChannel fills the header, starts the view model's Agora setup and
 * calls requestList, which fetches members into the adapter and the online count. Join, leave,
 * kick and host-transfer callbacks, plus SpeakListUpdateEvent, all re-run requestList for the
 * channel held in the view model. The EventBus subscription lives from load to destory; channelOut
 * empties the screen and reload rebuilds it through initChannel.
 */
package com.fenvenix.modulemain.component.speak;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.SpeakUsersAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutSpeakUserBinding;
import com.fenvenix.modulemain.dialog.ProfileDialog;
import com.fenvenix.modulemain.event.AgoraRecoderEvent;
import com.fenvenix.modulemain.event.ChangeChannelEvent;
import com.fenvenix.modulemain.event.ChannelOutEvent;
import com.fenvenix.modulemain.event.ShowFirstEvent;
import com.fenvenix.modulemain.event.SpeakListUpdateEvent;
import com.fenvenix.modulemain.viewmodel.speak.SpeakTitleViewModel;
import com.fenvenix.modulemain.viewmodel.speak.SpeakUserViewModel;
import com.fenvenix.modulemain.views.GuideView;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.ComponentBase;
import io.heart.custom.architecture.ComponentSimple;
import io.heart.custom.architecture.ModelEntry;
import io.heart.custom.architecture.ModelProviderManager;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.MemberBean;
import io.speak.mediator_bean.responsebean.OnlineMemberBean;
import io.speak.mediator_bean.responsebean.RoomLineBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe在线用户组件
 */
public class SpeakUserComponent extends ComponentSimple<LayoutSpeakUserBinding, SpeakUserViewModel> {

    private SpeakUsersAdapter speakUsersAdapter;
    /**
     * Id of the logged-in user, read once in init; it stays null when the view model has no user
     * info, and the adapter receives it as is.
     */
    private String userId;

    /**
     * Onboarding overlay around the first member item, kept so a later hide event can remove the
     * one that was shown.
     */
    private GuideView guideView;

    /**
     * init runs here, so the returned component already has its view attached and its first member
     * request sent.
     */
    public static ComponentBase newInstance(FragmentActivity activity, ViewGroup container, ChannelBean channelBean) {
        ComponentBase componentBase = new SpeakUserComponent();
        componentBase.init(activity, container, channelBean);
        return componentBase;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_speak_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * super.init must run first because it supplies viewModel, binding, mContext and mActivity
     * used below; the root view is attached only when a context exists.
     */
    @Override
    public void init(FragmentActivity activity, ViewGroup container, Object... object) {
        super.init(activity, container, object);
        viewModel.setComponent(this);
        if (null != mContext) {
            container.addView(binding.getRoot());
        }

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mActivity);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSpeakUsers.setLayoutManager(gridLayoutManager);

        if (viewModel.getUserInfo() != null) {
            userId = viewModel.getUserInfo().getUserId();
        }
        speakUsersAdapter = new SpeakUsersAdapter(userId);
        // Stable ids let RecyclerView match item views across the whole-list replacements that
        // requestList makes on every member change.
        speakUsersAdapter.setHasStableIds(true);
        speakUsersAdapter.setAnimationEnable(true);
        binding.rvSpeakUsers.setAdapter(speakUsersAdapter);

        binding.rvSpeakUsers.setHasFixedSize(true);

        // The data list is read at click time, so the position indexes whatever requestList last
        // set.
        speakUsersAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 9: the current user hosts the channel, 1: ordinary member
            int loginType;
            if (viewModel.getUserInfo() != null
                    && TextUtils.equals(viewModel.getChannelBean().getHostUserId(), viewModel.getUserInfo().getUserId())) {
                loginType = 9;
            } else {
                loginType = 1;
            }
            ProfileDialog.newInstance(speakUsersAdapter.getData().get(position).getUser().getUserId(), speakUsersAdapter.getData().get(position).getRole(),
                    loginType).show(mActivity.getSupportFragmentManager());

        });

        initChannel();
    }

    /**
     * Does nothing without a channel bean. The name's text size steps down with length: up to 5
     * chars 30, 6 to 9 26, 10 to 12 20, 13 to 15 16; a 12-character name gets 20, and a name over
     * 15 keeps its current size. The list is made visible again because channelOut leaves it
     * INVISIBLE.
     */
    public void initChannel() {
        ChannelBean channelBean = viewModel.getChannelBean();
        if (channelBean != null) {
            String chanelName = channelBean.getName();
            if (chanelName.length() <= 5) {
                binding.speakingRoomname.setTextSize(30);
            } else if (chanelName.length() > 5 && chanelName.length() <= 9) {
                binding.speakingRoomname.setTextSize(26);
            } else if (chanelName.length() > 9 && chanelName.length() <= 12) {
                binding.speakingRoomname.setTextSize(20);
            } else if (chanelName.length() > 12 && chanelName.length() <= 15) {
                binding.speakingRoomname.setTextSize(16);
            }
            binding.speakingRoomname.setText(chanelName);

            if (channelBean.getHostInfo() != null) {
                binding.ownerTv.setText("群主");
                GlideUtils.loadRound(mContext, channelBean.getHostInfo().getAvatar(), binding.ownerImage);
                binding.layoutOwner.setVisibility(View.VISIBLE);
            }

            viewModel.initAgora();

            if (binding.rvSpeakUsers.getVisibility() != View.VISIBLE) {
                binding.rvSpeakUsers.setVisibility(View.VISIBLE);
            }
            requestList(channelBean.getId());
        }
    }

    /**
     * Keyed by user id string; the adapter update is posted to the UI thread, so callers on any
     * thread can use it.
     */
    public void updateMicroWave(HashMap<String, Integer> uidvolumes) {
        mActivity.runOnUiThread(() -> speakUsersAdapter.updateMicroWave(uidvolumes));
    }

    /**
     * A null event is ignored; otherwise the whole member list is fetched again instead of
     * inserting one member.
     */
    public void enterUserInfo(RoomLineBean roomLineBean) {
        KLog.e("HeartIM", "更新用户信息");
        if (roomLineBean == null) {
            return;
        }
        if (viewModel.getChannelBean() != null) {
            requestList(viewModel.getChannelBean().getId());
        }
    }

    /**
     * Same as enterUserInfo: a null event is ignored, any other triggers a full list reload.
     */
    public void logoutUserInfo(RoomLineBean roomLineBean) {
        KLog.e("HeartIM", "更新用户信息");
        if (roomLineBean == null) {
            return;
        }
        if (viewModel.getChannelBean() != null) {
            requestList(viewModel.getChannelBean().getId());
        }
    }

    /**
     * Same as enterUserInfo: a null event is ignored, any other triggers a full list reload.
     */
    public void kickOutUserInfo(RoomLineBean roomLineBean) {
        KLog.e("HeartIM", "更新用户信息");
        if (roomLineBean == null) {
            return;
        }
        if (viewModel.getChannelBean() != null) {
            requestList(viewModel.getChannelBean().getId());
        }
    }

    /**
     * The event's user becomes the host in the shared ChannelBean, so later profile clicks compute
     * loginType against the new host; then the header and list are refreshed.
     */
    public void transUserInfo(RoomLineBean roomLineBean) {
        KLog.e("HeartIM", "更新用户信息");
        if (roomLineBean == null) {
            return;
        }
        viewModel.getChannelBean().setHostInfo(roomLineBean.getUser());
        viewModel.getChannelBean().setHostUserId(roomLineBean.getUser().getUserId());
        binding.ownerTv.setText("群主");
        GlideUtils.loadRound(mContext, roomLineBean.getUser().getAvatar(), binding.ownerImage);
        binding.layoutOwner.setVisibility(View.VISIBLE);

        if (viewModel.getChannelBean() != null) {
            requestList(viewModel.getChannelBean().getId());
        }
    }

    /**
     * Failures show the server message as a toast; a response whose result code is not 0 is
     * ignored, leaving the current list as it is.
     */
    public void requestList(String channelId) {
        viewModel.requestList(channelId, new RequestHandler<HeartBaseResponse<OnlineMemberBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(BaseApp.getContext(), msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<OnlineMemberBean> data) {
                if (data != null && data.getResultCode() == 0) {
                    // Speakers come first and audience members follow, so the first adapter
                    // positions are the speakers.
                    ArrayList<MemberBean> memberBeans = new ArrayList<>(data.getData().getSpeakers());
                    memberBeans.addAll(data.getData().getAudiences());
                    // The mic-on count is only logged and changes nothing in the list.
                    int num = 0;
                    for (int i = 0; i < memberBeans.size(); i++) {
                        if (memberBeans.get(i).getMicStatus() == 1) {
                            num += 1;
                        }
                    }
                    Log.e("HeartIM", "麦上人数" + num);

                    // Tags only the first entry matching the logged-in user with its position,
                    // e.g. a match at index 3 gets setIndex(3).
                    for (int i = 0; i < memberBeans.size(); i++) {
                        if (viewModel.getUserInfo() != null) {
                            if (TextUtils.equals(viewModel.getUserInfo().getUserId(), memberBeans.get(i).getUser().getUserId())) {
                                memberBeans.get(i).setIndex(i);
                                break;
                            }
                        }
                    }

                    // Hides the placeholder that channelOut shows once real data arrives.
                    binding.ivPlaceholder.setVisibility(View.GONE);
                    speakUsersAdapter.setList(memberBeans);

                    // The title's online count is speakers plus audiences, updated only when that
                    // model is registered under this key.
                    if (ModelProviderManager.getModelManager().getModel("SpeakTitleViewModel") instanceof SpeakTitleViewModel) {
                        ((SpeakTitleViewModel) ModelProviderManager.getModelManager().getModel("SpeakTitleViewModel")).updateOnlieNum(memberBeans.size());
                    }
                }
            }
        });
    }

    /**
     * Guarded because EventBus rejects registering the same subscriber twice, and load may run
     * more than once.
     */
    @Override
    public void load() {
        super.load();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Handles guide step 2 only; it is skipped while the first item's view is not bound, and a
     * hide with no shown guide is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void show(ShowFirstEvent event) {
        if (event.getPosition() != 2) {
            return;
        }
        View firstItemView = speakUsersAdapter.getViewByPosition(0, R.id.rl_root);
        if (firstItemView == null) {
            return;
        }
        if (event.isShow()) {
            guideView = GuideView.Builder.newInstance(mActivity)
                    .setTargetView(firstItemView)
                    .setDirction(GuideView.Direction.BOTTOM)
                    .setRadius(DensityUtil.dp2px(mContext, 25))
                    .setShape(GuideView.MyShape.CIRCULAR)   //设置所需设置的形状
                    .setBgColor(mActivity.getResources().getColor(R.color._CC201B41))
                    .setOnclickExit(false)
                    .build();
            guideView.show();
        } else if (guideView != null) {
            guideView.hide();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserList(SpeakListUpdateEvent event) {
        if (viewModel.getChannelBean() != null) {
            requestList(viewModel.getChannelBean().getId());
        }
    }

    /**
     * Re-applies initChannel's length-based sizing to the name now in the view model's
     * ChannelBean; the member list is not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChannelInfo(ChangeChannelEvent event) {
        if (viewModel.getChannelBean() != null) {
            String chanelName = viewModel.getChannelBean().getName();
            if (chanelName.length() <= 5) {
                binding.speakingRoomname.setTextSize(30);
            } else if (chanelName.length() > 5 && chanelName.length() <= 9) {
                binding.speakingRoomname.setTextSize(26);
            } else if (chanelName.length() > 9 && chanelName.length() <= 12) {
                binding.speakingRoomname.setTextSize(20);
            } else if (chanelName.length() > 12 && chanelName.length() <= 15) {
                binding.speakingRoomname.setTextSize(16);
            }
            binding.speakingRoomname.setText(chanelName);
        }
    }

    /**
     * A true flag releases the channel and resets the screen to its empty state; a false one does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void channelOut(ChannelOutEvent event) {
        if (event.isOut()) {
            viewModel.releaseChannel();

            binding.speakingRoomname.setText("");

            binding.ownerTv.setText("");
            GlideUtils.loadRound(mContext, "", binding.ownerImage);
            binding.layoutOwner.setVisibility(View.GONE);

            // The adapter's own list is cleared in place, so notifyDataSetChanged is needed for
            // the view to drop the items.
            speakUsersAdapter.getData().clear();
            speakUsersAdapter.notifyDataSetChanged();

            // INVISIBLE keeps the list's space while the placeholder shows; initChannel makes it
            // visible again.
            binding.rvSpeakUsers.setVisibility(View.INVISIBLE);

            binding.ivPlaceholder.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agora(AgoraRecoderEvent event) {
        viewModel.agoraRecoder(event.getRecoderType(), event.isIM());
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

    /**
     * Rebuilds header and list from the view model's channel bean, undoing an earlier channelOut.
     */
    @Override
    public void reload(Object... objects) {
        super.reload(objects);
        initChannel();
    }

    @Override
    public void destory(Object... objects) {
        super.destory(objects);
        viewModel.releaseChannel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Scoped to the activity, so other callers in the same activity asking ViewModelProviders for
     * SpeakUserViewModel get this instance.
     */
    @Override
    public ModelEntry initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(BaseApp.getInstance(), mActivity);
        return new ModelEntry<>("SpeakUserViewModel", ViewModelProviders.of(mActivity, factory).get(SpeakUserViewModel.class));
    }

}
