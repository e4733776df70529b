/*
 * Holds typed references to the views of the layout_share layout (nine text views and one plain
 * view) plus a slot for a ShareViewModel. The static inflate and bind methods let the data binding
 * library build the concrete subclass, which finds the views and hands them to the constructor.
 * The view model is then attached through setViewmodel and read back with getViewmodel.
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
import com.fenvenix.modulemain.viewmodel.ShareViewModel;

public abstract class LayoutShareBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no TextView methods on it.
   */
  @NonNull
  public final View textView23;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final TextView tvWx;

  /**
   * Null until setViewmodel is called on the subclass.
   */
  @Bindable
  public ShareViewModel mViewmodel;

  /**
   * Parameter order follows field names, not the order of ids in the layout, so a subclass must
   * match each array slot to the right parameter; every view is stored once.
   */
  public LayoutShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View textView23, TextView tvCancel, TextView tvImg, TextView tvLink, TextView tvPyq,
      TextView tvQq, TextView tvQzone, TextView tvTitle, TextView tvWb, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView23 = textView23;
    this.tvCancel = tvCancel;
    this.tvImg = tvImg;
    this.tvLink = tvLink;
    this.tvPyq = tvPyq;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvTitle = tvTitle;
    this.tvWb = tvWb;
    this.tvWx = tvWx;
  }

  public abstract void setViewmodel(@Nullable ShareViewModel viewmodel);

  @Nullable
  public ShareViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareBinding>inflateInternal(inflater, R.layout.layout_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareBinding>inflateInternal(inflater, R.layout.layout_share, null, false, component);
  }

  public static LayoutShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout_share's id, so the cast holds for a view of that layout.
    return (LayoutShareBinding)bind(component, view, R.layout.layout_share);
  }
}
