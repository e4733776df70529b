/*
 * Exposes the root and task text view of the item_task layout as typed fields, together with
 * bindable position and holder values. Static inflate and bind helpers route through their
 * deprecated overloads, which call ViewDataBinding with R.layout.item_task. The non-deprecated
 * ones pass DataBindingUtil.getDefaultComponent(). Concrete subclasses supply both views and
 * implement the setters.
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

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvTask;

  /**
   * getPosition returns this as stored by the subclass setter.
   */
  @Bindable
  public int mPosition;

  /**
   * Nullable, like its getter and setter.
   */
  @Bindable
  public BindingViewHolder mHolder;

  /**
   * Both views are stored as passed, without null checks; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvTask = tvTask;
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
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view rather than inflating a new one.
   */
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, which is then cast to ItemTaskBinding.
    return (ItemTaskBinding) ViewDataBinding.bind(component, view, R.layout.item_task);
  }
}
