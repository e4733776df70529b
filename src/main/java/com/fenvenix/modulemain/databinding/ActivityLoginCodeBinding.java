package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.LoginCodeViewModel;

/**
 * Holds the views with ids from activity_login_code and the viewmodel variable; etCode is
 * two-way bound to viewmodel.lv_code.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {

  @NonNull
  public final View appBangs;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvCommit;
  @NonNull
  public final TextView tvResend;
  @Bindable
  public LoginCodeViewModel mViewmodel;

  /**
   * Each view argument is stored as given. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  public ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, EditText etCode, ImageView ivBack, TextView tvPhone, TextView tvTime,
      TextView tvTitle, TextView tvCommit, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvCommit = tvCommit;
    this.tvResend = tvResend;
  }

  /**
   * Whether this schedules a rebind is left to the subclass.
   */
  public abstract void setViewmodel(@Nullable LoginCodeViewModel viewmodel);

  @Nullable
  public LoginCodeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree has no
    // parent.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree is detached and uses default layout parameters.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login_code, since the result is cast to
   * this type.
   */
  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
