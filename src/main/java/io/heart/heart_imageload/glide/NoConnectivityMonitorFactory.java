/*
 * Supplies Glide with connectivity monitors that do nothing. build ignores its context and
 * listener and returns a new monitor whose lifecycle callbacks are empty. As a result the listener
 * is never told the network came back, and Glide does not restart failed requests on reconnect.
 */
package io.heart.heart_imageload.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;

public class NoConnectivityMonitorFactory implements ConnectivityMonitorFactory {



    @NonNull
    @Override
    public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        return new ConnectivityMonitor() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {

            }
        };
    }
}
