/*
 * Abstract binding for activity_login that exposes a plain View, the logo image and two text
 * views, plus a bindable LoginViewModel. The static inflate methods load R.layout.activity_login
 * through ViewDataBinding, and bind wraps an existing view. The Impl subclass does the id lookup
 * and implements setViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.LoginViewModel;

/**
 * View handles for the activity_login layout: one field per view with an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View appBangs;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public LoginViewModel mViewmodel;

  /**
   * Called by the Impl with views already found by id. The super call records how many local
   * fields the binding watches.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View appBangs
      , ImageView ivLogo
      , TextView tvPhone
      , TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.ivLogo = ivLogo;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree. If attachToRoot is true, the tree is also added to
    // root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_login layout; the result is cast to this type.
    return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
  }
}
