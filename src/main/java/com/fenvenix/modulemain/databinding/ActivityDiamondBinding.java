/*
 * Declares the typed handle for the diamond screen layout. It keeps one final reference per named
 * view, plus the slot for the bound DiamondViewModel. Every static inflate and bind overload ends
 * in the data binding runtime with the activity_diamond layout resource. The runtime returns the
 * concrete binding, and callers then hand it a view model through setViewmodel.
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

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.DiamondViewModel;

public abstract class ActivityDiamondBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDiamond;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model last set. It stays null until setViewmodel runs, and getViewmodel returns
   * it as is, so callers must handle null.
   */
  @Bindable
  public DiamondViewModel mViewmodel;

  /**
   * Only stores the views it receives. The subclass resolves them from the inflated tree and
   * passes _localFieldCount, the number of observable fields it watches.
   */
  public ActivityDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, RecyclerView rvDiamond,
      TextView textView35, TextView textView65, TextView tvAgreement, TextView tvNum,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvDiamond = rvDiamond;
    this.textView35 = textView35;
    this.textView65 = textView65;
    this.tvAgreement = tvAgreement;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass can set its dirty bit and schedule a rebind, not just store the
   * value.
   */
  public abstract void setViewmodel(@Nullable DiamondViewModel viewmodel);

  @Nullable
  public DiamondViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, so one set there applies to this binding
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ActivityDiamondBinding>inflateInternal(inflater, R.layout.activity_diamond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityDiamondBinding>inflateInternal(inflater, R.layout.activity_diamond, null, false, component);
  }

  public static ActivityDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, which must come from the activity_diamond layout.
    return (ActivityDiamondBinding)bind(component, view, R.layout.activity_diamond);
  }
}
