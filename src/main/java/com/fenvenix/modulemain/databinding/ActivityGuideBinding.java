/*
 * Declares the guide screen's binding: two views, a background ImageView and a ShapeView named
 * tvTime, plus a bindable GuideViewModel. The overloads without a component fall back to
 * DataBindingUtil's default component. All overloads inflate or bind R.layout.activity_guide
 * through the base class, and the subclass implements setViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.GuideViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeView tvTime;

  /**
   * Holds whatever setViewmodel stores. getViewmodel returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  public GuideViewModel mViewmodel;

  /**
   * The subclass passes the local field count and the two views, already cast, in this order.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ShapeView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvTime = tvTime;
  }

  public abstract void setViewmodel(@Nullable GuideViewModel viewmodel);

  @Nullable
  public GuideViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and with attachToRoot true the view
    // is also added to it.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds the activity_guide layout rather than inflating a new one.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
