/*
 * Builds lists of ComponentBase for the channel label and name surfaces and for the room's layers,
 * then drives those lists through their lifecycle. The config methods only construct components,
 * each bound to a given FrameLayout. addPerformanceRoom starts every component in the list, and
 * removePerformanceSurface tears each one down. A list is meant to be built by a config method,
 * then passed to these two in that order.
 */
package com.fenvenix.modulemain.component;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.component.channel.ChannelLabelComponent;
import com.fenvenix.modulemain.component.channel.ChannelNameComponent;
import com.fenvenix.modulemain.component.speak.SpeakTitleComponent;
import com.fenvenix.modulemain.component.speak.SpeakUserComponent;
import com.fenvenix.modulemain.component.speak.SpeakVolumeComponent;

import io.heart.custom.architecture.ComponentBase;
import io.speak.mediator_bean.responsebean.ChannelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块内工厂
 * <p>
 * 用于配置所有模块元件
 */
public class MainComponentFactory {

    /**
     * This overload returns two entries: the name component on labelSurface at index 0, then the
     * label component on labelTextViewSurface at index 1.
     */
    public static List<ComponentBase> configLabelComponents(@NonNull FragmentActivity currentActivity, @NonNull ChannelBean channelBean, @NonNull FrameLayout labelSurface, @NonNull FrameLayout labelTextViewSurface) {
        List<ComponentBase> list = new ArrayList<>();
        configLabelFirstLayerComponents(currentActivity, list, labelSurface, channelBean);
        configLabelTwoLayerComponents(currentActivity, list, labelTextViewSurface, channelBean);
        return list;
    }

    /**
     * Appends to the caller's list instead of making a new one, so the build methods can add
     * layers in sequence to the same list.
     */
    public static void configLabelFirstLayerComponents(@NonNull FragmentActivity currentActivity, @NonNull List<ComponentBase> list, @NonNull FrameLayout labelSurface, @NonNull ChannelBean channelBean) {
        list.add(ChannelNameComponent.newInstance(currentActivity, labelSurface, channelBean));
    }

    public static void configLabelTwoLayerComponents(@NonNull FragmentActivity currentActivity, @NonNull List<ComponentBase> list, @NonNull FrameLayout labelTextViewSurface, @NonNull ChannelBean channelBean) {
        list.add(ChannelLabelComponent.newInstance(currentActivity, labelTextViewSurface, channelBean));
    }


    /**
     * Returns a one-item list holding just the name component, built as in the first layer.
     */
    public static List<ComponentBase> configNameComponents(@NonNull FragmentActivity currentActivity, @NonNull ChannelBean channelBean, @NonNull FrameLayout labelSurface) {
        List<ComponentBase> list = new ArrayList<>();
        configLabelFirstLayerComponents(currentActivity, list, labelSurface, channelBean);
        return list;
    }


    /**
     * This overload has the same name as the four-argument one but returns only the label
     * component. Its single surface is the label text-view surface, not labelSurface.
     */
    public static List<ComponentBase> configLabelComponents(@NonNull FragmentActivity currentActivity, @NonNull ChannelBean channelBean, @NonNull FrameLayout labelTextViewSurface) {
        List<ComponentBase> list = new ArrayList<>();
        configLabelTwoLayerComponents(currentActivity, list, labelTextViewSurface, channelBean);
        return list;
    }


    /**
     * Room layers, one component per container and in layer order: title on performance, online
     * users on audience, sound effects on back. SpeakFragmentViewModel expects the user component
     * at index 1. channelBean may be null (no room yet); the components read the current channel
     * themselves.
     */
    public static List<ComponentBase> configSpeakComponents(@NonNull Fragment fragment, @Nullable ChannelBean channelBean, @NonNull FrameLayout performance, @NonNull FrameLayout audience, @NonNull FrameLayout back) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // this only once the fragment has an activity.
        FragmentActivity activity = fragment.requireActivity();
        List<ComponentBase> list = new ArrayList<>();
        list.add(SpeakTitleComponent.newInstance(activity, performance, channelBean));
        list.add(SpeakUserComponent.newInstance(activity, audience, channelBean));
        list.add(SpeakVolumeComponent.newInstance(activity, back, channelBean));
        return list;
    }

    /**
     * 加载演出厨房
     */
    public static void addPerformanceRoom(@NonNull List<ComponentBase> list) {
        // Each component gets load, active and activityResume before the next one starts, in list
        // order. An empty list does nothing.
        for (ComponentBase componentBase : list) {
            componentBase.load();
            componentBase.active();
            componentBase.activityResume();
        }
    }


    /**
     * 移除演出厨房
     */
    public static void removePerformanceSurface(@NonNull List<ComponentBase> list) {
        // Teardown runs the start steps in reverse order for each component: pause, stop, then
        // destory(true). It goes in list order, and the list itself is left unchanged.
        for (ComponentBase componentBase : list) {
            componentBase.activityPause();
            componentBase.stop();
            componentBase.destory(true);
        }
    }


}
