/*
 * Lets a view model receive its component together with optional extra parameters.
 */
package io.heart.custom.architecture;

import androidx.annotation.Nullable;

public interface ComponentViewModel<M> {
    void setComponent(M component, @Nullable Object... params);
}
