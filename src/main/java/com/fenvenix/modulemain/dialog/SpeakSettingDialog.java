/*
 * Shows a bottom sheet of settings for one channel: its name, up to three tag labels and a public
 * or secret choice. It also has buttons that open the rename, label, channel switch and block list
 * dialogs for the same channel. The channel comes in through the arguments and is read in
 * initParam, and initData wires every button to one listener and then draws the screen with
 * setData. Choosing public or secret sends the change at once; channelBean is updated only when
 * the server accepts it, and otherwise setData redraws from channelBean so the radios fall back to
 * the stored value. Two EventBus handlers on the main thread close the sheet after a transfer
 * succeeds and redraw it when channel info changes.
 */
package com.fenvenix.modulemain.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.DialogSpeakSettingBinding;
import com.fenvenix.modulemain.event.ChangeChannelEvent;
import com.fenvenix.modulemain.event.TransSuccessEvent;
import com.fenvenix.modulemain.viewmodel.speak.SpeakSettingViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.EditChannelBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 底部说话设置弹窗
 */
public class SpeakSettingDialog extends BaseDialogFragment<DialogSpeakSettingBinding, SpeakSettingViewModel> {


    /**
     * The channel shown and edited here. Each button that opens a child dialog returns early while
     * it is null, and setData then draws nothing.
     */
    public ChannelBean channelBean;
    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    public static SpeakSettingDialog newInstance(ChannelBean channelBean) {
        Bundle args = new Bundle();
        args.putParcelable("channelBean",channelBean);
        SpeakSettingDialog fragment = new SpeakSettingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One listener serves every clickable view, branching on the view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.speak_setting_right){
                //关闭
                dismiss();
            } else if (v.getId() == R.id.speak_channel_change_button){
                if (channelBean == null)
                    return;
                // The child dialog receives this same channelBean.
                ChangeChannelNameDialog.newInstance(channelBean).show(getActivity().getSupportFragmentManager());
            } else if (v.getId() == R.id.speak_tag_change_button){
                if (channelBean == null)
                    return;
                ChangeChannelLabelDialog.newInstance(channelBean).show(getActivity().getSupportFragmentManager());
            } else if (v.getId() == R.id.speak_channel_switch_button){
                if (channelBean == null)
                    return;
                ChannelSwitchDialog.newInstance(channelBean).show(getActivity().getSupportFragmentManager());
            } else if (v.getId() == R.id.speak_setting_shield_button){
                if (channelBean == null)
                    return;
                ShieldListDialog.newInstance(channelBean).show(getActivity().getSupportFragmentManager());
            } else if (v.getId() == R.id.rb_public){
                // The tip text changes before the request is sent. On error, requestChange
                // restores the tip and the radio selection from channelBean.
                binding.tvSecertTip.setText(getString(R.string.string_secert_checkon));
                requestChange();
            } else if (v.getId() == R.id.rb_secret){
                binding.tvSecertTip.setText(getString(R.string.string_secert_checkoff));
                requestChange();
            }
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_speak_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        super.initData();

        viewModel.setComponent(this);

        // The included title layout has its own binding, so the view model is bound into it
        // separately.
        binding.layoutSpeakSettingTitle.setVariable(BR.viewModel,viewModel);
        binding.layoutSpeakSettingTitle.speakSettingTitle.setText("群管理");
        binding.layoutSpeakSettingTitle.speakSettingRight.setOnClickListener(listener);
        binding.layoutSpeakSettingTitle.speakSettingRight.setVisibility(View.VISIBLE);
        binding.layoutSpeakSettingTitle.speakSettingRight.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_close_blue));
        binding.speakChannelChangeButton.setOnClickListener(listener);
        binding.speakTagChangeButton.setOnClickListener(listener);
        binding.speakChannelSwitchButton.setOnClickListener(listener);
        binding.speakSettingShieldButton.setOnClickListener(listener);
        binding.rbPublic.setOnClickListener(listener);
        binding.rbSecret.setOnClickListener(listener);
        // Drawing runs after the listeners are set, so setData only changes view state.
        setData();
    }


    /**
     * 设置数据
     */
    private void setData() {

        // With no channel nothing is drawn, including the radio state.
        if (channelBean != null) {

            binding.speakChannelName.setText(channelBean.getName());

            ChannelBean.TagBean tag = channelBean.getTag();
            if (tag != null) {

                // Old labels are removed first, so redraws after an error or a ChangeChannelEvent
                // do not stack duplicate labels.
                if (binding.flLabel.getChildCount() != 0) {
                    binding.flLabel.removeAllViews();
                }

                // Location, hobby and job each become one label, in that order, and empty or null
                // values are skipped. For example, an empty location, a set hobby and a null job
                // give a single label.
                String location = tag.getLocation();
                if (!TextUtils.isEmpty(location)) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_label, binding.flLabel, false);
                    // Copies the inflated layout params into margin params with 10 px on every
                    // side, since setMargins takes pixels.
                    ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
                    p.setMargins(10, 10, 10, 10);
                    view.setLayoutParams(p);
                    TextView tvLabel = view.findViewById(R.id.tv_label);
                    tvLabel.setText(location);
                    binding.flLabel.addView(view, p);
                }
                String hobby = tag.getHobby();
                if (!TextUtils.isEmpty(hobby)) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_label, binding.flLabel, false);
                    ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
                    p.setMargins(10, 10, 10, 10);
                    view.setLayoutParams(p);
                    TextView tvLabel = view.findViewById(R.id.tv_label);
                    tvLabel.setText(hobby);
                    binding.flLabel.addView(view, p);
                }
                String job = tag.getJob();
                if (!TextUtils.isEmpty(job)) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_label, binding.flLabel, false);
                    ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
                    p.setMargins(10, 10, 10, 10);
                    view.setLayoutParams(p);
                    TextView tvLabel = view.findViewById(R.id.tv_label);
                    tvLabel.setText(job);
                    binding.flLabel.addView(view, p);
                }
            }
            // The radio buttons and tip are set whether or not the channel has a tag.
            if (channelBean.isPublic()){
                binding.rbPublic.setChecked(true);
                binding.tvSecertTip.setText(getString(R.string.string_secert_checkon));
            } else {
                binding.rbSecret.setChecked(true);
                binding.tvSecertTip.setText(getString(R.string.string_secert_checkoff));
            }
        }
    }

    public void requestChange(){
        // By the time a click reaches here the radio has already switched, so isChecked gives the
        // new choice while channelBean still holds the old one.
        viewModel.requestChangePublic(channelBean.getId(), binding.rbPublic.isChecked(), new RequestHandler<HeartBaseResponse<EditChannelBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getContext(), error);
                // Reverts the radios and the tip to channelBean, which has not been changed yet.
                setData();
            }

            @Override
            public void onSucceed(HeartBaseResponse<EditChannelBean> response) {
                if (response.getResultCode() == 0){
                    // channelBean changes only after result code 0, so it keeps the value the
                    // server last accepted.
                    channelBean.setPublic(binding.rbPublic.isChecked());
                    ToastUtil.showToast(getContext(),"修改成功");
                } else {
                    // Any other result code shows the server message and reverts the screen as an
                    // error does.
                    ToastUtil.showToast(getContext(),response.getMsg());
                    setData();
                }
            }
        });
    }


    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        // channelBean must be set before initData, since setData and requestChange read it.
        channelBean = getArguments().getParcelable("channelBean");
    }
    @Override
    public void initWindow() {
        // Fills the window with a translucent color, stretches it over the whole screen and
        // anchors it to the bottom. A tap outside or the back key cancels it.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color._5A0B0919)));

        // 宽度设定为全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度设定为全屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        // 点击空白部分可消失
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(lp);

    }

    @Override
    public SpeakSettingViewModel initViewModel() {
        // The view model is scoped to this fragment and is built by the shared factory from the
        // application and the host activity.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        return ViewModelProviders.of(this, factory).get(SpeakSettingViewModel.class);
    }

    public void setBarStatus(){
        // Makes the host activity's status bar translucent. On API 23 and above, the content is
        // laid out behind it and dark status bar icons are requested.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Closes the sheet when a TransSuccessEvent is posted; the handler runs on the main thread, so
     * dismiss is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transSuccess(TransSuccessEvent event){
        dismiss();
    }

    /**
     * Redraws from channelBean when a ChangeChannelEvent arrives, replacing the old labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChannelInfo(ChangeChannelEvent event){
        setData();
    }
}
