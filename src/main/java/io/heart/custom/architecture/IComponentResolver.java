/*
 * Lets an object receive a component together with optional extra parameters.
 */
package io.heart.custom.architecture;

import androidx.annotation.Nullable;

public interface IComponentResolver<T> {

    void setComponent(T component, @Nullable Object... params);
}
