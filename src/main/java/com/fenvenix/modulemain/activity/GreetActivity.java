/*
 * Runs a screen where the user records a short voice clip, previews it, and uploads it through the
 * view model, next to a swipeable card stack of tip items fetched from the server. The integer
 * recoredState (0 idle, 1 recording, 2 recorded, 3 playing) is the shared state: click handlers
 * and checkState move it forward, and setButton redraws the controls from it. While recording, a
 * one-second RxJava timer updates the clock and stops recording on its own after 20 ticks. The
 * lv_prepare and lv_complete LiveData from the view model send the clip length and the end of
 * playback back into that state.
 */
package com.fenvenix.modulemain.activity;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.GreetAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.ActivityGreetBinding;
import com.fenvenix.modulemain.utils.BlueToothUtil;
import com.fenvenix.modulemain.viewmodel.GreetRecordViewModel;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.GreetTipBean;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import me.elrelix.cardswipelayout.CardItemTouchHelperCallback;
import me.elrelix.cardswipelayout.CardLayoutManager;
import me.elrelix.cardswipelayout.OnSwipeListener;

@Route(path = "/activity/greeting")
public class GreetActivity extends BaseActivity<ActivityGreetBinding, GreetRecordViewModel> {

    public static final int RECORD_LIMIT = 20;
    /**
     * Tip items from requestGreetTip; the same list backs the adapter and the swipe callback, and
     * its head supplies getFirstId.
     */
    public LinkedList<GreetTipBean> mList;
    /**
     * Clip length in seconds from the latest lv_prepare value; sending requires at least 3.
     */
    public int mDruation;
    public GreetAdapter mAdapter;

    /**
     * Values are 0 idle, 1 recording, 2 recorded and ready to play, and 3 playing; checkState and
     * setButton handle only these four values.
     */
    public int recoredState;
    /**
     * Tick timer of the current recording; it is null or disposed when nothing is recording.
     */
    public Disposable subscribe;

    /**
     * Both permissions are requested together before the first record tap from iv_play.
     */
    public static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * One click handler is shared by all five buttons and chooses its action by view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.iv_play) {
                KLog.e("xujm", "点击了");
                // iv_play goes through the permission request first, while lav_wave calls
                // checkState directly; setButton shows lav_wave only in state 1.
                requestPermissions();
            } else if (view.getId() == R.id.lav_wave) {
                checkState();
            } else if (view.getId() == R.id.iv_reset) {
                // Re-recording jumps straight to state 1, so reportRecord, which only the state 0
                // branch of checkState calls, is not tracked again.
                recoredState = 1;
                setButton();
                startRecorder();
            } else if (view.getId() == R.id.iv_send) {
                // A clip of 2 seconds, for example, only shows the toast, and nothing is tracked
                // or uploaded.
                if (mDruation < 3) {
                    ToastUtil.showToast(mActivity, "录制时间不要低于3秒，请重新录制");
                } else {
                    reportComplete();
                    viewModel.requestUploadAudio();
                }
            }
        }
    };


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_greet;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("录制招呼语");
        binding.ivBack.setOnClickListener(listener);
        binding.ivPlay.setOnClickListener(listener);
        binding.lavWave.setOnClickListener(listener);
        binding.ivReset.setOnClickListener(listener);
        binding.ivSend.setOnClickListener(listener);

        // A value of 0 is ignored. Any other duration updates the clock and is also stored
        // globally in Constants.GREETING_DURATION.
        viewModel.lv_prepare.observe(mActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                if (s != 0) {
                    mDruation = s;
                    setTime(mDruation);
                    Constants.GREETING_DURATION = mDruation;
                    if (mDruation < 3) {
                        ToastUtil.showToast(mActivity, "录制时间不要低于3秒，请重新录制");
                    }
                }
            }
        });

        // A true value puts the UI back into state 2 and shows the recorded length again.
        viewModel.lv_complete.observe(mActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    setTime(mDruation);
                    recoredState = 2;
                    setButton();
                }
            }
        });
        requestGreetTip();
    }


    /**
     * Only result code 0 stores the list and builds the card stack; other codes and transport
     * errors only show a toast.
     */
    public void requestGreetTip() {
        viewModel.requestGreetTip(new RequestHandler<HeartBaseResponse<LinkedList<GreetTipBean>>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<LinkedList<GreetTipBean>> data) {
                if (data.getResultCode() == 0) {
                    mList = data.getData();
                    initRv();
                } else {
                    ToastUtil.showToast(mActivity, data.getMsg());
                }
            }

        });
    }

    private void initRv() {
        // With no tips, the RecyclerView gets no adapter or layout manager at all.
        if (mList == null || mList.isEmpty()) {
            return;
        }

        binding.rvGreet.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new GreetAdapter();
        mAdapter.setList(mList);
        binding.rvGreet.setAdapter(mAdapter);
        // The callback receives the same mList instance the adapter displays, so both see the same
        // order of items.
        CardItemTouchHelperCallback callback = new CardItemTouchHelperCallback<>(mAdapter, mList);
        callback.setOnSwipedListener(new OnSwipeListener<GreetTipBean>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                Log.e("xujm", "onSwiping:" + ratio + "------" + Math.abs(ratio));
                // Overlay alpha is |ratio| × 0.8; for example, ratio -0.5 gives 0.4, and a full
                // swipe peaks at 0.8.
                holder.getView(R.id.iv_float).setAlpha(Math.abs(ratio) * 0.8f);
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, GreetTipBean p, int direction) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                // Resets the overlay so that a reused holder does not show the alpha left over
                // from the swipe.
                holder.getView(R.id.iv_float).setAlpha(0f);
                Log.e("xujm", "onSwiped:" + p);
                // Appending the swiped tip to the tail and resetting the adapter list puts it back
                // at the bottom of the stack, so the tips cycle.
                mList.addLast(p);
                mAdapter.setList(mList);
            }

            @Override
            public void onSwipedClear() {
            }
        });
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rvGreet);
        // CardLayoutManager takes the helper in its constructor, so the helper is built and
        // attached first.
        final CardLayoutManager manager = new CardLayoutManager(binding.rvGreet, helper);
        binding.rvGreet.setLayoutManager(manager);
    }



    public void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // requestEachCombined emits one combined result, which is granted only if every permission
        // is granted; a denial does nothing.
        rxPermissions.requestEachCombined(REQUESTED_PERMISSIONS)
                .subscribe(permission -> {
                    if (permission.granted) {
                        checkState();
                    }
                });
    }


    public void checkState() {
        if (recoredState == 0) { //初态
            recoredState = 1;
            setButton();
            startRecorder();
            reportRecord();
        } else if (recoredState == 1) { //录音中
            // Disposing the timer on a manual stop keeps its 20th tick from stopping the recorder
            // a second time.
            if (subscribe != null && !subscribe.isDisposed()) {
                subscribe.dispose();
                subscribe = null;
            }
            recoredState = 2;
            setButton();
            stopRecorder();
        } else if (recoredState == 2) { //准备播放
            recoredState = 3;
            setButton();
            viewModel.playAudio();
        } else if (recoredState == 3) { //播放中
            recoredState = 2;
            setButton();
            viewModel.pauseAudio();
        }
    }


    public void startRecorder() {
        // Any previous clip is reset and the clock cleared before a new recording starts.
        viewModel.resetAudio();
        setTime(0);
        viewModel.startRecorder();

        int count = 20;
        KLog.e("xujm", "数值：" + count);
        // interval emits 0, 1, 2, … once a second, and take(20) ends the stream after 20 values;
        // each value n shows n+1 elapsed seconds, so value 19 shows 00:20 and then auto-stops into
        // state 2. The local count and the literal 20 below must stay equal.
        subscribe = Observable.interval(1000, TimeUnit.MILLISECONDS).take(count).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                KLog.e("xujm", "数值：" + aLong.intValue());
                if (aLong.intValue() + 1 != 20) {
                    setTime(aLong.intValue() + 1);
                } else {
                    setTime(aLong.intValue() + 1);
                    recoredState = 2;
                    setButton();
                    stopRecorder();
                }

            }
        });
    }


    public void stopRecorder() {
        // prepareAudio runs only after the recorder is stopped, so the finished clip is what gets
        // prepared for playback.
        viewModel.stopRecorder();
        binding.lavWave.pauseAnimation();
        viewModel.prepareAudio();
    }


    public void setTime(int duration) {
        // Zero-pads single digits: 7 gives "00:07" and 15 gives "00:15". The timer keeps values in
        // the range 0–20.
        if (duration < 10) {
            binding.tvTime.setText("00:0" + duration);
        } else {
            binding.tvTime.setText("00:" + duration);
        }
    }


    public void setButton() {
        if (recoredState == 0) { //初态

            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlay.setImageResource(R.mipmap.icon_media_record);
            binding.tvPlay.setText("点击录音");

            binding.lavWave.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.GONE);
            binding.ivReset.setVisibility(View.GONE);
            binding.tvReset.setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.GONE);
            binding.tvSend.setVisibility(View.GONE);

            binding.ivBack.setVisibility(View.VISIBLE);

        } else if (recoredState == 1) { //录制中

            // INVISIBLE rather than GONE keeps the layout's space while recording, and finishing
            // goes through the lav_wave tap.
            binding.ivPlay.setVisibility(View.INVISIBLE);
            binding.ivPlay.setImageResource(R.mipmap.icon_media_play);
            binding.tvPlay.setText("点击完成");

            binding.lavWave.setVisibility(View.VISIBLE);
            binding.lavWave.playAnimation();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.ivReset.setVisibility(View.GONE);
            binding.tvReset.setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.GONE);
            binding.tvSend.setVisibility(View.GONE);

            // Back is hidden while recording, so the recording can only be finished, not left by
            // this button.
            binding.ivBack.setVisibility(View.INVISIBLE);

        } else if (recoredState == 2) { //录制结束，准备播放

            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlay.setImageResource(R.mipmap.icon_media_play);
            binding.tvPlay.setText("试听");

            binding.lavWave.setVisibility(View.GONE);
            binding.lavWave.pauseAnimation();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.ivReset.setVisibility(View.VISIBLE);
            binding.tvReset.setVisibility(View.VISIBLE);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.tvSend.setVisibility(View.VISIBLE);

            binding.ivBack.setVisibility(View.VISIBLE);

        } else if (recoredState == 3) { //播放中

            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlay.setImageResource(R.mipmap.icon_media_pause);
            binding.tvPlay.setText("试听");

            binding.lavWave.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.ivReset.setVisibility(View.VISIBLE);
            binding.tvReset.setVisibility(View.VISIBLE);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.tvSend.setVisibility(View.VISIBLE);

            binding.ivBack.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Returns an empty string when no tips are loaded; the result is reported as TemplateID.
     */
    public String getFirstId() {
        if (mList == null || mList.isEmpty()) {
            return "";
        }

        return mList.get(0).getId();
    }

    public void reportRecord() {
        // If HEADSET_STATE is false, the status is PhoneOnline; if true, it is EarphoneOnline when
        // a headset is connected and ForceEarphoneOnline otherwise.
        String status = Constants.HEADSET_STATE ? BlueToothUtil.getHeadsetConnectionStatus(mActivity) ? "EarphoneOnline" : "ForceEarphoneOnline" : "PhoneOnline";

        DataTrackHelper.trackWithParam("ClickRecordPairAudio", "UserID", viewModel.getUserInfo().getUserId(), "Time", String.valueOf(System.currentTimeMillis()), "Status_Type", status);
    }

    public void reportComplete() {
        // Sends the clip length as text and the id of the tip currently at the head of the stack.
        DataTrackHelper.trackWithParam("ClickRecordComplete", "UserID", viewModel.getUserInfo().getUserId(), "Time", String.valueOf(System.currentTimeMillis()), "PairGreetingsRecordTime", mDruation + "", "TemplateID", getFirstId());
    }

    @Override
    public void onDestroy() {
        // The timer is disposed before teardown so that no tick calls setTime or setButton after
        // destruction.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
        super.onDestroy();
        viewModel.stopRecorder();
        viewModel.stopAudio();
    }

    @Override
    public GreetRecordViewModel initViewModel() {
        // The factory gets both the application and this activity, and the view model is scoped to
        // this activity.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this))
                .get(GreetRecordViewModel.class);
    }
}
