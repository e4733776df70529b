/*
 * Gives typed access to the fragment_answer layout's RecyclerView and SmartRefreshLayout through
 * final fields, together with a @Bindable AnswerListViewModel slot. A subclass resolves both views
 * from the mapped tree, passes them to the constructor and implements setViewModel. All static
 * inflate and bind overloads end in inflateInternal or bind with R.layout.fragment_answer. The
 * overloads without a component argument first obtain DataBindingUtil's default component.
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
import com.fenvenix.modulemain.viewmodel.AnswerListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the fragment_answer layout: one field per view with an id.
 */
public abstract class FragmentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnswer;

  /**
   * Final reference to the refresh layout resolved when the binding was created.
   */
  @NonNull
  public final SmartRefreshLayout srlAnswer;

  /**
   * Null until setViewModel assigns it; getViewModel returns it without copying.
   */
  @Bindable
  public AnswerListViewModel mViewModel;

  /**
   * rvAnswer comes before srlAnswer; the subclass passes them in this order even though it maps
   * them to slots 2 and 1.
   */
  public FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvAnswer
      , SmartRefreshLayout srlAnswer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnswer = rvAnswer;
    this.srlAnswer = srlAnswer;
  }

  /**
   * Left abstract; the implementing class writes mViewModel.
   */
  public abstract void setViewModel(@Nullable AnswerListViewModel viewModel);

  @Nullable
  public AnswerListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, null, false, component);
  }

  public static FragmentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to FragmentAnswerBinding.
    return (FragmentAnswerBinding) bind(component, view, R.layout.fragment_answer);
  }
}
