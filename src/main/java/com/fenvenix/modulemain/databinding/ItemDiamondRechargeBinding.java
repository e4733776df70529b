/*
 * Declares the binding for the diamond recharge row. It holds final references to the views of
 * R.layout.item_diamond_recharge, where tvPrice is a ShapeView and not a TextView, plus the
 * position and holder values. The static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind for that layout id. The shorter
 * overloads supply DataBindingUtil's default component, and the setters are left to the subclass.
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

import io.heart.kit.base.adapter.BindingViewHolder;

import leifu.shapelibrary.ShapeView;

public abstract class ItemDiamondRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as ShapeView, so the subclass casts the tv_price view to that class.
   */
  @NonNull
  public final ShapeView tvPrice;

  /**
   * Holds 0 until setPosition assigns it.
   */
  @Bindable
  public int mPosition;

  /**
   * Null until setHolder assigns it; getHolder can therefore return null.
   */
  @Bindable
  public BindingViewHolder mHolder;

  public ItemDiamondRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivFirst, ImageView ivGift, TextView tvNum,
      ShapeView tvPrice) {
    // _localFieldCount is how many observable fields the base class tracks;
    // ItemDiamondRechargeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the views exactly as passed, without checking them against the @NonNull markers.
    this.clItem = clItem;
    this.ivFirst = ivFirst;
    this.ivGift = ivGift;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  public abstract void setPosition(int position);

  @Nullable
  public BindingViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setHolder(@Nullable BindingViewHolder holder);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and without attaching it, so it can be added somewhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload for this class lands here, keyed by R.layout.item_diamond_recharge.
    return ViewDataBinding.<ItemDiamondRechargeBinding>inflateInternal(inflater, R.layout.item_diamond_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiamondRechargeBinding>inflateInternal(inflater, R.layout.item_diamond_recharge, null, false, component);
  }

  public static ItemDiamondRechargeBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiamondRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_diamond_recharge, since the lookup is made by
    // that layout id.
    return (ItemDiamondRechargeBinding)bind(component, view, R.layout.item_diamond_recharge);
  }
}
