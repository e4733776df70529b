/*
 * Declares the binding for the layout_avatar layout. It holds one ImageView handle and an
 * AvatarViewModel variable. The static inflate and bind overloads pass R.layout.layout_avatar to
 * ViewDataBinding and cast the result to this type, and the overloads without a component use
 * DataBindingUtil's default component. A subclass supplies setViewModel, and getViewModel reads
 * the field it writes.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.AvatarViewModel;

public abstract class LayoutAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;
  /**
   * Null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  public AvatarViewModel mViewModel;
  /**
   * Zero or more observable fields are tracked according to _localFieldCount; the image view comes
   * already resolved from the subclass.
   */
  public LayoutAvatarBinding(Object _bindingComponent, View _root,
  int _localFieldCount
  ,ImageView avatarIv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
  }
  @Nullable
  public AvatarViewModel getViewModel() {
      return mViewModel;
  }
  public abstract void setViewModel(@Nullable AvatarViewModel ViewModel);
  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates to the four-argument overload with DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the result is added to root; otherwise root only supplies layout
      // parameters.
      return (LayoutAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_avatar, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given, so the view is inflated detached and without parent layout parameters.
      return (LayoutAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_avatar, null, false, component);
  }
  /**
   * The view must be the root of a layout_avatar layout, because the result is cast to this type.
   */
  public static LayoutAvatarBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutAvatarBinding bind(@NonNull View view, @Nullable Object component) {
      return (LayoutAvatarBinding) ViewDataBinding.bind(component, view, R.layout.layout_avatar);
  }
}
