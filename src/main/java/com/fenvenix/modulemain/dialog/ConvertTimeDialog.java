/*
 * Lets the user spend diamond points on an add-time item chosen from a list, in a full-screen
 * bottom dialog. Each time the fragment resumes it fetches the account balance and the list of
 * items, and it preselects the first item. The convert button does nothing until both are loaded.
 * If the balance covers the selected item's cost, the user confirms and requestConvertTime runs;
 * otherwise RechargeDialog opens with the cost and the balance. A successful conversion posts
 * ConvertSuccessEvent and closes the dialog, while a refused one shows the server message and then
 * the recharge dialog.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.TimeConvertAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutConvertTimeBinding;
import com.fenvenix.modulemain.event.ConvertSuccessEvent;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.ConvertTimeViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.DiamondBean;
import io.speak.mediator_bean.responsebean.GoodBean;
import io.speak.mediator_bean.responsebean.OrderBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ConvertTimeDialog extends BaseDialogFragment<LayoutConvertTimeBinding,
        ConvertTimeViewModel> {

    /**
     * The balance from requestAccount; it is null until the first successful reply, and conversion
     * is blocked while it is null.
     */
    public DiamondBean diamondBean;
    public TimeConvertAdapter timeAdapter;
    /**
     * The selected item: set to the first entry after each list load (or null if the list is
     * empty), and replaced when a row is tapped.
     */
    public GoodBean goodBean;

    /**
     * No arguments are needed; the dialog fetches everything it shows.
     */
    public static ConvertTimeDialog newInstance() {

        Bundle bundle = new Bundle();
        ConvertTimeDialog dialog = new ConvertTimeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }


    @Override
    public void initData() {
        super.initData();
        // Both views share one listener, which dispatches by view id.
        binding.ivClose.setOnClickListener(listener);
        binding.tvConvert.setOnClickListener(listener);
        initRV();
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }


    /**
     * Optional; only onCancelClick is ever invoked, from the close icon, and only when a listener
     * has been set.
     */
    public DialogOnClickListener dialogListener;

    public DialogOnClickListener getDialogListener() {
        return dialogListener;
    }

    public void setDialogListener(DialogOnClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    public void initRV() {
        timeAdapter = new TimeConvertAdapter();
        // Passes the tapped position to the adapter and stores that item, so the next convert uses
        // it.
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                timeAdapter.setCurrentPosition(position);
                goodBean = timeAdapter.getData().get(position);
            }
        });
        binding.rvTime.setLayoutManager(new LinearLayoutManager(getMActivity()));
        binding.rvTime.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getMActivity(), 10)));
        binding.rvTime.setAdapter(timeAdapter);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_convert_time;
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(wlp);
    }


    /**
     * Both requests run again on every resume, so the balance and the list are refreshed, and
     * reloading the list resets the selection to the first item.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestAccount();
        requestGoogsList();
    }


    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                if (dialogListener != null) {
                    dialogListener.onCancelClick();
                }
                dismiss();
            } else if (v.getId() == R.id.tv_convert) {
                // Waits until both the balance and a selected item are available.
                if (diamondBean == null || goodBean == null) {
                    return;
                }
                // For example, a balance of 120 against a cost of 100 leads to the confirmation,
                // while a balance of 80 opens the recharge dialog.
                if (diamondBean.getPoints() >= goodBean.getPoint()) {
                    NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("确定", "取消",
                            "确定兑换陪伴时间吗");
                    dialog.show(getMActivity().getSupportFragmentManager());
                    dialog.setDialogListener(new DialogOnClickListener() {
                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onCommitClick() {
                            requestConvertTime();
                        }
                    });
                } else {
                    showRecharge();
                }
            }
        }
    };


    /**
     * On success it stores the balance and shows it; a non-zero result code keeps the previous
     * diamondBean and shows the message.
     */
    public void requestAccount() {
        viewModel.requestDiamond(new RequestHandler<HeartBaseResponse<DiamondBean>>() {
            @Override
            public void onSucceed(HeartBaseResponse<DiamondBean> response) {
                if (response.getResultCode() == 0) {
                    diamondBean = response.getData();
                    binding.tvDiamond.setText("当前账户钻石数量：" + diamondBean.getPoints());
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getMActivity(), msg);
            }
        });
    }

    public void requestConvertTime() {
        // Records the click with the user id, the getCallTime() value and the balance before the
        // conversion request is sent.
        DataPointUtils.reportClickConvert(viewModel.getUserInfo().getUserId(), getCallTime() + "", diamondBean.getPoints() + "");
        viewModel.requestConvertTime(goodBean.getGoodsId(), new RequestHandler<HeartBaseResponse<OrderBean>>() {
            @Override
            public void onSucceed(HeartBaseResponse<OrderBean> response) {
                // The button is enabled again on every reply, success or error.
                binding.tvConvert.setEnabled(true);
                if (response.getResultCode() == 0) {
                    // Shown centered with a duration argument of 5000, on the application instance
                    // rather than the activity.
                    ToastUtil.showToastGravity(BaseApp.getInstance(), "兑换成功", Gravity.CENTER, 5000);
                    EventBus.getDefault().post(new ConvertSuccessEvent());
                    dismiss();
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                    // A refused conversion goes on to offer a recharge for the same item.
                    showRecharge();
                }
            }

            @Override
            public void onError(String msg) {
                binding.tvConvert.setEnabled(true);
                ToastUtil.showToast(getMActivity(), msg);
            }
        });
    }

    public void requestGoogsList() {
        viewModel.requestGoogsList(new RequestHandler<HeartBaseResponse<ArrayList<GoodBean>>>() {
            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<GoodBean>> response) {
                if (response.getResultCode() == 0) {
                    ArrayList<GoodBean> list = response.getData();
                    timeAdapter.setList(list);
                    // Preselects the first item so convert works without a tap; an empty list
                    // clears the selection.
                    goodBean = timeAdapter.getData().isEmpty() ? null : timeAdapter.getItem(0);
                } else {
                    ToastUtil.showToast(getMActivity(), response.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getMActivity(), msg);
            }
        });

    }


    /**
     * Same status bar setup as the channel dialog: a transparent bar over full-screen content,
     * with dark icons on API 23 and above.
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Always returns 0 here; its value is only passed to the click report.
     */
    public long getCallTime() {
        return 0;
    }

    /**
     * Builds the title from the selected item's count of minutes and its diamond cost. For
     * example, num 30 and point 100 produce a title containing 30 and 100. The current balance is
     * passed along to RechargeDialog.
     */
    public void showRecharge() {
        String title = "兑换：" + goodBean.getNum() + "分钟的加时卡，需要" + goodBean.getPoint() + "钻石";
        RechargeDialog.newInstance(diamondBean, title).show(getMActivity().getSupportFragmentManager());
    }

    @Override
    public ConvertTimeViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(ConvertTimeViewModel.class);
    }

}
