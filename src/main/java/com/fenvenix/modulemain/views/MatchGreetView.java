/*
 * Shows an overlay with another user's profile and a greeting audio clip, plays queued clips one
 * after another, and reports how the overlay closed. The constructor inflates the layout from the
 * current activity, fills in the profile fields and queues the greeting clip. show() attaches the
 * view and starts a MediaPlayer loop in which each finished or failed clip starts the next queued
 * one. Timers kept in the subscribe field close the overlay after 21 seconds. After an agree in
 * type 2, the 21-second timer is replaced by a 23-second wait that leads to the offline state.
 * dismiss stops the timer, the animation and the player, then hides the view.
 */
package com.fenvenix.modulemain.views;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.dialog.AvatarDialog;
import com.fenvenix.modulemain.listener.DialogAgreeListener;
import com.socks.library.KLog;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DateFormatUtils;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.speak_resource.player.SoundPoolUtil2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.AudioPathBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public class MatchGreetView {
    /**
     * Queue of clips to play in order: startPlay removes from the head. Only audio id 2, the
     * greeting, drives lv_complete and the wave animation.
     */
    public LinkedList<AudioPathBean> pathList = new LinkedList<>();
    public FragmentActivity mActivity;
    public View cl_root;
    public BottomToTopFinishLayout cl_finish;
    public LottieAnimationView lav_wave;
    public TextView tv_time, tv_commit;
    public ImageView iv_text;
    public DialogAgreeListener dialogAgreeListener;
    /**
     * The pending timer, kept so that dismiss() and scheduleLinkOff can cancel it.
     */
    public Disposable subscribe;
    /**
     * Created lazily in startPlay and reused through reset(). dismiss releases it and sets it to
     * null, so a later startPlay builds a new one.
     */
    public MediaPlayer mediaPlayer;
    public int type;
    public UserInfoBean userInfoBean;
    /**
     * Posted false when the greeting clip starts and true when it finishes or fails. The observer
     * set up in initData plays or stops lav_wave from this value.
     */
    public MutableLiveData<Boolean> lv_complete = new MutableLiveData<>();
    public StringBuffer resultBuffer=new StringBuffer();
    public boolean isRecognizer;

    /**
     * The current activity from BaseApp must be a FragmentActivity, or the cast throws. type and
     * userInfoBean are assigned before initData because initData reads both.
     */
    public MatchGreetView(int type, UserInfoBean userInfoBean) {
        mActivity = (FragmentActivity) BaseApp.getInstance().getCurrentActivity();
        this.type = type;
        this.userInfoBean = userInfoBean;
        initData();
    }

    /**
     * Close calls dismiss(true, 3), commit calls agreeType(1), and the avatar opens AvatarDialog
     * for the same user.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss(true, 3);
            } else if (v.getId() == R.id.tv_commit) {
                agreeType(1);
            }else if (v.getId()==R.id.iv_avatar){
                AvatarDialog avatarDialog = AvatarDialog.newInstance(userInfoBean);
                avatarDialog.show(mActivity.getSupportFragmentManager());
            }
        }
    };

    /**
     * The parameter shadows the field. this.type decides whether the link-off timer starts, and
     * the parameter is only passed on to onAgree. Replacing the queue with the waiting sound (id
     * 4) and calling startPlay resets the player, which cuts off any greeting still playing.
     */
    private void agreeType(int type) {
        Constants.GREETING_TIME = System.currentTimeMillis();
        pathList.clear();
        pathList.add(new AudioPathBean(4, SoundPoolUtil2.getInstance().getAudioPath("soundCallWaiting")));
        startPlay();
        if (this.type == 2) {
            scheduleLinkOff();
        }
        iv_text.setImageResource(R.mipmap.icon_text_linking);
        tv_commit.setVisibility(View.INVISIBLE);
        dialogAgreeListener.onAgree(type);
    }

    /**
     * Switches to the offline state. It plays sound id 5, disables the commit button and widens it
     * to 270dp, then hides the overlay after 5 seconds. That last step uses the no-argument
     * dismiss(), so onDismiss is not called on this path.
     */
    public void onRejuct() {
        pathList.clear();
        pathList.add(new AudioPathBean(5, SoundPoolUtil2.getInstance().getAudioPath("soundOtherDisconnected")));
        startPlay();
        iv_text.setImageResource(R.mipmap.icon_text_offline);
        tv_commit.setVisibility(View.VISIBLE);
        tv_commit.setEnabled(false);
        ViewGroup.LayoutParams layoutParams = tv_commit.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(mActivity, 270);
        tv_commit.setLayoutParams(layoutParams);

        Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        dismiss();
                    }
                });
    }

    public void initData() {
        // The decor view is passed only so the root layout params resolve. attachToRoot is false,
        // and the view is attached later by show().
        cl_root = LayoutInflater.from(mActivity).inflate(R.layout.layout_match_link, (ViewGroup) mActivity.getWindow().getDecorView(), false);
        cl_finish = cl_root.findViewById(R.id.cl_finish);
        ConstraintLayout cl_wave = cl_root.findViewById(R.id.cl_wave);
        lav_wave = cl_root.findViewById(R.id.lav_wave);
        ImageView iv_close = cl_root.findViewById(R.id.iv_close);
        ImageView iv_avatar = cl_root.findViewById(R.id.iv_avatar);
        TextView tv_nickname = cl_root.findViewById(R.id.tv_nickname);
        TextView tv_gender = cl_root.findViewById(R.id.tv_gender);
        TextView tv_location = cl_root.findViewById(R.id.tv_location);
        TextView tv_constellation = cl_root.findViewById(R.id.tv_constellation);
        tv_time = cl_root.findViewById(R.id.tv_time);
        tv_commit = cl_root.findViewById(R.id.tv_commit);
        iv_text = cl_root.findViewById(R.id.iv_text);
        iv_close.setOnClickListener(listener);
        tv_commit.setOnClickListener(listener);
        iv_avatar.setOnClickListener(listener);
        if (!TextUtils.isEmpty(userInfoBean.getAvatar())) {
            GlideUtils.loadRound(mActivity, userInfoBean.getAvatar(),iv_avatar);
        }
        tv_nickname.setText(userInfoBean.getUserName());
        // Gender 1 gets the boy icon, and every other value gets the girl icon.
        if (userInfoBean.getGender() == 1) {
            tv_gender.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_sex_boy_blue, 0, 0, 0);
        } else {
            tv_gender.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_sex_girl_blue, 0, 0, 0);
        }
        // Birthday is expected as yyyy-MM-dd. For example, "1998-03-21" gives month 3 and day 21
        // for the constellation. A parse failure only skips the age or constellation text.
        String birthday = userInfoBean.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            tv_constellation.setVisibility(View.VISIBLE);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(birthday);
                // The age becomes the text of tv_gender, beside its gender icon.
                int age = DateFormatUtils.getAge(date);
                tv_gender.setText(age + "");
                tv_gender.setCompoundDrawablePadding(3);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String[] split = birthday.split("-");
                // A birthday with fewer than three hyphen parts throws an index exception here,
                // and the catch below handles it.
                int month = Integer.valueOf(split[1]);
                int day = Integer.valueOf(split[2]);
                String constellation = DateFormatUtils.getConstellation(month, day);
                tv_constellation.setText(constellation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tv_constellation.setVisibility(View.GONE);
        }
        String address = userInfoBean.getAddress();
        if (!TextUtils.isEmpty(address)) {
            tv_location.setVisibility(View.VISIBLE);
            // Only the last hyphen segment is shown, so "A-B-C" displays "C". The length check
            // matters because a string of only hyphens, such as "--", splits into an empty array.
            String[] split = address.split("-");
            if (split.length > 0) {
                tv_location.setText(split[split.length - 1]);
            }
        } else {
            tv_location.setVisibility(View.GONE);
        }
        // The duration is in milliseconds and is rounded to whole seconds, so 4600 gives 4.6,
        // which is shown as 5".
        int duration = userInfoBean.getGreeting().getDuration();
        float f = duration / 1000.0f;
        tv_time.setText(Math.round(f) + "\"");
        // The observer is bound to the activity lifecycle. postValue calls made from the player
        // callbacks are delivered on the main thread.
        lv_complete.observe(mActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (lav_wave.isAnimating()) {
                        lav_wave.pauseAnimation();
                        lav_wave.cancelAnimation();
                    }
                } else {
                    lav_wave.playAnimation();
                }
            }
        });

        // A swipe that finishes the layout closes the overlay with isCancel true and code 5.
        cl_finish.setOnFinishListener(new BottomToTopFinishLayout.OnFinishListener() {
            @Override
            public void onFinish() {
                dismiss(true, 5);
            }
        });
        // Types 1 and 2 both start the same 21-second dismiss timer, and any other type starts
        // none.
        if (type == 1) {
            scheduleDismiss();
        } else if (type == 2) {
            scheduleDismiss();
        }
        // The greeting is queued as id 2 and plays when show() calls startPlay.
        pathList.add(new AudioPathBean(2, userInfoBean.getGreeting().getAudioPath()));
        KLog.e("devlog", "pathList：" + pathList.toString());
    }

    /**
     * After 21000 ms, on the main thread, the overlay closes with dismiss(false, 4). This is the
     * only close in the class that passes isCancel as false.
     */
    public void scheduleDismiss() {
        subscribe = Observable.timer(21000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        dismiss(false, 4);
                    }
                });
    }

    /**
     * Cancels the pending 21-second timer so it cannot close the overlay mid-link. After 23 s
     * onRejuct runs, and 5 s after that the view hides, 28 s after the agree.
     */
    public void scheduleLinkOff() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = Observable.timer(23000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        onRejuct();
                    }
                });
    }

    public void setDialogAgreeListener(DialogAgreeListener dialogAgreeListener) {
        this.dialogAgreeListener = dialogAgreeListener;
    }

    /**
     * Attaching the view is posted to the UI thread, but playback starts right away on the calling
     * thread.
     */
    public void show() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseApp.getInstance().showView(cl_root);
            }
        });
        startPlay();
    }

    /**
     * Plays the head of the queue and returns once the queue is empty. For example, after
     * construction the queue is [id 2]. show() plays it, completion posts true, and the recursive
     * call finds the queue empty and stops.
     */
    public void startPlay() {
        if (pathList.isEmpty()) {
            return;
        }
        AudioPathBean audioPathBean = pathList.remove();
        if (audioPathBean.getAudioId() == 2) {
            lv_complete.postValue(false);
        }
        if (mediaPlayer==null){
            mediaPlayer = new MediaPlayer();
        }
        try {
            KLog.e("devlog", "path:" + audioPathBean.getPath());
            // A reused player must be reset before a new data source can be set.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioPathBean.getPath());
            // Preparation is asynchronous, so start() waits for this callback.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    KLog.e("devlog", "准备好");
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    KLog.e("devlog", "完成");
                    if (audioPathBean.getAudioId() == 2) {
                        lv_complete.postValue(true);
                    }
                    startPlay();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // A clip that fails to load is handled like a finished one: the wave stops and the
            // next clip is tried.
            if (audioPathBean.getAudioId() == 2) {
                lv_complete.postValue(true);
            }
            startPlay();
        }
    }

    /**
     * Closes the view and then reports it. Codes from this class are 3 for close, 4 for the
     * timeout and 5 for the swipe finish.
     */
    public void dismiss(boolean isCancel, int type) {
        this.dismiss();
        if (dialogAgreeListener != null) {
            dialogAgreeListener.onDismiss(isCancel, type);
        }
    }

    /**
     * Closes without notifying the listener.
     */
    public void dismiss() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (lav_wave.isAnimating()) {
            lav_wave.pauseAnimation();
            lav_wave.cancelAnimation();
        }

        if (mediaPlayer!=null){
            // The completion listener is removed before release so that no further startPlay call
            // chains from this player.
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.release();
            mediaPlayer=null;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseApp.getInstance().hideView(cl_root);
            }
        });
    }
}
