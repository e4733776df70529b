/*
 * Declares the typed handle for the follow list layout. It exposes the title bar views, a
 * RecyclerView and the refresh container around it, along with a FollowViewModel slot. Each static
 * inflate or bind overload ends in the data binding runtime with R.layout.activity_follow_list,
 * which yields the concrete binding. Callers then supply the view model through setViewmodel.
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

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.FollowViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFollowListBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvFollow;

  @NonNull
  public final SmartRefreshLayout srfFollow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Remains null until setViewmodel stores a value, and getViewmodel returns it without checks.
   */
  @Bindable
  public FollowViewModel mViewmodel;

  /**
   * Only records the resolved views. Which view fills each parameter, and the observable field
   * count, come from the subclass.
   */
  public ActivityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, RecyclerView rcvFollow,
      SmartRefreshLayout srfFollow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rcvFollow = rcvFollow;
    this.srfFollow = srfFollow;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementing class can flag the change and request a rebind when a view model
   * is set.
   */
  public abstract void setViewmodel(@Nullable FollowViewModel viewmodel);

  @Nullable
  public FollowViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout parameters and does not receive the new
    // tree.
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.activity_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root view is created detached and without parent layout parameters.
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.activity_follow_list, null, false, component);
  }

  public static ActivityFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which has to come from the activity_follow_list layout.
    return (ActivityFollowListBinding)bind(component, view, R.layout.activity_follow_list);
  }
}
