/*
 * Declares the typed handles for the sample web view layout: the secondLayer frame and a bindable
 * SampleWebViewModel. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_sample_web_view. The overloads without a component fill in the default
 * DataBindingComponent and delegate to the deprecated overloads that take one. Subclasses
 * implement setViewmodel and decide how a new view model reaches the views.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.SampleWebViewModel;

/**
 * View handles for the activity_sample_web_view layout: one field per view with an id.
 */
public abstract class ActivitySampleWebViewBinding extends ViewDataBinding {
  /**
   * The only view exposed here. The root, the back icon and the title are held by the
   * implementation.
   */
  @NonNull
  public final FrameLayout secondLayer;

  /**
   * Set by the subclass's setViewmodel, and null until then.
   */
  @Bindable
  public SampleWebViewModel mViewmodel;

  public ActivitySampleWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout secondLayer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondLayer = secondLayer;
  }

  /**
   * Left abstract so the implementation can mark its dirty bits and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable SampleWebViewModel viewmodel);

  @Nullable
  public SampleWebViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySampleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySampleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySampleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sample_web_view under root, attaching only if asked.
    return ViewDataBinding.<ActivitySampleWebViewBinding>inflateInternal(inflater, R.layout.activity_sample_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySampleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySampleWebViewBinding>inflateInternal(inflater, R.layout.activity_sample_web_view, null, false, component);
  }

  public static ActivitySampleWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySampleWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivitySampleWebViewBinding) bind(component, view, R.layout.activity_sample_web_view);
  }
}
