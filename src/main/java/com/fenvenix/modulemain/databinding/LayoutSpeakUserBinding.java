/*
 * Typed handles for the layout_speak_user layout. Besides image and text views, it holds an inner
 * ConstraintLayout and a RecyclerView, and callers configure the RecyclerView's adapter
 * themselves. inflate inflates R.layout.layout_speak_user through ViewDataBinding. bind wraps a
 * root that is already inflated. The subclass passes the six views to the constructor in the order
 * declared below and implements setViewModel, whose value getViewModel returns.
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
import com.fenvenix.modulemain.viewmodel.speak.SpeakUserViewModel;

/**
 * View handles for the layout_speak_user layout: one field per view with an id.
 */
public abstract class LayoutSpeakUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ConstraintLayout layoutOwner;

  @NonNull
  public final ImageView ownerImage;

  @NonNull
  public final TextView ownerTv;

  /**
   * Exposed without an adapter or layout manager from this binding; whoever uses it must set both
   * before items can show.
   */
  @NonNull
  public final RecyclerView rvSpeakUsers;

  @NonNull
  public final TextView speakingRoomname;

  /**
   * Stays null until setViewModel stores a SpeakUserViewModel.
   */
  @Bindable
  public SpeakUserViewModel mViewModel;

  /**
   * All six views must come from the same layout_speak_user tree; the subclass maps them from slot
   * positions that do not follow this order.
   */
  public LayoutSpeakUserBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivPlaceholder
      , ConstraintLayout layoutOwner
      , ImageView ownerImage
      , TextView ownerTv
      , RecyclerView rvSpeakUsers
      , TextView speakingRoomname
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholder = ivPlaceholder;
    this.layoutOwner = layoutOwner;
    this.ownerImage = ownerImage;
    this.ownerTv = ownerTv;
    this.rvSpeakUsers = rvSpeakUsers;
    this.speakingRoomname = speakingRoomname;
  }

  public abstract void setViewModel(@Nullable SpeakUserViewModel viewModel);

  @Nullable
  public SpeakUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSpeakUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpeakUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpeakUserBinding>inflateInternal(inflater, R.layout.layout_speak_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root whose XML layout params are not
    // yet applied.
    return ViewDataBinding.<LayoutSpeakUserBinding>inflateInternal(inflater, R.layout.layout_speak_user, null, false, component);
  }

  public static LayoutSpeakUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeakUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_speak_user inflation for the returned binding to be
    // this type.
    return (LayoutSpeakUserBinding) bind(component, view, R.layout.layout_speak_user);
  }
}
