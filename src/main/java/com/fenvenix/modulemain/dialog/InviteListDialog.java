/*
 * Shows a full-screen bottom dialog that lists users who can be invited. Its header offers a
 * WeChat share, a copyable invite code and a QR-code dialog. initData wires one shared click
 * listener, builds the adapter with that header, starts a refresh and fetches the invite code.
 * Refresh and load-more both go through requestList, where the isLoad flag and the server cursor
 * decide whether rows are replaced or appended. Each row's invite button calls one of two
 * view-model requests, then marks the row invited and tracks the event; codeString stays empty
 * until requestInviteCode succeeds.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.InviteAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutInviteListBinding;
import com.fenvenix.modulemain.utils.ClipboardUtil;
import com.fenvenix.modulemain.viewmodel.InviteListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.BitmapUtils;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.InviteCodeBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;
import io.speak.mediator_bean.responsebean.WXInviteBean;

import java.util.ArrayList;

/**
 * 邀请弹窗
 */
public class InviteListDialog extends BaseDialogFragment<LayoutInviteListBinding, InviteListViewModel> {
    /**
     * Created by regToWx during initData; both shareWX methods call sendReq on it, so they depend
     * on initData having run first.
     */
    public IWXAPI api;
    /**
     * Invite code from the last successful requestInviteCode; while it is null or empty, the share
     * and copy buttons fetch it instead of acting.
     */
    public String codeString;
    public InviteAdapter mAdapter;
    /**
     * Taken from the last successful page; onLoadMore asks the server for more only while this is
     * true.
     */
    public boolean hasMore;
    /**
     * True for load-more (send the cursor, append rows) and false for refresh (send 0, replace
     * rows); it is set before requestList and read again inside its callback.
     */
    public boolean isLoad;
    public String keyword;
    /**
     * One no-double-click listener serves the close and search buttons plus the three header
     * views, and picks the action by view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.iv_search) {
                InviteSearchDialog.newInstance().show(getActivity().getSupportFragmentManager());
            } else if (v.getId() == R.id.tv_invite_wx) {
                // With no code yet, a tap only fetches it; requestInviteCode stores the code
                // without sharing, so the user must tap again to share.
                if(TextUtils.isEmpty(codeString)){
                    requestInviteCode();
                }else{
                    shareWX();
                }
            }else  if(v.getId() == R.id.tv_invite_code){
                if(TextUtils.isEmpty(codeString)){
                    requestInviteCode();
                }else {
                    ClipboardUtil.copyText(getActivity(), codeString);
                    ToastUtil.showToast(getActivity(), "暗号已复制，发送给朋友吧～");
                }
            }else if(v.getId() == R.id.cl_qrcode){
                ChannelQRCodeDialog.newInstance().show(getMActivity().getSupportFragmentManager());
            }
        }
    };
    /**
     * Paging position returned by the server; it is sent only on load-more and reset by each
     * successful response.
     */
    public long cursor = 0;
    /**
     * Header title above the friend list; requestList hides it when the adapter has no rows.
     */
    public TextView tv_title_friend;

    public static InviteListDialog newInstance() {
        Bundle args = new Bundle();
        InviteListDialog fragment = new InviteListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog_Full;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_invite_list;
    }

    @Override
    public InviteListViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(InviteListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Makes the window fill the screen, anchored to the bottom, over a tinted background; a tap
     * outside or the back key cancels it.
     */
    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(params);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Styles the hosting activity's status bar, not only this dialog's window.
        setBarStatus();
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);
        binding.ivSearch.setOnClickListener(listener);
        // The header is inflated with no parent, so its views are looked up here rather than
        // through the data binding.
        View headerView = LayoutInflater.from(getMActivity()).inflate(R.layout.layout_invite_wx, null);
        TextView tv_invite_wx = headerView.findViewById(R.id.tv_invite_wx);
        TextView tv_invite_code = headerView.findViewById(R.id.tv_invite_code);
        ConstraintLayout cl_qrcode = headerView.findViewById(R.id.cl_qrcode);
        tv_title_friend=headerView.findViewById(R.id.tv_title_friend);
        tv_invite_wx.setOnClickListener(listener);
        tv_invite_code.setOnClickListener(listener);
        cl_qrcode.setOnClickListener(listener);
        mAdapter = new InviteAdapter();
        // The header takes adapter position 0, so data index i sits at adapter position i+1, which
        // the invite callbacks rely on.
        mAdapter.addHeaderView(headerView);
        binding.rvInvite.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getActivity(), 20)));
        binding.rvInvite.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvInvite.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_invite) {
                    // Invites happen only once a channel bean exists; without one, the tap does
                    // nothing. The position is used directly as an index into getData().
                    if (viewModel.getChannelBean() != null) {
                        // Online users go through requestInviteApp, which also returns an enter
                        // code; other users go through requestInviteFriend.
                        if(mAdapter.getData().get(position).isOnline()){
                            requestInviteApp(position);
                        }else {
                            requestInviteFriend(position);
                        }
                    }
                }else if(view.getId() == R.id.iv_avator) {
                    ProfileDialog.newInstance(mAdapter.getData().get(position).getUserId(),1,1).show(getFragmentManager());
                }
            }
        });

        ((LayoutInviteListBinding) binding).srlInvite.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last page said there is no more, the spinner is closed at once and no
                // request is sent.
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    binding.srlInvite.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoad = false;
                requestList();
            }
        });
        // Fires onRefresh, which loads the first page with cursor 0.
        binding.srlInvite.autoRefresh();
        regToWx();
        // Both the activity and dialog windows are told not to resize or pan for the soft
        // keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Fetched early so the header buttons can usually share or copy on the first tap.
        requestInviteCode();  //获取暗号
    }

    /**
     * Tracks a channel-creation event with the current user id, the given channel id, the current
     * time in milliseconds and an Empty_state source.
     */
    public void reportCreate(String ChannelID){
        DataTrackHelper.trackWithParam("Create_channel","UserID",viewModel.getUserInfo().getUserId(),"ChannelID",ChannelID,"Time",String.valueOf(System.currentTimeMillis()),"Source","Empty_state");
    }

    /**
     * Reads the channel bean without a null check; it is called only from invite success paths,
     * which start after the item listener has confirmed the bean exists.
     */
    public void reportInvite(String UserID){
        DataTrackHelper.trackWithParam("Invite_friend","User1ID",viewModel.getUserInfo().getUserId(),"User2ID",UserID,"ChannelID",viewModel.getChannelBean().getId(),"Source","App","Time",String.valueOf(System.currentTimeMillis()));
    }

    public void requestList() {
        // The cursor is sent as a string: a refresh sends "0", and a load-more after a response
        // with cursor 40 sends "40".
        viewModel.requestInviteList(keyword, "" + (isLoad ? cursor : 0), new RequestHandler<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(getContext(), message);
                // Both indicators are finished whichever one started the request, so the active
                // spinner always stops.
                binding.srlInvite.finishLoadMore();
                binding.srlInvite.finishRefresh();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<UserInfoBean>> response) {
                binding.srlInvite.finishLoadMore();
                binding.srlInvite.finishRefresh();
                // A non-zero result code leaves the rows, cursor and hasMore unchanged and shows
                // no message.
                if (response.getResultCode() == 0) {
                    cursor = response.getCursor();
                    hasMore = response.isHasMore();
                    ArrayList<UserInfoBean> beans = response.getData();
                    if (isLoad) {
                        mAdapter.addData(beans);
                    } else {
                        mAdapter.setList(beans);
                    }
                    // Checked after the rows change, so a refresh that returns no users hides the
                    // title.
                    if(mAdapter.getData().isEmpty()){
                        tv_title_friend.setVisibility(View.GONE);
                    }else {
                        tv_title_friend.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    public void requestInviteApp(int pos) {
        // The row object is kept so the callback updates that same bean; its index is looked up
        // again because a refresh may have changed the list meanwhile.
        final UserInfoBean item = mAdapter.getData().get(pos);
        viewModel.requestInviteApp(item.getUserId(), new RequestHandler<HeartBaseResponse<InviteCodeBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(getContext(), message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<InviteCodeBean> response) {
                if (response.getResultCode() == 0) {
                    InviteCodeBean bean=response.getData();
                    // If the response carries no data, an empty code is passed to sendImInvite.
                    String code="";
                    if(bean!=null){
                        code= bean.getEnterCode();
                    }
                    viewModel.sendImInvite(item.getUserId(), code);
                    //页面处理
                    item.setInviteStatus(1);
                    // indexOf returns -1 when a refresh has dropped the item, and then no redraw
                    // is requested.
                    int index = mAdapter.getData().indexOf(item);
                    if (index >= 0) {
                        // Adds one for the header row: data index 2 redraws adapter position 3.
                        mAdapter.notifyItemChanged(index+1);
                    }
                    reportInvite(item.getUserId());
                } else {
                    ToastUtil.showToast(getContext(), response.getMsg());
                }
            }

        });
    }


    public void requestInviteFriend(int pos) {
        final UserInfoBean item = mAdapter.getData().get(pos);
        viewModel.requestInvite(item.getUserId(), new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(getMActivity(), message);
            }

            @Override
            public void onSucceed(HeartBaseResponse response) {
                if (response.getResultCode() == 0) {
                    // This path gets no enter code from the server, so an empty code goes with the
                    // IM invite.
                    viewModel.sendImInvite(item.getUserId(), "");
                    //页面处理
                    item.setInviteStatus(1);
                    // Same header offset as in requestInviteApp: a found item at data index i is
                    // redrawn at adapter position i+1.
                    int index = mAdapter.getData().indexOf(item);
                    if (index >= 0) {
                        mAdapter.notifyItemChanged(index+1);
                    }
                    reportInvite(item.getUserId());
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }

        });
    }

    /**
     * Fetches the mini-program share fields from the server, then passes them to
     * shareWX(WXInviteBean) on success.
     */
    public void requestWX() {
        viewModel.requestWX(new RequestHandler<HeartBaseResponse<WXInviteBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(getContext(), message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<WXInviteBean> response) {
                if (response.getResultCode() == 0) {
                    WXInviteBean wxInviteBean = response.getData();
                    shareWX(wxInviteBean);
                } else {
                    ToastUtil.showToast(getContext(), response.getMsg());
                }
            }

        });
    }

    public void setBarStatus() {
        //实现状态栏图标和文字颜色为暗色
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // The light status bar flag needs API 23, so older devices keep only the translucent
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    /**
     * The third argument asks the SDK to check the app signature.
     */
    private void regToWx() {
        //注册到微信
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
    }

    /**
     * 第三方向微信终端发送一个消息
     */
    public void shareWX(WXInviteBean bean) {
        //初始化一个WXMiniProgramObject，填充相应参数
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // Every field of the mini-program message comes from the server bean, so the share target
        // can change without a client update.
        miniProgramObj.webpageUrl = bean.getWebPageUrl(); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = bean.getType();// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = bean.getUserName();     // 小程序原始id
        miniProgramObj.path = bean.getPath();            //小程序页面路径;对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = bean.getTitle();
        msg.description = bean.getDescription();

        // The thumbnail comes from a bundled image scaled to 630 by 500; the unscaled bitmap is
        // recycled once the copy exists, and thumbData holds the bytes of the scaled copy.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_miniprogram);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 630, 500, true);
        bmp.recycle();
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);  // 设置缩略图;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage"); //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = 0; //目前支持会话

        api.sendReq(req);
    }

    /**
     * Adds the current time in milliseconds to the type, so "text" at 12345 ms gives "text12345";
     * a null type gives only the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Sends codeString as a plain text message; the listener calls this only after checking that
     * the code is not empty.
     */
    public void shareWX() {
        //初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = codeString;
        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "直说邀请";

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = 0;
        //发送给微信
        api.sendReq(req);
    }

    public void requestInviteCode(){
        // Uses the current channel's id; a success only stores the code, and neither sharing nor
        // copying runs here.
        viewModel.requestInviteCode(viewModel.getChannelBean().getId(), new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(getContext(),message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> response) {
                if(response.getResultCode()==0){
                    codeString=response.getData();
                }else {
                    ToastUtil.showToast(getContext(),response.getMsg());
                }
            }
        });
    }

}
