/*
 * Declares the binding for a gift user row. It holds final references to the views of
 * R.layout.item_gift_user (an avatar, a check image and a name) plus the position and holder
 * values. Creation goes through static inflate overloads ending in
 * ViewDataBinding.inflateInternal, or bind overloads ending in ViewDataBinding.bind, with shorter
 * forms supplying DataBindingUtil's default component. The position and holder setters are
 * abstract and must be supplied by a concrete subclass.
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

public abstract class ItemGiftUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Holds 0 until a subclass setter assigns it.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public BindingViewHolder mHolder;

  public ItemGiftUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivAvatar, ImageView ivCheck, TextView tvName) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored as passed, with no null check.
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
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
  public static ItemGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and adds the row to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this binding ends here, keyed by R.layout.item_gift_user.
    return ViewDataBinding.<ItemGiftUserBinding>inflateInternal(inflater, R.layout.item_gift_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftUserBinding>inflateInternal(inflater, R.layout.item_gift_user, null, false, component);
  }

  public static ItemGiftUserBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_gift_user, since the base bind looks up the binding by
    // that layout id.
    return (ItemGiftUserBinding)bind(component, view, R.layout.item_gift_user);
  }
}
