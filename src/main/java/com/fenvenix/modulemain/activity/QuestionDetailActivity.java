/*
 * Shows one question's asker, text and pictures, and sends the user on to answer it or to share.
 * initParam reads the question id and the canAnswser flag, and initData wires the clicks and calls
 * requestQnaDetail. Its success handler fills the views and stores the response in bean. The
 * picture click handlers read bean, so they depend on that response having arrived.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.ActivityQuestionDetailBinding;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.QuestionDetailViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.PreUtils;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.QuestionDetailBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/questiondetail")
public class QuestionDetailActivity extends BaseActivity<ActivityQuestionDetailBinding, QuestionDetailViewModel> {

    /**
     * Question id from the "id" extra; it is used both for the detail request and as the id passed
     * to the answer routes.
     */
    public String id_2;
    /**
     * Defaults to false when the extra is absent, and then the answer button shows the share
     * dialog.
     */
    public boolean canAnswser;
    /**
     * Set only in requestQnaDetail's success handler; the picture preview handlers read its
     * picture list.
     */
    public QuestionDetailBean bean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_question_detail;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("问题详情");
        binding.ivBack.setOnClickListener(listener);
        binding.tvAnswer.setOnClickListener(listener);
        binding.ivPicOne.setOnClickListener(listener);
        binding.ivPicTwo.setOnClickListener(listener);
        binding.ivPicSingle.setOnClickListener(listener);

        requestQnaDetail();
    }

    @Override
    public void initParam() {
        super.initParam();
        id_2 = getIntent().getStringExtra("id");
        canAnswser = getIntent().getBooleanExtra("canAnswser",false);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.iv_pic_one) {
                // Each picture view previews the whole list, starting at 0 for the first and
                // single views and at 1 for the second.
                List<String> picPath = bean.getQuestion().getPicPath();
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < picPath.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(picPath.get(i));
                    selectList.add(media);
                }
                ImageSelectUtils.preview(mActivity, 0, selectList);
            } else if (v.getId() == R.id.iv_pic_two) {
                List<String> picPath = bean.getQuestion().getPicPath();
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < picPath.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(picPath.get(i));
                    selectList.add(media);
                }
                ImageSelectUtils.preview(mActivity, 1, selectList);
            } else if (v.getId() == R.id.iv_pic_single) {
                List<String> picPath = bean.getQuestion().getPicPath();
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < picPath.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(picPath.get(i));
                    selectList.add(media);
                }
                ImageSelectUtils.preview(mActivity, 0, selectList);
            } else if (v.getId() == R.id.tv_answer) {
                // The screen is finished before navigating, so going back from the answer or notes
                // page does not return here. KEY_FIRST_QNA_NOTE picks the answer page when true
                // and the notes page while false.
                if (canAnswser) {
                    //去回答
                    finish();
                    boolean first = PreUtils.getBoolean(mActivity, Constants.KEY_FIRST_QNA_NOTE, false);
                    if (first) {
                        ARouter.getInstance()
                                .build("/activity/answer")
                                .withString("id", id_2)
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/activity/answernotes")
                                .withString("id", id_2)
                                .navigation();
                    }
                } else {
                    // Without an answer chance, confirming the dialog closes this screen and opens
                    // the share page; cancelling keeps the user here.
                    NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("分享", "下次一定", "当前组队次数已用完，分享可获得更多回答机会");
                    dialog.show(mActivity.getSupportFragmentManager());
                    dialog.setDialogListener(new DialogOnClickListener() {
                        @Override
                        public void onCommitClick() {
                            //分享
                            finish();
                            ARouter.getInstance().build("/activity/share").navigation();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                }

            }

        }
    };

    public void requestQnaDetail() {
        viewModel.requestQnaDetail(id_2, new RequestHandler<HeartBaseResponse<QuestionDetailBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<QuestionDetailBean> response) {
                if (response.getResultCode() == 0) {
                    bean = response.getData();
                    UserInfoBean userDtoBean = bean.getQuestion().getUser();
                    // Without an asker, the avatar and name views keep what they had; otherwise
                    // the avatar is loaded with a black round border of width 2.
                    if (userDtoBean != null) {
                        GlideUtils.loadRoundBoard(mActivity, userDtoBean.getAvatar(), binding.ivAvatar, 2, ContextCompat.getColor(mActivity, R.color.black));
                        binding.tvName.setText(userDtoBean.getUserName());
                    }
                    binding.tvQuestion.setText(bean.getQuestion().getDetails());
                    ArrayList<String> picPath = bean.getQuestion().getPicPath();
                    // Picture layout: one path shows only the single view, two paths show the
                    // paired container, and none or null hides both. With three or more paths
                    // neither branch runs, so visibility stays as the layout set it.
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

                } else {
                    // A non-zero result code shows the server message and leaves bean unchanged.
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }


    @Override
    public QuestionDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        // ViewModelProviders returns the instance scoped to this activity and creates it through
        // MainViewModelFactory on first use.
        return ViewModelProviders.of(this, factory).get(QuestionDetailViewModel.class);
    }

}
