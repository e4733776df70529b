/*
 * Typed handles for the layout_more layout. The static inflate and bind methods pass
 * R.layout.layout_more to ViewDataBinding, which builds the concrete binding. The constructor
 * stores the close image, the two text views and the divider view. The viewModel variable is kept
 * in mViewModel; setViewModel is left to the subclass, and getViewModel returns whatever was last
 * stored there.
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
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.MoreViewModel;

/**
 * View handles for the layout_more layout: one field per view with an id.
 */
public abstract class LayoutMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvKickout;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setViewModel and null until a view model is set, so getViewModel can
   * return null.
   */
  @Bindable
  public MoreViewModel mViewModel;

  /**
   * Every view argument must come from the same inflated layout_more tree; the subclass takes each
   * one from the slot array that ViewDataBinding.mapBindings fills.
   */
  public LayoutMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivClose
      , TextView tvKickout
      , TextView tvReport
      , View viewLine
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvKickout = tvKickout;
    this.tvReport = tvReport;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which stays null unless one has
    // been installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreBinding>inflateInternal(inflater, R.layout.layout_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller adds the root
    // to a container.
    return ViewDataBinding.<LayoutMoreBinding>inflateInternal(inflater, R.layout.layout_more, null, false, component);
  }

  public static LayoutMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_more, so the library returns the binding
    // class for that layout id and the cast holds.
    return (LayoutMoreBinding) bind(component, view, R.layout.layout_more);
  }
}
