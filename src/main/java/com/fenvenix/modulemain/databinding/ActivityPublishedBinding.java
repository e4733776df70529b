/*
 * Declares the typed view holder for the activity_published layout. It exposes seven of its views,
 * including a SmartRefreshLayout wrapping a RecyclerView, plus one bindable PublishedViewModel
 * slot. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_published, and those calls create the concrete
 * subclass that fills the fields. The view model is supplied afterwards through the abstract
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

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.PublishedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPublishedBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPublish;

  @NonNull
  public final SmartRefreshLayout srlPublish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  /**
   * Last view model passed to setViewmodel. It stays null until then, and the subclass reads it
   * each time it binds.
   */
  @Bindable
  public PublishedViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The views passed in
   * are already located in the inflated layout.
   */
  public ActivityPublishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, RecyclerView rvPublish,
      SmartRefreshLayout srlPublish, TextView tvName, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvPublish = rvPublish;
    this.srlPublish = srlPublish;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  public abstract void setViewmodel(@Nullable PublishedViewModel viewmodel);

  @Nullable
  public PublishedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPublishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the inflated root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPublishedBinding>inflateInternal(inflater, R.layout.activity_published, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishedBinding>inflateInternal(inflater, R.layout.activity_published, null, false, component);
  }

  /**
   * The view must come from activity_published, because the base bind call looks up the binding
   * class by that layout id.
   */
  public static ActivityPublishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishedBinding)bind(component, view, R.layout.activity_published);
  }
}
