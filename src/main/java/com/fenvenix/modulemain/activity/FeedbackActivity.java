/*
 * Collects feedback text and an optional contact and submits them through the view model. Empty
 * feedback is rejected with a toast before any request is made. On a zero result code the success
 * view appears and the back icon becomes a close icon. The screen stays open until back is tapped.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityFeedbackBinding;
import com.fenvenix.modulemain.viewmodel.FeedbackViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.requestbean.FeedbackRequestBean;

@Route(path = "/activity/feedback")
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("意见反馈");
        binding.ivBack.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Back always finishes, including after a successful submit.
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.tv_commit) {
                requestFeedback();
            }
        }
    };

    /**
     * 意见反馈
     */
    public void requestFeedback() {
        String content = binding.etFeedback.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(mActivity, "请填写意见反馈");
            return;
        }
        // Contact is not checked, so an empty string is sent when the field is left blank.
        String contact = binding.etContact.getText().toString();

        FeedbackRequestBean requestBean = new FeedbackRequestBean(content, contact);
        // The raw HeartBaseResponse type is used because only the result code and message are
        // read.
        viewModel.requestFeedback(requestBean, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(mActivity, errorMsg);
            }

            @Override
            public void onSucceed(HeartBaseResponse response) {
                // Result code 0 means success; the inputs are not cleared, so tapping commit again
                // submits the same text once more.
                if (response.getResultCode() == 0) {
                    binding.tvSuccess.setVisibility(View.VISIBLE);
                    binding.ivBack.setImageResource(R.mipmap.icon_close_blue);
                } else {
                    // A non-zero code shows the server's message and leaves the views as they
                    // were.
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    @Override
    public FeedbackViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }
}
