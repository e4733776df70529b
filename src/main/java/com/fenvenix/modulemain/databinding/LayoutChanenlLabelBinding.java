/*
 * Declares the binding for the layout_chanenl_label layout. It holds two RecyclerView and five
 * TextView handles, plus a ChannelLabelViewModel variable exposed through getViewmodel and
 * setViewmodel. The static inflate and bind overloads give R.layout.layout_chanenl_label to
 * ViewDataBinding and cast the result to this type. The component-free forms supply
 * DataBindingUtil's default component, and a subclass implements setViewmodel to store the model
 * and schedule binding.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ChannelLabelViewModel;

public abstract class LayoutChanenlLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFunny;
  @NonNull
  public final RecyclerView rvWork;
  @NonNull
  public final TextView textView11;
  @NonNull
  public final TextView textView14;
  @NonNull
  public final TextView textView16;
  @NonNull
  public final TextView tvLocationName;
  @NonNull
  public final TextView tvRefreshLocation;
  /**
   * Null until setViewmodel runs; the variable name and its accessors use a lowercase m, unlike
   * other bindings in this package.
   */
  @Bindable
  public ChannelLabelViewModel mViewmodel;
  /**
   * The parent is given only the observable field count; the seven views must arrive in exactly
   * this order from the subclass.
   */
  public LayoutChanenlLabelBinding(Object _bindingComponent, View _root,
  int _localFieldCount
  ,RecyclerView rvFunny
  ,RecyclerView rvWork
  ,TextView textView11
  ,TextView textView14
  ,TextView textView16
  ,TextView tvLocationName
  ,TextView tvRefreshLocation
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFunny = rvFunny;
    this.rvWork = rvWork;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.tvLocationName = tvLocationName;
    this.tvRefreshLocation = tvRefreshLocation;
  }
  @Nullable
  public ChannelLabelViewModel getViewmodel() {
      return mViewmodel;
  }
  public abstract void setViewmodel(@Nullable ChannelLabelViewModel Viewmodel);
  @NonNull
  public static LayoutChanenlLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in DataBindingUtil's default component and delegates to the four-argument form.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutChanenlLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // attachToRoot decides whether the new view is added to root or only takes layout parameters
      // from it.
      return (LayoutChanenlLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chanenl_label, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutChanenlLabelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutChanenlLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent, so the result is detached and has no parent layout parameters.
      return (LayoutChanenlLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chanenl_label, null, false, component);
  }
  /**
   * The view must be the root of a layout_chanenl_label layout, or the cast to this type fails.
   */
  public static LayoutChanenlLabelBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutChanenlLabelBinding bind(@NonNull View view, @Nullable Object component) {
      // Returns the binding for the view through ViewDataBinding.bind, with the layout id telling
      // it which binding type to use.
      return (LayoutChanenlLabelBinding) ViewDataBinding.bind(component, view, R.layout.layout_chanenl_label);
  }
}
