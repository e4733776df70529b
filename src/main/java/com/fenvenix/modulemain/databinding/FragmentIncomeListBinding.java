/*
 * Gives typed access to the two identified views of fragment_income_list, a RecyclerView and a
 * SmartRefreshLayout, and holds an IncomeListViewModel. Each inflate and bind overload reaches a
 * library call with this layout's id and returns the result as this type. The overloads that omit
 * the component add the default one before delegating. The view model is written through the
 * abstract setViewModel and read through getViewModel.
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
import com.fenvenix.modulemain.viewmodel.IncomeListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the fragment_income_list layout: one field per view with an id.
 */
public abstract class FragmentIncomeListBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, rvIncome before srlIncome.
   */
  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final SmartRefreshLayout srlIncome;

  /**
   * Null until setViewModel stores a value, and read back as is by getViewModel.
   */
  @Bindable
  public IncomeListViewModel mViewModel;

  /**
   * Callers must pass the views in this order. _localFieldCount is forwarded unchanged.
   */
  public FragmentIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvIncome
      , SmartRefreshLayout srlIncome
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIncome = rvIncome;
    this.srlIncome = srlIncome;
  }

  /**
   * Implementations decide whether assigning a view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable IncomeListViewModel viewModel);

  @Nullable
  public IncomeListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, via the two-argument form with the default component.
   */
  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The real inflation path. This layout's id lets the generic call return a
   * FragmentIncomeListBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeListBinding>inflateInternal(inflater, R.layout.fragment_income_list, root, attachToRoot, component);
  }

  /**
   * The four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeListBinding>inflateInternal(inflater, R.layout.fragment_income_list, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentIncomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding from the library is cast, so the view must come from
    // fragment_income_list.
    return (FragmentIncomeListBinding) bind(component, view, R.layout.fragment_income_list);
  }
}
