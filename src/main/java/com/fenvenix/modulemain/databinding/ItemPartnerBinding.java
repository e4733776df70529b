/*
 * Declares the typed view handles and bindable variables for the item_partner layout, along with
 * static entry points that inflate or bind it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_partner. The shorter
 * forms supply DataBindingUtil.getDefaultComponent() as the component. A subclass fills the nine
 * final view fields through the constructor and implements setPosition and setHolder, while the
 * getters read the backing fields directly.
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

public abstract class ItemPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ShapeView tvAge;

  @NonNull
  public final ShapeView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeView tvStar;

  /**
   * Backing value for the position variable; getPosition returns it unchanged, and a subclass's
   * setPosition assigns it.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public BindingViewHolder mHolder;

  /**
   * Each view is stored as given, with no null check; _localFieldCount goes to ViewDataBinding and
   * sets how many observable fields it can track.
   */
  public ItemPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ConstraintLayout clLabel, ImageView ivAvatar, ImageView ivCall,
      ImageView ivOnline, ShapeView tvAge, ShapeView tvLocation, TextView tvName, ShapeView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clLabel = clLabel;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.ivOnline = ivOnline;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setHolder(@Nullable BindingViewHolder holder);

  @Nullable
  public BindingViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPartnerBinding>inflateInternal(inflater, R.layout.item_partner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and its root element's layout_
    // attributes are not applied yet.
    return ViewDataBinding.<ItemPartnerBinding>inflateInternal(inflater, R.layout.item_partner, null, false, component);
  }

  @Deprecated
  public static ItemPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // then cast to this type.
    return (ItemPartnerBinding) ViewDataBinding.bind(component, view, R.layout.item_partner);
  }
}
