/*
 * Declares the binding for the convert time layout, exposing its profile container, close icon,
 * time list, three text views and a bindable ConvertTimeViewModel. Every static factory method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_convert_time; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Subclasses supply setViewModel, which decides how the model is stored.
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
import com.fenvenix.modulemain.viewmodel.ConvertTimeViewModel;

public abstract class LayoutConvertTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass setter and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  public ConvertTimeViewModel mViewModel;

  public LayoutConvertTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ImageView ivClose, RecyclerView rvTime, TextView tvConvert,
      TextView tvDiamond, TextView tvTitle) {
    // _localFieldCount is how many observable fields the subclass tracks;
    // LayoutConvertTimeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.ivClose = ivClose;
    this.rvTime = rvTime;
    this.tvConvert = tvConvert;
    this.tvDiamond = tvDiamond;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ConvertTimeViewModel viewModel);

  @Nullable
  public ConvertTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutConvertTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so the view still comes from
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConvertTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConvertTimeBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConvertTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConvertTimeBinding>inflateInternal(inflater, R.layout.layout_convert_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConvertTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConvertTimeBinding>inflateInternal(inflater, R.layout.layout_convert_time, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConvertTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the generated class, and the cast narrows the result to this type.
    return (LayoutConvertTimeBinding)bind(component, view, R.layout.layout_convert_time);
  }
}
