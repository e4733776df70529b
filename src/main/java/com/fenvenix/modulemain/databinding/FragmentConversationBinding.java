/*
 * Holds the two identified views of fragment_conversation, a RecyclerView and a
 * SmartRefreshLayout, together with a ConversationViewModel slot. The static inflate and bind
 * methods all reach the data binding library with this layout's id and return the result typed as
 * this class. The forms without a component argument fill in the default component and delegate.
 * The view model is written through the abstract setViewmodel and read back through getViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ConversationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the fragment_conversation layout: one field per view with an id.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once in the constructor, in the order rvMessage then
   * srfList.
   */
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout srfList;

  /**
   * Null until setViewmodel stores a value, and returned unchanged by getViewmodel.
   */
  @Bindable
  public ConversationViewModel mViewmodel;

  /**
   * Callers must pass the views in this parameter order. _localFieldCount goes straight to the
   * superclass.
   */
  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvMessage
      , SmartRefreshLayout srfList
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessage = rvMessage;
    this.srfList = srfList;
  }

  /**
   * The implementation decides whether storing a view model triggers any rebinding.
   */
  public abstract void setViewmodel(@Nullable ConversationViewModel viewmodel);

  @Nullable
  public ConversationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, through the two-argument form with the default component.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The real inflation path. Giving this layout's id lets the generic call return a
   * FragmentConversationBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  /**
   * The four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of making a new one.
   */
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from a general binding, so the view must have been inflated from
    // fragment_conversation.
    return (FragmentConversationBinding) bind(component, view, R.layout.fragment_conversation);
  }
}
