/*
 * Offers typed fields for the views of layout_invite_search, an EditText above a RecyclerView
 * wrapped in a SmartRefreshLayout, plus an InviteSearchViewModel variable. The static inflate and
 * bind methods give the layout id to the data binding library, which creates the concrete
 * subclass. That subclass passes in the located views through the constructor. The view model is
 * stored later with setViewmodel and read with getViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.InviteSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutInviteSearchBinding extends ViewDataBinding {

  /**
   * Search text is entered here; reading it or listening for changes is left to the code holding
   * this binding.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final SmartRefreshLayout srlInvite;

  @NonNull
  public final TextView textView19;

  /**
   * Null until setViewmodel runs; lowercase viewmodel matches the accessor names.
   */
  @Bindable
  public InviteSearchViewModel mViewmodel;

  /**
   * Fields are assigned by position, so the EditText, ImageView, RecyclerView, SmartRefreshLayout
   * and TextView must come in this order.
   */
  public LayoutInviteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClose, RecyclerView rvInvite, SmartRefreshLayout srlInvite,
      TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvInvite = rvInvite;
    this.srlInvite = srlInvite;
    this.textView19 = textView19;
  }

  public abstract void setViewmodel(@Nullable InviteSearchViewModel viewmodel);

  @Nullable
  public InviteSearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_invite_search; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<LayoutInviteSearchBinding>inflateInternal(inflater, R.layout.layout_invite_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a container.
    return ViewDataBinding.<LayoutInviteSearchBinding>inflateInternal(inflater, R.layout.layout_invite_search, null, false, component);
  }

  public static LayoutInviteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from layout_invite_search yields this binding type, since the layout id
    // chooses the class the cast expects.
    return (LayoutInviteSearchBinding)bind(component, view, R.layout.layout_invite_search);
  }
}
