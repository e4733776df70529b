/*
 * Gives typed, final handles to the seven id'd views of an item_conversation row. It also holds
 * two bindable variables, a position and a BindingViewHolder, that layout expressions can read.
 * Instances come from inflating R.layout.item_conversation or from binding an existing view. The
 * short overloads add DataBindingUtil's default component and forward to deprecated overloads that
 * call ViewDataBinding. The subclass supplies the view instances and the setters for both
 * variables.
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
import io.heart.kit.base.adapter.BindingViewHolder;
import leifu.shapelibrary.ShapeView;

/**
 * View handles for the item_conversation layout: one field per view with an id.
 */
public abstract class ItemConversationBinding extends ViewDataBinding {
  /**
   * The row's ConstraintLayout container, exposed as its own field next to the views it holds.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Starts at 0 until setPosition is called, so a row that was never assigned reads as position 0.
   */
  @Bindable
  public int mPosition;

  /**
   * Null until setHolder is called. getHolder returns whatever was last stored.
   */
  @Bindable
  public BindingViewHolder mHolder;

  public ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clItem
      , ImageView ivAvatar
      , ImageView ivRead
      , TextView tvMsg
      , TextView tvName
      , ShapeView tvNum
      , TextView tvTime
      ) {
    // Only the views are passed in. The two variables are set afterwards through their abstract
    // setters, not in the constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.ivRead = ivRead;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so the subclass decides how storing a new position affects pending bindings.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setHolder(@Nullable BindingViewHolder holder);

  @Nullable
  public BindingViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the row to the caller, as list adapters do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so root layout attributes are not applied against a
    // container.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_conversation layout.
    return (ItemConversationBinding) bind(component, view, R.layout.item_conversation);
  }
}
