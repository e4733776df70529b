/*
 * Abstract binding for the dialog_greet layout. It holds the root container, play icon, wave
 * animation and three text views, plus a bindable view model slot. Static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or the base bind with this layout id, and
 * supply DataBindingUtil's default component when none is given. The concrete subclass locates the
 * views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.GreetViewModel;

public abstract class DialogGreetBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; the concrete subclass casts bindings[0] into it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LottieAnimationView lavWave;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and directly assignable. The concrete setter only stores it, and no view reads it.
   */
  @Bindable
  public GreetViewModel mViewModel;

  public DialogGreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivPlay, LottieAnimationView lavWave, TextView tvPlay,
      TextView tvTime, TextView tvTitle) {
    // _localFieldCount is 0 from the concrete subclass, because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPlay = ivPlay;
    this.lavWave = lavWave;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable GreetViewModel viewModel);

  @Nullable
  public GreetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated unattached, through the overload that passes null and
   * false.
   */
  @NonNull
  public static DialogGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_greet, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGreetBinding>inflateInternal(inflater, R.layout.dialog_greet, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_greet layout, because lookup is by that layout
   * id.
   */
  public static DialogGreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGreetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGreetBinding)bind(component, view, R.layout.dialog_greet);
  }
}
