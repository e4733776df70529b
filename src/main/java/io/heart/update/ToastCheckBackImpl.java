package io.heart.update;

import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.ToastUtil;
import io.heart.kit_update.UpdateBuilder;
import io.heart.kit_update.model.Update;

/**
 * Tells the user by toast when a check finds nothing new or fails.
 */
public class ToastCheckBackImpl implements UpdateBuilder.CheckCallback {
    @Override
    public void noUpdate() {
        ToastUtil.showToast(BaseApp.getInstance(), "已是最新版本");
    }

    @Override
    public void onCheckError(Throwable t) {
        ToastUtil.showToast(BaseApp.getInstance(), "检查更新失败");
    }

    @Override
    public void onUserCancel() {
    }

    @Override
    public void onCheckIgnore(Update update) {
    }
}
