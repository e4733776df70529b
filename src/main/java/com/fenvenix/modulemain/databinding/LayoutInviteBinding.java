/*
 * Exposes the invite layout's ivAvator ImageView and its TextViews tvArea, tvChannelName, tvHobby,
 * tvName, tvPersonNum and tvWork as final fields. It also holds an InviteViewModel variable that
 * the layout's click handlers use. inflate creates the views from R.layout.layout_invite, and bind
 * wraps an existing root. The public overloads fill in DataBindingUtil's default component and
 * defer to the deprecated ones, which are backed by ViewDataBinding. The concrete subclass
 * supplies the views and implements setViewModel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.InviteViewModel;

/**
 * View handles for the layout_invite layout: one field per view with an id.
 */
public abstract class LayoutInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvWork;

  /**
   * The subclass's click handler reads this field on each click, so a value set later still takes
   * effect; null until set.
   */
  @Bindable
  public InviteViewModel mViewModel;

  /**
   * Views come in field-name order, which the subclass matches from its bindings slots.
   */
  public LayoutInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivAvator
      , TextView tvArea
      , TextView tvChannelName
      , TextView tvHobby
      , TextView tvName
      , TextView tvPersonNum
      , TextView tvWork
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.tvArea = tvArea;
    this.tvChannelName = tvChannelName;
    this.tvHobby = tvHobby;
    this.tvName = tvName;
    this.tvPersonNum = tvPersonNum;
    this.tvWork = tvWork;
  }

  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  @Nullable
  public InviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_invite and returns the binding cast to this type.
    return ViewDataBinding.<LayoutInviteBinding>inflateInternal(inflater, R.layout.layout_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteBinding>inflateInternal(inflater, R.layout.layout_invite, null, false, component);
  }

  public static LayoutInviteBinding bind(@NonNull View view) {
    // Wraps a view tree of this layout that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInviteBinding) bind(component, view, R.layout.layout_invite);
  }
}
