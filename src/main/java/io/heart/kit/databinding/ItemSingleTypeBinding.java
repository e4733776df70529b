/*
 * Typed entry point for the single-type list item layout. It carries four bindable values for a
 * row: the adapter's Presenter, the DummyBean item, the row position and the BindingViewHolder.
 * Getters read the fields directly, while the setters are left to the implementation. The inflate
 * and bind factories without a component argument fill in DataBindingUtil's default component and
 * forward to deprecated overloads that resolve R.layout.item_single_type.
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
import io.heart.kit.base.adapter.BaseViewAdapter;
import io.heart.kit.base.adapter.BindingViewHolder;
import io.heart.kit.base.adapter.DummyBean;

public abstract class ItemSingleTypeBinding extends ViewDataBinding {
  @Bindable
  public BaseViewAdapter.Presenter mPresenter;

  @Bindable
  public DummyBean mItem;

  /**
   * A primitive int, so it defaults to 0 and getPosition never returns null.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public BindingViewHolder mHolder;

  /**
   * The implementation passes zero local fields, so none of these values is observed for changes.
   */
  public ItemSingleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable BaseViewAdapter.Presenter presenter);

  @Nullable
  public BaseViewAdapter.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable DummyBean item);

  @Nullable
  public DummyBean getItem() {
    return mItem;
  }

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
  public static ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSingleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, while root still supplies layout
    // parameters.
    return ViewDataBinding.<ItemSingleTypeBinding>inflateInternal(inflater, R.layout.item_single_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleTypeBinding>inflateInternal(inflater, R.layout.item_single_type, null, false, component);
  }

  @Deprecated
  public static ItemSingleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view is not an
    // ItemSingleTypeBinding.
    return (ItemSingleTypeBinding)bind(component, view, R.layout.item_single_type);
  }
}
