/*
 * Abstract binding for the activity_certification_intro layout. It holds final references to eight
 * views from the inflated tree and a bindable CertificationIntroViewModel slot. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource, and every bind
 * overload wraps an existing view; overloads without a component argument pass DataBindingUtil's
 * default component. A subclass supplies setViewmodel, which must store the model and schedule a
 * rebind, while getViewmodel only reads the field back.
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
import com.fenvenix.modulemain.viewmodel.CertificationIntroViewModel;

public abstract class ActivityCertificationIntroBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewmodel; assigning this public field directly sets no dirty bit
   * and requests no rebind, so the views keep their old values.
   */
  @Bindable
  public CertificationIntroViewModel mViewmodel;

  /**
   * The view arguments arrive already cast from the mapped bindings array; _localFieldCount tells
   * the base class how many observable slots to keep, which the subclass passes as 1.
   */
  public ActivityCertificationIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clRoot, ConstraintLayout clTitle, ImageView ivBack,
      TextView textView54, TextView tvAgreement, TextView tvApply, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.textView54 = textView54;
    this.tvAgreement = tvAgreement;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must both store the model and mark the binding dirty, otherwise the views are
   * not refreshed.
   */
  public abstract void setViewmodel(@Nullable CertificationIntroViewModel viewmodel);

  @Nullable
  public CertificationIntroViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCertificationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the result matches the
    // plain inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertificationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null only with
    // attachToRoot false.
    return ViewDataBinding.<ActivityCertificationIntroBinding>inflateInternal(inflater, R.layout.activity_certification_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new tree is not attached to any parent.
    return ViewDataBinding.<ActivityCertificationIntroBinding>inflateInternal(inflater, R.layout.activity_certification_intro, null, false, component);
  }

  public static ActivityCertificationIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_certification_intro, since the layout id decides which
    // binding class is built; the result is cast to this type.
    return (ActivityCertificationIntroBinding)bind(component, view, R.layout.activity_certification_intro);
  }
}
