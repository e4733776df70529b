/*
 * Defines the binding type for the item_time_record layout. It holds one ConstraintLayout and four
 * TextView handles, plus the position and holder variables. The static inflate and bind overloads
 * route through ViewDataBinding with R.layout.item_time_record and cast the result to this type.
 * The three-argument and one-argument inflate forms add the default DataBindingUtil component and
 * delegate to the deprecated overloads that take a component. The concrete subclass owns the
 * setters, while the getters here return the raw fields.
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

public abstract class ItemTimeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;
  @NonNull
  public final TextView textView49;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNum;
  @NonNull
  public final TextView tvTime;
  /**
   * Default 0 until a subclass setter writes it; the getter returns it unchanged.
   */
  @Bindable
  public int mPosition;
  /**
   * Null until setHolder runs.
   */
  @Bindable
  public BindingViewHolder mHolder;
  /**
   * The parameter order here fixes the order in which the subclass must pass its mapped views.
   */
  public ItemTimeRecordBinding(Object _bindingComponent, View _root,
  int _localFieldCount
  ,ConstraintLayout clItem
  ,TextView textView49
  ,TextView tvName
  ,TextView tvNum
  ,TextView tvTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.textView49 = textView49;
    this.tvName = tvName;
    this.tvNum = tvNum;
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
  public static ItemTimeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component from DataBindingUtil, so callers need no component of their
      // own.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemTimeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is false the inflated view is returned detached, and root only
      // contributes layout parameters.
      return (ItemTimeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time_record, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemTimeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes a null parent and false, so the result is never attached.
      return (ItemTimeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time_record, null, false, component);
  }
  /**
   * The view must come from the item_time_record layout, or the cast to this type fails.
   */
  public static ItemTimeRecordBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTimeRecordBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemTimeRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_time_record);
  }
}
