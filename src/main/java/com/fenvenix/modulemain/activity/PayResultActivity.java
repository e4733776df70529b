/*
 * Shows the outcome of one payment. The order id arrives in the "orderId" intent extra, and
 * initData queries it once through the view model. A successful reply becomes orderBean and is
 * drawn by showOrder. The tv_handle button reads that same state: once isPaid reports state 1 it
 * closes the page, otherwise it sends the query again, so a payment confirmed late is picked up
 * without reopening the screen. Errors and non-zero result codes only show a toast and leave the
 * previous display in place.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityPayResultBinding;
import com.fenvenix.modulemain.utils.NumberUtils;
import com.fenvenix.modulemain.viewmodel.PayResultViewModel;
import com.google.gson.Gson;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.OrderBean;

/**
 * 支付结果：按订单号向服务器查询订单，已支付显示成功，未支付可再次查询
 */
@Route(path = "/activity/payresult")
public class PayResultActivity extends BaseActivity<ActivityPayResultBinding, PayResultViewModel> {
    public String orderId;
    /**
     * Null until the order has been read; state 1 is paid.
     */
    public OrderBean orderBean;

    /**
     * Built at construction, so it already exists when initData attaches it to both buttons. The
     * action for tv_handle is chosen on each tap from the order as last loaded.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_handle) {
                if (isPaid()) {
                    finish();
                } else {
                    requestOrderInfo();
                }
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        super.initParam();
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("支付结果");
        binding.ivBack.setOnClickListener(listener);
        binding.tvHandle.setOnClickListener(listener);
        // This first query runs as soon as the listeners are in place; later ones come only from
        // tv_handle.
        requestOrderInfo();
    }

    public boolean isPaid() {
        // Returns false both before any reply and for any state other than 1, so an unloaded order
        // counts as unpaid and the button retries.
        return orderBean != null && orderBean.getState() == 1;
    }

    public void requestOrderInfo() {
        viewModel.requestOrderInfo(orderId, new RequestHandler<HeartBaseResponse<Object>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<Object> response) {
                // Only result code 0 replaces orderBean; any other code keeps the last loaded
                // order and its display.
                if (response.getResultCode() == 0) {
                    Gson gson = new Gson();
                    // The data comes back typed as Object, so Gson writes it back to JSON and
                    // reads that into OrderBean to get named fields.
                    orderBean = gson.fromJson(gson.toJson(response.getData()), OrderBean.class);
                    showOrder();
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    public void showOrder() {
        // Read once so that the icon, the result text and the button label always agree.
        boolean paid = isPaid();
        binding.ivResult.setImageResource(paid ? R.mipmap.icon_withdraw_success : R.mipmap.icon_withdraw_error);
        binding.tvResult.setText(paid ? "支付成功" : "未支付");
        binding.tvHandle.setText(paid ? "完成" : "刷新支付结果");
        binding.textView38.setText(orderBean.getGoodsName());
        binding.tvMoney.setText("¥" + NumberUtils.getDoubleNum(orderBean.getTotalFee()));
        binding.tvTime.setText(orderBean.getTradeTime());
        binding.tvOrder.setText(orderBean.getOrderId());
    }

    @Override
    public PayResultViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(PayResultViewModel.class);
    }
}
