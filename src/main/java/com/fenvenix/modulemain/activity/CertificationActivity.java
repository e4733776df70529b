/*
 * Runs a staged application screen. On start it wires click and text listeners, then asks the view
 * model for the current application status. It maps the returned status string to one of three
 * step indicators and one of five panels. In the form panel the user fills three text fields and
 * picks three photos; each photo tap records its slot in picType, asks for storage permission and
 * opens a single-image crop picker, whose result arrives in onActivityResult. Submit is enabled
 * only when all six inputs are non-empty, and a successful submit re-queries the status so the
 * panels follow the server.
 */
package com.fenvenix.modulemain.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityCertificationBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.utils.NumberUtils;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.CertificationViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.speak.mediator_bean.responsebean.ApplyStatusBean;

import java.util.List;

/**
 * 申请认证陪伴页面
 */
@Route(path = "/activity/certification")
public class CertificationActivity extends BaseActivity<ActivityCertificationBinding, CertificationViewModel> {

    /**
     * Dispatches clicks by view id. A photo tap sets picType before selectPic, because the picker
     * result does not say which slot it was for. Reapply only switches the indicator and panel
     * back to the form locally, without any request. Both document links open the same tutorial
     * page through a deep-link intent.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.iv_front) {
                picType = 0;
                selectPic();
            } else if (v.getId() == R.id.iv_behind) {
                picType = 1;
                selectPic();
            } else if (v.getId() == R.id.iv_self) {
                picType = 2;
                selectPic();
            } else if (v.getId() == R.id.tv_next) {
                DataPointUtils.reportAuthNext(viewModel.getUserInfo().getUserId());
                requestApplyAuth();
            } else if (v.getId() == R.id.tv_reapply) {
                DataPointUtils.reportReAuth(viewModel.getUserInfo().getUserId());
                setStep(1);
                setShowProgress(1);
            } else if (v.getId() == R.id.tv_failure_doc || v.getId() == R.id.tv_success_doc) {
                DataPointUtils.reportAuthDoc(viewModel.getUserInfo().getUserId());
                // The page URL is built from host index 0 of ApiConstant plus a fixed path and
                // passed as the webUrl query parameter, with the page title added as a second
                // parameter.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/host-tutorial" + "&title=培训文档"));
                intent.putExtra("key.speak.from.page", "/activity/phone");
                startActivity(intent);
            } else if (v.getId() == R.id.tv_change) {
                DataPointUtils.reportAuthFull(viewModel.getUserInfo().getUserId());
                ARouter.getInstance().build("/activity/applytask").navigation();
            } else if (v.getId() == R.id.tv_wallet) {
                ARouter.getInstance().build("/activity/wallet").navigation();
            }
        }
    };

    /**
     * Shared between the click listener and onActivityResult, so it must be set before selectPic
     * runs; any value other than 0, 1 or 2 makes a picker result leave every path unchanged.
     */
    public int picType = 0;  // 0:正面照  1：反面照  2：自拍照

    /**
     * Compressed local paths of the picked photos; they stay null until picked and are passed
     * unchanged to requestApplyAuth on submit.
     */
    public String frontUrl;
    public String behindUrl;
    public String selfUrl;

    /**
     * Shared by the three text fields and also called directly after a photo pick. It ignores its
     * argument and rechecks every input, so the gate stays correct whichever input changed last.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // TextUtils.isEmpty treats null as empty. Example: all three fields typed but only two
            // photos picked leaves selfUrl null, so the button stays disabled until the third
            // pick.
            if (!TextUtils.isEmpty(binding.etName.getText().toString())
                    && !TextUtils.isEmpty(binding.etNum.getText().toString())
                    && !TextUtils.isEmpty(binding.etPhone.getText().toString())
                    && !TextUtils.isEmpty(frontUrl)
                    && !TextUtils.isEmpty(behindUrl)
                    && !TextUtils.isEmpty(selfUrl))
                setButtonStatus(true);
            else
                setButtonStatus(false);
        }
    };

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_certification;
    }

    @Override
    public void initData() {
        // Listeners and watchers are attached before the status request, so whichever panel its
        // reply reveals already responds to taps and typing.
        super.initData();
        viewModel.lv_title.setValue("申请认证陪伴");
        initListener();
        initView();
        requestApplyStatus();
    }

    public void initView() {
        // OR-ing the underline flag into the current paint flags keeps any flags already set on
        // these links.
        binding.tvFailureDoc.setPaintFlags(binding.tvFailureDoc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvSuccessDoc.setPaintFlags(binding.tvSuccessDoc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.etName.addTextChangedListener(textWatcher);
        binding.etNum.addTextChangedListener(textWatcher);
        binding.etPhone.addTextChangedListener(textWatcher);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(listener);
        binding.ivFront.setOnClickListener(listener);
        binding.ivBehind.setOnClickListener(listener);
        binding.ivSelf.setOnClickListener(listener);
        binding.tvNext.setOnClickListener(listener);
        binding.tvReapply.setOnClickListener(listener);
        binding.tvFailureDoc.setOnClickListener(listener);
        binding.tvChange.setOnClickListener(listener);
        binding.tvWallet.setOnClickListener(listener);
        binding.tvSuccessDoc.setOnClickListener(listener);
    }

    public void selectPic() {
        // Permission is requested on every photo tap. The subscription is passed to addDisposable,
        // granted opens the cropper, denied shows a toast, and errors are only printed.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        addDisposable(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        // onActivityResult expects the chosen image under
                        // PictureConfig.CHOOSE_REQUEST.
                        ImageSelectUtils.SingleCrop(mActivity);
                    } else {
                        ToastUtil.showToast(BaseApp.getInstance(), "没有图片读取权限");
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled pick keeps the earlier photo and path for
        // that slot.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used. Its compressed path is stored, loaded into
                // the tapped image view, and that slot's hint text is hidden.
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (picType == 0) {
                    frontUrl = result.get(0).getCompressPath();
                    GlideUtils.load(mActivity, frontUrl, binding.ivFront);
                    binding.tvFront.setVisibility(View.GONE);
                } else if (picType == 1) {
                    behindUrl = result.get(0).getCompressPath();
                    GlideUtils.load(mActivity, behindUrl, binding.ivBehind);
                    binding.tvBehind.setVisibility(View.GONE);
                } else if (picType == 2) {
                    selfUrl = result.get(0).getCompressPath();
                    GlideUtils.load(mActivity, selfUrl, binding.ivSelf);
                    binding.tvSelf.setVisibility(View.GONE);
                }
                // A photo pick does not change any text field, so the watcher is called by hand to
                // recheck the submit button; null works because afterTextChanged never reads its
                // argument.
                textWatcher.afterTextChanged(null);
            }
        }
    }

    /**
     * Turns the submit button on or off to match the form-completeness check made in the watcher.
     */
    public void setButtonStatus(boolean enable) {
        if (enable) {
            binding.tvNext.setEnabled(enable);
        } else {
            binding.tvNext.setEnabled(enable);
        }
    }

    /**
     * Sets the three step circles and their labels. The active step gets a 22dp circle and a 14sp
     * label in _FFB156. Steps before it get the half drawable at 20dp with a 12sp _80616161 label,
     * and steps after it get the off drawable at 20dp with a 12sp _616161 label. In step 3 the
     * third circle keeps the off drawable but grows to 22dp with the highlighted label. Any other
     * value changes nothing. Example: setStep(2) gives half, on, off.
     */
    public void setStep(int i) {
        if (i == 1) {
            binding.tvProgressOne.setBackgroundResource(R.drawable.shape_circle_progress_on);
            // The layout params are changed and then set again so the new size is laid out; dp2px
            // converts the dp size to pixels for the current screen density.
            ViewGroup.LayoutParams one_lp = binding.tvProgressOne.getLayoutParams();
            one_lp.width = DensityUtil.dp2px(mActivity, 22);
            one_lp.height = DensityUtil.dp2px(mActivity, 22);
            binding.tvProgressOne.setLayoutParams(one_lp);
            binding.tvProgressCertification.setTextColor(ContextCompat.getColor(mActivity, R.color._FFB156));
            binding.tvProgressCertification.setTextSize(14f);
            binding.tvProgressTwo.setBackgroundResource(R.drawable.shape_circle_progress_off);
            ViewGroup.LayoutParams two_lp = binding.tvProgressTwo.getLayoutParams();
            two_lp.width = DensityUtil.dp2px(mActivity, 20);
            two_lp.height = DensityUtil.dp2px(mActivity, 20);
            binding.tvProgressTwo.setLayoutParams(two_lp);
            binding.tvProgressReview.setTextColor(ContextCompat.getColor(mActivity, R.color._616161));
            binding.tvProgressReview.setTextSize(12f);
            binding.tvProgressThree.setBackgroundResource(R.drawable.shape_circle_progress_off);
            ViewGroup.LayoutParams three_lp = binding.tvProgressThree.getLayoutParams();
            three_lp.width = DensityUtil.dp2px(mActivity, 20);
            three_lp.height = DensityUtil.dp2px(mActivity, 20);
            binding.tvProgressThree.setLayoutParams(three_lp);
            binding.tvProgressStudy.setTextColor(ContextCompat.getColor(mActivity, R.color._616161));
            binding.tvProgressStudy.setTextSize(12f);
        } else if (i == 2) {
            binding.tvProgressOne.setBackgroundResource(R.drawable.shape_circle_progress_half);
            ViewGroup.LayoutParams one_lp = binding.tvProgressOne.getLayoutParams();
            one_lp.width = DensityUtil.dp2px(mActivity, 20);
            one_lp.height = DensityUtil.dp2px(mActivity, 20);
            binding.tvProgressOne.setLayoutParams(one_lp);
            binding.tvProgressCertification.setTextColor(ContextCompat.getColor(mActivity, R.color._80616161));
            binding.tvProgressCertification.setTextSize(12f);
            binding.tvProgressTwo.setBackgroundResource(R.drawable.shape_circle_progress_on);
            ViewGroup.LayoutParams two_lp = binding.tvProgressTwo.getLayoutParams();
            two_lp.width = DensityUtil.dp2px(mActivity, 22);
            two_lp.height = DensityUtil.dp2px(mActivity, 22);
            binding.tvProgressTwo.setLayoutParams(two_lp);
            binding.tvProgressReview.setTextColor(ContextCompat.getColor(mActivity, R.color._FFB156));
            binding.tvProgressReview.setTextSize(14f);
            binding.tvProgressThree.setBackgroundResource(R.drawable.shape_circle_progress_off);
            ViewGroup.LayoutParams three_lp = binding.tvProgressThree.getLayoutParams();
            three_lp.width = DensityUtil.dp2px(mActivity, 20);
            three_lp.height = DensityUtil.dp2px(mActivity, 20);
            binding.tvProgressThree.setLayoutParams(three_lp);
            binding.tvProgressStudy.setTextColor(ContextCompat.getColor(mActivity, R.color._616161));
            binding.tvProgressStudy.setTextSize(12f);
        } else if (i == 3) {
            binding.tvProgressOne.setBackgroundResource(R.drawable.shape_circle_progress_half);
            ViewGroup.LayoutParams one_lp = binding.tvProgressOne.getLayoutParams();
            one_lp.width = DensityUtil.dp2px(mActivity, 20);
            one_lp.height = DensityUtil.dp2px(mActivity, 20);
            binding.tvProgressOne.setLayoutParams(one_lp);
            binding.tvProgressCertification.setTextColor(ContextCompat.getColor(mActivity, R.color._80616161));
            binding.tvProgressCertification.setTextSize(12f);
            binding.tvProgressTwo.setBackgroundResource(R.drawable.shape_circle_progress_half);
            ViewGroup.LayoutParams two_lp = binding.tvProgressTwo.getLayoutParams();
            two_lp.width = DensityUtil.dp2px(mActivity, 20);
            two_lp.height = DensityUtil.dp2px(mActivity, 20);
            binding.tvProgressTwo.setLayoutParams(two_lp);
            binding.tvProgressReview.setTextColor(ContextCompat.getColor(mActivity, R.color._80616161));
            binding.tvProgressReview.setTextSize(12f);
            binding.tvProgressThree.setBackgroundResource(R.drawable.shape_circle_progress_off);
            ViewGroup.LayoutParams three_lp = binding.tvProgressThree.getLayoutParams();
            three_lp.width = DensityUtil.dp2px(mActivity, 22);
            three_lp.height = DensityUtil.dp2px(mActivity, 22);
            binding.tvProgressThree.setLayoutParams(three_lp);
            binding.tvProgressStudy.setTextColor(ContextCompat.getColor(mActivity, R.color._FFB156));
            binding.tvProgressStudy.setTextSize(14f);
        }
    }

    /**
     * Hides all five panels and then shows at most one, so only the requested panel is visible
     * whatever was shown before; values outside 1 to 5 leave every panel hidden.
     */
    public void setShowProgress(int progress) {
        binding.clInfo.setVisibility(View.GONE);
        binding.clReview.setVisibility(View.GONE);
        binding.clFailure.setVisibility(View.GONE);
        binding.clTest.setVisibility(View.GONE);
        binding.clSuccess.setVisibility(View.GONE);
        if (progress == 1) {
            //信息界面
            binding.clInfo.setVisibility(View.VISIBLE);
        } else if (progress == 2) {
            //正在审核界面
            binding.clReview.setVisibility(View.VISIBLE);
        } else if (progress == 3) {
            //审核失败界面
            binding.clFailure.setVisibility(View.VISIBLE);
        } else if (progress == 4) {
            //审核通过，试用期
            binding.clTest.setVisibility(View.VISIBLE);
        } else if (progress == 5) {
            //审核通过，正式通过
            binding.clSuccess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the three photo paths and the three field texts. On a reply the status is fetched
     * again whatever the result code, so the panels follow the server's state, and a non-zero code
     * also shows the server message.
     */
    public void requestApplyAuth() {
        viewModel.requestApplyAuth(frontUrl, behindUrl, selfUrl,
                binding.etName.getText().toString(), binding.etNum.getText().toString(),
                binding.etPhone.getText().toString(), new RequestHandler<HeartBaseResponse<String>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(mActivity, error);
                    }

                    @Override
                    public void onSucceed(HeartBaseResponse<String> data) {
                        requestApplyStatus();
                        if (data.getResultCode() != 0) {
                            ToastUtil.showToast(mActivity, data.getMsg());
                        }
                    }
                });
    }

    public void requestApplyStatus() {
        // The user's type is turned into a string by concatenation before it is sent as the status
        // query argument.
        viewModel.requestApplyStatus(viewModel.getUserInfo().getType() + "", new RequestHandler<HeartBaseResponse<ApplyStatusBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ApplyStatusBean> data) {
                // A non-zero result code or a null payload is dropped without any message and
                // leaves the current panels unchanged.
                if (data.getResultCode() == 0) {
                    if (data.getData() != null) {
                        //Status 【0：申请中、-1：拒绝、1：测试期、2：正式等】
                        String status = data.getData().getStatus();
                        float rate = data.getData().getRate();
                        float normalRate = data.getData().getNormalRate();
                        // All three income labels are filled on every valid reply, even those on
                        // hidden panels, with the rates formatted by NumberUtils.getNum.
                        binding.tvIncome.setText("正式陪伴收益："+ NumberUtils.getNum(normalRate) + "%的钻石分成");
                        binding.tvTestIncome.setText("当前试用期收益：" + NumberUtils.getNum(rate) + "%的钻石分成");
                        binding.tvSuccessIncome.setText("正式陪伴收益："+ NumberUtils.getNum(normalRate) + "%的钻石分成");
                        // The status maps to a step and a panel: empty or null gives step 1 and
                        // the form, "0" gives step 2 and review, "-1" gives step 2 and failure,
                        // "1" gives step 3 and trial, and "2" gives step 3 and full. Any other
                        // string leaves the display as it was.
                        if (TextUtils.isEmpty(status)) {
                            setStep(1);
                            setShowProgress(1);
                        } else if (TextUtils.equals(status, "0")) {
                            setStep(2);
                            setShowProgress(2);
                        } else if (TextUtils.equals(status, "-1")) {
                            setStep(2);
                            setShowProgress(3);
                        } else if (TextUtils.equals(status, "1")) {
                            setStep(3);
                            setShowProgress(4);
                        } else if (TextUtils.equals(status, "2")) {
                            setStep(3);
                            setShowProgress(5);
                        }
                    }
                }
            }
        });
    }

    @Override
    public CertificationViewModel initViewModel() {
        // The shared factory builds the view model, and ViewModelProviders scopes it to this
        // activity so it survives configuration changes.
        MainViewModelFactory mFactory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, mFactory).get(CertificationViewModel.class);
    }
}
