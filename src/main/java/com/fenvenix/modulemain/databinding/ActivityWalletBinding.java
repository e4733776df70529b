/*
 * Declares the typed handle for the activity_wallet layout. It holds twelve view references as
 * final fields, a WalletViewModel slot marked @Bindable, and static factories. The inflate and
 * bind overloads all end in ViewDataBinding calls keyed by R.layout.activity_wallet, so the
 * concrete subclass is chosen from that layout. The shorter overloads just supply
 * DataBindingUtil's default component. After creating a binding, callers pass the model through
 * setViewmodel, which the subclass implements.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.WalletViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView tvWithdraw;

  @Bindable
  public WalletViewModel mViewmodel;

  /**
   * The parameter order must match the subclass's casts from its bindings array. Swapping two
   * TextView arguments would still compile but would wire the fields to the wrong views.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ConstraintLayout constraintLayout4, ImageView ivBack,
      TextView textView47, TextView textView48, TextView textView52, TextView tvBill, TextView tvNum,
      TextView tvRight, TextView tvTitle, ShapeView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.constraintLayout4 = constraintLayout4;
    this.ivBack = ivBack;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView52 = textView52;
    this.tvBill = tvBill;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so the title text
   * follows the new model.
   */
  public abstract void setViewmodel(@Nullable WalletViewModel viewmodel);

  @Nullable
  public WalletViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root gives layout params, and it is also the attach target
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here. The returned concrete type is decided by the layout id.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not applied until the
    // view is added to a container.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_wallet inflation, since the result is cast to this
    // type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
