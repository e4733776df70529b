/*
 * Shows a full-screen bottom dialog for creating a group chat room. The view model builds a name
 * component and a label component into two frame layouts, and the fragment's lifecycle callbacks
 * are passed on to them. Each LabelEvent recomputes whether the commit button is enabled from the
 * name and the label selections. A commit click sends a create request with the name, the area,
 * job and fun selections, the city code and the public/private choice. On a zero result code it
 * records a tracking event, posts a CreateChannelEvent with the new room's chat-room id and id,
 * and dismisses.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.Typeface;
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
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.component.channel.ChannelLabelComponent;
import com.fenvenix.modulemain.component.channel.ChannelNameComponent;
import com.fenvenix.modulemain.databinding.LayoutCreateRoomBinding;
import com.fenvenix.modulemain.event.CreateChannelEvent;
import com.fenvenix.modulemain.event.LabelEvent;
import com.fenvenix.modulemain.viewmodel.CreateRoomViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.ComponentBase;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.ChannelBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateRoomDialog extends BaseDialogFragment<LayoutCreateRoomBinding, CreateRoomViewModel> {

    /**
     * Copied from the label component just before each create attempt; it stays "" until then and
     * keeps the last value between attempts.
     */
    public String cityCode ="";


    /**
     * The argument bundle is empty; nothing in this class reads arguments.
     */
    public static CreateRoomDialog newInstance() {
        Bundle args = new Bundle();
        CreateRoomDialog fragment = new CreateRoomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_create_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText("创建群聊");
        binding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        binding.ivBack.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);

        // The tip text shows the "checkon" string only when the public button is checked, and the
        // "checkoff" string for any other checked id.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_public) {
                    binding.tvSecertTip.setText(getString(R.string.string_secert_checkon));
                }else {
                    binding.tvSecertTip.setText(getString(R.string.string_secert_checkoff));
                }
            }
        });

        // Builds the components into flName and flLabel. The rest of the class assumes mComponents
        // holds the name component at index 0 and the label component at index 1, and casts by
        // those positions.
        viewModel.initLabelComponent(getActivity(),null,binding.flName,binding.flLabel);
    }



    @Override
    public CreateRoomViewModel initViewModel() {
        // The view model comes from the shared factory and is scoped to this fragment.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(BaseApp.getInstance(),getActivity())).get(CreateRoomViewModel.class);
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window covers the whole screen with the _5A0B0919 backdrop colour and is anchored to
        // the bottom; a touch outside the content cancels it.
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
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
        // Makes the status bar translucent. On API 23 and later it also lays content under the
        // status bar and asks for dark status-bar icons, a flag that needs API 23.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    /**
     * 监听事件
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                dismiss();
            }else if (v.getId() == R.id.tv_commit) {
                createRoom();
            }
        }
    };

    public void createRoom() {
        // The city code is read whenever there are at least two components, even when the request
        // below is not sent.
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 1) {
            ChannelLabelComponent mComponent1 = (ChannelLabelComponent) viewModel.mComponents.get(1);
            cityCode = mComponent1.getCityCode();
        }

        // The request is sent only when there are exactly two components; with any other count the
        // click does nothing.
        if (viewModel.mComponents != null && viewModel.mComponents.size() == 2) {
            ChannelNameComponent mComponent = (ChannelNameComponent) viewModel.mComponents.get(0);
            ChannelLabelComponent mComponent1 = (ChannelLabelComponent) viewModel.mComponents.get(1);
            // Commit stays disabled while the request is in flight so it cannot be sent twice;
            // both callbacks enable it again.
            binding.tvCommit.setEnabled(false);
            viewModel.requestCreateRoom(mComponent.getName(),mComponent1.getSelectArea(),mComponent1.getSelectJob(),mComponent1.getSelectFunny(),cityCode,binding.rbPublic.isChecked(),new RequestHandler<HeartBaseResponse<ChannelBean>>() {
                @Override
                public void onError(String s) {
                    ToastUtil.showToast(getContext(),s);
                    binding.tvCommit.setEnabled(true);
                }

                @Override
                public void onSucceed(HeartBaseResponse<ChannelBean> response) {
                    binding.tvCommit.setEnabled(true);
                    // A result code of 0 means the room was created. Any other code shows the
                    // server message and leaves the dialog open for another try.
                    if (response.getResultCode() == 0) {
                        ToastUtil.showToast(getContext(),"创建成功");
                        reportCreate(response.getData().getId());
                        // Subscribers receive the new room's chat-room id and id before the dialog
                        // closes.
                        EventBus.getDefault().post(new CreateChannelEvent(response.getData().getChatRoomId(),response.getData().getId()));
                        dismiss();
                    }else {
                        ToastUtil.showToast(getContext(),response.getMsg());
                    }
                }
            });
        }
    }



    /**
     * Runs on the main thread for each LabelEvent and keeps the commit button in step with the
     * inputs. It is disabled with a normal typeface when the name is empty, or when no location is
     * selected and both workSet and funnySet are empty; otherwise it is enabled and bold. Example:
     * name "A", no location, one entry in workSet gives an enabled, bold button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkCreate(LabelEvent event) {
        if (viewModel.mComponents != null && viewModel.mComponents.size() == 2) {
            ChannelNameComponent mComponent = (ChannelNameComponent) viewModel.mComponents.get(0);
            ChannelLabelComponent mComponent1 = (ChannelLabelComponent) viewModel.mComponents.get(1);
            if (TextUtils.isEmpty(mComponent.getName()) || (!mComponent1.getSelectLocation() && mComponent1.workSet.isEmpty() && mComponent1.funnySet.isEmpty())) {
                binding.tvCommit.setEnabled(false);
                binding.tvCommit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else{
                binding.tvCommit.setEnabled(true);
                binding.tvCommit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * The lifecycle overrides below pass each event to every component: onPause→activityPause,
     * onResume→activityResume, onStart→active, onStop→stop, onDestroy→destory. Each is skipped
     * when the list is null or empty.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            for (ComponentBase componentBase:viewModel.mComponents) {
                componentBase.activityPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            for (ComponentBase componentBase:viewModel.mComponents) {
                componentBase.activityResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            for (ComponentBase componentBase:viewModel.mComponents) {
                componentBase.active();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            for (ComponentBase componentBase:viewModel.mComponents) {
                componentBase.stop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            for (ComponentBase componentBase:viewModel.mComponents) {
                componentBase.destory();
            }
        }
    }


    public void reportCreate(String channelId) {
        String id = viewModel.getUserInfo().getUserId();
        // Sends a "Create_channel" event with the current user id, the channel id, the current
        // time in milliseconds and the source "Home".
        DataTrackHelper.trackWithParam("Create_channel","UserID",id,"ChannelID",channelId,"Time",String.valueOf(System.currentTimeMillis()),"Source","Home");
    }

    /**
     * Asks every component to reload its content, under the same null/empty guard as the lifecycle
     * forwards.
     */
    public void reload() {
        if (viewModel.mComponents != null && viewModel.mComponents.size() > 0) {
            for (ComponentBase componentBase:viewModel.mComponents) {
                componentBase.reload();
            }
        }
    }
}
