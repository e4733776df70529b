/*
 * Gives the withdraw-list screen typed handles to its RecyclerView and SmartRefreshLayout, plus a
 * bindable view-model slot. Instances are built either by inflating
 * R.layout.fragment_with_draw_list or by attaching to a view that is already inflated. Each
 * shorter inflate and bind overload fills in DataBindingUtil's default component and forwards to
 * the deprecated overload that takes the component explicitly, and that overload calls into
 * ViewDataBinding. The concrete subclass supplies setViewModel and the actual view instances.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.WithdrawListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the fragment_with_draw_list layout: one field per view with an id.
 */
public abstract class FragmentWithDrawListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Read by getViewModel. Only the subclass's setViewModel writes it, so it stays null until that
   * is called.
   */
  @Bindable
  public WithdrawListViewModel mViewModel;

  public FragmentWithDrawListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvWithdraw
      , SmartRefreshLayout srlList
      ) {
    // The base class receives the root and the observed-field count. The two views are kept here
    // as final fields, so they cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWithdraw = rvWithdraw;
    this.srlList = srlList;
  }

  public abstract void setViewModel(@Nullable WithdrawListViewModel viewModel);

  @Nullable
  public WithdrawListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithDrawListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root straight away. With false, root
    // is only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithDrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithDrawListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithDrawListBinding>inflateInternal(inflater, R.layout.fragment_with_draw_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWithDrawListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the root's layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<FragmentWithDrawListBinding>inflateInternal(inflater, R.layout.fragment_with_draw_list, null, false, component);
  }

  public static FragmentWithDrawListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithDrawListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_with_draw_list layout.
    return (FragmentWithDrawListBinding) bind(component, view, R.layout.fragment_with_draw_list);
  }
}
