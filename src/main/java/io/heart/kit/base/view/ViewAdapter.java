package io.heart.kit.base.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import io.heart.kit.base.binding.BindingCommand;

/**
 * Binding adapters for plain views.
 */
public class ViewAdapter {
    /**
     * Throttled clicks: a click within this many ms of the last one handled is ignored.
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs the command on click; with isThrottleFirst only the first of quick repeated clicks.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            public long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (isThrottleFirst && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
