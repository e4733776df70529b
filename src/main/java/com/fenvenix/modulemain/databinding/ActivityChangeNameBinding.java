/*
 * Abstract binding for the activity_change_name layout, holding final references to seven views,
 * including the etName EditText and tvLimit, and a bindable ChangeNameViewModel slot. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout resource, the bind overloads
 * wrap an existing view, and the overloads without a component use DataBindingUtil's default
 * component. A subclass supplies setViewmodel.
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
import com.fenvenix.modulemain.viewmodel.ChangeNameViewModel;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {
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
   * Set through setViewmodel; writing the field directly sets no dirty bit and schedules no
   * rebind.
   */
  @Bindable
  public ChangeNameViewModel mViewmodel;

  /**
   * The root layout is not passed here, so the subclass must hold it itself if it needs it.
   */
  public ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, EditText etName, ImageView ivBack,
      TextView tvCommit, TextView tvLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and request a rebind.
   */
  public abstract void setViewmodel(@Nullable ChangeNameViewModel viewmodel);

  @Nullable
  public ChangeNameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true the new tree joins root.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, component);
  }

  public static ActivityChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_change_name, since the layout id picks the binding
    // class; the result is cast to this type.
    return (ActivityChangeNameBinding)bind(component, view, R.layout.activity_change_name);
  }
}
