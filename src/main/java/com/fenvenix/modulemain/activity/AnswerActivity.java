/*
 * Shows one question fetched by the id passed in the intent: the asker's avatar and name, the
 * question text and up to two pictures. The user types an answer, and the answer is forwarded with
 * the id to the "/activity/askquestion" route. The submit button's look follows whether the input
 * is empty, but the real checks run when it is tapped. The bean field is filled by the detail
 * request's callback and read later by the picture tap handlers. Pressing back never leaves the
 * page directly; it asks for confirmation first.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityAnswerBinding;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.AnswerViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.KeyBoardUtils;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.QuestionDetailBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

/**
 * 问题详情页面
 */
@Route(path = "/activity/answer")
public class AnswerActivity extends BaseActivity<ActivityAnswerBinding, AnswerViewModel> {

    /**
     * Question id read from the "id" extra; used both for the detail request and when forwarding
     * the answer.
     */
    public String id;
    /**
     * Set only when the detail response has result code 0; the picture tap handlers read its
     * question's picture list, so it is null until that response arrives.
     */
    public QuestionDetailBean bean;

    /**
     * One handler shared by all five clickable views, branching on the view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                onBackPressed();
            } else if (view.getId() == R.id.tv_commit) {
                String answer = binding.etAnswer.getText().toString();
                // An empty answer and a one-character answer get different toasts; for example "好"
                // (length 1) is rejected by the second check, while "好的" (length 2) passes.
                if (TextUtils.isEmpty(answer)) {
                    ToastUtil.showToast(mActivity, "请先回答问题");
                    return;
                }
                if (answer.length() < 2) {
                    ToastUtil.showToast(mActivity, "回答过于简单，认真回答很重要");
                    return;
                }
                // No request is sent here; the answer text and question id are only handed on as
                // route extras.
                ARouter.getInstance().build("/activity/askquestion")
                        .withString("id", id)
                        .withString("answer", answer)
                        .navigation();
            } else if (view.getId() == R.id.iv_pic_one) {
                // The two-picture layout maps its views to indexes 0 and 1 of the same list, while
                // the single-picture view is always index 0.
                showPic(0,bean.getQuestion().getPicPath());
            } else if (view.getId() == R.id.iv_pic_two) {
                showPic(1,bean.getQuestion().getPicPath());
            } else if (view.getId() == R.id.iv_pic_single) {
                showPic(0, bean.getQuestion().getPicPath());
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_answer;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Stays null if the extra is missing.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();

        // The submit button is always clickable; the text watcher below only changes its look.
        binding.ivBack.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
        binding.ivPicOne.setOnClickListener(listener);
        binding.ivPicTwo.setOnClickListener(listener);
        binding.ivPicSingle.setOnClickListener(listener);

        // After every edit, the button style is switched on when the text is non-empty and off
        // when it is empty.
        binding.etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    setCommitState(true);
                } else {
                    setCommitState(false);
                }
            }
        });

        // Uses id, so initParam must have set it before this runs.
        requestQnaDetail();
    }

    /**
     * 设置提交按钮的样式
     */
    public void setCommitState(boolean isClickable) {
        // Only the text colour and background image change; click handling does not depend on this
        // state.
        if (isClickable) {
            binding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.tvCommit.setBackgroundResource(R.mipmap.icon_answer_commit_on);
        } else {
            binding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color._63635E));
            binding.tvCommit.setBackgroundResource(R.mipmap.icon_answer_commit_off);
        }
    }

    @Override
    public AnswerViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(AnswerViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard, then shows the dialog instead of calling super, so the activity
        // closes only when the user confirms.
        KeyBoardUtils.closeKeybord(binding.etAnswer, mActivity);
        showDialog();
    }

    /**
     * 返回时弹窗确认
     */
    public void showDialog() {
        NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("退出", "取消", "是否要退出");
        dialog.show(getSupportFragmentManager());
        // Confirming finishes the activity; cancelling does nothing and leaves the page open.
        dialog.setDialogListener(new DialogOnClickListener() {
            @Override
            public void onCommitClick() {
                finish();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * 请求问题详情
     */
    public void requestQnaDetail() {
        viewModel.requestQnaDetail(id, new RequestHandler<HeartBaseResponse<QuestionDetailBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<QuestionDetailBean> loginBeanHeartBaseResponse) {
                // A result code of 0 means success; any other code shows the server message
                // instead.
                if (loginBeanHeartBaseResponse.getResultCode() == 0) {
                    bean = loginBeanHeartBaseResponse.getData();

                    // Avatar and name are filled only when the question carries a user.
                    UserInfoBean userInfo = bean.getQuestion().getUser();
                    if (userInfo != null) {
                        GlideUtils.loadRound(mActivity, userInfo.getAvatar(), binding.ivAvatar);
                        binding.tvTitle.setText(userInfo.getUserName());
                    }

                    binding.tvContent.setText(bean.getQuestion().getDetails());

                    // One picture uses the single view and hides the pair container; two pictures
                    // fill the pair and hide the single view; a null or empty list hides both. Any
                    // other count matches no branch and leaves visibility unchanged.
                    ArrayList<String> picPath = bean.getQuestion().getPicPath();
                    if (picPath != null && !picPath.isEmpty()) {
                        if (picPath.size() == 1) {
                            binding.clPic.setVisibility(View.GONE);
                            binding.ivPicSingle.setVisibility(View.VISIBLE);
                            GlideUtils.load(mActivity, picPath.get(0), binding.ivPicSingle);
                        } else if (picPath.size() == 2) {
                            binding.clPic.setVisibility(View.VISIBLE);
                            binding.ivPicSingle.setVisibility(View.GONE);
                            GlideUtils.load(mActivity, picPath.get(0), binding.ivPicOne);
                            GlideUtils.load(mActivity, picPath.get(1), binding.ivPicTwo);
                        }
                    } else {
                        binding.clPic.setVisibility(View.GONE);
                        binding.ivPicSingle.setVisibility(View.GONE);
                    }

                    // Runs after a 100 ms delay so the newly set content has been laid out; it
                    // then scrolls to the bottom and opens the keyboard on the answer field.
                    binding.scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                            KeyBoardUtils.openKeybord(binding.etAnswer, mActivity);
                        }
                    }, 100);
                } else {
                    ToastUtil.showToast(mActivity, loginBeanHeartBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Wraps each path in a LocalMedia in list order and opens the preview at index; for example,
     * with two paths, tapping the second picture passes index 1.
     */
    public void showPic(int index, ArrayList<String> picPath) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < picPath.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(picPath.get(i));
            selectList.add(media);
        }

        ImageSelectUtils.preview(mActivity, index, selectList);
    }
}
