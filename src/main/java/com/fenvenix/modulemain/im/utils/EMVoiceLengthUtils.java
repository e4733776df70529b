package com.fenvenix.modulemain.im.utils;

import android.content.Context;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.hyphenate.util.DensityUtil;

public class EMVoiceLengthUtils {


    // Width grows with the duration up to 20, then stays at the maximum
    public static int getVoiceLength(Context context,int time) {
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // Range is half the screen minus 30dp; at 1080px and 3x density, time 10 gives 225 + 30 =
        // 255px.
        float milliRangeWidth = (screenWidth/2)-DensityUtil.dip2px(context, 30);
        float value = time <= 20?time/20F*milliRangeWidth+DensityUtil.dip2px(context, 10):milliRangeWidth+DensityUtil.dip2px(context, 10);
        return (int)value;
    }

}
