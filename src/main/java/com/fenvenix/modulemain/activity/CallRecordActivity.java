/*
 * Lists the user's call records with pull-to-refresh and cursor-based paging, and starts a new
 * call when a child view in a record row is tapped. requestRefresh resets the cursor and runs on
 * every resume and every pull, and the adapter's load-more hook appends the next page from the
 * stored cursor. A sequence counter lets only the latest request's response touch the list, so a
 * stale page cannot overwrite a refresh. The static requestStartSingleChat and its two dialog
 * helpers take their view model as a parameter and find the foreground activity through AppManager
 * instead of using this instance.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.geetest.common.support.ContextCompat;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.CallRecordAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityCallRecordBinding;
import com.fenvenix.modulemain.dialog.ConvertTimeDialog;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.CallRecordViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyColorDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.SessionRequestBean;
import io.speak.mediator_bean.responsebean.CallBean;
import io.speak.mediator_bean.responsebean.ChatTimeBean;

import java.util.ArrayList;

@Route(path = "/activity/callrecord")
public class CallRecordActivity extends BaseActivity<ActivityCallRecordBinding, CallRecordViewModel> {
    /**
     * Chooses what happens when a page arrives: true (set by load-more) appends it, and false (set
     * by refresh) replaces the list.
     */
    public boolean isLoad;
    /**
     * Incremented once per request. Each callback compares the value it captured against this
     * field and drops itself if a newer request has started.
     */
    private int mRequestSeq;
    /**
     * Server-issued position of the next page; 0 asks for the first page. Only a successful
     * response with result code 0 updates it.
     */
    public long mCursor;
    public boolean hasMore;

    public CallRecordAdapter recordAdapter;
    public CallBean callBean;

    public NoDoubleClickListener listener=new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId()==R.id.iv_back){
                finish();
            }else if(v.getId()==R.id.tv_match){
                ARouter.getInstance().build("/activity/match").withString("type","1").navigation();
            }
        }
    };

    private void initRv() {
        // Adds a 1 dp divider between rows, converted to pixels for the current screen density.
        binding.rvRecord.addItemDecoration(new MyColorDecoration(DensityUtil.dp2px(mActivity,1.0F),ContextCompat.getColor(mActivity,R.color._1A7B80BE)));
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        // The constructor flag is false only for a user whose type is 4. The adapter decides what
        // that flag changes.
        recordAdapter = new CallRecordAdapter(viewModel.getUserInfo().getType()!=4);
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Keeps the tapped record in callBean, then reports the call and calls the
                // record's user with force 0, so a consume prompt may follow.
                callBean = recordAdapter.getData().get(position);
                DataPointUtils.reportCallWith(viewModel.getUserInfo().getUserId(),callBean.getUser().getUserId());
                //开始通话
                requestStartSingleChat(viewModel, callBean.getUser().getUserId(), callBean.getUser().getUserName(), callBean.getUser().getAvatar(), 0);
            }
        });
        binding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoad = true;
                requestChatList();
            }
        });
        // Load-more fires on its own near the end of the list, even when the first page does not
        // fill the screen.
        recordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        recordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        binding.srfList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRefresh();
            }
        });
    }

    private void requestRefresh() {
        // Load-more is turned off during a refresh so a scroll-triggered page cannot start from
        // the cursor being reset. A successful response turns it back on when hasMore is true.
        recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
        isLoad = false;
        mCursor = 0;
        requestChatList();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_call_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("通话记录");
        binding.ivBack.setOnClickListener(listener);
        binding.tvMatch.setOnClickListener(listener);
        initRv();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list, from cursor 0, when the user returns from a
        // call or the match screen.
        requestRefresh();
    }

    @Override
    public CallRecordViewModel initViewModel() {
        MainViewModelFactory factory=MainViewModelFactory.getInstance(getApplication(),this);
        return ViewModelProviders.of(this,factory).get(CallRecordViewModel.class);
    }

    public void requestChatList() {
        // Worked case: a load-more takes seq 3 and then a pull takes seq 4. When the load-more
        // response arrives, 3 != 4, so it is ignored and only the refresh response updates the
        // list.
        final int requestSeq = ++mRequestSeq;
        viewModel.requestChatList(mCursor,new RequestHandler<HeartBaseResponse<ArrayList<CallBean>>>() {
            @Override
            public void onError(String errorMsg) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                ToastUtil.showToast(mActivity, errorMsg);
                binding.srfList.setRefreshing(false);
                // After a request error, paging stays off until a later successful response turns
                // it back on.
                recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
                recordAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<CallBean>> response) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                binding.srfList.setRefreshing(false);
                // A non-zero result code stops the spinner and marks the load as failed, with no
                // message shown. The list and cursor stay unchanged.
                if (response.getResultCode() == 0) {
                    // Cursor and hasMore are stored before the list changes, so the next load-more
                    // continues from this page.
                    mCursor = response.getCursor();
                    hasMore = response.isHasMore();
                    ArrayList<CallBean> bean = response.getData();
                    if (!isLoad) {
                        recordAdapter.setList(bean);
                    } else {
                        recordAdapter.addData(bean);
                    }
                    if (hasMore) {
                        recordAdapter.getLoadMoreModule().loadMoreComplete();
                        recordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        recordAdapter.getLoadMoreModule().loadMoreEnd();
                        recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                    // The empty view follows the adapter's whole list after the merge, so an empty
                    // appended page still leaves earlier rows visible.
                    if(recordAdapter.getData().isEmpty()){
                        binding.clNull.setVisibility(View.VISIBLE);
                    }else {
                        binding.clNull.setVisibility(View.GONE);
                    }
                } else {
                    recordAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }
    /**
     * force is 0 on the first attempt and 1 after the user confirms in the consume dialog. The chat
     * screen starts its calls here too, with its own view model.
     */
    public static void requestStartSingleChat(BaseViewModel<BaseDataFactory> viewModel, String userId, String userName, String avatar, int force) {
        SessionRequestBean requestBean = new SessionRequestBean("", userId, force);
        viewModel.model.requestStartChat(requestBean,new RequestHandler<HeartBaseResponse<ChatTimeBean>>() {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(viewModel.mActivity, errorMsg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ChatTimeBean> response) {
                // Result codes: 0 opens the call screen with the user id, name and avatar as
                // extras, 30101 asks for confirmation and retries with force 1, 50101 offers the
                // convert-time dialog, and any other code shows the server message as a toast.
                if (response.getResultCode() == 0) {
                    ARouter.getInstance().build("/activity/call").withString("userId",userId)
                            .withString("userName",userName)
                            .withString("avatar",avatar).navigation();
                } else if (response.getResultCode() == 30101) {
                    // The retry goes back through this same method, so another 30101 response
                    // would prompt again.
                    showConsume(response.getMsg(), () -> requestStartSingleChat(viewModel, userId, userName, avatar, 1));
                } else if (response.getResultCode() == 50101) {
                    showConvert(response.getMsg());
                } else {
                    ToastUtil.showToast(viewModel.mActivity, response.getMsg());
                }
            }
        });
    }
    /**
     * Shows on whichever activity AppManager reports as current, which must be a FragmentActivity
     * or the cast throws ClassCastException. Cancel does nothing.
     */
    public static void showConsume(String msg, Runnable retry) {
        NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("确定","取消",msg);
        dialog.show(((FragmentActivity)AppManager.getAppManager().getCurrentActivity()).getSupportFragmentManager());
        dialog.setDialogListener(new DialogOnClickListener() {
                    @Override
                    public void onCommitClick() {
                        // Confirming repeats the request for the same user with force 1.
                        retry.run();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }
    /**
     * Follows the same current-activity rule as showConsume. Confirming opens ConvertTimeDialog on
     * the activity that is current at tap time, and no request is retried.
     */
    public static void showConvert(String msg) {
        NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("兑换","取消",msg);
        dialog.show(((FragmentActivity)AppManager.getAppManager().getCurrentActivity()).getSupportFragmentManager());
        dialog.setDialogListener(new DialogOnClickListener() {
                    @Override
                    public void onCommitClick() {
                        ConvertTimeDialog.newInstance().show(((FragmentActivity)AppManager.getAppManager().getCurrentActivity()).getSupportFragmentManager());
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }
}
