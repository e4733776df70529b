/*
 * Shows the user's companion-time balance and a list of goods that convert diamonds into time.
 * Every resume reloads the account into diamondBean and the goods list into the adapter. Loading
 * the list preselects its first item as goodBean, and tapping a row replaces it. The convert
 * button compares the account's points with the selected good's point price: enough points opens a
 * confirm dialog that calls requestConvertTime, which reloads the account on success, and too few
 * opens the recharge dialog.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.TimeAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityTimeBinding;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.dialog.RechargeDialog;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.TimeViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.TimeUtils;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.DiamondBean;
import io.speak.mediator_bean.responsebean.GoodBean;
import io.speak.mediator_bean.responsebean.OrderBean;

import java.util.ArrayList;

@Route(path = "/activity/time")
public class TimeActivity extends BaseActivity<ActivityTimeBinding, TimeViewModel> {

    public TimeAdapter timeAdapter;
    /**
     * Latest account from requestAccount; it is null until the first code-0 response, and
     * conversion does nothing while it is null.
     */
    public DiamondBean diamondBean;
    /**
     * Currently selected good: set to the first item when the list loads, replaced on row taps,
     * and null when the list comes back empty or null.
     */
    public GoodBean goodBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_time;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("我的陪伴时间");
        // All three views share one listener that drops rapid repeat taps and dispatches by view
        // id.
        binding.ivBack.setOnClickListener(listener);
        binding.tvRight.setOnClickListener(listener);
        binding.tvConvert.setOnClickListener(listener);
        initRV();
    }

    public void initRV() {
        timeAdapter = new TimeAdapter();
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter gets the position so it can mark the selection, and the bean is read
                // from the adapter's current data.
                timeAdapter.setCurrentPosition(position);
                goodBean = timeAdapter.getData().get(position);
            }
        });
        binding.rvTime.setLayoutManager(new LinearLayoutManager(mActivity));
        // Rows are spaced by 15 dp, converted to pixels for this device.
        binding.rvTime.addItemDecoration(new MyDecoration(DensityUtil.dp2px(mActivity, 15)));
        binding.rvTime.setAdapter(timeAdapter);
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_convert) {
                // Either request may still be pending or may have failed, so the tap does nothing
                // until both an account and a selected good exist.
                if (diamondBean == null || goodBean == null) {
                    return;
                }
                // Example: 120 points against a good priced at 100 opens the confirm dialog, while
                // 80 against 100 opens the recharge dialog instead.
                if (diamondBean.getPoints() >= goodBean.getPoint()) {
                    NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("确定", "取消", "确定兑换陪伴时间吗");
                    dialog.show(mActivity.getSupportFragmentManager());
                    dialog.setDialogListener(new DialogOnClickListener() {
                        @Override
                        public void onCommitClick() {
                            // goodBean is read when the user confirms, not when the dialog was
                            // opened.
                            requestConvertTime(goodBean.getGoodsId());
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    showRecharge();
                }
            } else if (v.getId() == R.id.tv_right) {
                // Records the consume-record data point with the current user id before opening
                // the record screen.
                DataPointUtils.reportConsumeRecord(viewModel.getUserInfo().getUserId());
                ARouter.getInstance().build("/activity/timerecord").navigation();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Both are reloaded on each resume, so a selection made before leaving is reset to the
        // first item once the list returns.
        requestAccount();
        requestGoogsList();
    }

    public void requestAccount() {
        viewModel.requestDiamond(new RequestHandler<HeartBaseResponse<DiamondBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<DiamondBean> response) {
                if (response.getResultCode() == 0) {
                    diamondBean = response.getData();
                    // chatTime is passed through TimeUtils.secToMinute for display, and appending
                    // the empty string turns the result into text.
                    binding.tvTime.setText(TimeUtils.secToMinute(diamondBean.getChatTime()) + "");
                    binding.tvDiamond.setText("当前账户钻石数量：" + diamondBean.getPoints());
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    public void requestConvertTime(String goodsId) {
        viewModel.requestConvertTime(goodsId, new RequestHandler<HeartBaseResponse<OrderBean>>() {
            @Override
            public void onError(String message) {
                // Both callbacks re-enable the convert button, on error and on any response.
                binding.tvConvert.setEnabled(true);
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<OrderBean> response) {
                binding.tvConvert.setEnabled(true);
                if (response.getResultCode() == 0) {
                    ToastUtil.showToast(mActivity, "兑换成功");
                    // Reloads the account so the time and diamond figures show the values after
                    // the conversion.
                    requestAccount();
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    public void requestGoogsList() {
        viewModel.requestGoogsList(new RequestHandler<HeartBaseResponse<ArrayList<GoodBean>>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<GoodBean>> response) {
                if (response.getResultCode() == 0) {
                    ArrayList<GoodBean> goodBeans = response.getData();
                    timeAdapter.setList(goodBeans);
                    // The adapter now holds the new list, so item 0 is read back from it; an empty
                    // or null list clears the selection.
                    goodBean = goodBeans == null || goodBeans.isEmpty() ? null : timeAdapter.getItem(0);
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    public void showRecharge() {
        // Reached only from the convert branch, which has already checked that goodBean and
        // diamondBean are non-null; the message states the good's minutes and its diamond price.
        String d = "兑换：" + goodBean.getNum() + "分钟的加时卡，需要" + goodBean.getPoint() + "钻石";
        RechargeDialog dialog = RechargeDialog.newInstance(diamondBean, d);
        dialog.show(mActivity.getSupportFragmentManager());
    }

    @Override
    public TimeViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        // The shared factory receives the application and this activity, and the provider keeps
        // the view model across configuration changes.
        return ViewModelProviders.of(this, factory).get(TimeViewModel.class);
    }
}
