/*
 * Gives callers typed handles to the channel-name layout's etName EditText and tvLimit TextView,
 * plus a ChannelNameViewModel variable. Instances come from inflate, which builds fresh views from
 * R.layout.layout_chanenl_name, or from bind, which wraps views already inflated. Each short
 * overload adds DataBindingUtil's default component and forwards to a deprecated one that calls
 * into ViewDataBinding. The concrete subclass supplies the views to the constructor and implements
 * setViewModel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ChannelNameViewModel;

/**
 * View handles for the layout_chanenl_name layout: one field per view with an id.
 */
public abstract class LayoutChanenlNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvLimit;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; null until a view
   * model is supplied.
   */
  @Bindable
  public ChannelNameViewModel mViewModel;

  /**
   * Views arrive ordered by field name, not by binding slot; _localFieldCount is the number of
   * observable fields ViewDataBinding will track.
   */
  public LayoutChanenlNameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etName
      , TextView tvLimit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvLimit = tvLimit;
  }

  public abstract void setViewModel(@Nullable ChannelNameViewModel viewModel);

  @Nullable
  public ChannelNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChanenlNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChanenlNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChanenlNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChanenlNameBinding>inflateInternal(inflater, R.layout.layout_chanenl_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChanenlNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChanenlNameBinding>inflateInternal(inflater, R.layout.layout_chanenl_name, null, false, component);
  }

  public static LayoutChanenlNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChanenlNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChanenlNameBinding) bind(component, view, R.layout.layout_chanenl_name);
  }
}
