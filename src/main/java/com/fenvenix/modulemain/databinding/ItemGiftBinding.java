/*
 * Declares the gift item row binding: final references to the views of R.layout.item_gift, plus
 * the position and holder the row is bound with. Its inflate and bind overloads are thin wrappers
 * that end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout id. The
 * short forms pass DataBindingUtil's default component, and the setters are left to the subclass.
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

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * 0 until setPosition assigns it; read back through getPosition.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public BindingViewHolder mHolder;

  public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView imageView13, ImageView ivGift, TextView tvName,
      TextView tvPrice) {
    // _localFieldCount sets how many observable fields the base class tracks; ItemGiftBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is kept as passed and never replaced, since the fields are final.
    this.clItem = clItem;
    this.imageView13 = imageView13;
    this.ivGift = ivGift;
    this.tvName = tvName;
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
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the row itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this class ends here with R.layout.item_gift.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being from item_gift, because the base bind resolves the binding
    // by that layout id.
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
