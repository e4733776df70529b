/*
 * Binds layout_dialog_receive, exposing one view, the ShapeView tvAnswer, plus an EmptyViewModel
 * slot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_dialog_receive, and bind takes a view already inflated from that layout.
 * Overloads without a component argument use DataBindingUtil's default component. Storing the view
 * model is left to the abstract setViewmodel.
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
import com.fenvenix.modulemain.viewmodel.EmptyViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class LayoutDialogReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView tvAnswer;

  /**
   * Written by setViewmodel and returned by getViewmodel; null until a view model is assigned.
   */
  @Bindable
  public EmptyViewModel mViewmodel;

  /**
   * tvAnswer is the only view passed in; the base receives the component, the root and the
   * observed-field count.
   */
  public LayoutDialogReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
  }

  public abstract void setViewmodel(@Nullable EmptyViewModel viewmodel);

  @Nullable
  public EmptyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutDialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that root.
    return ViewDataBinding.<LayoutDialogReceiveBinding>inflateInternal(inflater, R.layout.layout_dialog_receive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogReceiveBinding>inflateInternal(inflater, R.layout.layout_dialog_receive, null, false, component);
  }

  public static LayoutDialogReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_dialog_receive.
    return (LayoutDialogReceiveBinding)bind(component, view, R.layout.layout_dialog_receive);
  }
}
