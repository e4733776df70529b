/*
 * Declares the view handles and two bindable variables for the item_time_convert layout, plus
 * static factories that inflate or bind that layout. Each factory calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and casts the result
 * to this type, so that layout must resolve to a subclass of it. Subclasses supply setHolder and
 * setPosition, and the getters here only read the fields those setters write.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;

import io.heart.kit.base.adapter.BindingViewHolder;

public abstract class ItemTimeConvertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;
  @NonNull
  public final TextView textView60;
  @NonNull
  public final TextView tvDiamond;
  @NonNull
  public final TextView tvTime;
  /**
   * Stays 0 until setPosition runs, so the getter cannot tell an unset position from the first
   * row.
   */
  @Bindable
  public int mPosition;
  /**
   * Stays null until setHolder is called, which is why getHolder is marked nullable.
   */
  @Bindable
  public BindingViewHolder mHolder;
  /**
   * The subclass passes in views it has already resolved; _localFieldCount tells the parent how
   * many observable fields to track.
   */
  public ItemTimeConvertBinding(Object _bindingComponent, View _root,
  int _localFieldCount
  ,ConstraintLayout clItem
  ,TextView textView60
  ,TextView tvDiamond
  ,TextView tvTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.textView60 = textView60;
    this.tvDiamond = tvDiamond;
    this.tvTime = tvTime;
  }
  @Nullable
  public BindingViewHolder getHolder() {
      return mHolder;
  }
  public int getPosition() {
      return mPosition;
  }
  public abstract void setHolder(@Nullable BindingViewHolder Holder);
  public abstract void setPosition(int Position);
  @NonNull
  public static ItemTimeConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes the default component from DataBindingUtil to the four-argument overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemTimeConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the inflated view is added to root; with false, root only supplies
      // layout parameters.
      return (ItemTimeConvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time_convert, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTimeConvertBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemTimeConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the new root view gets no parent layout
      // parameters.
      return (ItemTimeConvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time_convert, null, false, component);
  }
  /**
   * The view must be the root of an inflated item_time_convert layout, because the cast assumes
   * that layout's binding type.
   */
  public static ItemTimeConvertBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTimeConvertBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemTimeConvertBinding) ViewDataBinding.bind(component, view, R.layout.item_time_convert);
  }
}
