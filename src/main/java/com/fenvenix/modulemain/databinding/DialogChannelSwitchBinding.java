/*
 * Abstract binding for the dialog_channel_switch layout. It holds the search field, refresh
 * layout, list and an included title binding, plus a bindable view model slot. Static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or the base bind with this layout id, and
 * fill in DataBindingUtil's default component when none is passed. The concrete subclass locates
 * the views and implements setViewModel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.speak.ChannelSwitchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogChannelSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelRecycler;

  @NonNull
  public final SmartRefreshLayout channelSrl;

  @NonNull
  public final EditText channelSwitchSearch;

  /**
   * Child binding for the included title layout; the title's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutComponentTitleBinding layoutSpeakTitle;

  /**
   * Public and directly assignable. The concrete setViewModel only stores the value, so neither
   * path refreshes any view.
   */
  @Bindable
  public ChannelSwitchViewModel mViewModel;

  public DialogChannelSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelRecycler, SmartRefreshLayout channelSrl, EditText channelSwitchSearch,
      LayoutComponentTitleBinding layoutSpeakTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelRecycler = channelRecycler;
    this.channelSrl = channelSrl;
    this.channelSwitchSearch = channelSwitchSearch;
    this.layoutSpeakTitle = layoutSpeakTitle;
    // Makes this binding the container of the title binding, so the child's rebind requests are
    // routed through this one.
    setContainedBinding(this.layoutSpeakTitle);
  }

  public abstract void setViewModel(@Nullable ChannelSwitchViewModel viewModel);

  @Nullable
  public ChannelSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChannelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_channel_switch, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChannelSwitchBinding>inflateInternal(inflater, R.layout.dialog_channel_switch, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_channel_switch layout, because lookup is by
   * that layout id.
   */
  public static DialogChannelSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChannelSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this layout's type.
    return (DialogChannelSwitchBinding)bind(component, view, R.layout.dialog_channel_switch);
  }
}
