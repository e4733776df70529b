/*
 * Gives typed, final handles to the six id'd views of the item_call_record layout: two ImageViews,
 * a ShapeView and three TextViews. Instances come from inflating R.layout.item_call_record or from
 * binding an existing view. Each short overload adds DataBindingUtil's default component and
 * forwards to a deprecated overload, which calls ViewDataBinding. The layout declares no
 * variables, so the class holds views only.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import leifu.shapelibrary.ShapeView;

/**
 * View handles for the item_call_record layout: one field per view with an id.
 */
public abstract class ItemCallRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOnline;

  /**
   * Typed as the library ShapeView rather than TextView, so callers reach that view's own API
   * through this field.
   */
  @NonNull
  public final ShapeView tvAge;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivAvatar
      , ImageView ivOnline
      , ShapeView tvAge
      , TextView tvChat
      , TextView tvName
      , TextView tvTime
      ) {
    // The subclass casts each argument from the mapped bindings array before calling here, so the
    // types must match the layout's widgets.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
    this.tvAge = tvAge;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root now. Adapters normally pass
    // false and let the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallRecordBinding>inflateInternal(inflater, R.layout.item_call_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so root layout attributes are not applied against a
    // container.
    return ViewDataBinding.<ItemCallRecordBinding>inflateInternal(inflater, R.layout.item_call_record, null, false, component);
  }

  public static ItemCallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_call_record layout.
    return (ItemCallRecordBinding) bind(component, view, R.layout.item_call_record);
  }
}
