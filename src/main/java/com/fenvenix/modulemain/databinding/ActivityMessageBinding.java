/*
 * Gives typed access to the views of the activity_message layout: three ConstraintLayouts, an
 * ImageView, four TextViews, a SmartRefreshLayout and a RecyclerView, plus a bindable
 * MessageViewModel. The inflate and bind factories either create the binding from
 * R.layout.activity_message or attach it to an already inflated tree. The short overloads forward
 * DataBindingUtil's default component to the deprecated ones, which do the work through
 * ViewDataBinding. The subclass fills every view field from its bindings slots and implements
 * setViewmodel.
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
import com.fenvenix.modulemain.viewmodel.MessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the activity_message layout: one field per view with an id.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView layoutEmpty;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout srlMessage;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public MessageViewModel mViewmodel;

  /**
   * Arguments are stored in the order given, and the subclass casts each one from a bindings slot.
   * Swapping two parameters of the same type, such as clCall and clSystem, would bind the wrong
   * view without any compile error.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clCall
      , ConstraintLayout clSystem
      , ConstraintLayout clTitle
      , ImageView ivBack
      , TextView layoutEmpty
      , RecyclerView rvMsg
      , SmartRefreshLayout srlMessage
      , TextView tvCall
      , TextView tvSystem
      , TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCall = clCall;
    this.clSystem = clSystem;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.rvMsg = rvMsg;
    this.srlMessage = srlMessage;
    this.tvCall = tvCall;
    this.tvSystem = tvSystem;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass sets a dirty bit and requests a rebind, so tvTitle follows the new model.
   */
  public abstract void setViewmodel(@Nullable MessageViewModel viewmodel);

  @Nullable
  public MessageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false it only supplies layout parameters and the
    // returned tree has no parent.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_message for the cast to hold.
    return (ActivityMessageBinding) bind(component, view, R.layout.activity_message);
  }
}
