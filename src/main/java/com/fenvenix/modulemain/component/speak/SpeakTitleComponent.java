/*
 * Builds the title bar of a voice channel screen. init inflates the bound layout into the given
 * root, wires one click listener to the close, setting and share icons, and sets their visibility
 * from the view model's ChannelBean. The setting icon appears only when the current user is the
 * channel host, and with no channel only share stays visible. Once load registers the component on
 * EventBus, main-thread events show or hide guide overlays, hide the setting icon after a
 * transfer, and collapse the bar when the user leaves the channel; destory unregisters it.
 */
package com.fenvenix.modulemain.component.speak;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutSpeakTitleBinding;
import com.fenvenix.modulemain.dialog.InviteListDialog;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.dialog.SpeakSettingDialog;
import com.fenvenix.modulemain.event.ChannelOutEvent;
import com.fenvenix.modulemain.event.ShowFirstEvent;
import com.fenvenix.modulemain.event.SpeakRemoveChannelEvent;
import com.fenvenix.modulemain.event.TransSuccessEvent;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.viewmodel.speak.SpeakTitleViewModel;
import com.fenvenix.modulemain.views.GuideView;

import io.heart.custom.architecture.ComponentBase;
import io.heart.custom.architecture.ComponentSimple;
import io.heart.custom.architecture.ModelEntry;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.RoomLineBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeakTitleComponent extends ComponentSimple<LayoutSpeakTitleBinding, SpeakTitleViewModel> {

    /**
     * These overlays are kept in fields so that a later hide event can remove the one built by the
     * matching show event.
     */
    private GuideView guideView_close;
    private GuideView guideView_share;

    /**
     * Passes the ChannelBean through init's varargs to the base class, and callers receive the
     * component typed as ComponentBase.
     */
    public static ComponentBase newInstance(FragmentActivity mActivity, ViewGroup rootLayout, ChannelBean channelBean) {
        ComponentBase component = new SpeakTitleComponent();
        component.init(mActivity, rootLayout, channelBean);
        return component;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_speak_title;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init(FragmentActivity activity, ViewGroup rootLayout, Object... agrs) {
        super.init(activity, rootLayout, agrs);
        // Gives the view model a reference back to this component.
        viewModel.setComponent(this);
        // The view is attached to rootLayout only when a context exists, but listeners and
        // visibility are still set either way.
        if (null != this.mContext) {
            rootLayout.addView(binding.getRoot());
        }
        binding.imageClose.setOnClickListener(listener);
        binding.imageSetting.setOnClickListener(listener);
        binding.imageShare.setOnClickListener(listener);

        // Uses the same rules as reload: a host id equal to the user id makes setting, close,
        // share and the count visible, while a null channel leaves only share visible.
        ChannelBean channelBean = viewModel.getChannelBean();
        if (channelBean != null) {
            if (TextUtils.equals(channelBean.getHostUserId(), viewModel.getUserInfo().getUserId())) {
                binding.imageSetting.setVisibility(View.VISIBLE);
            } else {
                binding.imageSetting.setVisibility(View.GONE);
            }

            binding.imageClose.setVisibility(View.VISIBLE);
            binding.imageShare.setVisibility(View.VISIBLE);
            binding.tvOnlineNum.setVisibility(View.VISIBLE);
        } else {
            binding.imageSetting.setVisibility(View.GONE);
            binding.imageClose.setVisibility(View.GONE);
            binding.imageShare.setVisibility(View.VISIBLE);
            binding.tvOnlineNum.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the count into the ChannelBean before formatting, so the label reads it back; num 12
     * shows "在线12人". The call is ignored when there is no channel.
     */
    public void updateOnlineNum(int num) {
        if (viewModel.getChannelBean() != null) {
            viewModel.getChannelBean().setOnlineNum(num);
            binding.tvOnlineNum.setText("在线" + viewModel.getChannelBean().getOnlineNum() + "人");
        }
    }

    /**
     * 事件分发
     */
    private NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.image_close) {
                // Close does nothing without a channel, which matches the icon being hidden in
                // that state.
                if (viewModel.getChannelBean() == null) {
                    return;
                }
                NormalMultipleDialog multipleDialog = NormalMultipleDialog.newInstance("退出", "取消", "确认退出频道？");
                multipleDialog.setDialogListener(new DialogOnClickListener() {
                    @Override
                    public void onCommitClick() {
                        // Nothing is removed here; confirming only posts SpeakRemoveChannelEvent,
                        // and the removal is left to whatever handles that event.
                        EventBus.getDefault().post(new SpeakRemoveChannelEvent());
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                multipleDialog.show(mActivity.getSupportFragmentManager());

            } else if (v.getId() == R.id.image_setting) {
                // Opens settings for the current channel; only the host sees this icon.
                SpeakSettingDialog dialog = SpeakSettingDialog.newInstance(viewModel.getChannelBean());
                dialog.show(mActivity.getSupportFragmentManager());
                
            } else if (v.getId() == R.id.image_share) {
                InviteListDialog inviteListDialog = InviteListDialog.newInstance();
                inviteListDialog.show(mActivity.getSupportFragmentManager());
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void show(ShowFirstEvent event) {
        // Position 4 targets the close icon and position 5 the share icon, and other positions are
        // ignored. Each show builds a fresh GuideView with a 20dp circular cut-out, the guide
        // placed below the target, and exit-on-click turned off.
        if (event.getPosition() == 4) {
            if (event.isShow()) {
                guideView_close = GuideView.Builder.newInstance(mActivity)
                        .setTargetView(binding.imageClose)
                        .setDirction(GuideView.Direction.BOTTOM)
                        .setRadius(DensityUtil.dp2px(mContext, 20.0F))
                        .setShape(GuideView.MyShape.CIRCULAR)   // 设置圆形显示区域，
                        .setBgColor(mActivity.getResources().getColor(R.color._CC201B41))
                        .setOnclickExit(false)
                        .build();
                guideView_close.show();
            } else {
                // Hiding relies on an overlay built by an earlier show event for the same
                // position.
                guideView_close.hide();
            }
        } else if (event.getPosition() == 5) {
            if (event.isShow()) {
                guideView_share = GuideView.Builder.newInstance(mActivity)
                        .setTargetView(binding.imageShare)
                        .setDirction(GuideView.Direction.BOTTOM)
                        .setRadius(DensityUtil.dp2px(mContext, 20.0F))
                        .setShape(GuideView.MyShape.CIRCULAR)   // 设置圆形显示区域，
                        .setBgColor(mActivity.getResources().getColor(R.color._CC201B41))
                        .setOnclickExit(false)
                        .build();
                guideView_share.show();
            } else {
                guideView_share.hide();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transSuccess(TransSuccessEvent event) {
        // Hides the setting icon whatever the event carries; only reload or transUserInfo can show
        // it again.
        binding.imageSetting.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void channelOut(ChannelOutEvent event) {
        // Only an event marked as out changes anything, and it leaves the same layout as having no
        // channel, with share alone visible.
        if (event.isOut()) {
            binding.tvOnlineNum.setVisibility(View.GONE);
            binding.imageSetting.setVisibility(View.GONE);
            binding.imageClose.setVisibility(View.GONE);
            binding.imageShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void load() {
        super.load();
        // The guard keeps repeated load calls from registering twice, since EventBus rejects a
        // duplicate registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void active() {
        super.active();
    }

    @Override
    public void activityResume(Object... agrs) {
        super.activityResume(agrs);
    }

    @Override
    public void activityPause(Object... agrs) {
        super.activityPause(agrs);

    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Visibility hints are ignored, and super is not called.
     */
    @Override
    public void onUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void reload(Object... agrs) {
        super.reload(agrs);
        // Reapplies the init visibility rules, so a reloaded channel or a changed host updates the
        // bar.
        ChannelBean channelBean = viewModel.getChannelBean();
        if (channelBean != null) {
            if (TextUtils.equals(channelBean.getHostUserId(), viewModel.getUserInfo().getUserId())) {
                binding.imageSetting.setVisibility(View.VISIBLE);
            } else {
                binding.imageSetting.setVisibility(View.GONE);
            }

            binding.imageClose.setVisibility(View.VISIBLE);
            binding.imageShare.setVisibility(View.VISIBLE);
            binding.tvOnlineNum.setVisibility(View.VISIBLE);
        } else {
            binding.imageSetting.setVisibility(View.GONE);
            binding.imageClose.setVisibility(View.GONE);
            binding.imageShare.setVisibility(View.VISIBLE);
            binding.tvOnlineNum.setVisibility(View.GONE);
        }
    }

    public void transUserInfo(RoomLineBean roomLineBean) {
        // Setting becomes visible only when the line's user id equals the logged-in user's id; a
        // null user on either side hides it.
        if (viewModel.getUserInfo() != null && roomLineBean.getUser() != null && TextUtils.equals(viewModel.getUserInfo().getUserId(), roomLineBean.getUser().getUserId())) {
            binding.imageSetting.setVisibility(View.VISIBLE);
        } else {
            binding.imageSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void destory(Object... agrs) {
        super.destory(agrs);
        // Releases the view model first, then unregisters so no further events reach a destroyed
        // view.
        viewModel.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public ModelEntry initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(BaseApp.getInstance(), mActivity);
        // The view model comes from ViewModelProviders scoped to the activity, so components on
        // the same activity share one instance. It is paired with the name "SpeakTitleViewModel".
        return new ModelEntry<>("SpeakTitleViewModel", ViewModelProviders.of(mActivity, factory).get(SpeakTitleViewModel.class));
    }

}
