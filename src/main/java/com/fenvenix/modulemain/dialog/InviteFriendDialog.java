/*
 * Shows the user's invite QR code in a full-screen bottom dialog and lets them copy an invite
 * code, share the QR image to a WeChat chat, save it to external storage, open a search dialog or
 * close. initData attaches one shared click listener to five views, starts two asynchronous server
 * requests and creates the WeChat API handle. The invite code lands in codeString and the QR image
 * lands in ivCode only when those requests succeed. Saving and sharing both take the QR picture as
 * a bitmap from ivCode's drawing cache.
 */
package com.fenvenix.modulemain.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.LayoutInviteFriendBinding;
import com.fenvenix.modulemain.utils.ClipboardUtil;
import com.fenvenix.modulemain.viewmodel.InviteFriendViewModel;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.BitmapUtils;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 邀请好友dialog
 */
public class InviteFriendDialog extends BaseDialogFragment<LayoutInviteFriendBinding, InviteFriendViewModel> {


    /**
     * The Bundle is empty, so the dialog carries no arguments and takes all its data from the view
     * model and server requests.
     */
    public static InviteFriendDialog newInstance() {
        Bundle args = new Bundle();

        InviteFriendDialog fragment = new InviteFriendDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog_Full;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_invite_friend;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Listeners are attached before the requests are fired. Until the invite-code reply arrives, a
     * tap on share or copy issues a new request instead of acting.
     */
    @Override
    public void initData() {
        super.initData();
        binding.tvInviteWx.setOnClickListener(listener);
        binding.tvInviteCode.setOnClickListener(listener);
        binding.ivClose.setOnClickListener(listener);
        binding.ivSearch.setOnClickListener(listener);
        binding.tvSave.setOnClickListener(listener);
        // The label is the user's name followed by a suffix meaning "'s QR code".
        binding.tvName.setText(viewModel.getUserInfo().getUserName() + "的二维码");
        requestInviteCode();//请求邀请码
        requestShareUrl();//请求可分享的二维码
        regToWx();//微信

        // Both the host activity's window and the dialog's window are set to adjust nothing, so a
        // soft keyboard does not resize or pan the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    /**
     * Fills the whole screen, anchored to the bottom, over a tinted background color. Touching
     * outside the content or pressing back dismisses the dialog.
     */
    @Override
    public void initWindow() {
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置背景颜色
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(attributes);
    }

    @Override
    public InviteFriendViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the shared factory from the
        // application and activity.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(InviteFriendViewModel.class);
    }

    /**
     * Stays null until requestInviteCode gets a reply with result code 0. The listener tests it to
     * choose between acting and re-requesting.
     */
    public String codeString;

    /**
     * Dispatches on the clicked view's id. Views with no matching branch do nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                InviteFriendDialog.this.dismiss();
            } else if (v.getId() == R.id.iv_search) {
                SearchDialog.newInstance().show(getActivity().getSupportFragmentManager());
            } else if (v.getId() == R.id.tv_invite_wx) {
                // With no code yet, the tap only re-requests the code. The user must tap again
                // once it has arrived to share.
                if (TextUtils.isEmpty(codeString)) {
                    requestInviteCode();
                } else {
                    shareWX();
                }
            } else if (v.getId() == R.id.tv_invite_code) {
                if (TextUtils.isEmpty(codeString)) {
                    requestInviteCode();
                } else {
                    ClipboardUtil.copyText(getActivity(), codeString);
                    ToastUtil.showToast(getActivity(), "暗号已复制，发送给朋友吧～");
                }
            } else if (v.getId() == R.id.tv_save) {
                saveImg();
            }
        }
    };

    //保存图片
    private void saveImg() {
        // The old cache is destroyed first so the snapshot reflects the image currently shown, not
        // an earlier load.
        binding.ivCode.destroyDrawingCache();
        binding.ivCode.setDrawingCacheEnabled(true);
        Bitmap bitmap = binding.ivCode.getDrawingCache();

        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/freedomspeak";

        // The millisecond timestamp makes each save a new file, for example "/shareimg" +
        // 1700000000000 + ".jpg".
        final String fileName = "/shareimg" + System.currentTimeMillis()+".jpg";

        // A null return is treated as a failed save: no toast and no media scan.
        String imgPath = FileUtil.saveImage(filePath, fileName, bitmap);

        if (imgPath != null) {
            ToastUtil.showToast(getActivity(), "二维码保存成功,快去分享吧～");
            Uri uri = Uri.fromFile(new File(imgPath));
            // The scan broadcast makes the new file appear in gallery apps.
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }

        KLog.e("devlog", "path:" + imgPath);

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    //请求邀请码
    public void requestInviteCode() {
        // A result code of 0 stores the returned code. Any other code only shows the server's
        // message, leaving codeString unchanged.
        viewModel.requestInviteFriend(new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String s) {
                ToastUtil.showToast(getContext(), s);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> stringHeartBaseResponse) {
                if (stringHeartBaseResponse.getResultCode() == 0) {
                    codeString = stringHeartBaseResponse.getData();
                } else {
                    ToastUtil.showToast(getContext(), stringHeartBaseResponse.getMsg());
                }
            }
        });
    }

    //请求分享url
    public void requestShareUrl() {
        viewModel.requestShareUrl(new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String s) {
                ToastUtil.showToast(getMActivity(), s);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> stringHeartBaseResponse) {
                if (stringHeartBaseResponse.getResultCode() == 0) {
                    String codeUrl = stringHeartBaseResponse.getData();

                    String url = null;
                    try {
                        url = Constants.APP_SHAREQRCODE + URLEncoder.encode(codeUrl, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    KLog.e("devlog", "codeUrl:" + url);

                    GlideUtils.load(getMActivity(), url, binding.ivCode);

                } else {
                    ToastUtil.showToast(getMActivity(), stringHeartBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Makes the status bar translucent. On API 23 and above, the light-status-bar flag keeps the
     * status bar icons dark, and the layout-fullscreen flag lets content draw under the bar.
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //防止状态栏字体变浅
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Assigned by regToWx during initData. shareWX calls sendReq on it.
     */
    public IWXAPI api;

    //注册微信
    private void regToWx() {
        //第二个参数是指你应用在微信开放平台上的AppID
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
    }


    /**
     * 分享到微信
     */
    public void shareWX() {
        // Snapshots ivCode, wraps the bitmap as an image message and attaches a 100x100 thumbnail.
        // It then sends the message to a chat session through the API handle.
        WXImageObject imageObject = null;
        binding.ivCode.destroyDrawingCache();        //先清除缓存，防止第二次加载图片不刷新
        binding.ivCode.setDrawingCacheEnabled(true);
        Bitmap bitmap = binding.ivCode.getDrawingCache();
        imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage(imageObject);

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        // The source bitmap is recycled only after the thumbnail has been scaled from it, because
        // scaling reads its pixels.
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // Yields "img" followed by the current milliseconds, for example "img1700000000000".
        req.transaction = buildTransaction("img"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneSession targets a chat conversation rather than the timeline or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;//发送到聊天界面

        req.userOpenId = "YOUR_WX_APP_ID";

        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * A null type yields only the millisecond timestamp. Any other type is prefixed to it, so two
     * calls in the same millisecond give the same id.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
