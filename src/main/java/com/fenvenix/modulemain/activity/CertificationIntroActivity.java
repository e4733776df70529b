/*
 * Shows the introduction screen that comes before the application form. Back closes it, and the
 * agreement link opens a web page through a deep-link intent. The apply button reports a data
 * point, stores false under KEY_FIRST_APPLY_STATUS, closes this screen and routes to
 * /activity/certification.
 */
package com.fenvenix.modulemain.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.ActivityCertificationIntroBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.CertificationIntroViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.PreUtils;

/**
 * 申请认证陪伴介绍页面
 */
@Route(path = "/activity/certificationintro")
public class CertificationIntroActivity extends BaseActivity<ActivityCertificationIntroBinding, CertificationIntroViewModel> {

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_apply) {
                DataPointUtils.reportAdult(viewModel.getUserInfo().getUserId());
                PreUtils.putBoolean(mActivity,Constants.KEY_FIRST_APPLY_STATUS,false);
                // Finishing before navigating takes this screen out of the back stack, so leaving
                // the form does not return here.
                finish();
                ARouter.getInstance().build("/activity/certification").navigation();
            } else if (v.getId() == R.id.tv_agreement) {
                // Uses the same deep-link pattern as the tutorial link on the form screen, built
                // from host index 0 plus the agreement page path, with the page title as a second
                // parameter.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/host-policy" + "&title=申请认证陪伴协议"));
                intent.putExtra("key.speak.from.page", "/activity/phone");
                startActivity(intent);
            }
        }
    };

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_certification_intro;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("申请认证陪伴");
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(listener);
        binding.tvApply.setOnClickListener(listener);
        binding.tvAgreement.setOnClickListener(listener);
    }

    @Override
    public CertificationIntroViewModel initViewModel() {
        // The view model comes from the shared factory and is scoped to this activity by
        // ViewModelProviders.
        MainViewModelFactory mFactory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, mFactory).get(CertificationIntroViewModel.class);
    }
}
