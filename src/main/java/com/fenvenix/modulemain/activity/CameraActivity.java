/*
 * Wraps an embedded camera view that takes a photo or records a video and hands the result back to
 * the caller through setResult. Both outcomes save the returned bitmap through BitmapUtils and
 * send back its path, with type 11 for a photo and 12 for a recording, which also adds the video
 * url. The camera view's pause and resume follow the activity's. Its left button and the back view
 * both close the screen with no result set, so the caller sees RESULT_CANCELED.
 */
package com.fenvenix.modulemain.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityCameraBinding;
import com.fenvenix.modulemain.viewmodel.CameraViewModel;
import com.socks.library.KLog;

import io.heart.heart_im.constant.IMConstant;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.BitmapUtils;
import io.heart.kit.utils.NoDoubleClickListener;

@Route(path = "/activity/camera")
public class CameraActivity extends BaseActivity<ActivityCameraBinding, CameraViewModel> {
    public NoDoubleClickListener listener=new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId()==R.id.iv_back){
                finish();
            }
        }
    };
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_camera;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public CameraViewModel initViewModel() {
        MainViewModelFactory factory=MainViewModelFactory.getInstance(getApplication(),this);
        return ViewModelProviders.of(this,factory).get(CameraViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        KLog.e("devlog", "当前地址是："+ IMConstant.PATH_VEDIO);
        // Recordings are written under IMConstant.PATH_VEDIO, the same path logged on the line
        // above.
        binding.jcamera.setSaveVideoPath(IMConstant.PATH_VEDIO);
        binding.jcamera.setJCameraLisenter(new JCameraListener() {

            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = BitmapUtils.save(mActivity,bitmap);
                Intent intent=new Intent();
                // The caller reads type to tell a photo (11) from a recording (12), and bitmap for
                // the path of the saved image.
                intent.putExtra("type",11);
                intent.putExtra("bitmap",path);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap bitmap) {
                //获取视频路径
                String path = BitmapUtils.save(mActivity,bitmap);
                Intent intent=new Intent();
                intent.putExtra("type",12);
                intent.putExtra("bitmap",path);
                intent.putExtra("url",url);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        binding.jcamera.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the camera view stops when the activity leaves the foreground, and onResume
        // restarts it in the same way.
        binding.jcamera.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.jcamera.onResume();
    }
}
