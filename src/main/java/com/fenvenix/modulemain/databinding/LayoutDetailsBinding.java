/*
 * Gives typed access to layout_details' close ImageView and its title and content TextViews, plus
 * an EmptyViewModel slot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_details, and bind takes a view already inflated from that layout. Overloads
 * without a component argument use DataBindingUtil's default component. How the view model is
 * stored is left to the abstract setViewmodel.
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
import com.fenvenix.modulemain.viewmodel.EmptyViewModel;

public abstract class LayoutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setViewmodel and returned unchanged by getViewmodel; null until a view model is
   * assigned.
   */
  @Bindable
  public EmptyViewModel mViewmodel;

  /**
   * Views arrive already resolved by a subclass, in this parameter order; the base keeps the
   * component, the root and the observed-field count.
   */
  public LayoutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable EmptyViewModel viewmodel);

  @Nullable
  public EmptyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so it matches the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailsBinding>inflateInternal(inflater, R.layout.layout_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailsBinding>inflateInternal(inflater, R.layout.layout_details, null, false, component);
  }

  public static LayoutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_details.
    return (LayoutDetailsBinding)bind(component, view, R.layout.layout_details);
  }
}
