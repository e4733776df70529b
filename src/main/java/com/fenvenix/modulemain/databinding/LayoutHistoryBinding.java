/*
 * Gives typed access to the history layout's views (clTitle, ivClose, the rvHistory RecyclerView,
 * the srlHistory SmartRefreshLayout and tvHistory) plus a HistoryViewModel variable. Callers
 * create one with inflate on R.layout.layout_history, or attach one to existing views with bind.
 * The public overloads add DataBindingUtil's default component and hand off to the deprecated
 * overloads, which call ViewDataBinding. A concrete subclass must supply the views and implement
 * setViewModel.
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
import com.fenvenix.modulemain.viewmodel.HistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the layout_history layout: one field per view with an id.
 */
public abstract class LayoutHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout srlHistory;

  @NonNull
  public final TextView tvHistory;

  /**
   * getViewModel returns this field unchanged; it is null until setViewModel stores something.
   */
  @Bindable
  public HistoryViewModel mViewModel;

  /**
   * Arguments follow field-name order and are stored as given.
   */
  public LayoutHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clTitle
      , ImageView ivClose
      , RecyclerView rvHistory
      , SmartRefreshLayout srlHistory
      , TextView tvHistory
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvHistory = rvHistory;
    this.srlHistory = srlHistory;
    this.tvHistory = tvHistory;
  }

  /**
   * setVariable in the subclass routes BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the layout root's own layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHistoryBinding>inflateInternal(inflater, R.layout.layout_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHistoryBinding>inflateInternal(inflater, R.layout.layout_history, null, false, component);
  }

  public static LayoutHistoryBinding bind(@NonNull View view) {
    // Uses an existing view tree of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHistoryBinding) bind(component, view, R.layout.layout_history);
  }
}
