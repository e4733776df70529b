package io.heart.update;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * App update service, found through ARouter at "/update/provider" (see MediatorUpdate).
 */
public interface IUpdateProvider extends IProvider {
    /** Checks for a newer version; showToast reports the outcome of a check the user started. */
    void simpleUpdate(boolean showToast);

    /** Downloads and installs the version found by the last check. */
    void startUpdate();
}
