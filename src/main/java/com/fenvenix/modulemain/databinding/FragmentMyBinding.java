/*
 * Holds typed handles to the nine views with ids in fragment_my and to the bound
 * MyFragmentViewModel. Its accessors are setViewmodel and getViewmodel, matching the variable id
 * BR.viewmodel that the subclass checks. Every factory method passes R.layout.fragment_my to
 * ViewDataBinding, which builds the concrete subclass that fills these final fields once.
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
import com.fenvenix.modulemain.viewmodel.speak.MyFragmentViewModel;

/**
 * View handles for the fragment_my layout: one field per view with an id.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewmodel is called. The subclass reads this model's ld_name when it binds
   * tvName.
   */
  @Bindable
  public MyFragmentViewModel mViewmodel;

  /**
   * The subclass passes 1 for _localFieldCount. That reserves one observable slot, which it uses
   * for the name LiveData.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clTitle
      , ImageView ivAvator
      , ImageView ivEdit
      , ImageView ivGender
      , ImageView ivMsg
      , ImageView ivRed
      , ImageView ivSetting
      , TextView tvName
      , TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivAvator = ivAvator;
    this.ivEdit = ivEdit;
    this.ivGender = ivGender;
    this.ivMsg = ivMsg;
    this.ivRed = ivRed;
    this.ivSetting = ivSetting;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * FragmentMyBindingImpl stores the model, sets dirty bit 0x2 and schedules a rebind, so tvName
   * is refreshed from the new model.
   */
  public abstract void setViewmodel(@Nullable MyFragmentViewModel viewmodel);

  @Nullable
  public MyFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component. When attachToRoot is true the tree is added to root; when it is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit DataBindingComponent. The overloads above forward
   * the default component to it.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Binds to an existing fragment_my view tree. The layout id selects the binding class, and the
   * result is cast to this type.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding) bind(component, view, R.layout.fragment_my);
  }
}
