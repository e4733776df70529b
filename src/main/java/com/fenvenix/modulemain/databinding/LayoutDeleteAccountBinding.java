/*
 * Exposes the views of layout_delete_account as typed final fields, plus a DeleteViewModel slot,
 * on top of the androidx ViewDataBinding base. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_delete_account. Both bind overloads pass an
 * already inflated view to the base bind with the same layout id. Overloads without a component
 * argument take DataBindingUtil's default component. How the view model is stored is left to the
 * abstract setViewModel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.DeleteViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class LayoutDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ShapeView tvCancel;

  @NonNull
  public final ShapeView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it as is, so it is null until a
   * view model is assigned.
   */
  @Bindable
  public DeleteViewModel mViewModel;

  /**
   * Takes views that a subclass has already looked up, in this parameter order; the base receives
   * only the binding component, the root and the number of observed local fields.
   */
  public LayoutDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ShapeView tvCancel, ShapeView tvCommit, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DeleteViewModel viewModel);

  @Nullable
  public DeleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // into a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteAccountBinding>inflateInternal(inflater, R.layout.layout_delete_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteAccountBinding>inflateInternal(inflater, R.layout.layout_delete_account, null, false, component);
  }

  public static LayoutDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast to this type, which assumes the view was inflated from
    // layout_delete_account.
    return (LayoutDeleteAccountBinding)bind(component, view, R.layout.layout_delete_account);
  }
}
