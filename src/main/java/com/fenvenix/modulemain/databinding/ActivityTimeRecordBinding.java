/*
 * Declares the typed handle for activity_time_record: its child views as public fields, a bindable
 * TimeRecordViewModel, and static inflate and bind methods for that layout. The constructor only
 * stores the views that a subclass finds and passes in, and setViewmodel is left to that subclass.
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
import com.fenvenix.modulemain.viewmodel.TimeRecordViewModel;

public abstract class ActivityTimeRecordBinding extends ViewDataBinding {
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

  /**
   * Set through the subclass's setViewmodel so the change is flagged for rebinding; getViewmodel
   * simply returns it.
   */
  @Bindable
  public TimeRecordViewModel mViewmodel;

  public ActivityTimeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, RecyclerView rvRecord,
      SwipeRefreshLayout srfList, TextView tvTitle) {
    // The count passed here is the number of observable values the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvRecord = rvRecord;
    this.srfList = srfList;
    this.tvTitle = tvTitle;
  }

  /**
   * This method receives the specified {@code viewmodel}.
   * @param viewmodel The viewmodel variable will be passed to.
   */
  public abstract void setViewmodel(@Nullable TimeRecordViewModel viewmodel);

  /**
   * Gets the viewmodel.
   */
  @Nullable
  public TimeRecordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent container and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityTimeRecordBinding>inflateInternal(inflater, R.layout.activity_time_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return ViewDataBinding.<ActivityTimeRecordBinding>inflateInternal(inflater, R.layout.activity_time_record, null, false, component);
  }

  public static ActivityTimeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_time_record layout, and the base bind result is
    // cast to this type.
    return (ActivityTimeRecordBinding)bind(component, view, R.layout.activity_time_record);
  }
}
