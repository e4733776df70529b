/*
 * Declares the typed handle for the activity_video layout. It holds two view references, a
 * nullable VideoViewModel slot and static factories. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.activity_video, so the concrete subclass is picked from
 * that layout. The shorter overloads only add DataBindingUtil's default component. Callers inflate
 * or bind first, then pass the model to setViewmodel, and the subclass decides what storing it
 * triggers.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.VideoViewModel;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoView videoview;

  @Bindable
  public VideoViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observed fields it must track slots for.
   */
  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, VideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.videoview = videoview;
  }

  /**
   * The subclass decides whether assigning the model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable VideoViewModel viewmodel);

  @Nullable
  public VideoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. root gives layout params, and
    // it is the attach target only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here. The concrete type of the result comes from the layout id,
    // not from this class.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the root element's layout params
    // are not applied yet.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_video inflation, because the result is cast to this
    // type.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
