/*
 * Shows a channel's share QR code in a full-screen transparent dialog and can save it as an image.
 * The channel name and online count come from the view model's ChannelBean, not from the
 * arguments, which newInstance leaves empty. initData fills in the text, then requestShareUrl
 * fetches a string from the server. That string is URL-encoded onto Constants.APP_SHAREQRCODE and
 * the result is loaded into the code image with Glide. Saving renders the clCode view to a bitmap,
 * writes it as a JPEG under external storage and asks the media scanner to index the file.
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
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.LayoutChannelQrcodeBinding;
import com.fenvenix.modulemain.viewmodel.ChannelQRCodeViewModel;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ChannelQRCodeDialog extends BaseDialogFragment<LayoutChannelQrcodeBinding, ChannelQRCodeViewModel> {

    public ChannelQRCodeDialog() {
        super();
    }

    /**
     * The bundle holds no values; all the data shown comes from the view model.
     */
    public static ChannelQRCodeDialog newInstance() {
        Bundle args = new Bundle();
        ChannelQRCodeDialog fragment = new ChannelQRCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_channel_qrcode;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(noDoubleClickListener);
        binding.tvSave.setOnClickListener(noDoubleClickListener);
        // Both text lines read viewModel.getChannelBean(), so the view model must already hold a
        // bean when initData runs.
        binding.tvName.setText(viewModel.getChannelBean().getName());
        // The online count is joined into a fixed sentence as plain text, with no formatting of
        // the number.
        binding.tvNum.setText("有" + viewModel.getChannelBean().getOnlineNum() + "名朋友正在嗨聊快加入他们吧～");
        // The request starts after the text is set. The code image stays empty until a successful
        // response arrives.
        requestShareUrl();
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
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
        attrs.gravity = Gravity.CENTER;
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        window.setAttributes(attrs);
        // A dim amount of zero turns off the system shading behind the window.
        window.setDimAmount(0);
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Clicks are routed by view id: close dismisses the dialog and save writes the image. Any
     * other id does nothing.
     */
    public NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_save) {
                saveImg();
            }
        }
    };

    @Override
    public ChannelQRCodeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ChannelQRCodeViewModel viewModel = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(ChannelQRCodeViewModel.class);
        return viewModel;
    }

    public void requestShareUrl() {
        viewModel.requestShareUrl(new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getMActivity(), msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> response) {
                // Only a zero result code loads the image. Any other code shows the server message
                // instead.
                if (response.getResultCode() == 0) {
                    String qrCode = response.getData();
                    String codeUrl = null;
                    try {
                        // URLEncoder turns spaces into "+" and reserved characters into percent
                        // escapes, so "a b&c" becomes "a+b%26c". This keeps the server string from
                        // breaking the address it is appended to. Java platforms are required to
                        // support UTF-8.
                        codeUrl = Constants.APP_SHAREQRCODE + URLEncoder.encode(qrCode, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    KLog.e("dev_tag", "codeUrl:" + codeUrl);
                    GlideUtils.load(getMActivity(), codeUrl, binding.ivCode);
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }
        });
    }

    private void saveImg() {
        // Destroying the old cache first makes getDrawingCache render the view's current content,
        // including the loaded code, instead of returning an earlier bitmap.
        binding.clCode.destroyDrawingCache();
        binding.clCode.setDrawingCacheEnabled(true);
        Bitmap bitmap = binding.clCode.getDrawingCache();
        // The file name includes the current time in milliseconds, so a time of 12345 gives
        // "/shareimg12345.jpg". Saves made at different milliseconds therefore get separate files.
        String filePath = FileUtil.saveImage(Environment.getExternalStorageDirectory().getAbsolutePath() + "/freedomspeak", "/shareimg" + System.currentTimeMillis() + ".jpg", bitmap);
        // A null path is treated as failure: no toast is shown and no scan is requested.
        if (filePath != null) {
            ToastUtil.showToast(getActivity(), "二维码保存成功,快去分享吧～");
            Uri uri = Uri.fromFile(new File(filePath));
            // The scan broadcast asks the system media scanner to index the new file so gallery
            // apps can list it.
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        KLog.e("dev_tag", "path:" + filePath);
        // The bitmap is recycled once saving is finished, whether or not the save succeeded.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
