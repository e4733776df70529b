/*
 * A QR-code scanning screen with two sources. The first is a live camera preview through
 * DefaultCameraScan, started in initData, whose callback only logs the result. The second is an
 * image from the gallery. Its path runs: album click, storage permission request, picker,
 * onActivityResult, then parsePhoto, which decodes off the main thread. A decoded text is handed
 * back to the caller under CameraScan.SCAN_RESULT and the screen closes. A scan-line animation
 * repeats until onDestroy cancels it and releases the camera.
 */
package com.fenvenix.modulemain.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.util.CodeUtils;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityScanBinding;
import com.fenvenix.modulemain.dialog.InviteFriendDialog;
import com.fenvenix.modulemain.utils.UriUtils;
import com.fenvenix.modulemain.viewmodel.ScanViewModel;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * desc   : 扫一扫
 */
@Route(path = "/activity/scan")
public class ScanActivity extends BaseActivity<ActivityScanBinding, ScanViewModel> {
    
    /**
     * 摄像头扫码管理类
     */
    public DefaultCameraScan mCameraScan;
    
    /**
     * Ties the gallery pick to its result in onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 100;
    
    /**
     * Kept so onDestroy can cancel the endlessly repeating animation.
     */
    private ObjectAnimator mAnimator;
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }
    
    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }
    
    @Override
    public void initData() {
        super.initData();
        
        binding.ivBack.setOnClickListener(noDoubleClickListener);
        binding.tvMycode.setOnClickListener(noDoubleClickListener);
        binding.tvAlbum.setOnClickListener(noDoubleClickListener);
    
        startAnim();
        
        //初始化CameraScan
        mCameraScan = new DefaultCameraScan(this, binding.previewView);
        // The camera result is only logged here. Vibration is turned on and the camera starts at
        // once, so the preview runs as soon as the screen is set up.
        mCameraScan.setOnScanResultCallback(new CameraScan.OnScanResultCallback() {
            @Override
            public boolean onScanResultCallback(Result result) {
                KLog.e("devtag", "result:" + result);
                return false;
            }
        }).setVibrate(true).startCamera();
        
    }
    
    /**
     * Handles back, "my code" and album clicks by view id. "My code" shows an InviteFriendDialog
     * instead of scanning.
     */
    public NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_mycode) {
                //我的二维码
                InviteFriendDialog.newInstance().show(mActivity.getSupportFragmentManager());
            } else if (v.getId() == R.id.tv_album) {
                //打开相册扫描二维码
                requestPermissions();
            }
        }
    };
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent leaves the screen open with the camera still
        // scanning.
        if (resultCode != RESULT_OK) {
            return;
        }
        
        if (data == null) {
            return;
        }
        
        // Only the gallery request code is handled; any other code is ignored.
        switch (requestCode) {
            case REQUEST_CODE_PHOTO:
                //相册路径
                parsePhoto(data);
                break;
        }
    }
    
    /**
     * 请求相册读写权限
     */
    private void requestPermissions() {
        // RxPermissions emits true only when both read and write storage permissions are granted.
        // Otherwise a toast explains that the album needs them.
        addDisposable(new RxPermissions(mActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            startPhotoCode();
                        }else {
                            ToastUtil.showToast(mActivity, "打开相册需要用到读写权限");
                        }
                    }
                }));
    }
    
    /**
     * 启动相册扫码
     */
    private void startPhotoCode() {
        // The picker is limited to images from external storage, and the chosen item comes back to
        // onActivityResult under REQUEST_CODE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }
    
    private void parsePhoto(Intent data) {
        // If no file path can be resolved from the returned Intent, the method stops without any
        // message.
        final String path = UriUtils.getImagePath(this, data);
        KLog.e("devtag", "path:" + path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        
        // Decoding reads the image file, so it runs on the io scheduler. An empty string stands
        // for "no code found", which lets the subscriber show a toast instead of taking the error
        // path.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                String result = CodeUtils.parseCode(path);
                KLog.e("devtag", "result1:" + result);
                if (TextUtils.isEmpty(result)) {
                    emitter.onNext("");
                } else {
                    emitter.onNext(result);
                }
            }
        });
        
        addDisposable(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        KLog.e("devtag", "result2:" + result);
                        // A non-empty result is returned to the starting screen with RESULT_OK and
                        // this activity finishes. An empty one asks the user to scan again.
                        if (!TextUtils.isEmpty(result)) {
                            Intent intent = new Intent();
                            intent.putExtra(CameraScan.SCAN_RESULT, result);
                            setResult(RESULT_OK, intent);
                            finish();
                        }else {
                            ToastUtil.showToast(mActivity,"未扫描到二维码信息，请重新扫描");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Decoding exceptions are only logged; the user sees no message.
                        KLog.e("devtag","throwable:"+throwable.toString());
                    }
                }));
    }
    
    @Override
    public void onDestroy() {
        // mAnimator is null if startAnim never ran.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The camera is released before super.onDestroy so the preview stops while the activity
        // still exists.
        mCameraScan.release();
        super.onDestroy();
    }
    
    @Override
    public ScanViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(this.getApplication(), this);
        return ViewModelProviders.of(this, factory).get(ScanViewModel.class);
    }
    
    public void startAnim() {
        // Moves the scan line from 0 to 320dp down over 2000 ms and restarts from the top each
        // cycle, forever; at a density of 3 that is 960 px.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivLine, "translationY", 0f, DensityUtil.dp2px(mActivity, 320));
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(2000);
        animator.start();
        mAnimator = animator;
    }
}
