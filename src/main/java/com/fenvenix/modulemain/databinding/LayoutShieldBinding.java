/*
 * Holds typed references to the views of the layout_shield layout (a ConstraintLayout, an
 * ImageView, a TextView, a SmartRefreshLayout and a RecyclerView) plus a slot for a
 * ChangeChannelLabelViewModel. The static inflate and bind methods let the data binding library
 * create the concrete subclass. That subclass passes the found views to the constructor.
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
import com.fenvenix.modulemain.viewmodel.ChangeChannelLabelViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutShieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvShield;

  @NonNull
  public final SmartRefreshLayout srlShield;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewmodel runs on the subclass.
   */
  @Bindable
  public ChangeChannelLabelViewModel mViewmodel;

  /**
   * Parameters come in field-name order, not view order, so a subclass must cast the matching
   * array slot for each; every view is stored once.
   */
  public LayoutShieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, RecyclerView rvShield,
      SmartRefreshLayout srlShield, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvShield = rvShield;
    this.srlShield = srlShield;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable ChangeChannelLabelViewModel viewmodel);

  @Nullable
  public ChangeChannelLabelViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShieldBinding>inflateInternal(inflater, R.layout.layout_shield, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShieldBinding>inflateInternal(inflater, R.layout.layout_shield, null, false, component);
  }

  public static LayoutShieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout_shield's id, so the cast holds for a view of that layout.
    return (LayoutShieldBinding)bind(component, view, R.layout.layout_shield);
  }
}
