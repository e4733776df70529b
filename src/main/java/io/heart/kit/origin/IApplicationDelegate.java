/*
 * Contract for objects that BaseApp builds from class names and calls on application create and
 * low memory.
 */
package io.heart.kit.origin;

import android.app.Application;

import androidx.annotation.Keep;

@Keep
public interface IApplicationDelegate {

    /**
     * 需要在application onCreate中做的事情
     */
    void onCreate(Application application);

    /**
     * application onLowMemory
     */
    void onLowMemory();

}
