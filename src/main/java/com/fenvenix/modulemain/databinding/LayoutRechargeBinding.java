/*
 * Abstract base for the recharge layout binding. It holds final references to ten views with ids
 * and the bindable RechargeViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_recharge, and every bind overload ends in
 * ViewDataBinding.bind, so the library picks the concrete binding class for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.RechargeViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class LayoutRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvDiamond;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ShapeView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  @Bindable
  public RechargeViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, so their order must
   * match that call; _localFieldCount is the number of observables the binding may watch, and the
   * subclass passes 0.
   */
  public LayoutRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivTop, RecyclerView rvDiamond, TextView textView32,
      TextView textView34, TextView tvAgreement, ShapeView tvInfo, TextView tvMoney, TextView tvWx,
      TextView tvZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.rvDiamond = rvDiamond;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.tvAgreement = tvAgreement;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  /**
   * Each subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without layout
    // params from a parent.
    return ViewDataBinding.<LayoutRechargeBinding>inflateInternal(inflater, R.layout.layout_recharge, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal unchanged.
    return ViewDataBinding.<LayoutRechargeBinding>inflateInternal(inflater, R.layout.layout_recharge, root, attachToRoot, component);
  }

  public static LayoutRechargeBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view inflated from
    // layout_recharge.
    return (LayoutRechargeBinding)bind(component, view, R.layout.layout_recharge);
  }
}
