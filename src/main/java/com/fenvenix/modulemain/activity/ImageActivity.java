/*
 * Full-screen image viewer. initParam stores the "uri" intent extra, and initData hands it to
 * Glide to load into ivPic. The back button finishes the activity.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityImageBinding;
import com.fenvenix.modulemain.viewmodel.ImageViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;

@Route(path = "/activity/image")
public class ImageActivity extends BaseActivity<ActivityImageBinding, ImageViewModel> {

    public String uri;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(listener);
        Glide.with(mActivity)
             .load(uri)
             .into(binding.ivPic);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The uri is held in a field because it is read later, in initData, when Glide loads it
        // into ivPic.
        uri = getIntent().getStringExtra("uri");
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public ImageViewModel initViewModel() {
        ImageViewModel      mViewModel = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(ImageViewModel.class);
        return mViewModel;
    }

    /**
     * Only the back button is wired to this listener, so closing the screen is its one action.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        }
    };
}
