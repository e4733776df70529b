/*
 * Lifecycle contract for a view component hosted inside a FragmentActivity: init gives it the
 * activity and the container to draw into, and the other calls relay back presses, pause and
 * resume, teardown, loading, new intents and visibility changes. Most calls take optional varargs
 * whose meaning is left to each implementation.
 */
package io.heart.custom.architecture;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public interface ComponentBase {


    void init(@NonNull FragmentActivity activity, @NonNull ViewGroup container, @Nullable Object... params);

    void onBackPressed();

    void activityPause(@Nullable Object... params);

    void activityResume(@Nullable Object... params);

    void destory(@Nullable Object... params);

    void stop();

    void load();

    void reload(@Nullable Object... params);

    void active();

    void onNewIntent(Intent intent);

    void onUserVisibleHint(boolean isVisibleToUser);

}
