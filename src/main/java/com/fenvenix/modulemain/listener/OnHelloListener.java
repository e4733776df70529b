/*
 * Callback for when a greeting dialog closes, with touch and agree flags and the related
 * ImVolumeBean.
 */
package com.fenvenix.modulemain.listener;

import io.heart.heart_im.model.ImVolumeBean;

/**
 * 打招呼弹窗关闭回调
 */
public interface OnHelloListener {
    void onDismiss(boolean isTouch, boolean isAgree, ImVolumeBean bean);
}
