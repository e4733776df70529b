/*
 * Exposes the views of the layout_invite_list layout, a RecyclerView inside a SmartRefreshLayout
 * next to a close icon, a search icon and a text view, along with an InviteListViewModel variable.
 * Instances come from the static inflate and bind methods, which pass layout_invite_list to the
 * data binding library. The library constructs the concrete subclass, and that subclass supplies
 * the views in constructor order. The view model is stored afterwards through setViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.InviteListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutInviteListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The caller is responsible for giving this list an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvInvite;

  /**
   * The refresh container around rvInvite; its refresh and load-more callbacks are set by code
   * using this binding.
   */
  @NonNull
  public final SmartRefreshLayout srlInvite;

  @NonNull
  public final TextView textView19;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  public InviteListViewModel mViewmodel;

  /**
   * Views must arrive in this exact order, because fields are assigned by position.
   */
  public LayoutInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivSearch, RecyclerView rvInvite, SmartRefreshLayout srlInvite,
      TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvInvite = rvInvite;
    this.srlInvite = srlInvite;
    this.textView19 = textView19;
  }

  public abstract void setViewmodel(@Nullable InviteListViewModel viewmodel);

  @Nullable
  public InviteListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_invite_list; root supplies layout parameters, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<LayoutInviteListBinding>inflateInternal(inflater, R.layout.layout_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutInviteListBinding>inflateInternal(inflater, R.layout.layout_invite_list, null, false, component);
  }

  public static LayoutInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // layout_invite_list.
    return (LayoutInviteListBinding)bind(component, view, R.layout.layout_invite_list);
  }
}
