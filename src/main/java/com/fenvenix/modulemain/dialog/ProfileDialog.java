/*
 * Shows a full-screen, bottom-anchored profile card for one user, built from the user id and two
 * role codes kept in the fragment arguments. initParam reads those arguments. initData then wires
 * one shared click listener to the close area and the more, reward, join and follow views, and
 * asks the view model for the user's info. A successful reply is stored in userInfoBean, and
 * setUserInfo fills the views from it, ending with setFocus for the follow button. The follow,
 * join, reward and more-menu actions read userInfoBean, so each returns early while it is still
 * null. Gifts chosen in the nested gift dialog are passed on through sendGiftListener.
 */
package com.fenvenix.modulemain.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.LayoutProfileBinding;
import com.fenvenix.modulemain.event.OnlineRefreshEvent;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.ProfileViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.DateFormatUtils;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChangeFollowBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.ChatGiftBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ProfileDialog extends BaseDialogFragment<LayoutProfileBinding, ProfileViewModel> {

    /**
     * Id of the profile to load; when it is empty, initData sends no request and the card keeps
     * whatever the layout shows by default.
     */
    public String userId;
    /**
     * Role code of the shown user: 9 shows the label view, 1 hides it, and any other value leaves
     * the label as the layout set it.
     */
    public int userRole;
    /**
     * Role code of the viewer; only 9 reveals the kick-out entry and its divider in the more menu.
     */
    public int myRole;
    /**
     * Null until requestUserInfo succeeds with data or setUserInfoBean is called; the click
     * handlers check it before any use.
     */
    public UserInfoBean userInfoBean;
    /**
     * A new window is created on every tap of the more icon, and the menu's own listeners dismiss
     * whichever window this field holds at that moment.
     */
    public PopupWindow popupWindow;
    /**
     * Receives each gift sent from the gift dialog opened by the reward icon; it may stay null, in
     * which case gifts are not relayed.
     */
    public OnSendGiftListener sendGiftListener;

    /**
     * The values go into the arguments bundle rather than fields, so initParam can read them back
     * after the fragment is recreated.
     */
    public static ProfileDialog newInstance(String userId,int userRole,int myRole) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt("userRole", userRole);
        args.putInt("myRole", myRole);
        ProfileDialog fragment = new ProfileDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ProfileViewModel initViewModel() {
        // The factory receives the application and the hosting activity, and the provider scopes
        // the view model to this fragment.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getMActivity().getApplication(), getMActivity())).get(ProfileViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The status bar is styled on the host activity's window, not on this dialog's window.
        setBarStatus();
        userId = getArguments().getString("userId");
        // The defaults of 1 apply only when a key is absent, and newInstance always writes both
        // role keys.
        userRole = getArguments().getInt("userRole",1);
        myRole = getArguments().getInt("myRole",1);
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // The background colour covers the whole screen, because the width and height below both
        // match the parent.
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getMActivity(), R.color._5A0B0919)));
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The edited params take effect only when they are passed back to the window here.
        window.setAttributes(windowParams);
    }

    @Override
    public void initData() {
        super.initData();
        // The view model gets its component before the user-info request below is issued.
        viewModel.setComponent(this);
        // One listener serves all five views and branches on the view id.
        binding.rlClose.setOnClickListener(listener);
        binding.ivMore.setOnClickListener(listener);
        binding.ivReward.setOnClickListener(listener);
        binding.ivJoin.setOnClickListener(listener);
        binding.rlFocus.setOnClickListener(listener);
        if (!TextUtils.isEmpty(userId)) {
            requestUserInfo(userId);
        }
    }

    /**
     * Fills every view from userInfoBean, so it may run only after the bean is non-null, which
     * requestUserInfo checks before calling it.
     */
    private void setUserInfo() {
        //设置头像
        if (!TextUtils.isEmpty(userInfoBean.getAvatar())) {
            GlideUtils.loadRoundBoard(getMActivity(), userInfoBean.getAvatar(), binding.ivAvatar,
                    2,ContextCompat.getColor(getMActivity(),R.color._3A3A3A));
        }
        //设置昵称
        binding.tvNickname.setText(userInfoBean.getUserName());

        if(userRole == 9){ //房主
            binding.tvLabel.setVisibility(View.VISIBLE);
        }else if(userRole == 1){  //成员
            binding.tvLabel.setVisibility(View.GONE);
        }

        //判断是否是自己的资料，是，则隐藏更多、关注和加入房间，否，则显示
        if(TextUtils.equals(userInfoBean.getUserId(),viewModel.getUserInfo().getUserId())){
            binding.ivMore.setVisibility(View.GONE);
            binding.ivLine.setVisibility(View.INVISIBLE);
            binding.ivJoin.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.rlFocus.setVisibility(View.GONE);
        }else {
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.ivLine.setVisibility(View.VISIBLE);
            binding.rlFocus.setVisibility(View.VISIBLE);
            if(userInfoBean.getOnlineRoom() == null){ //当不在房间里，隐藏加入房间，当在房间里，显示加入房间
                binding.ivJoin.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
            }else {
                binding.ivJoin.setVisibility(View.VISIBLE);
                binding.viewLine.setVisibility(View.VISIBLE);
            }
        }

        //设置用户在线状态
        binding.tvOnline.setText(userInfoBean.getHeadsetStatus());
        // The label text comes from the headset status field, while the icon and colour follow the
        // separate online flag.
        if(userInfoBean.isOnlineStatus()){  //在线状态
            binding.tvOnline.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_profile_online,0,0,0);
            binding.tvOnline.setTextColor(ContextCompat.getColor(getMActivity(),R.color._51CA9D));
        }else { //离线状态
            binding.tvOnline.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_profile_offline,0,0,0);
            binding.tvOnline.setTextColor(ContextCompat.getColor(getMActivity(),R.color._9191AB));
        }

        //设置性别
        if(userInfoBean.getGender() == 1){  //性别为男
            binding.tvGender.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_sex_boy_white,0,0,0);
            binding.tvGender.setBackground(ContextCompat.getDrawable(getMActivity(),R.drawable.shape_blue_light4));
        }else { //性别为女
            // Any gender value other than 1, including 0 or an unset value, falls into this
            // branch.
            binding.tvGender.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_sex_girl_white,0,0,0);
            binding.tvGender.setBackground(ContextCompat.getDrawable(getMActivity(),R.drawable.shape_red4));
        }

        //设置年龄星座
        String birthday = userInfoBean.getBirthday();
        // The age replaces the gender badge text, and the constellation gets its own view; they
        // sit in separate try blocks, so a failure in one does not stop the other.
        if(!TextUtils.isEmpty(birthday)){
            binding.tvConstellation.setVisibility(View.VISIBLE);
            try {
                // SimpleDateFormat is lenient by default, so "1995-13-01" rolls over to January
                // 1996 instead of throwing.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(birthday);
                int age = DateFormatUtils.getAge(date);
                binding.tvGender.setText(age + "");
                binding.tvGender.setCompoundDrawablePadding(3);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // For "1995-08-23" the split gives month 8 and day 23. A birthday with fewer than
                // two dashes throws an index error, and a non-numeric part throws
                // NumberFormatException; both are caught below and leave the constellation text
                // unset.
                String[] split = birthday.split("-");
                String constellation = DateFormatUtils.getConstellation(Integer.valueOf(split[1]), Integer.valueOf(split[2]));
                binding.tvConstellation.setText(constellation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            binding.tvConstellation.setVisibility(View.GONE);
        }

        //设置位置
        String hometown = userInfoBean.getHometown();
        if(!TextUtils.isEmpty(hometown)){
            binding.tvLocation.setVisibility(View.VISIBLE);

            // Only the last dash-separated part is shown, e.g. "Guangdong-Shenzhen" shows
            // "Shenzhen", and a value with no dash is shown whole. The length check covers a value
            // made only of dashes, which splits to an empty array.
            String[] split = hometown.split("-");
            if(split.length > 0){
                binding.tvLocation.setText(split[split.length - 1]);
            }
        }else {
            binding.tvLocation.setVisibility(View.GONE);
        }

        // The follow button lives in its own method because requestChangeFollow redraws it alone
        // after a follow change.
        setFocus();
    }

    /**
     * Any status outside 0 to 2 leaves the button's text, colour and icon unchanged.
     */
    private void setFocus() {
        if(userInfoBean.getFollowStatus() == 0){    //未关注
            binding.tvFollow.setText("关注");
            binding.tvFollow.setTextColor(ContextCompat.getColor(getMActivity(),R.color._FF9438));
            binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_profile_add,0,0,0);
        }else if(userInfoBean.getFollowStatus() == 1){  //已关注
            binding.tvFollow.setText("已关注");
            binding.tvFollow.setTextColor(ContextCompat.getColor(getMActivity(),R.color._B8B8B8));
            binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }else if(userInfoBean.getFollowStatus() == 2){  //互相关注
            binding.tvFollow.setText("互相关注");
            binding.tvFollow.setTextColor(ContextCompat.getColor(getMActivity(),R.color._B8B8B8));
            binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
    }

    /**
     * Makes the host activity's status bar translucent and, from API 23, lays content under it
     * with dark status-bar icons.
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getMActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getMActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Each branch matches one view id, and taps on any other view are ignored.
     */
    public NoDoubleClickListener listener=new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId() == R.id.rl_close){ //点击空白区域
                dismiss();
            }else if(v.getId() == R.id.iv_more){    //点击更多
                showPopupWindow(myRole);
            }else if(v.getId() == R.id.iv_join){    //加入房间
                // The card closes before the null check, so a join tap always dismisses it, even
                // when no profile has loaded.
                dismiss();
                if(userInfoBean == null){
                    return;
                }
                ChannelBean onlineRoom = userInfoBean.getOnlineRoom();
                if(onlineRoom != null){
                    // Passes the room's chat room id and its id, with an empty password.
                    requestEnter(onlineRoom.getChatRoomId(),onlineRoom.getId(),"");
                }
            }else if(v.getId() == R.id.rl_focus){   //关注/取消关注
                if(userInfoBean == null){
                    return;
                }
                // The refresh event is posted on every follow tap, before the request is sent and
                // whatever its outcome.
                EventBus.getDefault().post(new OnlineRefreshEvent());
                // Status 0 sends 1 to follow; status 1 or 2 sends 0 to unfollow.
                if(userInfoBean.getFollowStatus() == 0){
                    requestChangeFollow(userInfoBean.getUserId(),1);
                }else {
                    requestChangeFollow(userInfoBean.getUserId(),0);
                }
            }else if(v.getId() == R.id.iv_reward){  //打赏
                if(userInfoBean == null){
                    return;
                }
                // Reports the viewer's id, the current channel id (or an empty string when there
                // is no channel) and the gift receiver's id.
                DataPointUtils.reportGiftAvatar(viewModel.getUserInfo().getUserId(),viewModel.getChannelBean()==null?"":viewModel.getChannelBean().getId(),userInfoBean.getUserId());
                // This card closes before the gift dialog opens, and the gift listener is attached
                // right after show.
                dismiss();
                GiftDialog giftDialog = GiftDialog.newInstance(userInfoBean, null);
                giftDialog.show(getMActivity().getSupportFragmentManager());
                // Gifts are relayed through this fragment's listener field, read at callback time,
                // so a listener set after the gift dialog opens still receives them.
                giftDialog.setSendGiftListener(new GiftDialog.OnSendGiftListener() {
                    @Override
                    public void onGiftListener(ChatGiftBean bean) {
                        if(sendGiftListener != null){
                            sendGiftListener.onGiftListener(bean);
                        }
                    }
                });
            }
        }
    };

    /**
     * Builds a fresh menu under the more icon on every call, and shows nothing until the profile
     * has loaded.
     */
    public void showPopupWindow(int myRole) {
        if(userInfoBean == null){
            return;
        }

        View popUpView = LayoutInflater.from(getMActivity()).inflate(R.layout.layout_more, null);
        popUpView.setFocusable(true);
        popUpView.setFocusableInTouchMode(true);

        TextView tvKickout = popUpView.findViewById(R.id.tv_kickout);
        TextView tvReport = popUpView.findViewById(R.id.tv_report);
        View viewLine = popUpView.findViewById(R.id.view_line);
        // The lambda dismisses the window stored in the field, which by the time the icon can be
        // tapped is the one created below.
        popUpView.findViewById(R.id.iv_close).setOnClickListener(v -> popupWindow.dismiss());

        //设置点击事件"举报"
        tvReport.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                popupWindow.dismiss();

                // Uses the current channel id as the room id, or an empty string when the view
                // model has no channel.
                String chatRoomId = viewModel.getChannelBean() == null?"":viewModel.getChannelBean().getId();

                // Opens the report page through an ACTION_VIEW intent whose query carries the host
                // URL, the reporter id, the reported user id, the room id and the page title.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(3) + "&reportFromUserid=" + viewModel.getUserInfo().getUserId() + "&reportToUserid=" + userInfoBean.getUserId() + "&roomId=" + chatRoomId + "&title=举报"));
                startActivity(intent);
            }
        });

        //设置点击事件"踢出房间"
        tvKickout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                popupWindow.dismiss();

                KickOutDialog kickOutDialog = KickOutDialog.newInstance(userInfoBean);
                // Uses getFragmentManager, while the gift dialog is shown with the activity's
                // support fragment manager.
                kickOutDialog.show(getFragmentManager());
            }
        });

        //如果是房主弹的popupWindow，则将tvKickout显示出来
        if(myRole == 9){
            tvKickout.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }else {
            tvKickout.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }


        // The menu is sized to its content and shown 10 pixels below the more icon, aligned with
        // its left edge.
        popupWindow = new PopupWindow(popUpView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(binding.ivMore,0, 10);
    }

    //请求关注或取消关注
    public void requestChangeFollow(String userId, int followStatus){
        // On result code 0 the status from the reply replaces the bean's status and only the
        // follow button is redrawn; a non-zero code changes nothing, and errors show the message
        // as a toast.
        viewModel.requestChangeFollow(userId, followStatus, new RequestHandler<HeartBaseResponse<ChangeFollowBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(getContext(),message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ChangeFollowBean> data) {
                if(data.getResultCode() == 0){
                    userInfoBean.setFollowStatus(data.getData().getFollowStatus());
                    setFocus();
                }
            }
        });
    }

    //请求用户信息
    public void requestUserInfo(String userId){
        // A zero result code with null data shows the server message as a toast, and a non-zero
        // code does nothing, leaving the card unfilled.
        viewModel.requestUserInfo(userId, new RequestHandler<HeartBaseResponse<UserInfoBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(getContext(),message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> data) {
                if(data.getResultCode() == 0){
                    userInfoBean = data.getData();
                    if(userInfoBean != null){   //已经获取到用户信息
                        setUserInfo();
                    }else { //获取不到用户信息

                        ToastUtil.showToast(getContext(),data.getMsg());
                    }
                }
            }
        });
    }

    public void requestEnter(String roomId,String channelId,String password){
        Constants.ISAUTOOPENMIC=false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * Only replaces the bean; the views are not redrawn, because setUserInfo is not called here.
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public void setSendGiftListener(OnSendGiftListener listener){
        this.sendGiftListener = listener;
    }

    public OnSendGiftListener getSendGiftListener() {
        return sendGiftListener;
    }

    /**
     * Implemented by the host to receive each gift sent from the gift dialog opened by this card.
     */
    public interface OnSendGiftListener{
        void onGiftListener(ChatGiftBean gift);
    }
}
