/*
 * Exposes the change-channel-label screen's views as final fields: the clTitle ConstraintLayout,
 * the ivBack ImageView, the tvTitle and tvCommit TextViews and the flContent FrameLayout. It also
 * holds a ChangeChannelLabelViewModel variable. The static methods are how callers get an
 * instance: inflate creates views from R.layout.layout_change_channel_label, and bind wraps an
 * existing root. Each non-deprecated overload fills in DataBindingUtil's default component before
 * delegating, and subclasses provide the views and setViewModel.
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
import com.fenvenix.modulemain.viewmodel.ChangeChannelLabelViewModel;

/**
 * View handles for the layout_change_channel_label layout: one field per view with an id.
 */
public abstract class LayoutChangeChannelLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel exactly as the subclass's setViewModel stored it; may be null.
   */
  @Bindable
  public ChangeChannelLabelViewModel mViewModel;

  /**
   * Parameters follow field-name order; the subclass picks each one from its bindings slot to
   * match.
   */
  public LayoutChangeChannelLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clTitle
      , FrameLayout flContent
      , ImageView ivBack
      , TextView tvCommit
      , TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChangeChannelLabelViewModel viewModel);

  @Nullable
  public ChangeChannelLabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChangeChannelLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChangeChannelLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeChannelLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChangeChannelLabelBinding>inflateInternal(inflater, R.layout.layout_change_channel_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChangeChannelLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChangeChannelLabelBinding>inflateInternal(inflater, R.layout.layout_change_channel_label, null, false, component);
  }

  public static LayoutChangeChannelLabelBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangeChannelLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChangeChannelLabelBinding) bind(component, view, R.layout.layout_change_channel_label);
  }
}
