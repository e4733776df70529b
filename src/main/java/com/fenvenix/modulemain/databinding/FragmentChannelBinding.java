/*
 * Gives typed access to the twelve identified views of the fragment_channel layout, plus a slot
 * for a ChannelViewModel. Every static inflate and bind method ends in a data binding library call
 * given this layout's id, and the result is returned as this type. The overloads without a
 * component argument only add the default binding component before delegating. Writes to the view
 * model go through the abstract setViewmodel, and reads go through getViewmodel on the shared
 * mViewmodel field.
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
import com.fenvenix.modulemain.viewmodel.ChannelViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the fragment_channel layout: one field per view with an id.
 */
public abstract class FragmentChannelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGohome;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public final SmartRefreshLayout srfChannel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTip;

  /**
   * Stays null until an implementation of setViewmodel stores a value, and getViewmodel hands it
   * back unchanged.
   */
  @Bindable
  public ChannelViewModel mViewmodel;

  /**
   * The views must arrive in the parameter order declared here, not in layout order. A caller that
   * builds them from an id-indexed array has to route each slot to the right parameter.
   * _localFieldCount goes straight to the superclass.
   */
  public FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clOnline
      , ConstraintLayout clTitle
      , ImageView ivAdd
      , ImageView ivGohome
      , ImageView ivScan
      , RecyclerView rvFriend
      , RecyclerView rvOnline
      , SmartRefreshLayout srfChannel
      , TextView tvHistory
      , TextView tvNull
      , TextView tvOnline
      , TextView tvTip
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOnline = clOnline;
    this.clTitle = clTitle;
    this.ivAdd = ivAdd;
    this.ivGohome = ivGohome;
    this.ivScan = ivScan;
    this.rvFriend = rvFriend;
    this.rvOnline = rvOnline;
    this.srfChannel = srfChannel;
    this.tvHistory = tvHistory;
    this.tvNull = tvNull;
    this.tvOnline = tvOnline;
    this.tvTip = tvTip;
  }

  /**
   * Implementations decide whether storing a view model also schedules a rebind of the views.
   */
  public abstract void setViewmodel(@Nullable ChannelViewModel viewmodel);

  @Nullable
  public ChannelViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, going through the two-argument form with the
   * default component.
   */
  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The actual inflation path. Passing this layout's id is what lets the generic call return a
   * FragmentChannelBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general binding, so the result is cast. The view must come from
    // fragment_channel for the cast to hold.
    return (FragmentChannelBinding) bind(component, view, R.layout.fragment_channel);
  }
}
