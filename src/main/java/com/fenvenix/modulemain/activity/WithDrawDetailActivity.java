/*
 * Withdrawal detail page for the trade id in the "tradeId" intent extra. initData sets up the list
 * with a WithdrawRecordAdapter and then sends one detail request. On result code 0 the reply fills
 * the amount and WeChat name labels and replaces the adapter's list with the progress steps.
 * Nothing retries: errors and non-zero codes only show a toast and leave the page unfilled.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.WithdrawRecordAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityWithDrawDetailBinding;
import com.fenvenix.modulemain.utils.NumberUtils;
import com.fenvenix.modulemain.viewmodel.WithDrawDetailViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.WithdrawBean;

import java.util.ArrayList;

/**
 * 提现详情：金额、微信账户和提现进度（申请、审核、结果）
 */
@Route(path = "/activity/withdrawdetail")
public class WithDrawDetailActivity extends BaseActivity<ActivityWithDrawDetailBinding, WithDrawDetailViewModel> {
    public String tradeId;
    /**
     * Created in initData before the request is sent, so it already exists when the reply calls
     * setList.
     */
    public WithdrawRecordAdapter recordAdapter;

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_with_draw_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        super.initParam();
        tradeId = getIntent().getStringExtra("tradeId");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("提现详情");
        binding.ivBack.setOnClickListener(listener);
        recordAdapter = new WithdrawRecordAdapter();
        // A vertical LinearLayoutManager stacks the steps in the order the server returns them.
        binding.rvWithdraw.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvWithdraw.setAdapter(recordAdapter);
        requestWithdrawDetail();
    }

    /**
     * The detail arrives untyped: amount (fen), wxName and list, the steps as WithdrawBean.
     */
    public void requestWithdrawDetail() {
        viewModel.requestWithdrawDetail(tradeId, new RequestHandler<HeartBaseResponse<Object>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<Object> response) {
                if (response.getResultCode() == 0) {
                    Gson gson = new Gson();
                    // response.getData() is typed Object, so it is turned into a Gson tree to read
                    // fields by name without a dedicated bean class.
                    JsonObject detail = gson.toJsonTree(response.getData()).getAsJsonObject();
                    // Example: an amount of 1250 is passed to getDoubleNum as 1250 fen and shown
                    // after the yuan sign.
                    binding.tvMoney.setText("¥" + NumberUtils.getDoubleNum(detail.get("amount").getAsInt()));
                    binding.tvWx.setText("微信：" + detail.get("wxName").getAsString());
                    // The TypeToken carries the generic element type, which a plain class literal
                    // would lose to erasure, so each step becomes a WithdrawBean.
                    ArrayList<WithdrawBean> steps = gson.fromJson(detail.get("list"), new TypeToken<ArrayList<WithdrawBean>>() {
                    }.getType());
                    recordAdapter.setList(steps);
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    @Override
    public WithDrawDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(WithDrawDetailViewModel.class);
    }
}
