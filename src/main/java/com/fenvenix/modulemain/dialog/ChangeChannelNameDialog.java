/*
 * Lets the user rename a channel in a bottom-anchored full-screen dialog. The ChannelBean comes
 * through the arguments and is read in initParam. initData builds the name component through the
 * view model and pre-fills it with the current name, so initParam must run first. On confirm,
 * requestChange rejects an empty name and sends the new one through the view model. On a zero
 * result code it sets the name on the bean, posts a ChangeChannelEvent on the default EventBus and
 * closes.
 */
package com.fenvenix.modulemain.dialog;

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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.component.channel.ChannelNameComponent;
import com.fenvenix.modulemain.databinding.LayoutChangeChannelNameBinding;
import com.fenvenix.modulemain.event.ChangeChannelEvent;
import com.fenvenix.modulemain.viewmodel.ChangeChannelNameViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.EditChannelBean;

import org.greenrobot.eventbus.EventBus;

public class ChangeChannelNameDialog extends BaseDialogFragment<LayoutChangeChannelNameBinding, ChangeChannelNameViewModel> {

    public ChannelBean channelBean;

    public ChangeChannelNameDialog() {
        super();
    }

    /**
     * The key "channelBean" must match the one read back in initParam.
     */
    public static ChangeChannelNameDialog newInstance(ChannelBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("channelBean", bean);
        ChangeChannelNameDialog fragment = new ChangeChannelNameDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_change_channel_name;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText("修改群聊主题");
        binding.tvOk.setOnClickListener(listener);
        binding.ivBack.setOnClickListener(listener);
        // The view model builds the name component into flContent, and both this method and
        // requestChange read it as the first entry of mComponents.
        viewModel.initNameComponent(getActivity(),channelBean,binding.flContent);
        // When the list is null or empty the field is not pre-filled. Otherwise the cast relies on
        // initNameComponent having put a ChannelNameComponent first.
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            ChannelNameComponent component = (ChannelNameComponent) viewModel.mComponents.get(0);
            component.setName(channelBean.getName());
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        channelBean = getArguments().getParcelable("channelBean");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window fills the screen and anchors its content to the bottom. No dim amount is set,
        // so the default dimming stays.
        attrs.gravity = Gravity.BOTTOM;
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        window.setAttributes(attrs);
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Clicks are routed by view id: back closes the dialog and ok sends the new name. Any other id
     * does nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                dismiss();
            } else if (v.getId() == R.id.tv_ok) {
                requestChange();
            }
        }
    };

    @Override
    public ChangeChannelNameViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ChangeChannelNameViewModel viewModel=ViewModelProviders.of(this, MainViewModelFactory.getInstance(BaseApp.getInstance(),getActivity())).get(ChangeChannelNameViewModel.class);
        return viewModel;
    }

    public void requestChange() {
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            ChannelNameComponent labelComponent = (ChannelNameComponent) viewModel.mComponents.get(0);
            // TextUtils.isEmpty treats null and "" alike, so either shows a toast and nothing is
            // sent. A name made only of spaces is not empty and does go through.
            if (TextUtils.isEmpty(labelComponent.getName())) {
                ToastUtil.showToast(getActivity(),"频道名不能为空！");
                return;
            }
            final String name = labelComponent.getName();
            // The request carries only the channel id and the new name. The callback decides what
            // happens once the server answers.
            viewModel.requestChangeLabel(channelBean.getId(), name, new RequestHandler<HeartBaseResponse<EditChannelBean>>() {
                @Override
                public void onError(String msg) {
                    ToastUtil.showToast(getContext(),msg);
                }

                @Override
                public void onSucceed(HeartBaseResponse<EditChannelBean> response) {
                    // A result code of zero counts as success. Any other code shows the server
                    // message and keeps the dialog open for another try.
                    if (response.getResultCode() == 0) {
                        // The name applied is the value captured when the request was sent.
                        channelBean.setName(name);
                        EventBus.getDefault().post(new ChangeChannelEvent());
                        ToastUtil.showToast(getContext(),"修改成功");
                        dismiss();
                    } else {
                        ToastUtil.showToast(getContext(),response.getMsg());
                    }
                }
            });
        }
    }
}
