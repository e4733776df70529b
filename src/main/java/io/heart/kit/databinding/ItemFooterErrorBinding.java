/*
 * Abstract binding for the item_footer_error layout that carries one FoodModel item and offers
 * static ways to inflate a new view or bind an existing one. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with R.layout.item_footer_error. bind follows the same path through
 * ViewDataBinding's bind with the same layout id. setItem is left abstract, so a concrete subclass
 * decides how a new item reaches mItem and the layout.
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

/**
 * Binding base for the item_footer_error layout, which has no views with ids; it only carries its variables.
 */
public abstract class ItemFooterErrorBinding extends ViewDataBinding {
  /**
   * Read back by getItem. Nothing in this class assigns it, so it stays null until the subclass's
   * setItem stores an item.
   */
  @Bindable
  public FoodModel mItem;

  public ItemFooterErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FoodModel item);

  @Nullable
  public FoodModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFooterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFooterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterErrorBinding>inflateInternal(inflater, R.layout.item_footer_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFooterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the row comes back unattached and without
    // parent layout params. A list adapter can then add it itself.
    return ViewDataBinding.<ItemFooterErrorBinding>inflateInternal(inflater, R.layout.item_footer_error, null, false, component);
  }

  public static ItemFooterErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFooterErrorBinding) bind(component, view, R.layout.item_footer_error);
  }
}
