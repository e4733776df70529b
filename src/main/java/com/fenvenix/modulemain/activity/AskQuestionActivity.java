/*
 * Lets the user, after answering a question, write a question of their own with up to two pictures
 * and submit both in one request. All clicks go through one listener. The picture buttons set
 * type, ask for storage permission and open the picture selector, and onActivityResult then stores
 * the chosen path in pathOne or pathTwo according to type. Submitting collects the non-empty paths
 * and hands them to uploadPic, which uploads one picture per call and calls itself after each
 * success until every path has a server file name. Only then does requestAddQna send id, answer,
 * question and file names together.
 */
package com.fenvenix.modulemain.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityAddQuestionBinding;
import com.fenvenix.modulemain.dialog.AddQuestionDialog;
import com.fenvenix.modulemain.dialog.DetailsDialog;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.AddQuestionViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.speak.mediator_bean.event.RefreshEvent;
import io.speak.mediator_bean.requestbean.AddQnaRequestBean;
import io.speak.mediator_bean.responsebean.FileBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提问页：回答（extras id、answer，来自 /activity/answer）之后提出自己的问题，最多两张图片。
 * 图片先逐张上传，再把回答和问题一起提交，成为这条接龙的下一环。
 */
@Route(path = "/activity/askquestion")
public class AskQuestionActivity extends BaseActivity<ActivityAddQuestionBinding, AddQuestionViewModel> implements AddQuestionDialog.OnCommitListener {

    /** 被回答的问题 id */
    public String id;
    /**
     * The user's own answer, from the "answer" extra; it is sent in the same request as the new
     * question.
     */
    public String answer;
    /**
     * Local path of the first chosen picture; it stays null until a picture is picked, and a null
     * or empty path is left out of the upload.
     */
    public String pathOne;
    /**
     * Local path of the second picture, set only from the second slot, which the first picture's
     * result makes visible.
     */
    public String pathTwo;
    /** 下一次选图结果放入的位置（1 或 2） */
    public int type;

    /**
     * One listener serves the close, both picture, tips and submit views, which it tells apart by
     * view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                finish();
            } else if (v.getId() == R.id.tv_add_one) {
                // Set before asking for permission, because the picture result arrives later in
                // onActivityResult and only this field says which slot it fills.
                type = 1;
                requestPermission();
            } else if (v.getId() == R.id.tv_add_two) {
                type = 2;
                requestPermission();
            } else if (v.getId() == R.id.tv_skill) {
                DetailsDialog.newInstance("提问技巧", "尽量提问和自己相关的事情\n多讲问题，少讲情绪\n若无回应，请勿提交问题\n关键人物、地名可使用化名").show(getSupportFragmentManager());
            } else if (v.getId() == R.id.tv_answer) {
                String content = binding.etContent.getText().toString();
                // A question text is required; pictures alone are not enough to submit.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(mActivity, "请添加问题后提交");
                    return;
                }
                // Either path may still be null here; onCommit drops the empty ones.
                onCommit(content, pathOne, pathTwo);
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_question;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // If an extra is missing, the field stays null and is sent as null in AddQnaRequestBean.
        id = getIntent().getStringExtra("id");
        answer = getIntent().getStringExtra("answer");
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);
        binding.tvAddOne.setOnClickListener(listener);
        binding.tvAddTwo.setOnClickListener(listener);
        binding.tvSkill.setOnClickListener(listener);
        binding.tvAnswer.setOnClickListener(listener);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the counter is updated, with the current length over 800; for example 12
                // characters show "12/800".
                binding.tvLimit.setText(s.toString().length() + "/800");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or another request code leaves both slots as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // Only the first entry of the returned list is used.
            LocalMedia media = list.get(0);
            // The compressed file is preferred when the selector made one; otherwise the original
            // file path is used.
            String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
            // 第一张图片出现后才能加第二张，第二张之后不能再加
            if (type == 1) {
                binding.tvAddOne.setVisibility(View.GONE);
                binding.tvWait.setVisibility(View.GONE);
                binding.tvAddTwo.setVisibility(View.VISIBLE);
                // tvAddOne is hidden just above, so the first slot cannot be picked again once
                // filled.
                pathOne = path;
                GlideUtils.loadRoundConner(mActivity, path, binding.ivPicOne, 2);
            } else if (type == 2) {
                binding.tvAddTwo.setVisibility(View.GONE);
                // tvAddTwo is hidden as well, so at most two pictures can be chosen.
                pathTwo = path;
                GlideUtils.loadRoundConner(mActivity, path, binding.ivPicTwo, 2);
            }
        }
    }

    public void requestPermission() {
        // The picture selector opens only when WRITE_EXTERNAL_STORAGE is granted; a refusal just
        // shows a toast and leaves type set, and an error is only printed.
        RxPermissions rxPermissions = new RxPermissions(this);
        addDisposable(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ImageSelectUtils.Single(mActivity);
                    } else {
                        ToastUtil.showToast(BaseApp.getInstance(), "没有图片读取权限");
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 提交问题：有图片时先上传（依次），拿到地址后再提交回答和问题
     */
    @Override
    public void onCommit(String content, String path1, String path2) {
        // The order is path1 then path2, so the uploaded file names keep the order of the slots.
        ArrayList<String> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(path1)) {
            paths.add(path1);
        }
        if (!TextUtils.isEmpty(path2)) {
            paths.add(path2);
        }
        uploadPic(paths, new ArrayList<>(), content);
    }

    /**
     * urls.size() is the index of the next path to upload. With two pictures: first call, urls is
     * empty, so paths[0] is uploaded; its name makes the size 1, so paths[1] goes next; at size 2
     * the sizes match and the question is submitted. With no pictures, 0 equals 0 and the submit
     * happens at once. A failure stops the chain with nothing submitted; pressing submit again
     * starts over with an empty list, so pictures are uploaded again.
     */
    public void uploadPic(ArrayList<String> paths, ArrayList<String> urls, String content) {
        if (urls.size() == paths.size()) {
            requestAddQna(content, urls);
            return;
        }
        viewModel.requestUpdatePic(paths.get(urls.size()), new RequestHandler<HeartBaseResponse<FileBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<FileBean> response) {
                // Success needs result code 0 and a FileBean; its file name, not the local path,
                // is what the question carries.
                if (response.getResultCode() == 0 && response.getData() != null) {
                    urls.add(response.getData().getFileName());
                    uploadPic(paths, urls, content);
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    /**
     * 成功后刷新首页列表，关闭回答页和本页
     */
    public void requestAddQna(String content, ArrayList<String> urls) {
        // One request carries the answered question's id, the answer, the new question and the
        // file names, so nothing is saved unless all pictures have already uploaded.
        viewModel.requestAddQna(new AddQnaRequestBean(id, answer, content, urls), new RequestHandler<HeartBaseResponse<Object>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<Object> response) {
                if (response.getResultCode() == 0) {
                    ToastUtil.showToast(mActivity, "提交成功");
                    // Posted for any subscriber to reload its list.
                    EventBus.getDefault().post(new RefreshEvent());
                    // The answer screen is looked up through AppManager; it is null when that
                    // screen is no longer open, and then only this screen closes.
                    Activity answerPage = AppManager.getAppManager().getActivity(AnswerActivity.class);
                    if (answerPage != null) {
                        answerPage.finish();
                    }
                    finish();
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    @Override
    public AddQuestionViewModel initViewModel() {
        // The shared factory builds AddQuestionViewModel, and ViewModelProviders keeps one
        // instance for this activity.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(AddQuestionViewModel.class);
    }
}
