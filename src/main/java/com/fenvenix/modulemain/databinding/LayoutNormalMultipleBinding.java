/*
 * Holds the views of the layout_normal_multiple layout and a bindable NormalMultipleViewModel
 * slot. The static inflate and bind factories all pass R.layout.layout_normal_multiple to
 * ViewDataBinding, using the default binding component when the caller gives none. A subclass must
 * implement setViewModel to apply the model to the views.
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
import com.fenvenix.modulemain.viewmodel.NormalMultipleViewModel;

public abstract class LayoutNormalMultipleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  /**
   * Written only through setViewModel in a subclass; getViewModel returns it unchanged, and it may
   * be null.
   */
  @Bindable
  public NormalMultipleViewModel mViewModel;

  /**
   * Takes the views already resolved from the inflated hierarchy, so each field is fixed for the
   * binding's lifetime; _localFieldCount sets how many observable fields the base class can track.
   */
  public LayoutNormalMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, TextView tvCancle, TextView tvCommit, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
  }

  /**
   * Implementations must store the model and schedule a rebind rather than update the views
   * directly.
   */
  public abstract void setViewModel(@Nullable NormalMultipleViewModel viewModel);

  @Nullable
  public NormalMultipleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNormalMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNormalMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNormalMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutNormalMultipleBinding>inflateInternal(inflater, R.layout.layout_normal_multiple, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNormalMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutNormalMultipleBinding>inflateInternal(inflater, R.layout.layout_normal_multiple, null, false, component);
  }

  public static LayoutNormalMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNormalMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view was inflated from
    // layout_normal_multiple.
    return (LayoutNormalMultipleBinding)bind(component, view, R.layout.layout_normal_multiple);
  }
}
