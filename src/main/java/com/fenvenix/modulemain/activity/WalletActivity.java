/*
 * Shows the user's asset count and links to the FAQ, bill and withdraw screens through ARouter
 * paths. onResume requests the account every time the screen becomes visible, so the count
 * refreshes after the user returns from another screen. The fetched AccountBean is kept in
 * accountBean and passed to the withdraw screen as the parcelable extra "bean". Each navigation
 * click first reports an analytics event with the current user's id, then opens the target route.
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
import com.fenvenix.modulemain.databinding.ActivityWalletBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.WalletViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.AccountBean;

/**
 * 功能：钱包
 */
@Route(path = "/activity/wallet")
public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletViewModel> {
    /**
     * Last account returned with result code 0. It is overwritten only by a successful reply and
     * is handed to the withdraw screen.
     */
    public AccountBean accountBean;

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // One listener serves all four views and branches on the clicked view's id.
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_right) {//常见问题
                //埋点
                DataPointUtils.reportFQ(viewModel.getUserInfo().getUserId());
                ARouter.getInstance().
                        build("/activity/problem").
                        navigation();
            } else if (v.getId() == R.id.tv_bill) {//账单
                //埋点
                DataPointUtils.reportBill(viewModel.getUserInfo().getUserId());
                ARouter.getInstance().
                        build("/activity/bill").
                        navigation();
            } else if (v.getId() == R.id.tv_withdraw) {//提现
                //埋点
                DataPointUtils.reportWithdraw(viewModel.getUserInfo().getUserId());
                // The withdraw screen receives whatever account was last fetched here under the
                // key "bean".
                ARouter.getInstance().
                        build("/activity/withdraw").
                        withParcelable("bean", accountBean).
                        navigation();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("我的钱包");
        binding.ivBack.setOnClickListener(listener);
        binding.tvRight.setOnClickListener(listener);
        binding.tvBill.setOnClickListener(listener);
        binding.tvWithdraw.setOnClickListener(listener);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume rather than once in initData keeps the displayed count
        // current after a withdraw or other change made elsewhere.
        requestAccount();
    }

    /**
     * 钱包
     */
    public void requestAccount() {
        viewModel.requestAccount(new RequestHandler<HeartBaseResponse<AccountBean>>() {
            @Override
            public void onError(String message) {
                // A failed request only shows the message, so the previously shown count and
                // accountBean stay as they were.
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<AccountBean> response) {
                if (response.getResultCode() == 0) {
                    accountBean = response.getData();
                    // The concatenation turns the count into a String before it is passed to
                    // setText.
                    binding.tvNum.setText(accountBean.getAssetsCount() + "");
                } else {
                    // A nonzero result code shows the server's message and leaves accountBean
                    // unchanged.
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    @Override
    public WalletViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(WalletViewModel.class);
    }

}
