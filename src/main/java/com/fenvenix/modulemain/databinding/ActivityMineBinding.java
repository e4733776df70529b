/*
 * Gives typed access to the views of the activity_mine layout: a ConstraintLayout, six ImageViews
 * and a TextView, plus a bindable MineViewModel. The static inflate and bind methods build the
 * binding from R.layout.activity_mine or attach it to an existing view. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding. The subclass supplies each view from its bindings slots and implements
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
import com.fenvenix.modulemain.viewmodel.MineViewModel;

/**
 * View handles for the activity_mine layout: one field per view with an id.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvName;

  @Bindable
  public MineViewModel mViewmodel;

  /**
   * Each argument is stored as given. Six parameters share the ImageView type, so the subclass
   * must pass its slots in exactly this order or views get swapped silently.
   */
  public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clTitle
      , ImageView ivAvator
      , ImageView ivEdit
      , ImageView ivGender
      , ImageView ivMsg
      , ImageView ivRed
      , ImageView ivSetting
      , TextView tvName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivAvator = ivAvator;
    this.ivEdit = ivEdit;
    this.ivGender = ivGender;
    this.ivMsg = ivMsg;
    this.ivRed = ivRed;
    this.ivSetting = ivSetting;
    this.tvName = tvName;
  }

  /**
   * The subclass sets 0x2 and requests a rebind, so both texts and the click command follow the
   * new model.
   */
  public abstract void setViewmodel(@Nullable MineViewModel viewmodel);

  @Nullable
  public MineViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_mine for the cast to hold.
    return (ActivityMineBinding) bind(component, view, R.layout.activity_mine);
  }
}
