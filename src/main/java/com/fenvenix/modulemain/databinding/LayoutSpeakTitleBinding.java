/*
 * Typed handles for the layout_speak_title layout: three image views and the online-count text.
 * The static inflate overloads pass R.layout.layout_speak_title to
 * ViewDataBinding.inflateInternal. The bind overloads attach to a root that is already inflated.
 * The concrete subclass fills the view fields through this constructor and implements
 * setViewModel; getViewModel returns the stored mViewModel.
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
import com.fenvenix.modulemain.viewmodel.speak.SpeakTitleViewModel;

/**
 * View handles for the layout_speak_title layout: one field per view with an id.
 */
public abstract class LayoutSpeakTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final TextView tvOnlineNum;

  /**
   * Holds the viewModel variable of the layout and is null until setViewModel is called.
   */
  @Bindable
  public SpeakTitleViewModel mViewModel;

  /**
   * The four views must belong to one inflated layout_speak_title tree; the subclass picks them
   * from the slots that mapBindings filled.
   */
  public LayoutSpeakTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageClose
      , ImageView imageSetting
      , ImageView imageShare
      , TextView tvOnlineNum
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageSetting = imageSetting;
    this.imageShare = imageShare;
    this.tvOnlineNum = tvOnlineNum;
  }

  public abstract void setViewModel(@Nullable SpeakTitleViewModel viewModel);

  @Nullable
  public SpeakTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSpeakTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller give a parent for layout params, with attachToRoot
    // deciding whether the root is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpeakTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpeakTitleBinding>inflateInternal(inflater, R.layout.layout_speak_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root's XML layout params are ignored until it is added to a
    // container.
    return ViewDataBinding.<LayoutSpeakTitleBinding>inflateInternal(inflater, R.layout.layout_speak_title, null, false, component);
  }

  public static LayoutSpeakTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeakTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated layout_speak_title, so the cast to this type
    // holds.
    return (LayoutSpeakTitleBinding) bind(component, view, R.layout.layout_speak_title);
  }
}
