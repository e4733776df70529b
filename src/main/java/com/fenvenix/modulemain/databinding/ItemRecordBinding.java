/*
 * Holds the typed view handles and bindable position and holder for the item_record layout, plus
 * static helpers to inflate or bind it. The two-and three-argument inflate overloads and the
 * one-argument bind pass DataBindingUtil.getDefaultComponent() to their deprecated forms. Those
 * forms hand R.layout.item_record to ViewDataBinding. A subclass supplies the five views through
 * the constructor and implements the two setters.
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

public abstract class ItemRecordBinding extends ViewDataBinding {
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
   * Read by getPosition; written by a subclass's setPosition.
   */
  @Bindable
  public int mPosition;

  /**
   * Nullable holder read by getHolder.
   */
  @Bindable
  public BindingViewHolder mHolder;

  /**
   * Views are kept in the order given, with no null check; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView textView49, TextView tvName, TextView tvNum,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.textView49 = textView49;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setHolder(@Nullable BindingViewHolder holder);

  @Nullable
  public BindingViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view that already exists; no new view is inflated.
   */
  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned view is unattached and must be added by the caller.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, null, false, component);
  }

  @Deprecated
  public static ItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, and the result is cast to
    // ItemRecordBinding.
    return (ItemRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_record);
  }
}
