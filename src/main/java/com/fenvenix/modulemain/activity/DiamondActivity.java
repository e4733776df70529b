/*
 * Shows the user's diamond balance and a list of goods to buy, and opens a PayDialog when a good
 * is tapped. Each onResume re-requests both the goods list and the account, so the balance and
 * list refresh whenever the screen comes back. The account response is kept in diamondBean, whose
 * recharge flag is read when a dialog opens. An agreement line holds two tappable spans: one opens
 * the recharge policy web page and one opens the common-questions route.
 */
package com.fenvenix.modulemain.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.DiamondListAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityDiamondBinding;
import com.fenvenix.modulemain.dialog.PayDialog;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.DiamondViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.DiamondBean;
import io.speak.mediator_bean.responsebean.GoodBean;

import java.util.ArrayList;

@Route(path = "/activity/diamond")
public class DiamondActivity extends BaseActivity<ActivityDiamondBinding, DiamondViewModel> {
    /**
     * Created in initRV; each successful goods response replaces its list.
     */
    public DiamondListAdapter diamondAdapter;
    /**
     * This stays null until the first successful account response and is replaced on each later
     * success.
     */
    public DiamondBean diamondBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_diamond;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("我的钻石");
        binding.ivBack.setOnClickListener(listener);
        binding.tvRight.setOnClickListener(listener);
        initView();
        initRV();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    private void initView() {
        // Span offsets are character indices into this text.
        SpannableString spanStr = new SpannableString("已阅读并同意《充值服务协议》，充值成功后到账可能会存在延迟，有问题请查看《常见问题》");
        // Indices 6 to 14 cover 《充值服务协议》: the six leading characters take indices 0 to 5, and the
        // eight-character title with its brackets runs from 6 up to, but not including, 14.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The ACTION_VIEW intent targets a deep-link URI whose webUrl query is
                // ApiConstant.getHostUrl(0) followed by the policy path and a title parameter.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/consume-policy&title=充值协议"));
                intent.putExtra("key.speak.from.page", "/activity/phone");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color._4FBDFF));
                ds.setUnderlineText(false);
            }
        }, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The range from length minus 6 to the end covers the last six characters, 《常见问题》, so this
        // span follows the end of the text even if earlier wording changes.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/activity/problem").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color._4FBDFF));
                ds.setUnderlineText(false);
            }
        }, spanStr.length() - 6, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap colour on the spans, and LinkMovementMethod lets a
        // ClickableSpan in a TextView receive taps.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreement.setText(spanStr);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.tv_right) {
                // The record tap is reported with the current user id before the app goes to the
                // pay-record route.
                DataPointUtils.reportRecord(viewModel.getUserInfo().getUserId());
                ARouter.getInstance().build("/activity/payrecord").navigation();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Both requests start on every resume and run independently, so either may finish first;
        // diamondBean keeps its old value until the account call succeeds.
        requestGoogsList();
        requestAccount();
    }

    public void requestAccount() {
        viewModel.requestDiamond(new RequestHandler<HeartBaseResponse<DiamondBean>>() {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(mActivity, errorMsg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<DiamondBean> response) {
                // A result code of 0 is success; any other code shows the server message and keeps
                // the old balance and diamondBean.
                if (response.getResultCode() == 0) {
                    diamondBean = response.getData();
                    // Concatenating with an empty string turns the points value into text for
                    // setText.
                    binding.tvNum.setText(diamondBean.getPoints() + "");
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    /**
     * 钻石列表
     */
    public void requestGoogsList() {
        viewModel.requestGoogsList(new RequestHandler<HeartBaseResponse<ArrayList<GoodBean>>>() {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(mActivity, errorMsg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<GoodBean>> response) {
                // On success the returned goods replace the adapter's whole list; otherwise the
                // current list stays and the message is shown as a toast.
                if (response.getResultCode() == 0) {
                    ArrayList<GoodBean> list = response.getData();
                    diamondAdapter.setList(list);
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    public void initRV() {
        diamondAdapter = new DiamondListAdapter();
        diamondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GoodBean goodBean = diamondAdapter.getData().get(position);
                // diamondBean is set only by a successful requestAccount response and stays null
                // until then. Its recharge flag is passed to the dialog, or false while it is null.
                PayDialog payDialog = PayDialog.newInstance(diamondBean != null && diamondBean.isRecharge(), goodBean);
                payDialog.show(mActivity.getSupportFragmentManager());
            }
        });
        diamondAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                GoodBean goodBean = diamondAdapter.getData().get(position);
                // A tap on a child view of a row opens the same PayDialog as a tap on the row,
                // with the same null-guarded recharge flag.
                PayDialog payDialog = PayDialog.newInstance(diamondBean != null && diamondBean.isRecharge(), goodBean);
                payDialog.show(mActivity.getSupportFragmentManager());
            }
        });
        binding.rvDiamond.setLayoutManager(new LinearLayoutManager(mActivity));
        // MyDecoration receives 15 dp converted to pixels for this screen's density.
        binding.rvDiamond.addItemDecoration(new MyDecoration(DensityUtil.dp2px(mActivity, 15)));
        binding.rvDiamond.setAdapter(diamondAdapter);
    }

    @Override
    public DiamondViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(DiamondViewModel.class);
    }
}
