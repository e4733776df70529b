/*
 * Declares the greet screen's binding: thirteen view fields from the activity_greet layout plus a
 * bindable GreetRecordViewModel, with static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call the base class with R.layout.activity_greet. The concrete subclass
 * supplies setViewmodel and the refresh logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.GreetRecordViewModel;

public abstract class ActivityGreetBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LottieAnimationView lavWave;

  @NonNull
  public final RecyclerView rvGreet;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewmodel and only read by getViewmodel, so it stays null until a
   * viewmodel is set.
   */
  @Bindable
  public GreetRecordViewModel mViewmodel;

  /**
   * _localFieldCount goes to the base class and sets how many observable fields the subclass can
   * track. The views arrive already cast, in this parameter order.
   */
  public ActivityGreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, ImageView ivPlay,
      ImageView ivReset, ImageView ivSend, LottieAnimationView lavWave, RecyclerView rvGreet,
      TextView tvPlay, TextView tvReset, TextView tvSend, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivReset = ivReset;
    this.ivSend = ivSend;
    this.lavWave = lavWave;
    this.rvGreet = rvGreet;
    this.tvPlay = tvPlay;
    this.tvReset = tvReset;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable GreetRecordViewModel viewmodel);

  @Nullable
  public GreetRecordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root. root
    // also supplies its layout parameters.
    return ViewDataBinding.<ActivityGreetBinding>inflateInternal(inflater, R.layout.activity_greet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached.
    return ViewDataBinding.<ActivityGreetBinding>inflateInternal(inflater, R.layout.activity_greet, null, false, component);
  }

  public static ActivityGreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from activity_greet instead of inflating a new one.
    return (ActivityGreetBinding)bind(component, view, R.layout.activity_greet);
  }
}
