/*
 * Lets the user search for users by keyword, page through the results and follow them from the
 * list. Every text change stores the keyword, resets the cursor and loads the first page.
 * Pull-to-refresh reloads the first page, and pull-up loads the next page while the last accepted
 * reply reported more. requestList is the single path to the search request. It stamps each call
 * with searchSeq, and only the reply whose stamp is still current updates cursor, hasMore and the
 * adapter, appending when isLoad is set and replacing otherwise. Follow taps go through
 * requestFollow, whose reply patches the matching row in place.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.SearchAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutInviteSearchBinding;
import com.fenvenix.modulemain.viewmodel.SearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChangeFollowBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

public class SearchDialog extends BaseDialogFragment<LayoutInviteSearchBinding, SearchViewModel> {

    public static SearchDialog newInstance() {
        Bundle args = new Bundle();
        SearchDialog fragment = new SearchDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chooses how requestList builds its request and treats the reply. true sends the saved cursor
     * and appends. false sends 0 and replaces the list.
     */
    public boolean isLoad;

    public SearchAdapter mAdapter;

    public String keyword;

    /**
     * Taken from the latest accepted reply. It is false until one arrives, so pull-up only closes
     * the footer before the first successful search.
     */
    public boolean hasMore;

    /**
     * Paging position returned with each accepted reply. It is sent only when isLoad is true, and
     * it is reset to 0 on each new keyword.
     */
    public long cursor = 0;

    /**
     * Counts list requests so that only the reply to the most recent one is applied.
     */
    private int searchSeq;

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_invite_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog_Full;
    }

    @Override
    public void initParam() {
        super.initParam();

        setBarStatus();
    }

    @Override
    public void initWindow() {
        Window dialogWindow  = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值

        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),  R.color._5A0B0919)));
        //设置宽高
        lp.width = -1;
        lp.height = -1;

        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public SearchViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(SearchViewModel.class);

    }


    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);

        mAdapter = new SearchAdapter();
        binding.rvInvite.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getActivity(), 20)));
        binding.rvInvite.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvInvite.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                // The row is looked up by its adapter position at click time, and a null entry
                // ends the click.
                UserInfoBean userInfo = mAdapter.getData().get(position);
                if (userInfo == null) {
                    return;
                }

                if (view.getId() == R.id.tv_invite) {
                    //关注
                    if (userInfo.getFollowStatus() == 0) {
                        requestFollow(position ,userInfo.getUserId(), 1);
                    }
                } else if (view.getId() == R.id.iv_avator) {//打开用户
                    // Opens the tapped user's profile on the fragment manager from
                    // getFragmentManager. This dialog stays open underneath.
                    ProfileDialog.newInstance(userInfo.getUserId(), 1, 1).show(getFragmentManager());
                }


            }
        });

        binding.srlInvite.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    // With no further page, the footer is closed at once so the load-more state
                    // ends without a request.
                    binding.srlInvite.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing isLoad requests the first page and makes the reply replace the list
                // instead of extending it.
                //下拉刷新
                isLoad = false;
                requestList();
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed character, starts a new first-page request.
                // Replies to earlier edits are dropped by the searchSeq check.
                keyword = s.toString();
                // cursor is cleared as well, though with isLoad false requestList sends 0 anyway.
                cursor = 0;
                isLoad = false;
                requestList();
            }
        });

        // ADJUST_NOTHING on both windows keeps the keyboard from resizing or panning either
        // layout. The activity's mode is changed too, and this class does not restore it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

    }


    /**
     * position is captured when the click happens. The reply updates the row whose user matches
     * userId when it arrives, if that user is still listed.
     */
    public void requestFollow(final int position, final String userId, int followType) {
        viewModel.requestChangeFollow(userId, followType, new RequestHandler<HeartBaseResponse<ChangeFollowBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getActivity(), msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ChangeFollowBean> data) {
                // A non-zero result code leaves the row unchanged and shows no message.
                if (data.getResultCode() == 0) {
                    // The row is found by user id rather than by the captured position, because
                    // the list may have been replaced or extended since the click. Only the first
                    // matching row is updated and redrawn.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        UserInfoBean userInfo = mAdapter.getData().get(i);
                        if (userInfo != null && TextUtils.equals(userInfo.getUserId(), userId)) {
                            userInfo.setFollowStatus(data.getData().getFollowStatus());
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    public void requestList() {
        // An empty or null keyword sends nothing, so clearing the search box leaves the previous
        // results on screen.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // Example: typing "a" then "ab" sends requests 1 and 2. If the reply to 1 arrives last, 1
        // != searchSeq and it is ignored.
        final int seq = ++searchSeq;
        // The cursor goes out as a string. A first page sends "0". A load-more sends the cursor
        // saved from the last accepted reply, for example "40" if that reply returned 40.
        viewModel.requestSearchUser(keyword, (isLoad ? cursor : 0) + "", new RequestHandler<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getContext(), msg);
                binding.srlInvite.finishLoadMore();
                binding.srlInvite.finishRefresh();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<UserInfoBean>> data) {
                // The indicators are closed for every reply, stale or not, so a superseded request
                // still ends a refresh or load in progress.
                binding.srlInvite.finishLoadMore();
                binding.srlInvite.finishRefresh();

                if (seq == searchSeq && data.getResultCode() == 0) {
                    cursor = data.getCursor();
                    hasMore = data.isHasMore();
                    ArrayList<UserInfoBean> datas = data.getData();

                    // isLoad is read when the reply arrives, not when the request was sent.
                    if (isLoad) {
                        mAdapter.addData(datas);
                    } else {
                        // setList swaps the whole list, so a refresh or a new keyword drops the
                        // earlier pages.
                        mAdapter.setList(datas);
                    }
                }
            }
        });

    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // android 6.0以上修改状态栏字体颜色为黑色
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
