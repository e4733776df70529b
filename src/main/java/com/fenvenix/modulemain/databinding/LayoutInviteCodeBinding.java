/*
 * Gives typed access to the views of the layout_invite_code layout and to an InviteCodeViewModel
 * variable. Callers get an instance from the static inflate or bind methods, which pass the layout
 * id to the data binding library; the library builds the concrete subclass, which hands each
 * located view to the constructor. The view fields are fixed at construction, while the view model
 * is stored later through setViewModel and read back with getViewModel.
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
import com.fenvenix.modulemain.viewmodel.InviteCodeViewModel;

public abstract class LayoutInviteCodeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvWork;

  /**
   * Holds whatever the last setViewModel call stored; it stays null until such a call, and
   * getViewModel returns it as is.
   */
  @Bindable
  public InviteCodeViewModel mViewModel;

  /**
   * Views must arrive in exactly this parameter order; swapping two arguments of the same type,
   * such as two TextViews, still compiles but wires the wrong view to the field.
   */
  public LayoutInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ConstraintLayout clRoot, ImageView ivAvator, TextView textView12,
      TextView tvArea, TextView tvCancel, TextView tvChannelName, TextView tvCommit,
      TextView tvHobby, TextView tvName, TextView tvPersonNum, TextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.clRoot = clRoot;
    this.ivAvator = ivAvator;
    this.textView12 = textView12;
    this.tvArea = tvArea;
    this.tvCancel = tvCancel;
    this.tvChannelName = tvChannelName;
    this.tvCommit = tvCommit;
    this.tvHobby = tvHobby;
    this.tvName = tvName;
    this.tvPersonNum = tvPersonNum;
    this.tvWork = tvWork;
  }

  /**
   * The concrete binding implements this and decides whether storing a new view model also
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InviteCodeViewModel viewModel);

  @Nullable
  public InviteCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component last set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_invite_code under root; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutInviteCodeBinding>inflateInternal(inflater, R.layout.layout_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // parameters until someone adds it to a parent.
    return ViewDataBinding.<LayoutInviteCodeBinding>inflateInternal(inflater, R.layout.layout_invite_code, null, false, component);
  }

  public static LayoutInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here, so the view must come from layout_invite_code
    // or the library cannot return this binding type.
    return (LayoutInviteCodeBinding)bind(component, view, R.layout.layout_invite_code);
  }
}
