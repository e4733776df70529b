/*
 * Abstract data-binding class for the layout_wxcommit layout. It holds seven of the layout's
 * views, found by id, as final fields, plus a bindable view-model reference. Each static inflate
 * and bind method ends in ViewDataBinding's inflateInternal or bind with R.layout.layout_wxcommit,
 * which produce the concrete binding. The overloads without a component argument fill in
 * DataBindingUtil's default component, and the overloads that take a component are deprecated.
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
import com.fenvenix.modulemain.viewmodel.WXCommitViewModel;

public abstract class LayoutWxcommitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public WXCommitViewModel mViewModel;

  /**
   * Views arrive already resolved, so each field is fixed for the binding's lifetime;
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  public LayoutWxcommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, TextView tvCancle, TextView tvCommit, TextView tvContent,
      TextView tvEdit, TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass decides what setting the view model does; getViewModel only returns
   * whatever that subclass stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable WXCommitViewModel viewModel);

  @Nullable
  public WXCommitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWxcommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWxcommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWxcommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWxcommitBinding>inflateInternal(inflater, R.layout.layout_wxcommit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWxcommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view tree that is not attached to any parent,
    // so the caller must add the root view itself.
    return ViewDataBinding.<LayoutWxcommitBinding>inflateInternal(inflater, R.layout.layout_wxcommit, null, false, component);
  }

  public static LayoutWxcommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWxcommitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_wxcommit layout for this cast to hold.
    return (LayoutWxcommitBinding)bind(component, view, R.layout.layout_wxcommit);
  }
}
