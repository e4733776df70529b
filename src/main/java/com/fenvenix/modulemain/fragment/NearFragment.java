/*
 * Shows two paged grids of rooms, nearby and recommended, in one pull-to-refresh layout, along
 * with room entry, a hidden title-tap gesture and page-view tracking. The ViewModel makes the
 * requests and posts results to LiveData observed here. The observers update both adapters, the
 * cursors and hasMore flags, and the empty and "no more" views. The shared nearIsLoad flag tells
 * each observer whether a response is a first page (replace the list, finish the refresh) or a
 * later page (append, finish load-more). A short first nearby page starts the recommended list,
 * and while that list is shown, load-more pages recommendations instead of nearby rooms.
 */
package com.fenvenix.modulemain.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.activity.MainActivity;
import com.fenvenix.modulemain.adapter.NearChannelAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.FragmentNearBinding;
import com.fenvenix.modulemain.decoration.NearItemDecoration;
import com.fenvenix.modulemain.enumtype.ChannelType;
import com.fenvenix.modulemain.event.ChangeFragmentEvent;
import com.fenvenix.modulemain.event.SurprisedRefreshEvent;
import com.fenvenix.modulemain.presenter.ChatRoomManager;
import com.fenvenix.modulemain.viewmodel.NearFragmentViewModel;
import com.fenvenix.modulemain.views.NearEmptyView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.base.event.StateLiveData;
import io.heart.kit.origin.BaseApp;
import io.heart.track.DataTrackHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.speak.mediator_bean.responsebean.ChannelBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearFragment extends BaseFragment<FragmentNearBinding, NearFragmentViewModel> {

    public static NearFragment newInstance() {
        NearFragment fragment = new NearFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    //附近相关
    public NearChannelAdapter nearAdapter;
    /**
     * Cursor that the next nearby load-more sends; a refresh sends 0. The server's cursor is stored
     * after each successful response.
     */
    public boolean nearHasMore;
    public long nearCursor;
    /**
     * Set to true before any load-more, nearby or recommended, and set back to false only in
     * requestRefresh; both list observers read it.
     */
    public boolean nearIsLoad;
    public NearEmptyView emptyView;
    /**
     * True when the latest nearby page was empty; it is combined with recommendNull to decide
     * whether the full empty layout shows.
     */
    public boolean nearNull;

    //推荐相关
    public NearChannelAdapter recommendAdapter;
    public boolean recommendHasMore;
    public long recommendCursor;
    public boolean recommendNull;

    /**
     * Time of the first tap in the current title-tap window, or 0 when no window is open. clickSum
     * counts the taps in that window, and disposable holds its 6-second timer.
     */
    public long surprisedTime;
    public int clickSum;
    public Disposable disposable;
    /**
     * Created on the first room entry, reused for later entries and released in onDestroy.
     */
    public ChatRoomManager chatRoomManager;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_near;
    }

    @Override
    public void initData() {
        super.initData();
        initSurprised();
        viewModel.setComponent(this);

        nearAdapter = new NearChannelAdapter();
        nearAdapter.setAnimationEnable(true);
        emptyView = new NearEmptyView(getActivity());
        // Tapping the empty view asks for location permission with true; onLazyLoad makes the same
        // call with false.
        emptyView.setListener(view -> viewModel.requestRxPermissions(true));
        binding.rvNear.addItemDecoration(new NearItemDecoration(getActivity()));
        binding.rvNear.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvNear.setAdapter(nearAdapter);

        recommendAdapter = new NearChannelAdapter();
        recommendAdapter.setAnimationEnable(true);
        binding.rvRecommend.addItemDecoration(new NearItemDecoration(getActivity()));
        binding.rvRecommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvRecommend.setAdapter(recommendAdapter);


        // These observers are tied to the activity's lifecycle, so they keep receiving while the
        // activity is active, not only while this fragment's view exists.
        viewModel.initListObserver.nearListObserver.observe(getActivity(), baseResponse -> {
            // A response with a non-zero result code changes nothing here.
            if (baseResponse.getResultCode() == 0) {
                nearNull = baseResponse.getData().size() == 0;
                if (!nearNull) {
                    binding.nullLayout.setVisibility(View.GONE);
                }
                // Once a city code is set, the location-prompt empty view is removed from the
                // nearby grid.
                if (!TextUtils.isEmpty(viewModel.cityCode)) {
                    nearAdapter.removeEmptyView();
                }
                // nearIsLoad false means this response was the first page. Example: with count
                // 20, a first page of 7 shows "no more" and starts recommendations from cursor 0.
                if (!nearIsLoad && (baseResponse.getData().size() < viewModel.count)) {
                    binding.nearNomore.setVisibility(View.VISIBLE);
                    viewModel.requestRecommendList(String.valueOf(0));
                } else {
                    // Without location permission the "no more" label stays visible, as set in
                    // initData.
                    if (viewModel.hasLocationPermission()) {
                        binding.nearNomore.setVisibility(View.GONE);
                    }
                    binding.recommendTitle.setVisibility(View.GONE);
                    binding.rvRecommend.setVisibility(View.GONE);
                }
                // Cursor and hasMore are stored for first and later pages alike, so the next
                // load-more continues from this response.
                nearCursor = baseResponse.getCursor();
                nearHasMore = baseResponse.isHasMore();
                ArrayList<ChannelBean> datas = baseResponse.getData();
                if (!nearIsLoad) {
                    nearAdapter.setList(datas);
                    binding.smartNear.finishRefresh();
                } else {
                    nearAdapter.addData(datas);
                    binding.smartNear.finishLoadMore();
                }
            }
        });

        viewModel.initListObserver.recommendListObserver.observe(getActivity(), baseResponse -> {
            if (baseResponse.getResultCode() == 0) {
                recommendNull = baseResponse.getData().size() == 0;
                // The whole empty layout shows only when both lists came back empty and location
                // permission is granted; otherwise it is hidden.
                if (nearNull && recommendNull && viewModel.hasLocationPermission() ) {
                    binding.nullLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.nullLayout.setVisibility(View.GONE);
                }
                recommendCursor = baseResponse.getCursor();
                recommendHasMore = baseResponse.isHasMore();
                ArrayList<ChannelBean> datas = baseResponse.getData();
                // This reads the nearby flag. A recommendation request made by the nearby observer
                // follows a first nearby page, so its result replaces the list. On a first page
                // only a non-empty result finishes the refresh; an empty one hides the
                // recommendation section.
                if (!nearIsLoad) {
                    if (datas.size() == 0) {
                        binding.recommendTitle.setVisibility(View.GONE);
                        binding.rvRecommend.setVisibility(View.GONE);
                    } else {
                        binding.recommendTitle.setVisibility(View.VISIBLE);
                        binding.rvRecommend.setVisibility(View.VISIBLE);
                        recommendAdapter.setList(datas);
                        binding.smartNear.finishRefresh();
                    }
                } else {
                    recommendAdapter.addData(datas);
                    binding.smartNear.finishLoadMore();
                }
            }
        });

        // On a nearby error both refresh and load-more are finished.
        viewModel.nearStateData.stateEnumMutableLiveData.observe(getActivity(), stateEnum -> {
            if (stateEnum.equals(StateLiveData.StateEnum.Error)) {
                binding.smartNear.finishRefresh();
                binding.smartNear.finishLoadMore();
            }
        });

        // A recommendation error only finishes load-more.
        viewModel.recommendStateData.stateEnumMutableLiveData.observe(getActivity(), stateEnum -> {
            if (stateEnum.equals(StateLiveData.StateEnum.Error)) {
                binding.smartNear.finishLoadMore();
            }
        });

        binding.smartNear.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Whether the recommendation title is visible selects the list to page:
                // recommendations when it is shown, nearby rooms otherwise. When that list has no
                // more pages, load-more is finished at once without a request.
                if (binding.recommendTitle.getVisibility() == View.VISIBLE) {
                    if (recommendHasMore){
                        nearIsLoad = true;
                        viewModel.requestRecommendList(String.valueOf(recommendCursor));
                    }else{
                        binding.smartNear.finishLoadMore();
                    }
                } else {
                    if (nearHasMore){
                        nearIsLoad = true;
                        viewModel.requestNearList(String.valueOf(nearCursor));
                    }else{
                        binding.smartNear.finishLoadMore();
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestRefresh();
            }
        });

        // Null items are skipped, and the global auto-open-mic flag is cleared before each entry
        // from either grid.
        nearAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (nearAdapter.getData().get(position) == null) return;
            Constants.ISAUTOOPENMIC = false;
            requestEnter(nearAdapter.getData().get(position));
        });

        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (recommendAdapter.getData().get(position) == null) return;
            Constants.ISAUTOOPENMIC = false;
            requestEnter(recommendAdapter.getData().get(position));
        });

        //定位未开显示
        if (!viewModel.hasLocationPermission()) {
            binding.nearNomore.setVisibility(View.VISIBLE);
            binding.recommendTitle.setVisibility(View.VISIBLE);
            binding.rvRecommend.setVisibility(View.VISIBLE);
            recommendCursor = 0;
            requestRefresh();
        }
    }

    public void initSurprised() {
        // 25 taps on the title within 6 seconds opens the province page
        binding.nearTitle.setOnClickListener(view -> {
            clickSum++;
            // The first tap opens the window and starts the 6-second timer. When the timer fires
            // on the main thread, it navigates only if 25 or more taps were counted, then resets
            // the window.
            if (surprisedTime == 0) {
                surprisedTime = System.currentTimeMillis();
                disposable = Observable.timer(6, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (clickSum >= 25) {
                                binding.nearTitle.setEnabled(false);
                                ARouter.getInstance()
                                        .build("/activity/province")
                                        .navigation();
                            }
                            surprisedTime = 0;
                            clickSum = 0;
                        });
            } else {
                // A tap that brings the count to exactly 25 cancels the pending timer and
                // navigates at once. Example: 25 taps in 4 seconds open the page on the 25th tap,
                // while 20 taps in 6 seconds are reset to 0 by the timer. The title stays disabled
                // until onResume enables it again.
                if (clickSum == 25) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    binding.nearTitle.setEnabled(false);
                    ARouter.getInstance()
                            .build("/activity/province")
                            .navigation();
                    surprisedTime = 0;
                    clickSum = 0;
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Entering the page is tracked only when both the ViewModel and the user info exist; outPage
     * checks only the user info.
     */
    public void intoPage(String action) {
        if (viewModel!=null){
            if (viewModel.getUserInfo()!=null){
                DataTrackHelper.trackWithParam("Into_Page", "UserID", viewModel.getUserInfo().getUserId(), "Time", String.valueOf(System.currentTimeMillis()), "PageName", "Nearby", "Action", action);
            }
        }
    }

    public void outPage(String action){
        if (viewModel.getUserInfo() == null) return;
        DataTrackHelper.trackWithParam("Out_Page", "UserID", viewModel.getUserInfo().getUserId(), "Time", String.valueOf(System.currentTimeMillis()), "PageName", "Nearby", "Action", action);
    }

    /**
     * Sends the enter event with the channel id and the entrance location given by the caller, and
     * reads the user id without a null check.
     */
    public void reportEnter(String channelID, String entranceType) {
        DataTrackHelper.trackWithParam("Enter_the_channel", "UserID", viewModel.getUserInfo().getUserId(), "ChannelID", channelID, "Time", String.valueOf(System.currentTimeMillis()), "Source", "App", "Location", entranceType);
    }

    /**
     * Reports leaving with reason "Switch", taking online time, identity type, online number and
     * open-mic number from the shared Constants values.
     */
    public void reportLeave(String channelID) {
        DataTrackHelper.trackWithParam("Leave_channel", "UserID", viewModel.getUserInfo().getUserId(), "ChannelID", channelID, "Time", String.valueOf(System.currentTimeMillis()), "Source", "App", "Reason", "Switch", "OnlineTime", Constants.ONLINE_TIME + "",
                "IdentityType", Constants.IDENTITY_TYPE, "Online_Number", Constants.ONLINE_NUMBER + "", "Open_microphone_Number", Constants.OPENMIC_NUMBER + "");
    }

    /**
     * Enters the tapped room as the channel page does: IM chat room, then server channel; once
     * entered the room page takes over.
     */
    public void requestEnter(ChannelBean bean) {
        if (chatRoomManager == null) {
            chatRoomManager = new ChatRoomManager();
        }
        // The entered callback ignores the returned channel and only posts the shared entered
        // notice.
        chatRoomManager.requestRoomEnter(bean.getChatRoomId(), bean.getId(), null, false, ChannelType.GROUPCHAT, null, channelBean -> {
            ChatRoomManager.postEntered();
        });
    }

    /**
     * Clearing nearIsLoad requests the first page and makes the next response replace the list
     * and count as a first page, which runs the recommend fallback check again.
     */
    public void requestRefresh() {
        nearIsLoad = false;
        viewModel.requestNearList(String.valueOf(0));
    }

    @Override
    public void onDestroy() {
        // The ViewModel belongs to the activity, so its own onDestroy is called here, when this
        // fragment is destroyed.
        super.onDestroy();
        outPage("Close");
        viewModel.onDestroy();
        if (chatRoomManager != null) {
            chatRoomManager.release();
        }
    }

    public void setNearEmptyView(){
        // Shows the location prompt as the nearby grid's empty view; tapping it asks for
        // permission again.
        nearAdapter.setEmptyView(emptyView);
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onUnload() {
        // Unloading tracks leaving the page with action "Close", as onDestroy does.
        super.onUnload();
        outPage("Close");
    }
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        intoPage("Click");
        // Each lazy load tracks entry, then sets or removes the location prompt according to the
        // current permission.
        if (!viewModel.hasLocationPermission()) {
            nearAdapter.setEmptyView(emptyView);
        } else {
            nearAdapter.removeEmptyView();
        }

        // Permission is requested only while the app is in the foreground and no city code is set
        // yet.
        if (BaseApp.getInstance().isFrant()) {
            if (TextUtils.isEmpty(viewModel.cityCode)) {
                viewModel.requestRxPermissions(false);
            }
        }

        // The dot here uses the general notice total, not the system-notice total.
        if (viewModel.getUnreadMessage() != null) {
            if (viewModel.getUnreadMessage().getNewNoticeTotal() > 0) {
                binding.nearRed.setVisibility(View.VISIBLE);
            } else {
                binding.nearRed.setVisibility(View.GONE);
            }
        } else {
            binding.nearRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.getUserInfo()!=null){
            GlideUtils.loadRound(getActivity(), viewModel.getUserInfo().getAvatar(), binding.nearAvatar);
        }
        // Re-enables the title, which the tap gesture disables, once the page returns.
        binding.nearTitle.setEnabled(true);
        if (viewModel.getUnreadMessage() != null) {
            if (viewModel.getUnreadMessage().getNewNoticeTotal() > 0) {
                binding.nearRed.setVisibility(View.VISIBLE);
            } else {
                binding.nearRed.setVisibility(View.GONE);
            }
        } else {
            binding.nearRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void surprisedRefresh(SurprisedRefreshEvent event){
        // A chosen city posts ChangeFragmentEvent with 2 and stores the city code. autoRefresh
        // then runs the refresh listener, so requestRefresh reloads the nearby list from cursor 0.
        if (event!=null){
            EventBus.getDefault().post(new ChangeFragmentEvent(2));
            viewModel.setCityCode(event.getCityCode());
            binding.smartNear.autoRefresh();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(String broadcast) {
        // Foreground and background switches are tracked only while MainActivity is the current
        // activity; any other string does nothing.
        switch (broadcast) {
            case "app.switch.front":
                if (AppManager.getAppManager().getCurrentActivity() instanceof MainActivity) {
                    intoPage("Frontground");
                }
                break;
            case "app.switch.back":
                if (AppManager.getAppManager().getCurrentActivity() instanceof MainActivity) {
                    outPage("Background");
                }
                break;
        }
    }

    @Override
    public NearFragmentViewModel initViewModel() {
        // Activity-scoped, so the nearby state outlives this fragment and is shared with other
        // users of this class in that activity.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        return ViewModelProviders.of(getActivity(), factory).get(NearFragmentViewModel.class);
    }
}
