/*
 * Shows a paged, pull-to-refresh list of chain items, fetching either the recommended feed (type
 * 1) or the chain list through the view model. The type arrives through fragment arguments;
 * initData builds the adapter, click routing, empty view and refresh/load-more listeners, then
 * requests the first page. Both request methods share cursor, hasMore and isLoad: isLoad picks
 * whether cursor or 0 is sent and whether the response replaces or extends the adapter data.
 */
package com.fenvenix.modulemain.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.DragonAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.FragmentMainBinding;
import com.fenvenix.modulemain.decoration.ItemDecoration;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.MainFragmentViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.db.DbHelper;
import io.heart.heart_im.db.entity.UserEntity;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.PreUtils;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.event.RefreshEvent;
import io.speak.mediator_bean.responsebean.ChainBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds to FragmentMainBinding and MainFragmentViewModel; binding, viewModel and mActivity come
 * from BaseFragment and are used from initData onward.
 */
public class MainFragment extends BaseFragment<FragmentMainBinding, MainFragmentViewModel> {

    public DragonAdapter mAdapter;
    public int type; //1推荐，其他为接龙列表
    /**
     * Paging cursor from the last successful response; it starts at 0 and is sent only for
     * load-more requests.
     */
    public long cursor;
    /**
     * Set only by a successful response, so it stays false until the first page arrives and
     * load-more just stops its animation before then.
     */
    public boolean hasMore;
    /**
     * True for an append request, false for a refresh; it is read both when the request is sent
     * and again when the response arrives, so the value at response time decides between append
     * and replace.
     */
    public boolean isLoad;
    /**
     * Starts false and follows onHiddenChanged, letting RefreshEvent reloads be skipped while the
     * fragment is hidden.
     */
    public boolean isHiddle;

    /**
     * @param type ：  1推荐，其他为接龙列表
     */
    public static MainFragment newInstance(int type) {
        // The type is stored under the "type" key that initData reads back.
        MainFragment mainFragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        // Tells BaseFragment which binding variable receives the view model.
        return BR.viewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only show/hide transitions update this flag.
        isHiddle = hidden;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // A visible fragment reloads from the first page on each RefreshEvent, delivered on the
        // main thread.
        if (!isHiddle) {
            requestRefresh();
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // Without arguments type keeps its field default 0 and the chain list is loaded; with
        // arguments but no "type" key it defaults to 1, the recommended feed.
        if (arguments != null) {
            type = arguments.getInt("type", 1);
        }
        // The user's gender and the list type are both handed to the adapter.
        int gender = viewModel.getUserInfo().getGender();
        mAdapter = new DragonAdapter(type, gender);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The 30dp spacing is converted to pixels for the current screen density.
        binding.rvList.addItemDecoration(new ItemDecoration(0, 0, 0, DensityUtil.dp2px(mActivity, 30)));
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which the request callbacks replace
                // or extend.
                ChainBean chainBean = mAdapter.getData().get(position);
                if (view.getId() == R.id.iv_avatar) {//点击头像进入聊天界面
                    UserInfoBean user1 = viewModel.getUserInfo();
                    UserInfoBean user2 = chainBean.getUser();
                    // TextUtils.equals compares the two ids, so tapping one's own avatar shows a
                    // toast instead of opening chat.
                    boolean equals = TextUtils.equals(user1.getUserId(), user2.getUserId());
                    if (equals) {
                        ToastUtil.showToast(mActivity, "不能和自己聊天哦");
                        return;
                    }
                    // The other user's id, name and avatar are saved locally before routing to the
                    // chat screen with that userId.
                    DbHelper.getInstance().saveUser(new UserEntity(user2.getUserId(), user2.getUserName(), user2.getAvatar()));
                    ARouter.getInstance().build("/activity/chat")
                            .withString("userId", user2.getUserId())
                            .navigation();

                } else if (view.getId() == R.id.cl_root) { //进入多人回答列表界面
                    // The list type is forwarded so the answer list opens in the same mode as this
                    // list.
                    ARouter.getInstance().build("/activity/qalist")
                            .withString("groupId", chainBean.getGroupId())
                            .withString("id", chainBean.getId())
                            .withInt("type", type)
                            .navigation();

                } else if (view.getId() == R.id.tv_answer) { //进入回答界面
                    if (chainBean.isCanAnswer()) {
                        // The flag defaults to false, so until something stores true under this
                        // key, answering goes to the notes page first; nothing here sets it.
                        boolean isRead = PreUtils.getBoolean(mActivity, Constants.KEY_FIRST_QNA_NOTE, false);
                        if (!isRead) {//第一次进入回答须知页面
                            ARouter.getInstance().build("/activity/answernotes")
                                    .withString("id", chainBean.getId())
                                    .navigation();
                        } else {//进入回答页面
                            ARouter.getInstance().build("/activity/answer")
                                    .withString("id", chainBean.getId())
                                    .navigation();
                        }
                    } else {
                        // When the item cannot be answered, a dialog offers sharing; confirming
                        // opens the share screen and cancelling does nothing.
                        NormalMultipleDialog normalMultipleDialog = NormalMultipleDialog.newInstance("分享", "下次一定", "当前组队次数已用完，分享可获得更多回答机会");
                        normalMultipleDialog.show(mActivity.getSupportFragmentManager());
                        normalMultipleDialog.setDialogListener(new DialogOnClickListener() {
                            @Override
                            public void onCommitClick() {
                                ARouter.getInstance().build("/activity/share").navigation();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    }
                } else if (view.getId() == R.id.iv_pic_one) {
                    // Every picture path becomes a LocalMedia so the previewer can swipe through
                    // all of them, starting at index 0 for the first image.
                    List<String> picPath = chainBean.getPicPath();
                    ArrayList<LocalMedia> previewList = new ArrayList<>();
                    for (int i = 0; i < picPath.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picPath.get(i));
                        previewList.add(localMedia);
                    }
                    ImageSelectUtils.preview(mActivity, 0, previewList);
                } else if (view.getId() == R.id.iv_pic_two) {
                    List<String> picPath = chainBean.getPicPath();
                    ArrayList<LocalMedia> previewList = new ArrayList<>();
                    for (int i = 0; i < picPath.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picPath.get(i));
                        previewList.add(localMedia);
                    }
                    // Same list as for the first image, but starting at index 1; with three paths,
                    // tapping the second image opens the preview on item 2 of 3.
                    ImageSelectUtils.preview(mActivity, 1, previewList);
                }
            }
        });

        // The adapter shows this 400dp-tall centered text whenever its data list is empty,
        // including after a refresh returns no items.
        TextView emptyTv = new TextView(mActivity);
        emptyTv.setText("当前还没有接龙，快去回答问题吧！");
        emptyTv.setTextSize(14f);
        emptyTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black50));
        emptyTv.setGravity(Gravity.CENTER);
        emptyTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mActivity, 400)));
        mAdapter.setEmptyView(emptyTv);

        binding.srlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without more pages no request is made and the load-more indicator is closed at
                // once.
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    binding.srlList.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isLoad is cleared so the first page is fetched and the result replaces the list
                // instead of being appended.
                isLoad = false;
                requestList();
            }
        });
        // The first page is requested as soon as the list is set up.
        requestRefresh();
    }

    public void requestList() {
        // type 1 uses the recommended feed; every other value uses the chain list.
        if (type == 1) {
            requestRecommend();
        } else {
            requestChainList();
        }
    }


    public void requestRefresh() {
        // Clearing isLoad makes the request send cursor 0 and replace the list with the response.
        isLoad = false;
        requestList();
    }

    public void requestChainList() {
        // Sends cursor 0 for a refresh and the stored cursor for load-more; for example, after a
        // page that returned cursor 42, load-more asks for 42.
        viewModel.requestChainList(isLoad ? cursor : 0, new RequestHandler<HeartBaseResponse<ArrayList<ChainBean>>>() {
            @Override
            public void onError(String error) {
                // On a request error both indicators are finished, because either a refresh or a
                // load-more may have started this call.
                ToastUtil.showToast(mActivity, error);
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ChainBean>> result) {
                // A result code of 0 is treated as success; only then are cursor and hasMore
                // updated, otherwise the list and paging state stay as they were.
                if (result.getResultCode() == 0) {
                    cursor = result.getCursor();
                    hasMore = result.isHasMore();
                    ArrayList<ChainBean> data = result.getData();
                    if (isLoad) {
                        binding.srlList.finishLoadMore();
                        // Load-more appends the new page; a refresh replaces the whole list and
                        // closes the refresh indicator instead.
                        mAdapter.addData(data);
                    } else {
                        binding.srlList.finishRefresh();
                        mAdapter.setList(data);
                    }
                } else {
                    binding.srlList.finishRefresh();
                    binding.srlList.finishLoadMore();
                }
            }
        });
    }

    public void requestRecommend() {
        // Same flow as requestChainList, using the recommended-feed request in the view model.
        viewModel.requestRecommend(isLoad ? cursor : 0, new RequestHandler<HeartBaseResponse<ArrayList<ChainBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ChainBean>> result) {
                // Success handling mirrors the chain list: paging state is updated and the page is
                // appended or replaces the list depending on isLoad.
                if (result.getResultCode() == 0) {
                    cursor = result.getCursor();
                    hasMore = result.isHasMore();
                    ArrayList<ChainBean> data = result.getData();
                    if (isLoad) {
                        binding.srlList.finishLoadMore();
                        mAdapter.addData(data);
                    } else {
                        binding.srlList.finishRefresh();
                        mAdapter.setList(data);
                    }
                } else {
                    binding.srlList.finishRefresh();
                    binding.srlList.finishLoadMore();
                }
            }
        });
    }

    @Override
    public MainFragmentViewModel initViewModel() {
        // The view model is scoped to this fragment through ViewModelProviders and built by a
        // shared factory given the application and the host activity.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(BaseApp.getInstance(), getActivity());
        return ViewModelProviders.of(this, factory).get(MainFragmentViewModel.class);
    }
}
