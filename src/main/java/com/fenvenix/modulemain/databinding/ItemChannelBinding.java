/*
 * Gives typed, final handles to the seven id'd views of the item_channel layout. These are a
 * FlowAvatorLayout, a LinearLayout and five TextViews. Instances are built by inflating
 * R.layout.item_channel or by binding an existing view. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding. No variables are declared, so the class only carries views.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.views.FlowAvatorLayout;

/**
 * View handles for the item_channel layout: one field per view with an id.
 */
public abstract class ItemChannelBinding extends ViewDataBinding {
  /**
   * Typed as the module's own FlowAvatorLayout, so callers use its methods directly without a
   * cast.
   */
  @NonNull
  public final FlowAvatorLayout flFriend;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvWork;

  public ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FlowAvatorLayout flFriend
      , LinearLayout llFriend
      , TextView tvArea
      , TextView tvChannelTitle
      , TextView tvHobby
      , TextView tvOnline
      , TextView tvWork
      ) {
    // Stores the views the subclass cast from the bindings array. The argument order must match
    // how the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFriend = flFriend;
    this.llFriend = llFriend;
    this.tvArea = tvArea;
    this.tvChannelTitle = tvChannelTitle;
    this.tvHobby = tvHobby;
    this.tvOnline = tvOnline;
    this.tvWork = tvWork;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so layout attributes on the root are not resolved
    // against a container.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_channel layout.
    return (ItemChannelBinding) bind(component, view, R.layout.item_channel);
  }
}
