/*
 * Exposes typed handles to the views of layout_match_success and a bindable MatchSuccessViewModel.
 * The root is a MotionLayout holding three Lottie animation views, an image and three plain views.
 * Static inflate and bind methods build an instance from that layout; the short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding. The view
 * model setter is left to the subclass.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.MatchSuccessViewModel;

public abstract class LayoutMatchSuccessBinding extends ViewDataBinding {
  /**
   * This is the root view itself, so the binding has no separate root field.
   */
  @NonNull
  public final MotionLayout clRoot;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LottieAnimationView lavLeft;

  @NonNull
  public final LottieAnimationView lavMatch;

  @NonNull
  public final LottieAnimationView lavRight;

  @NonNull
  public final View layoutBg;

  @NonNull
  public final View layoutLeft;

  @NonNull
  public final View layoutRight;

  /**
   * Returned by getViewmodel and assigned by the subclass's setViewmodel.
   */
  @Bindable
  public MatchSuccessViewModel mViewmodel;

  /**
   * Stores each view located by the subclass in its final field; _localFieldCount goes on to
   * ViewDataBinding.
   */
  public LayoutMatchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout clRoot, ImageView ivTitle, LottieAnimationView lavLeft,
      LottieAnimationView lavMatch, LottieAnimationView lavRight, View layoutBg, View layoutLeft,
      View layoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivTitle = ivTitle;
    this.lavLeft = lavLeft;
    this.lavMatch = lavMatch;
    this.lavRight = lavRight;
    this.layoutBg = layoutBg;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
  }

  public abstract void setViewmodel(@Nullable MatchSuccessViewModel viewmodel);

  @Nullable
  public MatchSuccessViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false the parent is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMatchSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchSuccessBinding>inflateInternal(inflater, R.layout.layout_match_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchSuccessBinding>inflateInternal(inflater, R.layout.layout_match_success, null, false, component);
  }

  @Deprecated
  public static LayoutMatchSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; the view should be the root of layout_match_success.
    return (LayoutMatchSuccessBinding)bind(component, view, R.layout.layout_match_success);
  }
}
