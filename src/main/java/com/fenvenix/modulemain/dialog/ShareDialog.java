/*
 * Offers a bottom sheet of share targets for a question and its QR link, both taken from a
 * parcelled ShareBean. initParam unpacks the bean into content and qrUrl. initData wires every
 * button to one click listener and creates the WeChat and QQ API handles. Most buttons then log
 * the platform, start a share, post a ShareSuccessEvent and dismiss. Image shares go through
 * createShareImage, which renders a new ShareView after a one-second delay, saves it as a JPEG,
 * and then, depending on type, hands the bitmap or the file path to the WeChat or QQ senders.
 */
package com.fenvenix.modulemain.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutShareBinding;
import com.fenvenix.modulemain.event.ShareSuccessEvent;
import com.fenvenix.modulemain.utils.ClipboardUtil;
import com.fenvenix.modulemain.viewmodel.ShareViewModel;
import com.fenvenix.modulemain.views.ShareView;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.BitmapUtils;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.ShareBean;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ShareDialog extends BaseDialogFragment<LayoutShareBinding, ShareViewModel> {
    /**
     * Set in initParam from the "bean" argument. The WeChat and QQ image buttons return early if
     * it is null.
     */
    public ShareBean shareBean;
    /**
     * Created in regToQQ and regToWx during initData. The share methods use them directly, so they
     * depend on initData having run first.
     */
    public Tencent mTencent;
    public IWXAPI api;
    /**
     * content is the bean's question text and qrUrl is its QR link. Both feed the copied link and
     * the QZone share, and content also feeds the rendered image.
     */
    public String content, qrUrl;

    /**
     * Stores the bean under the key "bean", which initParam reads back.
     */
    public static ShareDialog newInstance(ShareBean shareBean) {

        Bundle args = new Bundle();
        args.putParcelable("bean", shareBean);
        ShareDialog fragment = new ShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_share;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ShareViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(this.getActivity().getApplication(), this.getActivity())).get(ShareViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // All eight buttons share one listener, which tells them apart by view id.
        binding.tvCancel.setOnClickListener(listener);
        binding.tvWx.setOnClickListener(listener);
        binding.tvPyq.setOnClickListener(listener);
        binding.tvQq.setOnClickListener(listener);
        binding.tvQzone.setOnClickListener(listener);
        binding.tvWb.setOnClickListener(listener);
        binding.tvLink.setOnClickListener(listener);
        binding.tvImg.setOnClickListener(listener);

        // The API handles are created here, when the data is initialised, ahead of any click that
        // uses them.
        regToWx();
        regToQQ();
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        // Reads the bean passed to newInstance. content and qrUrl are copied out here so later
        // code can use them directly.
        shareBean = getArguments().getParcelable("bean");
        content = shareBean.getQuestion();
        qrUrl = shareBean.getQrUrl();
    }

    @Override
    public void initWindow() {
        // Full width, content height, pinned to the bottom. Touching outside or pressing back
        // closes the dialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.image_overlay_true)));

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(params);
    }

    /**
     * Each sharing branch posts ShareSuccessEvent and dismisses right after starting the share,
     * without waiting for a result. The image work scheduled by createShareImage fires one second
     * after this dismiss.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (view.getId() == R.id.tv_wx) {
                // Image shares need the bean. Without it the click does nothing: no event is
                // posted and the dialog is not dismissed.
                if (shareBean == null) return;
                reportShare("Wechat_Friends");
                createShareImage(getActivity(), 1);

                EventBus.getDefault().post(new ShareSuccessEvent());

                dismiss();
            } else if (view.getId() == R.id.tv_pyq) {
                if (shareBean == null) return;
                reportShare("Wechat_Moments");
                createShareImage(getActivity(), 2);

                EventBus.getDefault().post(new ShareSuccessEvent());

                dismiss();
            } else if (view.getId() == R.id.tv_qq) {
                if (shareBean == null) return;
                reportShare("QQ_Friends");
                createShareImage(getActivity(), 3);
                EventBus.getDefault().post(new ShareSuccessEvent());

                dismiss();
            } else if (view.getId() == R.id.tv_qzone) {
                reportShare("QZone");
                // Unlike the image branches, this one does not check shareBean, and it reads
                // content, qrUrl and the user's avatar instead.
                shareToQZong();

                EventBus.getDefault().post(new ShareSuccessEvent());

                dismiss();
            } else if (view.getId() == R.id.tv_wb) {

                EventBus.getDefault().post(new ShareSuccessEvent());

                dismiss();
            } else if (view.getId() == R.id.tv_link) {
                reportShare("Copy_Links");
                createShareLink();

                EventBus.getDefault().post(new ShareSuccessEvent());

                dismiss();
            } else if (view.getId() == R.id.tv_img) {
                reportShare("Save_Picture");
                createShareImage(getActivity(), 0);
                EventBus.getDefault().post(new ShareSuccessEvent());

                dismiss();
            }
        }
    };

    /**
     * Joins content and qrUrl with no separator. For example, content "abc" and qrUrl "xyz" copy
     * as "abcxyz".
     */
    public void createShareLink() {
        ClipboardUtil.copyText(getActivity(), content + qrUrl);
        ToastUtil.showToast(getActivity(), "链接已复制到剪切板,快去分享吧～");
    }

    /**
     * type 0 only saves the image. Type 1 sends it to a WeChat chat, 2 to the WeChat timeline, and
     * 3 to QQ by file path; any other value only saves. The work runs on a one-second timer
     * delivered on the main thread, so this method returns at once and the callback uses the
     * mActivity captured here.
     */
    public void createShareImage(FragmentActivity mActivity, int type) {
        KLog.e("devlog", "qrUrl:" + shareBean.getQrUrl());

        ShareView shareView = new ShareView(mActivity);
        shareView.setInfo(content, shareBean.getQrUrl());

        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Bitmap bitmap = shareView.createImage();
                        // The file is saved as external storage root + "/freedomspeak" +
                        // "/shareimg<millis>.jpg". The millisecond stamp keeps files from separate
                        // shares apart.
                        String path = FileUtil.saveImage(Environment.getExternalStorageDirectory().getAbsolutePath() + "/freedomspeak", "/shareimg" + System.currentTimeMillis() + ".jpg", bitmap);
                        Uri uri = Uri.fromFile(new File(path));
                        // Asks the media scanner to index the new file so that gallery apps can
                        // list it.
                        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        KLog.e("devlog", "path:" + path);
                        ToastUtil.showToast(mActivity, "图片保存成功,快去分享吧～");

                        // The bitmap is recycled only after shareWX or shareWXTimeline returns,
                        // because both read it to build the image object and the 100 by 100
                        // thumbnail.
                        if (type == 1) {//分享到微信
                            shareWX(bitmap);
                            KLog.e("devlog", "path:" + path);
                            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                            dismiss();
                        } else if (type == 2) {//分享到朋友圈
                            shareWXTimeline(bitmap);
                            KLog.e("devlog", "path:" + path);
                            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                            dismiss();
                        } else if (type == 3) {//分享到qq
                            // QQ gets the saved file path, not the bitmap. On this path the bitmap
                            // is not recycled, and dismissing is left to the QQ callbacks.
                            shareToQQ(path);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives any exception thrown while rendering, saving, broadcasting or
                        // sending. It only logs and shows a toast; the dialog is not dismissed
                        // here.
                        KLog.e("devlog", "save image failed: " + throwable);
                        ToastUtil.showToast(mActivity, "图片保存失败");
                    }
                });
    }

    /**
     * Changes the host activity's window. On API 23 and up it replaces its system UI flags with
     * layout-fullscreen plus light status bar.
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    //分享到微信
    public void shareWX(Bitmap bitmap) {
        // Wraps the bitmap in an image message with a 100 by 100 scaled thumbnail and sends it to
        // a single chat. shareWXTimeline differs only in the scene constant.
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(imgObj);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WX_APP_ID";
        api.sendReq(req);
    }

    //分享到朋友圈
    public void shareWXTimeline(Bitmap bitmap) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(imgObj);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.userOpenId = "YOUR_WX_APP_ID";
        api.sendReq(req);
    }

    //分享到qq
    private void shareToQQ(String path) {
        // Shares the saved local image file. All three callbacks (cancel, complete and error)
        // dismiss the dialog.
        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", path);
        params.putString("appName", "直说");
        mTencent.shareToQQ(getMActivity(), params, new DefaultUiListener() {
            @Override
            public void onCancel() {
                super.onCancel();
                dismiss();
            }

            @Override
            public void onComplete(Object o) {
                super.onComplete(o);
                dismiss();
            }

            @Override
            public void onError(UiError uiError) {
                super.onError(uiError);
                dismiss();
            }
        });
    }

    //分享到qq空间
    private void shareToQZong() {
        // Sends a fixed title, content as the summary, qrUrl as the target and the current user's
        // avatar as the image. The empty listener ignores the outcome.
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", "直说");
        params.putString("summary", content);
        params.putString("targetUrl", qrUrl);
        params.putString("imageUrl", viewModel.getUserInfo().getAvatar());
        params.putString("appName", "直说");
        mTencent.shareToQzone(getActivity(), params, new DefaultUiListener() {
        });
    }

    //注册QQ
    private void regToQQ() {
        //注册qq
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity(), "com.fenvenix.modulemain.fileprovider");
    }

    //注册微信
    private void regToWx() {
        //注册微信
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
    }

    /**
     * Builds a WeChat transaction id from "img" plus the current millis, so a clock value of 12345
     * gives "img12345". A null type gives just "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Logs Choose_Share_Platform with the user id, the current millis as a string and the platform
     * name.
     */
    public void reportShare(String platformType) {
        DataTrackHelper.trackWithParam("Choose_Share_Platform", "UserID", viewModel.getUserInfo().getUserId(), "Time", System.currentTimeMillis() + "", "Platform_Type", platformType);

    }

    public void requestShareBox(String boxId) {
    }
}
