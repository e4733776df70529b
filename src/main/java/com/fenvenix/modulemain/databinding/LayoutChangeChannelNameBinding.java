/*
 * Holds typed references to the change-channel-name screen (clTitle, ivBack, tvTitle, tvOk and the
 * flContent FrameLayout) together with a ChangeChannelNameViewModel variable. Code gets an
 * instance by inflating R.layout.layout_change_channel_name or by binding an existing root. The
 * public overloads supply DataBindingUtil's default component and pass through to the deprecated
 * ones, which reach ViewDataBinding.inflateInternal or bind. setViewModel is left to the concrete
 * subclass.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ChangeChannelNameViewModel;

/**
 * View handles for the layout_change_channel_name layout: one field per view with an id.
 */
public abstract class LayoutChangeChannelNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel; stays null until setViewModel in the subclass stores a value.
   */
  @Bindable
  public ChangeChannelNameViewModel mViewModel;

  /**
   * The view arguments are stored as given, in field-name order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public LayoutChangeChannelNameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clTitle
      , FrameLayout flContent
      , ImageView ivBack
      , TextView tvOk
      , TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChangeChannelNameViewModel viewModel);

  @Nullable
  public ChangeChannelNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChangeChannelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChangeChannelNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeChannelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the matching binding cast to this type.
    return ViewDataBinding.<LayoutChangeChannelNameBinding>inflateInternal(inflater, R.layout.layout_change_channel_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChangeChannelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChangeChannelNameBinding>inflateInternal(inflater, R.layout.layout_change_channel_name, null, false, component);
  }

  public static LayoutChangeChannelNameBinding bind(@NonNull View view) {
    // Binds a view tree that already exists rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangeChannelNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChangeChannelNameBinding) bind(component, view, R.layout.layout_change_channel_name);
  }
}
