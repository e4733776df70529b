/*
 * Holds typed references to the four id-bearing views of fragment_app_update: an ImageView and
 * three TextViews whose names point to a button, a content area and a version line. It also keeps
 * a @Bindable AppUpdateViewModel slot. A subclass resolves the views from the mapped tree and
 * passes them to the constructor, so callers read them as fields. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.fragment_app_update. The overloads
 * without a component argument use DataBindingUtil's default component.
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
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.AppUpdateViewModel;

/**
 * View handles for the fragment_app_update layout: one field per view with an id.
 */
public abstract class FragmentAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView updateDialogButton;

  /**
   * The only ImageView among the four; it is set once from the constructor argument.
   */
  @NonNull
  public final ImageView updateDialogClose;

  /**
   * Final reference to the TextView the subclass maps to slot 3.
   */
  @NonNull
  public final TextView updateDialogContent;

  /**
   * Final reference to the TextView the subclass maps to slot 2.
   */
  @NonNull
  public final TextView updateDialogVersion;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  public AppUpdateViewModel mViewModel;

  /**
   * The parameters are in alphabetical field order, not slot order, so the subclass must match
   * this sequence when it casts its slots.
   */
  public FragmentAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView updateDialogButton
      , ImageView updateDialogClose
      , TextView updateDialogContent
      , TextView updateDialogVersion
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateDialogButton = updateDialogButton;
    this.updateDialogClose = updateDialogClose;
    this.updateDialogContent = updateDialogContent;
    this.updateDialogVersion = updateDialogVersion;
  }

  /**
   * Left abstract; the implementing class is what writes mViewModel.
   */
  public abstract void setViewModel(@Nullable AppUpdateViewModel viewModel);

  @Nullable
  public AppUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the deprecated overload that takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_update, null, false, component);
  }

  public static FragmentAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this layout's type.
    return (FragmentAppUpdateBinding) bind(component, view, R.layout.fragment_app_update);
  }
}
