/*
 * Gives typed access to the twelve views of the activity_pay_result layout and holds the
 * PayResultViewModel that the layout is bound to. The inflate overloads build the tree from
 * R.layout.activity_pay_result, and bind wraps a view that is already inflated. Each shorter
 * overload fills in DataBindingUtil's default component and delegates to a longer one. The views
 * are final and set once in the constructor, while mViewmodel changes only through the abstract
 * setViewmodel.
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
import com.fenvenix.modulemain.viewmodel.PayResultViewModel;

import leifu.shapelibrary.ShapeView;

/**
 * Abstract so that a subclass supplies setViewmodel and the binding logic; this level only fixes
 * which views exist and what type each one has.
 */
public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final ShapeView tvHandle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  @Bindable
  public PayResultViewModel mViewmodel;

  /**
   * A subclass must supply the views in exactly this parameter order. _localFieldCount is the
   * number of observable sources that subclass tracks.
   */
  public ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, ImageView ivResult,
      TextView textView38, ShapeView tvHandle, TextView tvMoney, TextView tvOrder,
      TextView tvResult, TextView tvTime, TextView tvTitle, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivResult = ivResult;
    this.textView38 = textView38;
    this.tvHandle = tvHandle;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the given component replaces the default one for this inflation only.
   */
  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  /**
   * Expects a view inflated from activity_pay_result and uses the default component.
   */
  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }

  /**
   * Returns the last model set, or null if setViewmodel has not been called.
   */
  @Nullable
  public PayResultViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The implementation stores the model and is expected to trigger a rebind so that the layout
   * reflects it.
   */
  public abstract void setViewmodel(@Nullable PayResultViewModel viewmodel);
}
