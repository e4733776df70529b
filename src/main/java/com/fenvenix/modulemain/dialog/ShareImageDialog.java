/*
 * Shows a full-screen share card filled from the fragment arguments. After three seconds it
 * renders the card to a JPEG in external storage, asks the media scanner to index it, and closes
 * itself. initParam copies the arguments into fields, and initData hands title and codePath to the
 * layout's share view and starts the timer. onDestroyView cancels that timer if the dialog goes
 * away first. Both the success and the failure callback end by dismissing with state loss allowed.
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
import com.fenvenix.modulemain.databinding.LayoutShareImageBinding;
import com.fenvenix.modulemain.viewmodel.ShareImageViewModel;
import com.socks.library.KLog;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ShareImageDialog extends BaseDialogFragment<LayoutShareImageBinding, ShareImageViewModel> {
    /**
     * Filled in initParam from the arguments. title and codePath go to the share view.
     */
    public String title, name, avatar, codePath;
    /**
     * Holds the save timer so that onDestroyView can cancel it.
     */
    private Disposable timerDisposable;

    /**
     * author is stored under the key "name", and initParam reads it back under that key.
     */
    public static ShareImageDialog newInstance(String title, String author, String avatar, String codePath) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("name", author);
        args.putString("avatar", avatar);
        args.putString("codePath", codePath);
        ShareImageDialog fragment = new ShareImageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_share_image;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ShareImageViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(this.getActivity().getApplication(), this.getActivity())).get(ShareImageViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The view gets its content before the timer starts, so the render three seconds later
        // draws it.
        binding.svShare.setInfo(title, codePath);
        timerDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Renders the bound share view into a bitmap, saves it as
                        // shareimg<millis>.jpg under freedomspeak on external storage, and asks
                        // the media scanner to index the file.
                        Bitmap bitmap = binding.svShare.createImage();
                        String path = FileUtil.saveImage(Environment.getExternalStorageDirectory().getAbsolutePath() + "/freedomspeak", "/shareimg" + System.currentTimeMillis() + ".jpg", bitmap);
                        Uri uri = Uri.fromFile(new File(path));
                        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        KLog.e("devlog", "path:" + path);
                        ToastUtil.showToast(getActivity(), "图片保存成功,快去分享吧～");
                        // The bitmap is recycled only after FileUtil.saveImage has returned, just
                        // before the dialog closes.
                        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                        // The user may have left the app during the three seconds.
                        dismissAllowingStateLoss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives failures from rendering, saving or broadcasting. Like the
                        // success path, it still closes the dialog.
                        KLog.e("devlog", "save image failed: " + throwable);
                        ToastUtil.showToast(getActivity(), "图片保存失败");
                        dismissAllowingStateLoss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops the timer callback from running against a destroyed view
        // and binding when the dialog closes within the three seconds.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        title = getArguments().getString("title");
        name = getArguments().getString("name");
        avatar = getArguments().getString("avatar");
        codePath = getArguments().getString("codePath");
    }

    @Override
    public void initWindow() {
        // Fills the whole screen with a translucent overlay. Touching outside or pressing back
        // closes it, and either way onDestroyView cancels the pending save.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.image_overlay_true)));

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(params);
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
}
