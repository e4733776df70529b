/*
 * Typed entry point for the loading-more footer layout, exposing the layout's TextView and the
 * bound FoodModel item. The inflate and bind factories without a component argument fill in
 * DataBindingUtil's default component. They forward to the deprecated overloads, which resolve
 * R.layout.item_footer_loading_more through ViewDataBinding and return this type.
 */
package io.heart.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.heart.kit.R;
import io.heart.kit.uikits.rv.FoodModel;

public abstract class ItemFooterLoadingMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemMoreLoading;

  /**
   * Holds the item last passed to setItem; getItem reads the field directly.
   */
  @Bindable
  public FoodModel mItem;

  public ItemFooterLoadingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMoreLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMoreLoading = itemMoreLoading;
  }

  public abstract void setItem(@Nullable FoodModel item);

  @Nullable
  public FoodModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFooterLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFooterLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFooterLoadingMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemFooterLoadingMoreBinding>inflateInternal(inflater, R.layout.item_footer_loading_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFooterLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemFooterLoadingMoreBinding>inflateInternal(inflater, R.layout.item_footer_loading_more, null, false, component);
  }

  @Deprecated
  public static ItemFooterLoadingMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is of another type.
    return (ItemFooterLoadingMoreBinding)bind(component, view, R.layout.item_footer_loading_more);
  }
}
