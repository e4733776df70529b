/*
 * Sells one goods item. initParam restores the GoodBean from the JSON arguments written by
 * newInstance; initData fills the diamond and price texts, preselects WeChat and registers the
 * WeChat API. The commit button sends an order request. Its success stores orderBean and, by the
 * payType current at that moment, asks for a WeChat prepay or an Alipay order string; either
 * success opens the waiting dialog. WeChat's result arrives as a WXPayEvent on the main thread,
 * and the waiting dialog's buttons navigate by ARouter; both read orderBean, so they depend on the
 * order request having succeeded first.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutPayBinding;
import com.fenvenix.modulemain.event.WXPayEvent;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.utils.NumberUtils;
import com.fenvenix.modulemain.viewmodel.PayViewModel;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.GoodBean;
import io.speak.mediator_bean.responsebean.OrderBean;
import io.speak.mediator_bean.responsebean.PrepayBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom sheet that pays for the goods item picked on the diamond screen: WeChat (preselected) or
 * Alipay, then order, prepay and the payment SDK, with a waiting dialog until the result arrives.
 * isRecharge (the user has recharged before) picks the wording of the leave prompt.
 */
public class PayDialog extends BaseDialogFragment<LayoutPayBinding, PayViewModel> {

    public boolean isRecharge;
    /**
     * Parsed in initParam; initData and the commit click dereference it, so it must be non-null.
     */
    public GoodBean goodBean;
    /**
     * 1 WeChat, 2 Alipay.
     */
    public int payType = 1;
    /**
     * Created in regToWx during initData; requestWxPay calls sendReq on it, so it has to exist
     * before any WeChat payment.
     */
    public IWXAPI api;
    /**
     * Set only when the order request returns result code 0; a later order replaces it.
     */
    public OrderBean orderBean;
    /**
     * Holds the latest waiting dialog, so handleWXCode can dismiss it when WeChat answers.
     */
    public NormalMultipleDialog payResultDialog;

    /**
     * GoodBean is not parcelable, so it travels in the arguments as JSON.
     */
    public static PayDialog newInstance(boolean isRecharge, GoodBean goodBean) {
        Bundle args = new Bundle();
        args.putBoolean("isRecharge", isRecharge);
        // A null goodBean is written as the JSON literal null and read back as null in initParam.
        args.putString("goodBean", new Gson().toJson(goodBean));
        PayDialog fragment = new PayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_pay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        isRecharge = getArguments().getBoolean("isRecharge");
        goodBean = new Gson().fromJson(getArguments().getString("goodBean"), GoodBean.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The WeChat and Alipay rows each have an icon and a label sharing one listener, so
        // tapping either part of a row selects that channel.
        binding.ivClose.setOnClickListener(listener);
        binding.ivWx.setOnClickListener(listener);
        binding.textView40.setOnClickListener(listener);
        binding.ivZfb.setOnClickListener(listener);
        binding.textView42.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);

        // For example, num 60 shows "60钻石"; the amount passes through NumberUtils.getDoubleNum
        // before "元" is appended.
        binding.textView38.setText(goodBean.getNum() + "钻石");
        binding.tvMoney.setText("支付：" + NumberUtils.getDoubleNum(goodBean.getAmount()) + "元");
        selectPayType(1);
        // Must run before the commit click can reach requestWxPay, which uses api.
        regToWx();
    }

    /**
     * All six clickable views route here and are told apart by id; the commit branch logs the
     * chosen channel and then starts the order request.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                showDialog();
            } else if (v.getId() == R.id.iv_wx || v.getId() == R.id.textView40) {
                selectPayType(1);
            } else if (v.getId() == R.id.iv_zfb || v.getId() == R.id.textView42) {
                selectPayType(2);
            } else if (v.getId() == R.id.tv_commit) {
                // The second argument is true for WeChat and false for Alipay.
                DataPointUtils.reportPay(viewModel.getUserInfo().getUserId(), payType == 1);
                requestOrder(goodBean.getGoodsId());
            }
        }
    };

    /**
     * Type 1 checks the WeChat icon and unchecks Alipay, and 2 does the reverse; any other value
     * unchecks both but is still stored in payType.
     */
    public void selectPayType(int type) {
        payType = type;
        binding.ivWx.setImageResource(type == 1 ? R.mipmap.icon_gift_checkon : R.mipmap.icon_gift_checkoff);
        binding.ivZfb.setImageResource(type == 2 ? R.mipmap.icon_gift_checkon : R.mipmap.icon_gift_checkoff);
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(getMActivity(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void initWindow() {
        // The window fills the screen with a colour drawable as its backdrop and bottom gravity,
        // so the layout sits at the bottom over that colour.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public PayViewModel initViewModel() {
        // The factory receives the application and the activity; the ViewModel is scoped to this
        // fragment rather than the activity.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity()))
                .get(PayViewModel.class);
    }

    public void requestOrder(String goodsId) {
        viewModel.requestOrder(goodsId, new RequestHandler<HeartBaseResponse<OrderBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getMActivity(), error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<OrderBean> response) {
                if (response.getResultCode() == 0) {
                    orderBean = response.getData();
                    // payType is read when the order response arrives, not at click time, so a
                    // channel change in between takes effect.
                    if (payType == 1) {
                        requestPayWX(orderBean.getOrderId());
                    } else {
                        requestPayZFB(orderBean.getOrderId());
                    }
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }
        });
    }

    public void requestPayWX(String orderId) {
        viewModel.requestPayWX(orderId, new RequestHandler<HeartBaseResponse<PrepayBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getMActivity(), error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<PrepayBean> response) {
                if (response.getResultCode() == 0) {
                    // The waiting dialog opens right after the request goes to WeChat;
                    // handleWXCode closes it when the result event arrives.
                    requestWxPay(response.getData());
                    showPayResult();
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }
        });
    }

    /**
     * The signed Alipay order string has no SDK to go to here; the waiting dialog lets the user
     * check the result page or the problem page.
     */
    public void requestPayZFB(String orderId) {
        viewModel.requestPayZFB(orderId, new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getMActivity(), error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> response) {
                if (response.getResultCode() == 0) {
                    // Only the waiting dialog opens here; the response data is not passed on.
                    showPayResult();
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }
        });
    }

    /**
     * Fields are copied unchanged from the prepay response; WeChat checks the sign against them.
     */
    public void requestWxPay(PrepayBean prepayBean) {
        PayReq request = new PayReq();
        request.appId = prepayBean.getAppid();
        request.partnerId = prepayBean.getPartnerid();
        request.prepayId = prepayBean.getPrepay_id();
        request.packageValue = prepayBean.getPackageX();
        request.nonceStr = prepayBean.getNoncestr();
        request.timeStamp = prepayBean.getTimestamp();
        request.sign = prepayBean.getSign();
        api.sendReq(request);
    }

    /**
     * WeChat's answer: 0 paid (result page), -2 cancelled; the waiting dialog closes either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWXCode(WXPayEvent wxPayEvent) {
        KLog.e("dev", "WXPayEvent支付结果：" + wxPayEvent.getCode());
        // Null when no waiting dialog has been shown yet, for example an event arriving before any
        // prepay succeeded.
        if (payResultDialog != null) {
            payResultDialog.dismiss();
        }
        // Codes other than 0 and -2 only close the waiting dialog, with no report or toast.
        if (wxPayEvent.getCode() == 0) {
            // The success is reported before this sheet is dismissed and the result page opens
            // with the order id.
            DataPointUtils.reportPayResult(viewModel.getUserInfo().getUserId(), true, orderBean.getOrderId(), true);
            dismiss();
            ARouter.getInstance().build("/activity/payresult").withString("orderId", orderBean.getOrderId()).navigation();
        } else if (wxPayEvent.getCode() == -2) {
            DataPointUtils.reportPayResult(viewModel.getUserInfo().getUserId(), true, orderBean.getOrderId(), false);
            ToastUtil.showToast(getMActivity(), "支付已取消");
        }
    }

    public void showPayResult() {
        // Each call creates a new dialog and overwrites payResultDialog.
        payResultDialog = NormalMultipleDialog.newInstance("支付成功", "支付遇到问题", "正在等待支付结果...");
        payResultDialog.show(getMActivity().getSupportFragmentManager());
        payResultDialog.setDialogListener(new DialogOnClickListener() {
            @Override
            public void onCancelClick() {
                // Cancel reports false, closes the sheet and opens the problem page; commit
                // reports true and opens the result page for orderBean's order.
                DataPointUtils.reportWaitPayWindow(viewModel.getUserInfo().getUserId(), false);
                dismiss();
                ARouter.getInstance().build("/activity/problem").navigation();
            }

            @Override
            public void onCommitClick() {
                DataPointUtils.reportWaitPayWindow(viewModel.getUserInfo().getUserId(), true);
                dismiss();
                ARouter.getInstance().build("/activity/payresult").withString("orderId", orderBean.getOrderId()).navigation();
            }
        });
    }

    /**
     * Leave prompt of the close button: "确定" closes the sheet, "再看看" keeps it.
     */
    public void showDialog() {
        NormalMultipleTwoDialog dialog = NormalMultipleTwoDialog.newInstance("确定", "再看看",
                isRecharge ? "现在充值，就可以继续和Ta互动了，确定要退出？" : "现在充值，享受首充专享价，确定退出吗？");
        dialog.setDialogListener(new DialogOnClickListener() {
            @Override
            public void onCancelClick() {
                // Choosing to stay only reports the choice; the sheet stays open.
                DataPointUtils.reportBackPayWindow(viewModel.getUserInfo().getUserId(), false);
            }

            @Override
            public void onCommitClick() {
                DataPointUtils.reportBackPayWindow(viewModel.getUserInfo().getUserId(), true);
                dismiss();
            }
        });
        dialog.show(getMActivity().getSupportFragmentManager());
    }
}
