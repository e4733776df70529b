/*
 * Declares the typed handles for the safe screen's layout: four views and a bindable SafeViewModel
 * field. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_safe. The two-argument or three-argument forms fill in the default
 * DataBindingComponent and forward to the deprecated forms that take an explicit component. A
 * concrete subclass must implement setViewmodel. The getter only returns whatever that
 * implementation stored in mViewmodel.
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
import com.fenvenix.modulemain.viewmodel.SafeViewModel;

/**
 * View handles for the activity_safe layout: one field per view with an id.
 */
public abstract class ActivitySafeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the current view model. It is written only by the subclass's setViewmodel, and it may be
   * null.
   */
  @Bindable
  public SafeViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass needs, and it is passed
   * straight to ViewDataBinding.
   */
  public ActivitySafeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clTitle
      , ImageView ivBack
      , TextView tvDelete
      , TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable SafeViewModel viewmodel);

  @Nullable
  public SafeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so custom binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_safe, and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, null, false, component);
  }

  public static ActivitySafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_safe layout, otherwise the lookup will not
    // yield this type.
    return (ActivitySafeBinding) bind(component, view, R.layout.activity_safe);
  }
}
