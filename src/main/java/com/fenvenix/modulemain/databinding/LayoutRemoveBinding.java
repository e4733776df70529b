/*
 * Gives typed access to the views of the layout_remove layout and a slot for a RemoveViewModel.
 * The static factories either inflate that layout or attach to a view that is already inflated.
 * Each factory ends in a ViewDataBinding library call that returns the concrete subclass. Callers
 * then hand the model to setViewModel, and the subclass keeps the views in step with it.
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
import com.fenvenix.modulemain.viewmodel.RemoveViewModel;

public abstract class LayoutRemoveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the model last passed to setViewModel. The concrete subclass reads this field on every
   * bind and every click, so it is null until a model is supplied.
   */
  @Bindable
  public RemoveViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. The views arrive already looked up
   * by the subclass, which also chooses how many observed fields it tracks.
   */
  public LayoutRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, TextView tvCancle, TextView tvCommit, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable RemoveViewModel viewModel);

  @Nullable
  public RemoveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so this overload behaves like the
    // deprecated one given that same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutRemoveBinding>inflateInternal(inflater, R.layout.layout_remove, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no container layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<LayoutRemoveBinding>inflateInternal(inflater, R.layout.layout_remove, null, false, component);
  }

  public static LayoutRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from layout_remove; the cast relies on the library returning
    // this binding type for that layout id.
    return (LayoutRemoveBinding)bind(component, view, R.layout.layout_remove);
  }
}
