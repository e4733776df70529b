/*
 * Declares the view fields and factory methods for the common-problem screen's binding, which is
 * tied to R.layout.activity_common_problem and a CommonProblemViewModel. A subclass looks up the
 * views and passes them to the constructor, which stores each in a final field. The static inflate
 * and bind methods create the subclass instance through the base class. They use the default
 * binding component unless one is given.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;

public abstract class ActivityCommonProblemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View appBangs;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.TextView textView44;
  @NonNull
  public final android.widget.TextView textView46;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * The current viewmodel, null until one is set; getViewmodel returns it as is.
   */
  @Bindable
  public com.fenvenix.modulemain.viewmodel.CommonProblemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are stored in
   * parameter order without checks.
   */
  public ActivityCommonProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View appBangs,
      androidx.constraintlayout.widget.ConstraintLayout clTitle, android.widget.ImageView ivBack,
      android.widget.TextView textView44, android.widget.TextView textView46,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.tvTitle = tvTitle;
  }
  /**
   * Subclasses decide whether setting the viewmodel schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.CommonProblemViewModel Viewmodel);
  @Nullable
  public com.fenvenix.modulemain.viewmodel.CommonProblemViewModel getViewmodel() {
    return mViewmodel;
  }
  // bindings

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCommonProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, which creates the binding for this layout id.
    return ViewDataBinding.<ActivityCommonProblemBinding>inflateInternal(inflater, R.layout.activity_common_problem, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityCommonProblemBinding>inflateInternal(inflater, R.layout.activity_common_problem, null, false, component);
  }
  @Deprecated
  public static ActivityCommonProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base returns for this layout id.
    return (ActivityCommonProblemBinding)bind(component, view, R.layout.activity_common_problem);
  }
}
