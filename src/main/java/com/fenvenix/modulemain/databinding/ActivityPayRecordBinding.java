/*
 * Gives typed access to the views of the activity_pay_record layout, including a
 * SwipeRefreshLayout and a RecyclerView, and holds the PayRecordViewModel bound to it. Instances
 * come from the inflate overloads, which build the tree from R.layout.activity_pay_record, or from
 * bind on an existing view; the shorter overloads fill in DataBindingUtil's default component. The
 * views are fixed at construction, and only mViewmodel changes later, through the abstract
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.PayRecordViewModel;

public abstract class ActivityPayRecordBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SwipeRefreshLayout srfList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public PayRecordViewModel mViewmodel;

  /**
   * A subclass must pass the views in this parameter order. No root field exists here, so this
   * class keeps no reference of its own to the root layout.
   */
  public ActivityPayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, RecyclerView rvRecord,
      SwipeRefreshLayout srfList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvRecord = rvRecord;
    this.srfList = srfList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the given component replaces the default one for this inflation only.
   */
  @Deprecated
  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayRecordBinding>inflateInternal(inflater, R.layout.activity_pay_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayRecordBinding>inflateInternal(inflater, R.layout.activity_pay_record, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_pay_record, using the default component.
   */
  public static ActivityPayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayRecordBinding)bind(component, view, R.layout.activity_pay_record);
  }

  @Nullable
  public PayRecordViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable PayRecordViewModel viewmodel);
}
