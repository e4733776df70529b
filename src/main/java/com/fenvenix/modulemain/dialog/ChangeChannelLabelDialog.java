/*
 * Lets the user change a channel's location, job and hobby labels in a bottom-anchored full-screen
 * dialog. The ChannelBean arrives through the arguments and is read in initParam. initData then
 * hands it to the view model, which builds the label component into the content frame, so
 * initParam must run before initData. On commit, requestChange reads the selections from the first
 * component and sends them through the view model. On a zero result code it copies them into the
 * bean's tag, posts a ChangeChannelEvent on the default EventBus and closes.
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
import com.fenvenix.modulemain.component.channel.ChannelLabelComponent;
import com.fenvenix.modulemain.databinding.LayoutChangeChannelLabelBinding;
import com.fenvenix.modulemain.event.ChangeChannelEvent;
import com.fenvenix.modulemain.viewmodel.ChangeChannelLabelViewModel;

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

public class ChangeChannelLabelDialog extends BaseDialogFragment<LayoutChangeChannelLabelBinding, ChangeChannelLabelViewModel> {
    /**
     * Starts empty and is overwritten with the component's city code on every commit. When there
     * are no components it keeps its last value.
     */
    public String cityCode = "";
    public ChannelBean channelBean;
    public ChangeChannelLabelDialog() {
        super();
    }

    /**
     * The key "channelBean" must match the one read back in initParam.
     */
    public static ChangeChannelLabelDialog newInstance(ChannelBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("channelBean", bean);
        ChangeChannelLabelDialog fragment = new ChangeChannelLabelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_change_channel_label;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText("修改标签");
        binding.ivBack.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
        // The view model builds the label component into flContent. requestChange later expects it
        // as the first entry of mComponents.
        viewModel.initLabelComponent(getActivity(),channelBean,binding.flContent);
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
        // The window fills the screen and anchors its content to the bottom. No dim amount is set
        // here, so the window's default dimming stays in effect.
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
     * Clicks are routed by view id: back closes the dialog and commit sends the change. Any other
     * id does nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                dismiss();
            } else if (v.getId() == R.id.tv_commit) {
                requestChange();
            }
        }
    };

    @Override
    public ChangeChannelLabelViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ChangeChannelLabelViewModel viewModel=ViewModelProviders.of(this, MainViewModelFactory.getInstance(BaseApp.getInstance(),getActivity())).get(ChangeChannelLabelViewModel.class);
        return viewModel;
    }

    public void requestChange() {
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            // The cast relies on initLabelComponent having put a ChannelLabelComponent first in
            // the list.
            ChannelLabelComponent component = (ChannelLabelComponent) viewModel.mComponents.get(0);
            cityCode = component.getCityCode();
        }

        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            ChannelLabelComponent component = (ChannelLabelComponent) viewModel.mComponents.get(0);

            String selectArea = component.getSelectArea();
            String selectJob = component.getSelectJob();
            String selectFunny = component.getSelectFunny();

            // Sending is refused only when nothing at all is chosen: no location, no job and no
            // hobby. Any one is enough; for example, a location alone with both sets empty goes
            // through.
            if (!component.getSelectLocation() && component.workSet.isEmpty() && component.funnySet.isEmpty()) {
                ToastUtil.showToast(getActivity(),"请选择定位或标签");
                return;
            }
            // The three selections are effectively final locals captured by the callback, so the
            // success path applies exactly the values that were sent.
            viewModel.requestChangeLabel(channelBean.getId(), selectArea, selectJob, selectFunny, cityCode, new RequestHandler<HeartBaseResponse<EditChannelBean>>() {
                @Override
                public void onError(String msg) {
                    ToastUtil.showToast(getContext(),msg);
                }

                @Override
                public void onSucceed(HeartBaseResponse<EditChannelBean> response) {
                    // A result code of zero counts as success. Any other code shows the server
                    // message and leaves the dialog open.
                    if (response.getResultCode() == 0) {
                        // TextUtils.isEmpty treats null the same as "", so a missing selection
                        // clears the tag field to an empty string and never stores null.
                        if (!TextUtils.isEmpty(selectArea)) {
                            channelBean.getTag().setLocation(selectArea);
                        } else {
                            channelBean.getTag().setLocation("");
                        }
                        if (!TextUtils.isEmpty(selectJob)) {
                            channelBean.getTag().setJob(selectJob);
                        } else {
                            channelBean.getTag().setJob("");
                        }
                        if (!TextUtils.isEmpty(selectFunny)) {
                            channelBean.getTag().setHobby(selectFunny);
                        } else {
                            channelBean.getTag().setHobby("");
                        }
                        // The event carries no data, so subscribers learn only that a channel
                        // changed and must read what they need themselves.
                        EventBus.getDefault().post(new ChangeChannelEvent());
                        ToastUtil.showToast(getContext(),"修改成功");
                        // Dismissing comes last, after the bean is updated and the event is
                        // posted.
                        dismiss();
                    } else {
                        ToastUtil.showToast(getContext(),response.getMsg());
                    }
                }
            });
        }
    }
}
