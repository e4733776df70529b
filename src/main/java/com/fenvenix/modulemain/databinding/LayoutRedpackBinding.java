/*
 * Abstract base for the red-pack layout binding. It holds six views, including clRoot, which the
 * subclass fills with the layout root, and the bindable RedPackViewModel. The static inflate and
 * bind overloads go to ViewDataBinding with R.layout.layout_redpack, and they use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.RedPackViewModel;

public abstract class LayoutRedpackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTip;

  @Bindable
  public RedPackViewModel mViewModel;

  /**
   * clRoot is passed in the same list as the views with ids; the subclass supplies all six already
   * cast, in this parameter order.
   */
  public LayoutRedpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ConstraintLayout clRoot, ImageView ivClose, ImageView ivOpen,
      TextView tvPoint, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.tvPoint = tvPoint;
    this.tvTip = tvTip;
  }

  /**
   * The subclass's version only stores the model and schedules no rebind.
   */
  public abstract void setViewModel(@Nullable RedPackViewModel viewModel);

  @Nullable
  public RedPackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRedpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<LayoutRedpackBinding>inflateInternal(inflater, R.layout.layout_redpack, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal unchanged.
    return ViewDataBinding.<LayoutRedpackBinding>inflateInternal(inflater, R.layout.layout_redpack, root, attachToRoot, component);
  }

  public static LayoutRedpackBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedpackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view inflated from
    // layout_redpack.
    return (LayoutRedpackBinding)bind(component, view, R.layout.layout_redpack);
  }
}
