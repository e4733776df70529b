/*
 * Typed entry point for the no-more footer layout, holding only the bound FoodModel item and no
 * view references. Each inflate and bind factory without a component argument passes
 * DataBindingUtil's default component on to a deprecated overload. That overload resolves
 * R.layout.item_footer_no_more through ViewDataBinding.
 */
package io.heart.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.heart.kit.R;
import io.heart.kit.uikits.rv.FoodModel;

public abstract class ItemFooterNoMoreBinding extends ViewDataBinding {
  @Bindable
  public FoodModel mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes zero.
   */
  public ItemFooterNoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FoodModel item);

  @Nullable
  public FoodModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFooterNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFooterNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFooterNoMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemFooterNoMoreBinding>inflateInternal(inflater, R.layout.item_footer_no_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFooterNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout parameters from a container.
    return ViewDataBinding.<ItemFooterNoMoreBinding>inflateInternal(inflater, R.layout.item_footer_no_more, null, false, component);
  }

  @Deprecated
  public static ItemFooterNoMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the view's binding belongs to another layout type.
    return (ItemFooterNoMoreBinding)bind(component, view, R.layout.item_footer_no_more);
  }
}
