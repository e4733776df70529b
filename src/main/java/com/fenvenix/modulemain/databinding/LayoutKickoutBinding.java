/*
 * Declares typed handles to the six named views of layout_kickout, plus a bindable
 * KickOutViewModel, and offers static factories that inflate or bind that layout. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.layout_kickout, and the concrete
 * subclass supplies the views and the view model setter.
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
import com.fenvenix.modulemain.viewmodel.KickOutViewModel;

public abstract class LayoutKickoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  public KickOutViewModel mViewModel;

  /**
   * Receives the views the subclass has already located; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  public LayoutKickoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ImageView ivAvator, TextView tvCancle, TextView tvCommit,
      TextView tvName, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.ivAvator = ivAvator;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvReport = tvReport;
  }

  public abstract void setViewModel(@Nullable KickOutViewModel viewModel);

  @Nullable
  public KickOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKickoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKickoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKickoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKickoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKickoutBinding>inflateInternal(inflater, R.layout.layout_kickout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKickoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKickoutBinding>inflateInternal(inflater, R.layout.layout_kickout, null, false, component);
  }

  @Deprecated
  public static LayoutKickoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_kickout, and the binding found for it is cast
    // to this type.
    return (LayoutKickoutBinding)bind(component, view, R.layout.layout_kickout);
  }
}
