/*
 * Declares the history channel screen's binding, exposing six views from the
 * activity_history_channel layout plus a bindable HistoryChannelViewModel. Among the views are a
 * RecyclerView, a SwipeRefreshLayout and the title TextView. The overloads without a component
 * fall back to DataBindingUtil's default component. All overloads inflate or bind the layout
 * through the base class, and the concrete subclass implements setViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.HistoryChannelViewModel;

public abstract class ActivityHistoryChannelBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvJoined;

  @NonNull
  public final SwipeRefreshLayout srfChannel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setViewmodel. getViewmodel returns it, and it is null until
   * then.
   */
  @Bindable
  public HistoryChannelViewModel mViewmodel;

  /**
   * Each view argument is stored in the final field of the same name. The concrete class decides
   * the local field count and which layout slot feeds each parameter.
   */
  public ActivityHistoryChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBangs, ConstraintLayout clTitle, ImageView ivBack,
      RecyclerView rvJoined, SwipeRefreshLayout srfChannel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvJoined = rvJoined;
    this.srfChannel = srfChannel;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable HistoryChannelViewModel viewmodel);

  @Nullable
  public HistoryChannelViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHistoryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and, with attachToRoot true, also becomes
    // its parent.
    return ViewDataBinding.<ActivityHistoryChannelBinding>inflateInternal(inflater, R.layout.activity_history_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityHistoryChannelBinding>inflateInternal(inflater, R.layout.activity_history_channel, null, false, component);
  }

  public static ActivityHistoryChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing activity_history_channel view tree instead of inflating one.
    return (ActivityHistoryChannelBinding)bind(component, view, R.layout.activity_history_channel);
  }
}
