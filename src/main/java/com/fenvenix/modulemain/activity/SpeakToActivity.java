/*
 * Shows a vertically paged feed of published messages in which a fling moves exactly one item and
 * can fetch the next page, and lets the user record a spoken reply to an item. Each list response
 * from the view model either replaces or extends the adapter's data, depending on whether a
 * refresh or a load-more set the cursor. The width of the send button follows how far the list has
 * scrolled. When a check or send request fails, a retry dialog appears. Page entry and exit are
 * tracked, and the unread count is refreshed on resume and on a matching EventBus string event.
 */
package com.fenvenix.modulemain.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.SpeakToAdapter;
import com.fenvenix.modulemain.anim.ActivityAnimationHelper;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivitySpeakToBinding;
import com.fenvenix.modulemain.decoration.SpeakToItemDecoration;
import com.fenvenix.modulemain.dialog.RecorderSendDialog;
import com.fenvenix.modulemain.utils.ShakeAnimator;
import com.fenvenix.modulemain.viewmodel.SpeakToViewModel;
import com.fenvenix.modulemain.views.FeedSnapHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.base.event.StateLiveData;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.PublishListBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/speakto")
public class SpeakToActivity extends BaseActivity<ActivitySpeakToBinding, SpeakToViewModel> {

  public LinearLayoutManager linearLayoutManager;
  public SpeakToAdapter speakToAdapter;
  public boolean isCanceScale = false;
  /**
   * Ratio of the minWidth and maxWidth pixel sizes, about 46/139 ≈ 0.33; this is the smallest
   * width fraction the send button shrinks to.
   */
  public float minScaleY;

  public int DISTANCE = 300;
  public float scaleY;
  /**
   * Remaining scroll budget in pixels, starting at the pixel size of DISTANCE dp; scaleY is this
   * divided by that full size.
   */
  public int distanceY;

  /**
   * Paging state: the cursor for the next request, whether the pending request appends (true) or
   * replaces (false), and the server's has-more and daily-limit flags.
   */
  public String speakToCursor;
  public boolean speakToIsLoad;
  public boolean speakToReachLimit;
  public boolean speakToHasMore;
  public RecorderSendDialog sendDialog;
  public FeedSnapHelper feedSnapHelper;
  public ConstraintLayout.LayoutParams rootParams;
  public int minWidth = 46;
  public int maxWidth = 139;

  /**
   * 平滑滚动到指定位置
   *
   * @param mRecyclerView
   * @param desPs           目标item position
   * @param currPs          当前选中item position
   */
  private void smoothMoveToPosition(RecyclerView mRecyclerView, int desPs, int currPs) {
    // First and last positions among the attached children, so the check below decides whether
    // desPs is already on screen; currPs is not read.
    int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
    int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
    if (desPs < firstItem) {
      // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
      mRecyclerView.smoothScrollToPosition(desPs);
    } else if (desPs <= lastItem) {
      // 跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），smoothScrollBy来滑动到指定位置
      int movePs = desPs - firstItem;
      if (movePs >= 0 && movePs < mRecyclerView.getChildCount()) {
        int top = mRecyclerView.getChildAt(movePs).getTop();
        mRecyclerView.smoothScrollBy(0, top);
      }
    } else {
      // 如果要跳转的位置在lastItem 之后，直接用smoothScrollToPosition 跳转
      mRecyclerView.smoothScrollToPosition(desPs);
    }
  }

  public SpeakToAdapter getSpeakToAdapter() {
    return speakToAdapter;
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_speak_to;
  }

  @Override
  public void initData() {
    super.initData();
    intoPage("Click");

    // Shared with the adapter and read by the fling and load logic to find the first visible item.
    linearLayoutManager = new LinearLayoutManager(this);
    RxPermissions rxPermissions = new RxPermissions(mActivity);

    speakToAdapter = new SpeakToAdapter(viewModel.getUserInfo().getUserId(), linearLayoutManager, rxPermissions);
    speakToAdapter.setAnimationEnable(true);

    feedSnapHelper = new FeedSnapHelper();
    feedSnapHelper.attachToRecyclerView(binding.rvSpeakTo);
    speakToAdapter.setOnSpeakItemClickListener(new SpeakToAdapter.OnSpeakItemClickListener() {
      @Override
      public void startToRecorder(View view, int position) {
        PublishListBean item = speakToAdapter.getItem(position);
        viewModel.myMsgId = item.getId();
        viewModel.myUserId = item.getUser().getUserId();
        viewModel.startRecorder();
      }

      @Override
      public void startToCheck(long timeMillis) {
        // The words are checked when the recogniser answers (checkWords).
        viewModel.stopRecorder(timeMillis <= 1000);
        if (timeMillis <= 1000) {
          ToastUtil.showToast(mActivity, "说话时间过短，请重说");
          speakToAdapter.cancelRecorder();
        }
      }
    });

    minScaleY = DensityUtil.dp2px(this,minWidth) / (float)DensityUtil.dp2px(this,maxWidth);

    binding.rvSpeakTo.setOnFlingListener(new RecyclerView.OnFlingListener() {
      @Override
      public boolean onFling(int velocityX, int velocityY) {
        // Returning true below consumes every fling, so the default fling never runs and the list
        // moves by at most one item per gesture.
        feedSnapHelper.setScancel();
        if (velocityY > 0) {
          // Near the end (first visible equals count minus 4) a forward fling asks for the next
          // page when more exist; otherwise it only ends the load-more indicator.
          if (linearLayoutManager.findFirstVisibleItemPosition() == speakToAdapter.getItemCount() - 4) {
            if (speakToHasMore) {
              speakToIsLoad = true;
              viewModel.requestPublishList(speakToCursor, binding.smartSpeakTo);
            } else {
              binding.smartSpeakTo.finishLoadMore();
            }
          }
          smoothMoveToPosition(binding.rvSpeakTo,
            linearLayoutManager.findFirstVisibleItemPosition() + 1,
            linearLayoutManager.findFirstVisibleItemPosition());
        } else if (velocityY < 0) {
          smoothMoveToPosition(binding.rvSpeakTo,
            linearLayoutManager.findFirstVisibleItemPosition(),
            linearLayoutManager.findFirstVisibleItemPosition() + 1);
        }

        return true;
      }
    });

    binding.rvSpeakTo.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Until the first scroll-state change, the budget resets to full on every scroll, so
        // layout-driven scrolls keep the button at full width.
        if (!isCanceScale) {
          distanceY = DensityUtil.dp2px(SpeakToActivity.this,DISTANCE);
        }

        // Scrolling back while already at full budget keeps it at full; otherwise dy is
        // subtracted, and the budget never goes below 0.
        if (distanceY >= DensityUtil.dp2px(SpeakToActivity.this,DISTANCE) && dy < 0) {
          distanceY = DensityUtil.dp2px(SpeakToActivity.this,DISTANCE);
        } else {
          distanceY = distanceY - dy;
        }

        if (distanceY < 0) {
          distanceY = 0;
        }

        scaleY = distanceY / (float) DensityUtil.dp2px(SpeakToActivity.this,DISTANCE);
        rootParams.height = DensityUtil.dp2px(SpeakToActivity.this,minWidth);

        // The width is (minScaleY + scaleY) times maxWidth px, capped at maxWidth; for example,
        // with scaleY 0.5 it is about 0.83 × 139dp ≈ 115dp, and the label only appears once the
        // cap is reached.
        if (scaleY > (1 - minScaleY)) {
          rootParams.width = DensityUtil.dp2px(SpeakToActivity.this,maxWidth);
        } else {
          rootParams.width = (int) ((minScaleY + scaleY) * DensityUtil.dp2px(SpeakToActivity.this,maxWidth));
        }
        if (scaleY >= (1 - minScaleY) && !TextUtils.equals("想听TA对我说", binding.speakToSendButton.getText().toString())) {
          binding.speakToSendButton.setText("想听TA对我说");
        }

        if (scaleY < (1 - minScaleY) && !TextUtils.isEmpty(binding.speakToSendButton.getText().toString())) {
          binding.speakToSendButton.setText("");
        }
        // rootParams is only assigned at the end of initData, which is why no scroll callback may
        // run before then.
        binding.speakToSendButton.setLayoutParams(rootParams);
      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        isCanceScale = true;
      }
    });

    binding.rvSpeakTo.addItemDecoration(new SpeakToItemDecoration(this));
    binding.rvSpeakTo.setLayoutManager(linearLayoutManager);
    binding.rvSpeakTo.setAdapter(speakToAdapter);
    viewModel.initListObserver.speakListObserver.observe(this, response -> {
      // The refresh and load-more indicators end on every response, but cursor, paging flags and
      // data change only when resultCode is 0.
      binding.smartSpeakTo.finishRefresh();
      binding.smartSpeakTo.finishLoadMore();
      if (response.getResultCode() == 0) {
        speakToCursor = response.getCursorString();
        speakToHasMore = response.isHasMore();
        speakToReachLimit = response.isReachLimit();
        speakToAdapter.setmHaseMore(speakToHasMore);
        speakToAdapter.setmReachLimit(speakToReachLimit);
        ArrayList<PublishListBean> data = response.getData();
        // speakToIsLoad is true for fling and load-more requests, which append; after a refresh it
        // is false, so the list is replaced.
        if (!speakToIsLoad) {
          speakToAdapter.setList(data);
          speakToAdapter.setListSize(data.size());
        } else {
          speakToAdapter.addData(data);
          speakToAdapter.addListSize(data.size());
        }
      }
    });
    viewModel.speakStateData.stateEnumMutableLiveData.observe(this, (StateLiveData.StateEnum enums) -> {
      if (enums.equals(StateLiveData.StateEnum.Error)) {
        binding.smartSpeakTo.finishRefresh();
        binding.smartSpeakTo.finishLoadMore();
      }
    });
    viewModel.checkStateData.stateEnumMutableLiveData.observe(this, (StateLiveData.StateEnum stateEnum) -> {
      if (stateEnum.equals(StateLiveData.StateEnum.Error)) {
        // Any visible dialog is dismissed before a fresh one is shown, so at most one retry dialog
        // is open. Retry re-sends the match check; cancel resets the adapter.
        if (sendDialog != null && sendDialog.isVisible()) {
          sendDialog.dismiss();
        }
        sendDialog = RecorderSendDialog.newInstance();
        sendDialog.show(getSupportFragmentManager());
        sendDialog.setClickListener(new RecorderSendDialog.OnRecorderSendListener() {
          @Override
          public void clickAgain() {
            viewModel.requestCheckMatch();
          }

          @Override
          public void clickCancel() {
            speakToAdapter.resetStatus();
          }
        });
      }
    });
    viewModel.sendStateData.stateEnumMutableLiveData.observe(this, (StateLiveData.StateEnum stateEnum) -> {
      if (stateEnum.equals(StateLiveData.StateEnum.Error)) {
        if (sendDialog != null && sendDialog.isVisible()) {
          sendDialog.dismiss();
        }
        // Same retry flow as the check failure above, but retrying sends the reply again.
        sendDialog = RecorderSendDialog.newInstance();
        sendDialog.show(getSupportFragmentManager());
        sendDialog.setClickListener(new RecorderSendDialog.OnRecorderSendListener() {
          @Override
          public void clickAgain() {
            viewModel.requestReply();
          }

          @Override
          public void clickCancel() {
            speakToAdapter.resetStatus();
          }
        });
      }
    });

    binding.smartSpeakTo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without more pages the indicator ends at once, and the daily-limit toast only shows when
        // the server reported the limit.
        if (speakToHasMore) {
          speakToIsLoad = true;
          viewModel.requestPublishList(speakToCursor, null);
        } else {
          binding.smartSpeakTo.finishLoadMore();
          if (speakToReachLimit) {
            ToastUtil.showToast(SpeakToActivity.this, "每天最多只能刷新20条");
          }
        }
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getMsgboardUnread();
        speakToIsLoad = false;
        // A cursor of "0" together with speakToIsLoad false requests the first page and makes the
        // observer replace the list.
        speakToCursor = "0";
        viewModel.requestPublishList(speakToCursor, null);
      }
    });
    // Triggers onRefresh, which performs the initial load.
    binding.smartSpeakTo.autoRefresh();
    rootParams = (ConstraintLayout.LayoutParams) binding.speakToSendButton.getLayoutParams();
  }

  /**
   * 识别器回答后（按压已结束）：没听到话则录制失败，否则显示并检测听到的话
   */
  public void checkWords() {
    // An empty recognition buffer counts as a failed recording; otherwise the text is published to
    // lv_speak, shown in the adapter and sent to the match check.
    if (viewModel.resultBuffer.length() == 0) {
      speakToAdapter.recorderFail();
    } else {
      viewModel.lv_speak.setValue(viewModel.resultBuffer.toString());
      speakToAdapter.showCheckContent(viewModel.lv_speak.getValue());
      viewModel.requestCheckMatch();
    }
  }

  @Override
  public int initVariableId() {
    return BR.viewmodel;
  }

  public void intentToPublish() {
    // The request code 123 used here is matched in onActivityResult, where result 456 plays the
    // sent animation.
    Intent intent = PublishActivity.actionIntent(this, "110");
    ActivityAnimationHelper.startActivityForResult(
      this,
      intent,
      123, binding.speakToSendButton, binding.speakToSended);
  }

  public void intoPage(String action) {
    DataTrackHelper.trackWithParam("Into_Page",
      "UserID", viewModel.getUserInfo().getUserId(),
      "Time", String.valueOf(System.currentTimeMillis()),
      "PageName", "MsgBoard",
      "Action", action);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a publish started by intentToPublish that returns 456 triggers the shake.
    if (requestCode == 123 && resultCode == 456) {
      sendedShake();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    outPage("Close");

  }

  @Override
  public void onResume() {
    super.onResume();
    viewModel.getMsgboardUnread();
  }

  public void outPage(String action) {
    DataTrackHelper.trackWithParam("Out_Page",
      "UserID", viewModel.getUserInfo().getUserId(),
      "Time", String.valueOf(System.currentTimeMillis()),
      "PageName", "MsgBoard",
      "Action", action);
  }

  public void sendedShake() {
    ObjectAnimator tada = ShakeAnimator.tada(binding.speakToSended);
    // One repeat, so the tada animation plays twice.
    tada.setRepeatCount(1);
    tada.start();
  }

  /**
   * EventBus delivers every posted String on the main thread to this method and to updateUserInfo,
   * so each switch ignores strings it does not know.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateApp(String appAction) {
    switch (appAction) {
      case "com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_MSGBOARD_UNREAD":
        viewModel.getMsgboardUnread();
        break;
    }
  }

  public void updateSpeakToUnread(String unreadCount) {
    if (TextUtils.isEmpty(unreadCount)) {
      return;
    }
    // A non-numeric count makes parseInt throw. For "3" the label gets that count and becomes
    // visible; for "0" it is hidden and its text is left unchanged. An empty value leaves the view
    // as it was.
    int parseInt = Integer.parseInt(unreadCount);
    if (parseInt > 0) {
      binding.speakToUnread.setText(unreadCount + "条悄悄话");
    }
    binding.speakToUnread.setVisibility(parseInt > 0 ? View.VISIBLE : View.GONE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateUserInfo(String appAction) {
    switch (appAction) {
      case "app.switch.front":
        // Tracks foreground and background changes only while this activity is current, so other
        // screens do not log them under this page name.
        if (AppManager.getAppManager().getCurrentActivity() instanceof SpeakToActivity) {
          intoPage("Frontground");
        }
        break;
      case "app.switch.back":
        if (AppManager.getAppManager().getCurrentActivity() instanceof SpeakToActivity) {
          outPage("Background");
        }
        break;
    }
  }

  @Override
  public SpeakToViewModel initViewModel() {
    // The view model comes from the shared factory, so it survives configuration changes for this
    // activity.
    MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
    return ViewModelProviders.of(this, factory).get(SpeakToViewModel.class);
  }
}
