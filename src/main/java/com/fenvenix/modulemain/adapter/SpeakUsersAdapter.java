/*
 * Binds a room's member list to speaker tiles, each with a bordered avatar, a name, an optional
 * tag and a Lottie wave that signals speaking. setList rebuilds frameMap, which ties up to the
 * first eight members' ids to their row index. updateMicroWave then takes a map of id to volume
 * and uses frameMap to find each tracked row's wave view. It starts the wave on a positive volume
 * and hides it once the member has been quiet for a second. convert sets each row's colors and
 * stops the wave for members whose mic status is not 1.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.agora.UserVolumeBean;
import io.speak.mediator_bean.responsebean.MemberBean;

import java.util.Collection;
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public class SpeakUsersAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
    /**
     * Id of the local user; convert compares each member's user id with it to choose the yellow
     * highlight styling.
     */
    public String mineId;

    /**
     * Keyed by the user's getId() value; each entry holds the row index and a quiet-since
     * timestamp, where 0 means no stop is pending.
     */
    public HashMap<String, UserVolumeBean> frameMap = new HashMap<>();

    public SpeakUsersAdapter(String mineId) {
        super(R.layout.item_speak_user);
        this.mineId = mineId;
        addChildClickViewIds(R.id.rl_root);
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the user id string parsed as a long, so a non-numeric id throws
        // NumberFormatException.
        return Long.parseLong(getData().get(position).getUser().getUserId());
    }

    @Override
    public void setList(@Nullable Collection<? extends MemberBean> list) {
        super.setList(list);
        // The adapter data is replaced first; a null list returns before frameMap is touched.
        if (list == null) return;
        frameMap.clear();
        int count = 0;
        for (MemberBean memberBean : list) {
            // Indexes follow list order, e.g. the third member maps to index 2, which
            // updateMicroWave uses as the row position for getViewByPosition.
            frameMap.put(memberBean.getUser().getId(), new UserVolumeBean(count, 0));
            count++;
            // Only the first eight members are tracked, so later members never get wave updates.
            if (count >= 8) {
                break;
            }
        }
    }

    /**
     * Rows whose wave view cannot be found are skipped at every step. Members absent from the map,
     * or with a volume of 0 or less, start a quiet countdown, and a positive volume clears it.
     */
    public void updateMicroWave(HashMap<String, Integer> map) {
        for (String key : frameMap.keySet()) {
            UserVolumeBean userVolumeBean = frameMap.get(key);
            if (map.containsKey(key)) {
                Integer volume = map.get(key);
                if (volume != null && volume > 0) {
                    // 用户在说话
                    if (getViewByPosition(userVolumeBean.getIndex(), R.id.lav_wave) != null) {
                        // Speaking cancels any pending stop, so the wave keeps playing while
                        // volume stays positive.
                        userVolumeBean.setTime(0);
                        if (!((LottieAnimationView) getViewByPosition(userVolumeBean.getIndex(), R.id.lav_wave)).isAnimating()) {
                            ((LottieAnimationView) getViewByPosition(userVolumeBean.getIndex(), R.id.lav_wave)).playAnimation();
                        }
                        getViewByPosition(userVolumeBean.getIndex(), R.id.lav_wave).setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // 用户静音了
                    if (getViewByPosition(userVolumeBean.getIndex(), R.id.lav_wave) != null) {
                        // Backdating by one second makes the check below stop the wave in this
                        // same call, since now minus (now - 1000) is 1000, which passes >= 1000.
                        // The time == 0 guard keeps an earlier countdown from being reset.
                        if (userVolumeBean.getTime() == 0) userVolumeBean.setTime(System.currentTimeMillis() - 1000);
                    }
                }
            }
            else {
                if (getViewByPosition(userVolumeBean.getIndex(), R.id.lav_wave) != null) {
                    if (userVolumeBean.getTime() == 0) {
                        // A member missing from the map only starts the countdown, e.g. quiet from
                        // 5000 ms, a call at 5600 keeps the wave and a call at 6100 stops it.
                        userVolumeBean.setTime(System.currentTimeMillis());
                    }
                }
            }

            // 超过一秒停止播放动画
            if (getViewByPosition(userVolumeBean.getIndex(), R.id.lav_wave) != null && userVolumeBean.getTime() != 0) {
                if (System.currentTimeMillis() - userVolumeBean.getTime() >= 1000) {
                    // Resetting to 0 lets a new countdown start the next time the member goes
                    // quiet.
                    userVolumeBean.setTime(0);
                    ((LottieAnimationView) getViewByPosition(userVolumeBean.getIndex(), R.id.lav_wave)).cancelAnimation();
                    getViewByPosition(userVolumeBean.getIndex(), R.id.lav_wave).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MemberBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        LottieAnimationView lav_wave = helper.getView(R.id.lav_wave);

        TextView tv_tag = helper.getView(R.id.tv_tag);
        TextView tv_name = helper.getView(R.id.tv_name);

        tv_name.setText(item.getUser().getUserName());
        // The local user gets the yellow theme whatever the gender.
        if (TextUtils.equals(item.getUser().getUserId(), mineId)) {
            // 自己
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color._FEBA64));
            lav_wave.setAnimation("user_speak_yellow_wave.json");
            GlideUtils.loadRoundBoard(getContext(), item.getUser().getAvatar(), iv_avatar, 2, getContext().getResources().getColor(R.color._FEBA64));
        }
        else {
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.white20));
            // Gender 1 gets the blue theme; every other value falls to pink.
            if (item.getUser().getGender() == 1) {
                // 男
                lav_wave.setAnimation("user_speak_blue_wave.json");
                GlideUtils.loadRoundBoard(getContext(), item.getUser().getAvatar(), iv_avatar, 2, getContext().getResources().getColor(R.color._A9C9FF));
            }else{
                // 女
                lav_wave.setAnimation("user_speak_pink_wave.json");
                GlideUtils.loadRoundBoard(getContext(), item.getUser().getAvatar(), iv_avatar, 2,  getContext().getResources().getColor(R.color._FFBBBE));
            }
        }

        // Role value 9 is the only one that shows the tag; rows are recycled, so the else branch
        // must hide it again.
        if (item.getRole() == 9) {
            tv_tag.setVisibility(View.VISIBLE);
        }else{
            tv_tag.setVisibility(View.GONE);
        }

        // Rows with mic status 1 are left untouched here so updateMicroWave can show their wave;
        // INVISIBLE keeps the wave's space in the layout.
        if (item.getMicStatus() != 1) {
            lav_wave.cancelAnimation();
            lav_wave.setVisibility(View.INVISIBLE);
        }
    }
}
