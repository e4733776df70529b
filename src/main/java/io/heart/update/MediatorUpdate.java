/*
 * Lazily looks up the update provider registered under the router path /update/provider and caches
 * it in a static field.
 */
package io.heart.update;

import com.alibaba.android.arouter.launcher.ARouter;

public class MediatorUpdate {
    public static IUpdateProvider getUpdateProvider() {
        if (updateProvider == null) {
            updateProvider = (IUpdateProvider) ARouter.getInstance().
                    build("/update/provider").navigation();
        }
        return updateProvider;
    }

    public static IUpdateProvider updateProvider;
}
