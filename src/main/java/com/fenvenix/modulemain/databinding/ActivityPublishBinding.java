/*
 * Declares the typed view holder for the activity_publish layout: seven of its views as final
 * fields, plus one bindable PublishViewModel slot. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_publish. Those
 * calls build the concrete subclass, which fills the fields through the constructor. Callers then
 * pass a view model to the abstract setViewmodel and can read it back with getViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.PublishViewModel;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model last given to setViewmodel. It is null until one is set, and the subclass
   * reads it on every binding pass.
   */
  @Bindable
  public PublishViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The view
   * arguments arrive already located in the inflated tree.
   */
  public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, EditText etName, ImageView ivBack, TextView tvCommit,
      TextView tvLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable PublishViewModel viewmodel);

  @Nullable
  public PublishViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with DataBindingUtil's default component and no parent, so the returned root is not
   * attached to any ViewGroup.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the layout's views and wraps them in this binding type. The caller decides through
    // attachToRoot whether root becomes the parent.
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  /**
   * Expects a view inflated from activity_publish, because the base bind call resolves that layout
   * id to its binding class.
   */
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
