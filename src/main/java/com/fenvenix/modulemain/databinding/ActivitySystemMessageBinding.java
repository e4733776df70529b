/*
 * Holds typed references to the six id-bearing views of activity_system_message: a plain View, a
 * ConstraintLayout, an ImageView, a RecyclerView, a SmartRefreshLayout and a TextView. It also
 * keeps a @Bindable SystemMessageViewModel slot. A subclass resolves each view from the mapped
 * tree and passes it to the constructor, so callers read the views as fields instead of searching
 * the tree. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_system_message. The overloads without a component argument first ask
 * DataBindingUtil for its default component.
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
import com.fenvenix.modulemain.viewmodel.SystemMessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the activity_system_message layout: one field per view with an id.
 */
public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSystem;

  @NonNull
  public final SmartRefreshLayout srlMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewmodel is called; getViewmodel returns it unchanged.
   */
  @Bindable
  public SystemMessageViewModel mViewmodel;

  /**
   * Each view parameter is stored in the field of the same name, so the subclass must pass the
   * views in this parameter order.
   */
  public ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View appBangs
      , ConstraintLayout clTitle
      , ImageView ivBack
      , RecyclerView rvSystem
      , SmartRefreshLayout srlMessage
      , TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvSystem = rvSystem;
    this.srlMessage = srlMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract; the implementing class is the one that writes mViewmodel.
   */
  public abstract void setViewmodel(@Nullable SystemMessageViewModel viewmodel);

  @Nullable
  public SystemMessageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, then delegates to the deprecated overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; when false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this layout's type.
    return (ActivitySystemMessageBinding) bind(component, view, R.layout.activity_system_message);
  }
}
