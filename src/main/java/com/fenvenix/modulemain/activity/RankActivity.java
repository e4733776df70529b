/*
 * Shows one of two leaderboards, picked by the "type" intent extra: 1 (also the default) gives the
 * 人气榜 board and any other value gives the 土豪榜 board. initParam reads the type, and initData styles
 * the screen for that board, issues that board's list request, builds the RecyclerView and asks
 * for the top entry. Both list requests fill the one shared adapter. The top-rank request fills
 * the header avatar, name and amount. The rule button reports a data point and opens a RuleDialog
 * with rule text for the current board.
 */
package com.fenvenix.modulemain.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.RankAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityRankBinding;
import com.fenvenix.modulemain.dialog.RuleDialog;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.RankViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.RankBean;
import io.speak.mediator_bean.responsebean.TopRankBean;

import java.util.ArrayList;

/**
 * desc   : 排行榜
 */
@Route(path = "/activity/rank")
public class RankActivity extends BaseActivity<ActivityRankBinding, RankViewModel> {

    /**
     * Shared by both list requests; each successful response replaces the whole list through
     * setNewInstance.
     */
    public RankAdapter mAdapter;
    /**
     * Board selector: 1 means the hot board and any other value the rich board. initData, the
     * click listener and requestTopRank all branch on it, so it must be set before initData runs.
     */
    public int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rank;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // An intent without the "type" extra falls back to 1 and opens the hot board.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initData() {
        super.initData();

        // setNavigationBarColor exists only from API 21, so older devices keep their default
        // navigation bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(mActivity, R.color.white));
        }

        binding.ivBack.setOnClickListener(listener);
        binding.tvRight.setOnClickListener(listener);

        // The two branches differ only in the title, color and image resources and in which list
        // request they issue. The title goes through the view model's LiveData, not straight into
        // a view.
        if (type == 1) {
            viewModel.lv_title.setValue("人气榜");
            binding.clRoot.setBackgroundColor(ContextCompat.getColor(mActivity, R.color._7E4CF5));
            binding.ivLabel.setImageResource(R.mipmap.icon_rank_label_rich);
            binding.ivFlow.setImageResource(R.mipmap.icon_rank_flow_rich);
            binding.ivAvatar.setBackgroundResource(R.mipmap.icon_rank_bottom_rich);
            // setUseShape is called on what setShapeSolidColor returns, so the pill background
            // takes the board's color.
            binding.tvMoney.setShapeSolidColor(ContextCompat.getColor(mActivity, R.color._6E38FA)).setUseShape();
            requestHotRank();
        } else {
            viewModel.lv_title.setValue("土豪榜");
            binding.clRoot.setBackgroundColor(ContextCompat.getColor(mActivity, R.color._F5A74C));
            binding.ivLabel.setImageResource(R.mipmap.icon_rank_label);
            binding.ivFlow.setImageResource(R.mipmap.icon_rank_flow);
            binding.ivAvatar.setBackgroundResource(R.mipmap.icon_rank_bottom);
            binding.tvMoney.setShapeSolidColor(ContextCompat.getColor(mActivity, R.color._E98B1E)).setUseShape();
            requestRichRank();
        }

        initRV();
        // The top-entry request is the same for both boards; the callback picks the hot or rich
        // part by type.
        requestTopRank();
    }

    public void initRV() {
        mAdapter = new RankAdapter();
        // Adds 10dp of item spacing, converted to pixels with the application context.
        binding.rvRank.addItemDecoration(new MyDecoration(DensityUtil.dp2px(BaseApp.getInstance(), 10)));
        binding.rvRank.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvRank.setAdapter(mAdapter);
    }

    /**
     * One listener serves both the back arrow and the right-hand rule text, and it dispatches on
     * the view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_right) {
                // The reported data point and the rule text both match the current board, and the
                // user id comes from the view model's user info.
                if (type == 1) {
                    DataPointUtils.reportHot(viewModel.getUserInfo().getUserId());
                    RuleDialog.newInstance("规则", getString(R.string.string_hot_rule), "").show(getSupportFragmentManager());
                } else {
                    DataPointUtils.reportRich(viewModel.getUserInfo().getUserId());
                    RuleDialog.newInstance("规则", getString(R.string.string_rich_rule), "").show(getSupportFragmentManager());
                }
            }
        }
    };

    /**
     * 人气榜
     */
    public void requestHotRank() {
        // A result code of 0 means success and the list goes straight to the adapter. Any other
        // code shows the server message, and a request error shows the error string as a toast.
        viewModel.requestHotRank(new RequestHandler<HeartBaseResponse<ArrayList<RankBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<RankBean>> response) {
                if (response.getResultCode() == 0) {
                    ArrayList<RankBean> list = response.getData();
                    mAdapter.setNewInstance(list);
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    /**
     * 土豪榜
     */
    public void requestRichRank() {
        // Handled the same way as requestHotRank; only the view model call differs.
        viewModel.requestRichRank(new RequestHandler<HeartBaseResponse<ArrayList<RankBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<RankBean>> response) {
                if (response.getResultCode() == 0) {
                    ArrayList<RankBean> list = response.getData();
                    mAdapter.setNewInstance(list);
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    /**
     * 榜首信息
     */
    public void requestTopRank() {
        // The response holds a hot-top and a rich-top entry, and only the one matching type is
        // shown. A null entry leaves the header as it was.
        viewModel.requestTopRank(new RequestHandler<HeartBaseResponse<TopRankBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<TopRankBean> response) {
                if (response.getResultCode() == 0) {
                    TopRankBean data = response.getData();
                    if (type == 1) {
                        TopRankBean.HotTopBean list = data.getHotTop();
                        if (list != null) {
                            // Loads the avatar with a border of width 1 in the board's color.
                            GlideUtils.loadRoundBoard(mActivity, list.getUser().getAvatar(), binding.ivAvatar,
                                    1, ContextCompat.getColor(mActivity, R.color._4C15CB));
                            binding.tvName.setText(list.getUser().getUserName());
                            // The hot board shows the diamonds received; for example, a totalPrice
                            // of 520 gives "收到520钻石".
                            binding.tvMoney.setText("收到" + list.getTotalPrice() + "钻石");
                        }
                    } else {
                        TopRankBean.RichTopBean list = data.getRichTop();
                        if (list != null) {
                            GlideUtils.loadRoundBoard(mActivity, list.getUser().getAvatar(), binding.ivAvatar,
                                    1, ContextCompat.getColor(mActivity, R.color._CB6915));
                            binding.tvName.setText(list.getUser().getUserName());
                            // The rich board shows the diamonds sent instead, for example
                            // "送出520钻石".
                            binding.tvMoney.setText("送出" + list.getTotalPrice() + "钻石");
                        }
                    }
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    @Override
    public RankViewModel initViewModel() {
        // The shared factory gets both the application and this activity. ViewModelProviders
        // returns the same RankViewModel instance for this activity across configuration changes.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(this.getApplication(), this);
        return ViewModelProviders.of(this, factory).get(RankViewModel.class);
    }
}
