/*
 * Declares the typed handle for the activity_time layout: public references to its views, the
 * bindable TimeViewModel slot, and static inflate and bind entry points that create or attach to
 * that layout. A subclass supplies setViewmodel and the update logic and passes the views it finds
 * into the constructor, which stores each one unchanged.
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
import com.fenvenix.modulemain.viewmodel.TimeViewModel;

public abstract class ActivityTimeBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written through the subclass's setViewmodel, which also marks the binding dirty; assigning the
   * field directly would not schedule a rebind.
   */
  @Bindable
  public TimeViewModel mViewmodel;

  public ActivityTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clRoot, ConstraintLayout clTitle, ImageView ivBack,
      RecyclerView rvTime, TextView textView59, TextView textView61, TextView tvConvert,
      TextView tvDiamond, TextView tvRight, TextView tvTime, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable values the subclass tracks, which
    // sizes its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvTime = rvTime;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.tvConvert = tvConvert;
    this.tvDiamond = tvDiamond;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * This method receives the specified {@code viewmodel}.
   * @param viewmodel The viewmodel variable will be passed to.
   */
  public abstract void setViewmodel(@Nullable TimeViewModel viewmodel);

  /**
   * Gets the viewmodel.
   */
  @Nullable
  public TimeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_time, so no other
    // layout comes out of these methods.
    return ViewDataBinding.<ActivityTimeBinding>inflateInternal(inflater, R.layout.activity_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeBinding>inflateInternal(inflater, R.layout.activity_time, null, false, component);
  }

  /**
   * Uses whatever default component was set through DataBindingUtil, which may be null.
   */
  public static ActivityTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_time layout, and the base result is cast
    // to this type.
    return (ActivityTimeBinding)bind(component, view, R.layout.activity_time);
  }
}
