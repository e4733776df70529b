/*
 * Shows the user's published posts in a paged, pull-to-refresh list, along with how many posts are
 * still allowed today. initData builds the adapter and the refresh layout, then starts an
 * automatic refresh and the quota check. requestList shares the fields isLoad, cursor and hasMore
 * with the refresh listener. A refresh asks for cursor 0 and replaces the list, while a load-more
 * passes the last cursor and appends. Deleting an item calls the view model and, on success,
 * changes the item's status and redraws that row.
 */
package com.fenvenix.modulemain.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.PublishedAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityPublishedBinding;
import com.fenvenix.modulemain.viewmodel.PublishedViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.CheckPublishBean;
import io.speak.mediator_bean.responsebean.PublishedBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/published")
public class PublishedActivity extends BaseActivity<ActivityPublishedBinding, PublishedViewModel> {
    /**
     * Paging cursor from the last successful list response; it is sent back only with load-more
     * requests.
     */
    public long cursor;
    public PublishedAdapter mAdapter;
    /**
     * True when the current request is a load-more and false for a refresh. requestList reads it
     * to pick the cursor and again in the callback to decide between appending and replacing.
     */
    public boolean isLoad;
    /**
     * Comes from the last successful response. It is false by default, so a load-more before any
     * successful response just closes the footer.
     */
    public boolean hasMore;

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        intoPage("Click");
        viewModel.lv_title.setValue("已发布");
        binding.ivBack.setOnClickListener(listener);
        // Spacing between items is 10 dp, converted to pixels.
        binding.rvPublish.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getApplication(), 10)));
        mAdapter = new PublishedAdapter(viewModel.getUserInfo());
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    requestMarkDelete(position);
                }
            }
        });
        binding.rvPublish.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvPublish.setAdapter(mAdapter);
        binding.srlPublish.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no more pages, the footer is closed at once so the loading indicator does
                // not stay on screen.
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    binding.srlPublish.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoad = false;
                requestList();
            }
        });
        // autoRefresh fires onRefresh above, which makes the first list request; the quota request
        // runs alongside it.
        binding.srlPublish.autoRefresh();
        requestCheckPublish();
    }

    public void requestCheckPublish() {
        viewModel.requestCheckPublish(new RequestHandler<HeartBaseResponse<CheckPublishBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<CheckPublishBean> baseBean) {
                // Result code 0 means success. Any other code shows the server's message instead.
                if (baseBean.getResultCode() == 0) {
                    String text = "今天剩余 " + baseBean.getData().getRemained() + " 条";
                    // highlight the remaining count
                    Spannable spanText = new SpannableString(text);
                    // All three spans cover the same fixed range, index 4 inclusive to 6
                    // exclusive, however many digits the count has. The size 18 is in dip because
                    // the second argument is true.
                    spanText.setSpan(new AbsoluteSizeSpan(18, true), 4, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new StyleSpan(Typeface.BOLD), 4, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#CC191956")), 4, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvRight.setText(spanText);
                } else {
                    ToastUtil.showToast(mActivity, baseBean.getMsg());
                }
            }
        });
    }

    public void requestList() {
        // A refresh passes 0 as the cursor to start from the first page. A load-more passes the
        // cursor from the previous response.
        viewModel.requestList(isLoad ? cursor : 0, new RequestHandler<HeartBaseResponse<ArrayList<PublishedBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
                // Both indicators are closed, so whichever one started the request stops.
                binding.srlPublish.finishRefresh();
                binding.srlPublish.finishLoadMore();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<PublishedBean>> baseBean) {
                if (baseBean.getResultCode() == 0) {
                    // Cursor and hasMore are overwritten only on result code 0. A failed response
                    // leaves the earlier paging state in place.
                    cursor = baseBean.getCursor();
                    hasMore = baseBean.isHasMore();
                    ArrayList<PublishedBean> list = baseBean.getData();
                    if (isLoad) {
                        binding.srlPublish.finishLoadMore();
                        mAdapter.addData(list);
                    } else {
                        binding.srlPublish.finishRefresh();
                        // setList replaces the adapter data on refresh, while addData above
                        // appends it for a load-more.
                        mAdapter.setList(list);
                    }
                } else if (isLoad) {
                    binding.srlPublish.finishLoadMore();
                } else {
                    binding.srlPublish.finishRefresh();
                }
                // The empty view is set after every successful callback, whatever the result code,
                // and the adapter shows it only while it holds no items.
                mAdapter.setEmptyView(R.layout.layout_empty_published);
            }
        });
    }

    public void requestMarkDelete(int position) {
        // The bean is captured now, so the callback updates this same object even if the list
        // changes while the request runs.
        PublishedBean bean = mAdapter.getData().get(position);
        viewModel.requestMarkDelete(bean.getId(), new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse baseBean) {
                if (baseBean.getResultCode() == 0) {
                    // The item stays in the list with its status set to 0 rather than being
                    // removed.
                    bean.setStatus(0);
                    // The row is looked up again with indexOf instead of reusing position, because
                    // a refresh in the meantime can move or drop it. A negative index means it is
                    // gone and nothing is redrawn.
                    int index = mAdapter.getData().indexOf(bean);
                    if (index >= 0) {
                        mAdapter.notifyItemChanged(index);
                    }
                } else {
                    ToastUtil.showToast(mActivity, baseBean.getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(String input) {
        switch (input) {
            case "app.switch.front":
                // Every subscriber receives these events, so tracking runs only when this activity
                // is the one on top.
                if (AppManager.getAppManager().getCurrentActivity() instanceof PublishedActivity) {
                    intoPage("Frontground");
                }
                break;
            case "app.switch.back":
                if (AppManager.getAppManager().getCurrentActivity() instanceof PublishedActivity) {
                    outPage("Background");
                }
                break;
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_published;
    }

    @Override
    public PublishedViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(PublishedViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The close event is sent after the parent's onDestroy has run.
        outPage("Close");
    }

    /**
     * Sends one tracking event with the user id, the current time in milliseconds as a string,
     * page name MsgPublished and the given action. The view model's user info must be available.
     */
    public void intoPage(String action) {
        DataTrackHelper.trackWithParam("Into_Page", "UserID", viewModel.getUserInfo().getUserId(),
                "Time", System.currentTimeMillis() + "", "PageName", "MsgPublished", "Action", action);
    }

    public void outPage(String action) {
        DataTrackHelper.trackWithParam("Out_Page", "UserID", viewModel.getUserInfo().getUserId(),
                "Time", System.currentTimeMillis() + "", "PageName", "MsgPublished", "Action", action);
    }
}
