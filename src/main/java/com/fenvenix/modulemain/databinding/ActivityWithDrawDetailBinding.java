/*
 * Abstract data binding for the activity_with_draw_detail layout. It holds final references to
 * that layout's views and a bindable view model slot, and exposes static inflate and bind
 * factories. Every factory ends in either ViewDataBinding.inflateInternal or the base bind method
 * with this layout id, and uses DataBindingUtil's default component when none is passed. The
 * concrete subclass finds the views and implements setViewmodel.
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
import com.fenvenix.modulemain.viewmodel.WithDrawDetailViewModel;

public abstract class ActivityWithDrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * The concrete subclass reads this when evaluating expressions. Assigning it directly skips the
   * dirty flag and rebind request that the subclass's setViewmodel performs.
   */
  @Bindable
  public WithDrawDetailViewModel mViewmodel;

  public ActivityWithDrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView imageView11, ImageView ivBack,
      RecyclerView rvWithdraw, TextView textView55, TextView tvMoney, TextView tvTitle,
      TextView tvWx) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 1 for its single live-data source.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.imageView11 = imageView11;
    this.ivBack = ivBack;
    this.rvWithdraw = rvWithdraw;
    this.textView55 = textView55;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  public abstract void setViewmodel(@Nullable WithDrawDetailViewModel viewmodel);

  @Nullable
  public WithDrawDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only uses root for layout
   * parameters.
   */
  @NonNull
  public static ActivityWithDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWithDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_with_draw_detail, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWithDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawDetailBinding>inflateInternal(inflater, R.layout.activity_with_draw_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_with_draw_detail layout, because the base
   * bind looks the binding up by that layout id.
   */
  public static ActivityWithDrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWithDrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this layout's type.
    return (ActivityWithDrawDetailBinding)bind(component, view, R.layout.activity_with_draw_detail);
  }
}
