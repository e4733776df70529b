/*
 * Declares the binding for the title layout: two ImageViews and a TextView taken from it, plus a
 * bindable BaseViewModel. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_component_title, and the
 * undeprecated overloads only add DataBindingUtil's default component. setViewModel is abstract,
 * so the subclass decides how a new view model is stored.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;

import io.heart.kit.base.BaseViewModel;

public abstract class LayoutComponentTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView speakSettingLeft;

  @NonNull
  public final ImageView speakSettingRight;

  @NonNull
  public final TextView speakSettingTitle;

  @Bindable
  public BaseViewModel mViewModel;

  public LayoutComponentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView speakSettingLeft, ImageView speakSettingRight, TextView speakSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speakSettingLeft = speakSettingLeft;
    this.speakSettingRight = speakSettingRight;
    this.speakSettingTitle = speakSettingTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComponentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComponentTitleBinding>inflateInternal(inflater, R.layout.layout_component_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout params have no container to resolve against.
    return ViewDataBinding.<LayoutComponentTitleBinding>inflateInternal(inflater, R.layout.layout_component_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutComponentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated class to build for the view, and the cast
    // narrows the result to this type.
    return (LayoutComponentTitleBinding)bind(component, view, R.layout.layout_component_title);
  }
}
