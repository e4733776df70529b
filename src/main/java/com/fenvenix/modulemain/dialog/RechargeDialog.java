/*
 * Shows a bottom recharge sheet that lists diamond goods and pays for the chosen one through
 * WeChat or Alipay. initData wires the buttons, builds the list and registers the WeChat API, then
 * fetches goods and preselects the first. A pay button records payType and asks the view model for
 * an order. The order callback picks requestPayWX or requestPayZFB from payType, and each then
 * shows a waiting dialog. The WeChat result comes back later as a WXPayEvent on the main thread.
 * handleWXCode closes the waiting dialog and, on success, opens the pay result page. Async
 * callbacks share state through goodBean, payType, orderBean and normalMultipleTwoDialog.
 */
package com.fenvenix.modulemain.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.DiamondAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutRechargeBinding;
import com.fenvenix.modulemain.event.WXPayEvent;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.utils.NumberUtils;
import com.fenvenix.modulemain.viewmodel.RechargeViewModel;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.DiamondBean;
import io.speak.mediator_bean.responsebean.GoodBean;
import io.speak.mediator_bean.responsebean.OrderBean;
import io.speak.mediator_bean.responsebean.PrepayBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeDialog extends BaseDialogFragment<LayoutRechargeBinding, RechargeViewModel> {

    /**
     * Read from the arguments. isRecharge() decides whether ivTop shows and which text the exit
     * prompt uses.
     */
    public DiamondBean diamondBean;
    public String content;
    public DiamondAdapter diamondAdapter;
    /**
     * Currently selected good. It stays null until the list loads with at least one item or the
     * user taps one, and the pay buttons refuse to order while it is null.
     */
    public GoodBean goodBean;
    /**
     * 1 routes the order to WeChat and 2 to Alipay. It is read only when the order response
     * arrives, so the last pay tap before that response decides the route.
     */
    public int payType;
    public IWXAPI api;
    /**
     * The waiting dialog created by showPayResult. handleWXCode dismisses it, so it assumes
     * showPayResult has already run for this payment.
     */
    public NormalMultipleDialog normalMultipleTwoDialog;
    /**
     * Holds the last order created. handleWXCode and the waiting dialog's commit button both read
     * its order id to report and navigate.
     */
    public OrderBean orderBean;

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The values go into the fragment arguments, so the framework restores them if the fragment is
     * recreated.
     */
    public static RechargeDialog newInstance(DiamondBean diamondBean, String content) {
        Bundle args = new Bundle();
        args.putParcelable("diamondBean", diamondBean);
        args.putString("content", content);
        RechargeDialog fragment = new RechargeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        // initData reads diamondBean and content, so initParam must run before initData.
        diamondBean = getArguments().getParcelable("diamondBean");
        content = getArguments().getString("content");
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);
        binding.tvWx.setOnClickListener(listener);
        binding.tvZfb.setOnClickListener(listener);
        binding.tvAgreement.setOnClickListener(listener);

        // A bean with isRecharge() true hides the top image; otherwise it is shown.
        if (diamondBean.isRecharge()) {
            binding.ivTop.setVisibility(View.GONE);
        } else {
            binding.ivTop.setVisibility(View.VISIBLE);
        }
        binding.tvInfo.setText(content);

        initRV();
        regToWx();
        // This request is asynchronous; the default selection and price label are set only in its
        // success callback.
        requestGoogsList();
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                showDialog();
            } else if (v.getId() == R.id.tv_agreement) {
                // Builds a deep link whose webUrl is the host URL at index 0 plus the policy page
                // path and a title. ACTION_VIEW then opens it in whichever activity handles that
                // scheme.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/consume-policy&title=充值协议"));
                intent.putExtra("key.speak.from.page", "/activity/phone");
                startActivity(intent);
            } else if (v.getId() == R.id.tv_wx) {
                // payType is set before the null check, so a refused tap still changes it,
                // although no order is requested.
                payType = 1;
                if (goodBean == null) {
                    ToastUtil.showToast(getMActivity(), "请选择充值钻石数");
                    return;
                }
                requestOrder(goodBean.getGoodsId());
            } else if (v.getId() == R.id.tv_zfb) {
                payType = 2;
                if (goodBean == null) {
                    ToastUtil.showToast(getMActivity(), "请选择充值钻石数");
                    return;
                }
                requestOrder(goodBean.getGoodsId());
            }
        }
    };

    private void regToWx() {
        // The same app id string goes to createWXAPI and registerApp. requestWxPay sends through
        // this api instance, so this call must come first.
        api = WXAPIFactory.createWXAPI(getMActivity(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void initWindow() {
        //取得窗口属性
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //让背景黑色半透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;//高
        // The window fills the screen with bottom gravity, and the semi-transparent background
        // covers the rest.
        lp.gravity = Gravity.BOTTOM;//底部
        //点击空白可关闭
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        dialogWindow.setAttributes(lp);
    }

    public void initRV() {
        diamondAdapter = new DiamondAdapter();
        diamondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each tap moves the highlight, replaces goodBean and rewrites the price label
                // from that good's amount.
                diamondAdapter.setCurrentPosition(position);
                goodBean = diamondAdapter.getItem(position);
                binding.tvMoney.setText("支付：" + NumberUtils.getDoubleNum(goodBean.getAmount()) + "元");
            }
        });

        binding.rvDiamond.setLayoutManager(new LinearLayoutManager(getMActivity()));
        // The 10 dp item spacing is converted to pixels for the current screen.
        binding.rvDiamond.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getMActivity(), 10.0F)));
        binding.rvDiamond.setAdapter(diamondAdapter);
    }

    /**
     * 设置透明状态栏相关
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public RechargeViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity()))
                .get(RechargeViewModel.class);
    }

    /**
     * 获取物品列表
     */
    public void requestGoogsList() {
        viewModel.requestGoogsList(new RequestHandler<HeartBaseResponse<ArrayList<GoodBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getMActivity(), error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<GoodBean>> response) {
                // A result code of 0 means success; any other code shows the server's message as a
                // toast.
                if (response.getResultCode() == 0) {
                    ArrayList<GoodBean> data = response.getData();
                    diamondAdapter.setList(data);
                    // The first good is preselected so the user can pay without tapping. With an
                    // empty list goodBean stays as it was, which is null on first load, so pay
                    // taps show the selection toast.
                    if (!diamondAdapter.getData().isEmpty()) {
                        goodBean = diamondAdapter.getItem(0);
                        binding.tvMoney.setText("支付：" + NumberUtils.getDoubleNum(goodBean.getAmount()) + "元");
                    }
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }
        });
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
                    // Any payType other than 1 or 2 creates the order but requests no payment.
                    if (payType == 1) {
                        requestPayWX(orderBean.getOrderId());
                    } else if (payType == 2) {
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
                    PrepayBean data = response.getData();
                    // sendReq only hands the request to WeChat. The waiting dialog opens straight
                    // away, and the real result arrives later in handleWXCode.
                    requestWxPay(data);
                    showPayResult();
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }
        });
    }

    public void requestPayZFB(String orderId) {
        viewModel.requestPayZFB(orderId, new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getMActivity(), error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> response) {
                if (response.getResultCode() == 0) {
                    String data = response.getData();
                    // Follows the same pattern as WeChat: the order string goes to requestZFBPay,
                    // then the waiting dialog is shown.
                    requestZFBPay(data);
                    showPayResult();
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }
        });
    }

    /**
     * Copies the seven prepay fields one-to-one into a PayReq and sends it through the api created
     * in regToWx.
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

    public void requestZFBPay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {

        }
    }

    /**
     * The code follows the WeChat SDK convention: 0 is success and -2 is user cancel. Any other
     * code only closes the waiting dialog, with no report and no toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWXCode(WXPayEvent wxPayEvent) {
        KLog.e("dev", "WXPayEvent支付结果：" + wxPayEvent.getCode());
        normalMultipleTwoDialog.dismiss();
        if (wxPayEvent.getCode() == 0) {
            // Reports user id, a true flag, the order id and success true. The cancel branch below
            // differs only in the last flag.
            DataPointUtils.reportPayResult(viewModel.getUserInfo().getUserId(), true, orderBean.getOrderId(), true);
            dismiss();
            ARouter.getInstance().build("/activity/payresult").withString("orderId", orderBean.getOrderId()).navigation();
        } else if (wxPayEvent.getCode() == -2) {
            DataPointUtils.reportPayResult(viewModel.getUserInfo().getUserId(), true, orderBean.getOrderId(), false);
            ToastUtil.showToast(getMActivity(), "支付已取消");
        }
    }

    public void showPayResult() {
        // The cancel button closes this sheet and opens the problem page. The commit button closes
        // it and opens the pay result page for orderBean's id.
        normalMultipleTwoDialog = NormalMultipleDialog.newInstance("支付成功", "支付遇到问题", "正在等待支付结果...");
        normalMultipleTwoDialog.show(getMActivity().getSupportFragmentManager());
        normalMultipleTwoDialog.setDialogListener(new DialogOnClickListener() {
            @Override
            public void onCancelClick() {
                dismiss();
                ARouter.getInstance().build("/activity/problem").navigation();
            }

            @Override
            public void onCommitClick() {
                dismiss();
                ARouter.getInstance().build("/activity/payresult").withString("orderId", orderBean.getOrderId()).navigation();
            }
        });
    }

    public void showDialog() {
        // This local variable has the same name as the field but a different type,
        // NormalMultipleTwoDialog, so the field is left untouched.
        NormalMultipleTwoDialog normalMultipleTwoDialog =
                NormalMultipleTwoDialog.newInstance("确定", "再看看",
                        diamondBean.isRecharge() ? "现在充值，就可以继续和Ta互动了，确定要退出？" : "现在充值，享受首充专享价，确定退出吗？");
        normalMultipleTwoDialog.setDialogListener(new DialogOnClickListener() {
            @Override
            public void onCancelClick() {
                // Cancel reports window status 1 and leaves the recharge sheet open. Commit
                // reports 2 and dismisses it.
                DataPointUtils.reportWindowStatus(viewModel.getUserInfo().getUserId(), 1);
            }

            @Override
            public void onCommitClick() {
                DataPointUtils.reportWindowStatus(viewModel.getUserInfo().getUserId(), 2);
                dismiss();
            }
        });
        normalMultipleTwoDialog.show(getMActivity().getSupportFragmentManager());
    }


}
