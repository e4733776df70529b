/*
 * Shows a channel screen with two cursor-paged lists, a horizontal strip of online users and a
 * vertical list of friends' channels, both loaded through ChannelViewModel. requestRefresh resets
 * both lists to their first page and is reached from onResume (at most once per second),
 * pull-to-refresh, a delayed OnlineRefreshEvent and CreateChannelEvent. The friend list loads its
 * next page from the refresh layout's load-more callback. The online strip loads its next page
 * when a rightward scroll stops on its last fully visible item. Entering a room goes through
 * requestEnter, which lazily creates one ChatRoomManager that onDestroy releases.
 */
package com.fenvenix.modulemain.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.ChannelFriendAdapter;
import com.fenvenix.modulemain.adapter.OnlineUserAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.FragmentChannelBinding;
import com.fenvenix.modulemain.dialog.CreateRoomDialog;
import com.fenvenix.modulemain.dialog.GreetDialog;
import com.fenvenix.modulemain.dialog.InviteFriendDialog;
import com.fenvenix.modulemain.dialog.ProfileDialog;
import com.fenvenix.modulemain.enumtype.ChannelType;
import com.fenvenix.modulemain.enumtype.EnterType;
import com.fenvenix.modulemain.event.CreateChannelEvent;
import com.fenvenix.modulemain.event.OnlineRefreshEvent;
import com.fenvenix.modulemain.presenter.ChatRoomManager;
import com.fenvenix.modulemain.viewmodel.ChannelViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.PreUtils;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelFragment extends BaseFragment<FragmentChannelBinding, ChannelViewModel> {
    public OnlineUserAdapter onlineUserAdapter;
    public ChannelFriendAdapter friendAdapter;
    /**
     * Set by onScrolled and true only while the latest horizontal delta is positive, so a next
     * page is fetched only when the user scrolled rightward into the end, not when the strip
     * merely rests there.
     */
    public boolean isSlidingToLast = false;
    public static final int REQUEST_CODE_SCAN = 200;
    /**
     * Only indices 0 and 1 are read, and both are requested together before the greet dialog
     * opens.
     */
    public static final String[] REQUESTED_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * When true, the next online request sends onlineCursor and its response is appended; when
     * false it sends 0 and the response replaces the strip.
     */
    public boolean onlineIsLoad = false;
    /**
     * When true, the next friend request sends friendCursor and appends; when false it sends "0"
     * and replaces the list.
     */
    public boolean friendIsLoad = false;
    /**
     * Copied from the last successful response and false until then, so no later page is requested
     * before a first page has succeeded.
     */
    public boolean onlineHasMore;
    public boolean friendHasMore;

    /**
     * Five-second timer that hides the tip; hideTips disposes and nulls it, and onDestroy disposes
     * it.
     */
    public Disposable timerDisposable;
    /**
     * Created on the first requestEnter and reused for every later entry.
     */
    public ChatRoomManager chatRoomManager;

    // 上一次的请求用
    public boolean isCanRequest = false;
    /**
     * True from the moment requestChannelOnline sends until its response or error arrives; the
     * OnlineRefreshEvent timer skips its refresh while this is set.
     */
    public boolean onlineRefreshLock = false;

    /**
     * Numeric cursor from the last successful online response, sent as a decimal string only while
     * onlineIsLoad is set.
     */
    public long onlineCursor = 0;
    /**
     * Null until the first friend page succeeds. After that it holds whatever cursor string the
     * server last returned.
     */
    public String friendCursor;
    /**
     * Epoch milliseconds of the last accepted resume refresh; starting at 0 lets the first resume
     * always pass the one-second check.
     */
    public long lastTime = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_channel;
    }

    /**
     * All four views share one NoDoubleClickListener, which picks its action by view id.
     */
    private void initListener() {
        binding.tvHistory.setOnClickListener(listener);
        binding.ivAdd.setOnClickListener(listener);
        binding.ivScan.setOnClickListener(listener);
        binding.ivGohome.setOnClickListener(listener);
    }

    /**
     * Only wires handlers and adapters; no data request is made here, because the first load comes
     * from onResume.
     */
    @Override
    public void initData() {
        super.initData();
        initListener();
        initRvOnline();
        initRvFriend();
        KLog.e("devtag", "创建2");
    }

    private void initRvFriend() {
        binding.rvFriend.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getActivity(), 5)));
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendAdapter = new ChannelFriendAdapter();
        friendAdapter.setAnimationEnable(true);
        binding.rvFriend.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's data directly, and a null entry is ignored
                // rather than entering a room.
                ChannelBean bean = friendAdapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                // The chat room id and channel id come from the tapped bean; requestEnter forwards
                // only these two ids to ChatRoomManager.
                requestEnter(bean.getChatRoomId(), bean.getId(), EnterType.ENTEREXIST, "Friend_is_playing");
            }
        });

        binding.srfChannel.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no further page the spinner is closed at once, so the layout does not wait
                // for a response that is never requested.
                if (friendHasMore) {
                    // Set before the request so that its response is appended instead of replacing
                    // the list.
                    friendIsLoad = true;
                    KLog.e("devtag", "加载数据1");
                    requestChannelFriend();
                } else {
                    binding.srfChannel.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                KLog.e("devtag", "刷新数据1");
                // Pull-to-refresh on this layout reloads the online strip as well as the friend
                // list.
                requestRefresh();
            }
        });
    }

    private void initRvOnline() {
        onlineUserAdapter = new OnlineUserAdapter();
        binding.rvOnline.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvOnline.setAdapter(onlineUserAdapter);
        onlineUserAdapter.setDoubleClickCallback(new OnlineUserAdapter.DoubleClickCallback() {
            @Override
            public void onClickCallBack(UserInfoBean bean) {
                if (bean == null) {
                    return;
                }
                // Opens the profile of the tapped user; the two 1 arguments are passed as they
                // are.
                ProfileDialog profileDialog = ProfileDialog.newInstance(bean.getUserId(),
                        1, 1);
                profileDialog.show(getActivity().getSupportFragmentManager());
            }

            @Override
            public void onDoubleClickCallBack(UserInfoBean bean) {
                // Runs before the null check, so any double tap dismisses the tip.
                hideTips();
                if (bean == null) {
                    return;
                }
                // Offline users are stopped with a toast before any permission prompt appears.
                if (!bean.isOnlineStatus()) {
                    ToastUtil.showToast(getActivity(), "好友当前不在线，无法跟Ta打招呼哦");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // requestEachCombined emits one Permission that is granted only if both are
                // granted; on denial nothing is shown.
                rxPermissions
                        .requestEachCombined(REQUESTED_PERMISSIONS[0], REQUESTED_PERMISSIONS[1])
                        .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    GreetDialog greetDialog = GreetDialog.newInstance(bean);
                                    greetDialog.show(getFragmentManager());
                                }
                            }
                        });
            }
        });

        binding.rvOnline.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With 10 items, the page request can fire only when item 9 is fully on screen and
                // scrolling has stopped.
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                if (newState == recyclerView.SCROLL_STATE_IDLE
                        // 到达底部
                        && lastVisibleItem == layoutManager.getItemCount() - 1
                        // 是滑动到底部
                        && isSlidingToLast
                        //有下一页更新
                        && onlineHasMore
                        // 上一次请求已结束
                        && isCanRequest) {
                    // Cleared before the request so further idle events cannot start a second
                    // page; both callbacks of requestChannelOnline set it back to true.
                    isCanRequest = false;
                    onlineIsLoad = true;
                    requestChannelOnline();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx is the delta of this scroll step only, so the flag reflects the most recent
                // direction.
                if (dx > 0) {
                    //大于0表示，正在向右滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向左滚动
                    isSlidingToLast = false;
                }
            }
        });
    }

    // 实现listener
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The scan screen is started for a result tagged REQUEST_CODE_SCAN, passing mActivity
            // as the host.
            if (v.getId() == R.id.iv_scan) {
                ARouter.getInstance()
                        .build("/activity/scan")
                        .navigation(mActivity, REQUEST_CODE_SCAN);
            } else if (v.getId() == R.id.iv_add) {
                InviteFriendDialog inviteFriendDialog = InviteFriendDialog.newInstance();
                inviteFriendDialog.show(getFragmentManager());
            } else if (v.getId() == R.id.tv_history) {
                ARouter.getInstance()
                        .build("/activity/historychannel")
                        .navigation();
            }else if(v.getId() == R.id.iv_gohome){
                // The home icon does not open a dialog itself; requestPreCheck chooses between the
                // create and invite dialogs.
                requestPreCheck();
            }
        }
    };

    public static ChannelFragment newInstance() {
        Bundle args = new Bundle();
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*********
     * View层的逻辑
     *****************/
    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    /********
     * MVVM模式特有的，用来关联 ViewModel 和 View
     ********************************/
    @Override
    public ChannelViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(
                BaseApp.getInstance(),
                getActivity());

        // Scoped to this fragment, so other fragments of the same activity get a separate
        // ChannelViewModel.
        ChannelViewModel baseViewModel = ViewModelProviders.of(this, factory).get(ChannelViewModel.class);
        return baseViewModel;
    }

    /********
     * 生命周期的方法尽量少用
     ********************************/

    @Override
    public void onResume() {
        super.onResume();
        // 加个防抖
        if (System.currentTimeMillis() - lastTime < 1000) {
            return;
        }
        lastTime = System.currentTimeMillis();
        requestRefresh();
    }

    /**
     * Resets both load flags, so both requests ask for the first page and both responses replace
     * their lists instead of appending. Pull-to-refresh, resume and channel creation all go
     * through here.
     */
    private void requestRefresh() {
        // Both load flags must be cleared before their request is sent, because each request reads
        // its flag to choose between cursor and first page.
        onlineIsLoad = false;
        // Reopens the online paging gate even if an earlier page request has not yet answered.
        isCanRequest = true;
        requestChannelOnline();

        KLog.e("devtag", "加载数据2");

        friendIsLoad = false;
        requestChannelFriend();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending timers are cancelled so their callbacks do not run after the fragment is
        // destroyed.
        if (onlieDisposable != null && !onlieDisposable.isDisposed()) {
            onlieDisposable.dispose();
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (chatRoomManager != null) {
            chatRoomManager.release();
        }
    }

    /**
     * Pending one-second delay started by OnlineRefreshEvent; it stays non-null after firing but
     * reports disposed once the timer has emitted and completed.
     */
    public Disposable onlieDisposable;

    /**
     * 刷新数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFollowIM(OnlineRefreshEvent event) {
        // 和上一次一个间隔再请求
        if (onlieDisposable != null && !onlieDisposable.isDisposed()) {
            // Events arriving during the pending second are dropped; events at 0, 300 and 900 ms
            // lead to a single refresh near 1000 ms.
            return;
        }

        onlieDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // If an online request is still in flight when the timer fires, this refresh
                    // is skipped, not postponed.
                    if (!onlineRefreshLock) {
                        KLog.e("devtag", "刷新数据2");
                        requestRefresh();
                    }
                });
    }

    public void requestChannelFriend() {
        // A first page sends the string "0"; a later page sends the cursor string from the last
        // success, which exists because friendHasMore is only true after one.
        viewModel.requestChannelFriend(friendIsLoad ? friendCursor : "0", new RequestHandler<HeartBaseResponse<ArrayList<ChannelBean>>>() {
            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ChannelBean>> data) {
                // A result code of 0 counts as success; any other code shows the server message
                // and closes both spinners.
                if (data.getResultCode() == 0) {
                    friendCursor = data.getCursorString();
                    friendHasMore = data.isHasMore();
                    ArrayList<ChannelBean> beans = data.getData();
                    ArrayList<ChannelBean> arrayList = new ArrayList<>();
                    // Entries whose id equals Constants.NEW_CHANNEL are dropped, so a page may
                    // show fewer items than the server sent, or none.
                    for (int i = 0; i < beans.size(); i++) {
                        ChannelBean bean = beans.get(i);
                        // 过滤掉 NEW_CHANNEL
                        if (TextUtils.equals(bean.getId(), Constants.NEW_CHANNEL)) {
                            continue;
                        }
                        arrayList.add(bean);
                    }

                    // Only the spinner matching the current action is closed: refresh for a first
                    // page, load-more for a later one.
                    if (!friendIsLoad) {
                        binding.srfChannel.finishRefresh();
                        friendAdapter.setList(arrayList);
                    } else {
                        binding.srfChannel.finishLoadMore();
                        friendAdapter.addData(arrayList);
                    }
                } else {
                    ToastUtil.showToast(getActivity(), data.getMsg());
                    // On failure both are closed, because this branch does not check which action
                    // started the request.
                    binding.srfChannel.finishRefresh();
                    binding.srfChannel.finishLoadMore();
                }
                // The empty view follows the adapter's whole contents after every outcome, so a
                // failed later page with items already shown keeps it hidden.
                setNullFriend();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getActivity(), msg);
                binding.srfChannel.finishRefresh();
                binding.srfChannel.finishLoadMore();
                setNullFriend();
            }
        });
    }

    public void setNullFriend() {
        if (friendAdapter.getData().size() == 0) {
            binding.tvNull.setVisibility(View.VISIBLE);
        } else {
            binding.tvNull.setVisibility(View.GONE);
        }
    }

    public void requestChannelOnline() {
        // Set before the call so an OnlineRefreshEvent timer firing meanwhile skips its refresh.
        onlineRefreshLock = true;
        // The cursor is turned into a string by concatenation, for example 25 becomes "25" and a
        // first page becomes "0".
        viewModel.requestChannelOnline((onlineIsLoad ? onlineCursor : 0) + "", new RequestHandler<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<UserInfoBean>> data) {
                // Both gates reopen on every answer, whatever its result code.
                onlineRefreshLock = false;
                isCanRequest = true;
                if (data.getResultCode() == 0) {
                    onlineCursor = data.getCursor();
                    onlineHasMore = data.isHasMore();

                    if (!onlineIsLoad) {
                        onlineUserAdapter.setList(data.getData());
                    } else {
                        onlineUserAdapter.addData(data.getData());
                    }

                    // The whole online section is hidden while the strip holds no users.
                    if (onlineUserAdapter.getData().size() == 0) {
                        binding.clOnline.setVisibility(View.GONE);
                    } else {
                        binding.clOnline.setVisibility(View.VISIBLE);

                    }
                    // 如果第一个在线就提示一下
                    if (!onlineUserAdapter.getData().isEmpty() && onlineUserAdapter.getData().get(0).isOnlineStatus()) {
                        showTips();
                    }

                } else {
                    ToastUtil.showToast(getActivity(), data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                onlineRefreshLock = false;
                ToastUtil.showToast(getActivity(), msg);
                isCanRequest = true;
            }
        });
    }

    public void showTips() {
        // The preference defaults to true and is written false before the tip appears, so it shows
        // once until that preference is cleared.
        boolean isShow = PreUtils.getBoolean(mActivity, Constants.KEY_FIRST_SHOW_TIPS, true);
        if (isShow) {
            PreUtils.putBoolean(mActivity, Constants.KEY_FIRST_SHOW_TIPS, false);
            binding.tvTip.setVisibility(View.VISIBLE);
            // Hides the tip after five seconds, on the main thread.
            timerDisposable = Observable.timer(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            hideTips();
                        }
                    });

        }
    }

    public void hideTips() {
        // Nulling the field lets later calls skip the dispose step.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        binding.tvTip.setVisibility(View.GONE);
    }

    public void requestEnter(String chooseChatRed, String chooseId, EnterType enterType, String btn_name) {
        // Joins the IM chat room, then the server channel; once entered the room page takes over.
        if (chatRoomManager == null) {
            chatRoomManager = new ChatRoomManager();
        }
        // Both ids are passed on with null for the remaining objects; once entry succeeds the
        // callback posts the entered notice through the static ChatRoomManager.postEntered.
        chatRoomManager.requestRoomEnter(chooseChatRed, chooseId, null, false, ChannelType.GROUPCHAT, null, channelBean -> {
            ChatRoomManager.postEntered();
        });
    }

    /**
     * 创建房间事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createChannel(CreateChannelEvent event) {
        KLog.e("devtag", "刷新数据3");
        // Both lists reload before the room is entered, so the newly created channel is fetched.
        requestRefresh();
        // Sets the shared static flag before entry, so code running during entry can read it.
        Constants.ISFIRSTCREATE = true;
        requestEnter(event.getChatRoomId(), event.getId(), EnterType.ENTERFIRST, "Create_channel");
    }

    public void requestPreCheck() {
        viewModel.requestPreCheck(new RequestHandler<HeartBaseResponse<HeartUpdateBean>>() {
            @Override
            public void onSucceed(HeartBaseResponse<HeartUpdateBean> bean) {
                // A result code of 0 opens the create-room dialog; any other code shows the server
                // message and then opens the invite dialog.
                if (bean.getResultCode() == 0) {
                    // 创建频道
                    CreateRoomDialog createRoomDialog = CreateRoomDialog.newInstance();
                    createRoomDialog.show(mActivity.getSupportFragmentManager());
                } else {
                    ToastUtil.showToast(mActivity, bean.getMsg());
                    InviteFriendDialog inviteFriendDialog = InviteFriendDialog.newInstance();
                    inviteFriendDialog.show(mActivity.getSupportFragmentManager());
                }
            }

            @Override
            public void onError(String msg) {
                // A failed check only shows a toast; no dialog opens.
                ToastUtil.showToast(mActivity, msg);
            }
        });
    }
}
