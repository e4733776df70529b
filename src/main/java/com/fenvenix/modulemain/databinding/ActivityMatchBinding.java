/*
 * Gives typed access to the views of the activity_match layout and a bindable MatchViewModel
 * variable. The static inflate and bind methods create the binding or attach it to an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through ViewDataBinding. The subclass supplies the views
 * from its bindings array and decides what setting the view model does.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.MatchViewModel;
import com.fenvenix.modulemain.views.FlashAvatarView;

/**
 * View handles for the activity_match layout: one field per view with an id.
 */
public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final FlashAvatarView favAvatar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNum;

  @Bindable
  public MatchViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable values the subclass watches. Each view is stored
   * as passed, so the subclass must order its arguments to match its bindings slots.
   */
  public ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FlashAvatarView favAvatar
      , TextView tvBack
      , TextView tvNum
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favAvatar = favAvatar;
    this.tvBack = tvBack;
    this.tvNum = tvNum;
  }

  /**
   * Implemented by the subclass, which decides whether a new view model marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable MatchViewModel viewmodel);

  @Nullable
  public MatchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, null, false, component);
  }

  public static ActivityMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_match.
    return (ActivityMatchBinding) bind(component, view, R.layout.activity_match);
  }
}
