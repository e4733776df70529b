/*
 * Holds the one typed view of the layout_share_image layout, a ShareView, plus a slot for a
 * ShareImageViewModel. The static inflate and bind methods let the data binding library create the
 * concrete subclass, which passes the found view to the constructor. setViewmodel then attaches
 * the view model that getViewmodel returns.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ShareImageViewModel;
import com.fenvenix.modulemain.views.ShareView;

public abstract class LayoutShareImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed.
   */
  @NonNull
  public final ShareView svShare;

  /**
   * Stays null until setViewmodel runs.
   */
  @Bindable
  public ShareImageViewModel mViewmodel;

  public LayoutShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareView svShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svShare = svShare;
  }

  public abstract void setViewmodel(@Nullable ShareImageViewModel viewmodel);

  @Nullable
  public ShareImageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareImageBinding>inflateInternal(inflater, R.layout.layout_share_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareImageBinding>inflateInternal(inflater, R.layout.layout_share_image, null, false, component);
  }

  public static LayoutShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout_share_image's id, so the cast holds for a view of that
    // layout.
    return (LayoutShareImageBinding)bind(component, view, R.layout.layout_share_image);
  }
}
