/*
 * Declares the typed handle for the activity_with_draw layout. It holds ten view references as
 * final fields, a WithDrawViewModel slot marked @Bindable, and static factories. Each inflate and
 * bind overload reaches a ViewDataBinding call keyed by R.layout.activity_with_draw, which picks
 * the concrete subclass. The shorter overloads add DataBindingUtil's default component. Callers
 * create the binding first, then give it a model through setViewmodel, which the subclass
 * implements.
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
import com.fenvenix.modulemain.viewmodel.WithDrawViewModel;

public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public WithDrawViewModel mViewmodel;

  /**
   * The parameter order has to match the subclass's casts from its bindings array. Two swapped
   * TextView arguments would compile yet point fields at the wrong views.
   */
  public ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, TextView textView51,
      TextView textView53, TextView tvCommit, TextView tvFee, TextView tvMoney, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.textView51 = textView51;
    this.textView53 = textView53;
    this.tvCommit = tvCommit;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind so the title follows it.
   */
  public abstract void setViewmodel(@Nullable WithDrawViewModel viewmodel);

  @Nullable
  public WithDrawViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is attached to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here. The concrete type returned is chosen from the layout id.
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params wait until the view is added
    // to a container.
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, null, false, component);
  }

  public static ActivityWithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an activity_with_draw inflation, as the result is cast to this type.
    return (ActivityWithDrawBinding)bind(component, view, R.layout.activity_with_draw);
  }
}
