/*
 * Exposes each view of the activity_call layout as a typed final field and holds a CallViewModel
 * variable. Instances come from the static inflate and bind factories. These resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_call and return the concrete
 * subclass paired with that layout. That subclass implements setViewmodel and the binding pass.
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
import com.fenvenix.modulemain.viewmodel.CallViewModel;

public abstract class ActivityCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Backing field for the bindable viewmodel variable. It is read through getViewmodel and set
   * through the subclass's setViewmodel.
   */
  @Bindable
  public CallViewModel mViewmodel;

  /**
   * Views are received in a fixed order. _localFieldCount tells the base class how many observable
   * fields need listener slots.
   */
  public ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivAvatar, ImageView ivBg, ImageView ivHangup,
      TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivHangup = ivHangup;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  public abstract void setViewmodel(@Nullable CallViewModel viewmodel);

  @Nullable
  public CallViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree. Passing a parent with
    // attachToRoot true adds the root to it.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
  }

  public static ActivityCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from activity_call instead of inflating a new one.
   */
  @Deprecated
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
  }
}
