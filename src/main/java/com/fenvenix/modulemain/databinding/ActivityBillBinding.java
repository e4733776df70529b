/*
 * Exposes each view of the activity_bill layout as a typed final field and holds the BillViewModel
 * that the layout's expressions read. Callers obtain instances only through the static inflate and
 * bind factories. These resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bill, which hand back the concrete subclass paired with that layout.
 * setViewmodel is abstract so that subclass can mark itself dirty and schedule a rebind when the
 * model changes.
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
import androidx.viewpager.widget.ViewPager;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.BillViewModel;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIncome;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final ViewPager vpAnswer;

  /**
   * Assign this through setViewmodel rather than directly: the subclass's setter is what marks the
   * binding dirty and requests a rebind, and a plain field write triggers neither.
   */
  @Bindable
  public BillViewModel mViewmodel;

  /**
   * Views arrive already located, in this fixed parameter order. _localFieldCount is the number of
   * observable fields the subclass tracks, and the base class sizes its listener slots from it.
   */
  public ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, ImageView ivIncome,
      ImageView ivWithdraw, TextView tvIncome, TextView tvTitle, TextView tvWithdraw,
      ViewPager vpAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivIncome = ivIncome;
    this.ivWithdraw = ivWithdraw;
    this.tvIncome = tvIncome;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.vpAnswer = vpAnswer;
  }

  public abstract void setViewmodel(@Nullable BillViewModel viewmodel);

  @Nullable
  public BillViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the default DataBindingComponent held by DataBindingUtil, so any adapters registered
   * there take part in this binding.
   */
  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from activity_bill, finding its views by id and tag instead
   * of inflating new ones.
   */
  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
