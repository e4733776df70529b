/*
 * Declares the diamond item row binding: final references to the views of R.layout.item_diamond,
 * plus the position and holder the row is bound with. Static entry points create a binding either
 * by inflating that layout or by attaching to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind. The
 * shorter forms fill in DataBindingUtil's default component, and the setters are left to the
 * concrete subclass.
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

public abstract class ItemDiamondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  /**
   * Stays 0 until setPosition assigns it; getPosition returns it unchanged.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public BindingViewHolder mHolder;

  public ItemDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivFirst, ImageView ivGift, TextView textView37,
      TextView tvNum, TextView tvPrice, TextView tvPriceOld) {
    // _localFieldCount tells the base class how many observable fields to watch;
    // ItemDiamondBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given with no null check. The @NonNull markers rely on the caller
    // supplying every one.
    this.clItem = clItem;
    this.ivFirst = ivFirst;
    this.ivGift = ivGift;
    this.textView37 = textView37;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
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
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent's layout params are applied to
    // the row root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this row goes through this call, keyed by R.layout.item_diamond.
    return ViewDataBinding.<ItemDiamondBinding>inflateInternal(inflater, R.layout.item_diamond, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiamondBinding>inflateInternal(inflater, R.layout.item_diamond, null, false, component);
  }

  public static ItemDiamondBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_diamond, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_diamond, because the base bind resolves the
    // binding by that layout id.
    return (ItemDiamondBinding)bind(component, view, R.layout.item_diamond);
  }
}
