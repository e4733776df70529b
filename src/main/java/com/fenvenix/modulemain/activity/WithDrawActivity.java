/*
 * Withdrawal page. The wallet balance passed in the "bean" extra is shown once as a fen amount,
 * while the bound WeChat account is fetched again on every onResume. The commit button depends on
 * that fetched state: it refuses with a toast until wxAccount has loaded and reports a binding,
 * and only then sends the apply request, which carries no amount. A successful application closes
 * the page; errors and non-zero result codes only show a toast.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityWithDrawBinding;
import com.fenvenix.modulemain.utils.NumberUtils;
import com.fenvenix.modulemain.viewmodel.WithDrawViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.AccountBean;
import io.speak.mediator_bean.responsebean.WXAccountBindBean;

/**
 * 提现：钱包里的收益钻石全部提现到绑定的微信（10钻石=1元）
 */
@Route(path = "/activity/withdraw")
public class WithDrawActivity extends BaseActivity<ActivityWithDrawBinding, WithDrawViewModel> {
    /**
     * 每个钻石折合的分数
     */
    public static final int FEN_PER_DIAMOND = 10;
    /**
     * The wallet's balance as it stood when withdraw was tapped; null when it had not loaded yet.
     */
    public AccountBean accountBean;
    /**
     * Null until the bound WeChat account has been read.
     */
    public WXAccountBindBean wxAccount;

    /**
     * The binding check on tv_commit reads wxAccount at tap time. A tap before the first account
     * reply, or after a failed one, is treated as unbound.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_right) {//常见问题
                ARouter.getInstance().build("/activity/problem").navigation();
            } else if (v.getId() == R.id.tv_commit) {
                if (wxAccount == null || !wxAccount.isBindWeChat()) {
                    ToastUtil.showToast(mActivity, "请先绑定微信");
                    return;
                }
                requestApply();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_with_draw;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Read once here. The displayed amount is not refreshed later, even though the account
        // query repeats.
        accountBean = getIntent().getParcelableExtra("bean");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("提现");
        binding.ivBack.setOnClickListener(listener);
        binding.tvRight.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
        // Example: 25 diamonds times FEN_PER_DIAMOND gives 250 fen for getDoubleNum. A missing
        // bean shows the amount for 0.
        int points = accountBean == null ? 0 : accountBean.getAssetsCount();
        binding.tvMoney.setText("¥" + NumberUtils.getDoubleNum(points * FEN_PER_DIAMOND));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched here rather than in initData so that a binding made while this page was in the
        // background is picked up when it returns to the front, updating both the label and the
        // commit check.
        requestWxAccount();
    }

    /**
     * 绑定的微信账户
     */
    public void requestWxAccount() {
        viewModel.requestWxAccount(new RequestHandler<HeartBaseResponse<WXAccountBindBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<WXAccountBindBean> response) {
                if (response.getResultCode() == 0) {
                    // Replaced only on result code 0; on errors the previous value, possibly null,
                    // stays in place.
                    wxAccount = response.getData();
                    binding.textView53.setText(wxAccount.isBindWeChat() ? "提现到微信：" + wxAccount.getWxName() : "未绑定微信");
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    /**
     * 申请提现：成功后回到钱包，钱包在 onResume 里刷新余额
     */
    public void requestApply() {
        viewModel.requestApply(new RequestHandler<HeartBaseResponse<Object>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<Object> response) {
                if (response.getResultCode() == 0) {
                    ToastUtil.showToast(mActivity, "提现申请已提交");
                    finish();
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    @Override
    public WithDrawViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(WithDrawViewModel.class);
    }
}
