/*
 * Shows the notes for answerers and records in preferences, under Constants.KEY_FIRST_QNA_NOTE,
 * that they have been shown. The detail link opens the rule page in the app's web page through a
 * custom-scheme VIEW intent. The answer button closes this page and routes to "/activity/answer"
 * with the same question id it was opened with.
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
import com.fenvenix.modulemain.databinding.ActivityAnswerNotesBinding;
import com.fenvenix.modulemain.viewmodel.AnswerNotesViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.PreUtils;

/**
 * 回答注意事项的页面
 */
@Route(path = "/activity/answernotes")
public class AnswerNotesActivity extends BaseActivity<ActivityAnswerNotesBinding, AnswerNotesViewModel> {

    /**
     * One click handler for the back, detail and answer views, branching on the view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.tv_detail) {
                // The web address is host URL index 0 with "/page/rule" appended, passed as the
                // webUrl query value together with a title parameter.
                String URL = "scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "/page/rule" + "&title=" + "规则详情";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
                intent.putExtra("key.speak.from.page", "/activity/phone");
                startActivity(intent);
            } else if (view.getId() == R.id.tv_answer) {
                // Finishing first takes this page off the back stack, so going back from the
                // answer page does not return here.
                finish();
                ARouter.getInstance().build("/activity/answer")
                        .withString("id", id)
                        .navigation();
            }
        }
    };

    /**
     * Question id from the "id" extra, passed unchanged to the answer page.
     */
    public String id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_answer_notes;
    }

    @Override
    public void initParam() {
        super.initParam();

        id = getIntent().getStringExtra("id");
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.lv_title.setValue("回答者须知");

        binding.ivBack.setOnClickListener(listener);
        binding.tvDetail.setOnClickListener(listener);
        binding.tvAnswer.setOnClickListener(listener);

        // Written whenever initData runs, so the flag is set as soon as the page is shown, whether
        // or not the user goes on to answer.
        PreUtils.putBoolean(mActivity, Constants.KEY_FIRST_QNA_NOTE, true);
    }

    @Override
    public AnswerNotesViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(AnswerNotesViewModel.class);
    }
}
