/*
 * Abstract binding for the layout_online layout. It holds the close image, the recycler list and
 * the text view from that layout, plus a bindable OnlineViewModel slot. Every static inflate and
 * bind factory ends in ViewDataBinding's inflateInternal or bind with R.layout.layout_online,
 * which resolves the layout id to its concrete binding. The overloads without a component argument
 * pass DataBindingUtil's default component. Callers get an instance from these factories and then
 * assign the view model through setViewmodel, which the subclass implements.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.OnlineViewModel;

public abstract class LayoutOnlineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvOnline;

    @NonNull
    public final TextView tvOnline;

    /**
     * getViewmodel returns this field as it stands, so it reads null until setViewmodel assigns
     * it.
     */
    @Bindable
    public OnlineViewModel mViewmodel;

    public LayoutOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, RecyclerView rvOnline, TextView tvOnline) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvOnline = rvOnline;
        this.tvOnline = tvOnline;
    }

    public abstract void setViewmodel(@Nullable OnlineViewModel viewmodel);

    @Nullable
    public OnlineViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutOnlineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view, so parent layout params
        // are not applied to its root.
        return ViewDataBinding.<LayoutOnlineBinding>inflateInternal(inflater, R.layout.layout_online, null, false, component);
    }

    @NonNull
    public static LayoutOnlineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutOnlineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root immediately; with false, root
        // only supplies layout params.
        return ViewDataBinding.<LayoutOnlineBinding>inflateInternal(inflater, R.layout.layout_online, root, attachToRoot, component);
    }

    public static LayoutOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view's hierarchy was inflated from layout_online.
        return (LayoutOnlineBinding)bind(component, view, R.layout.layout_online);
    }
}
