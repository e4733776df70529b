/*
 * Typed handles for the layout_speak_volume layout: an outer ConstraintLayout, a left and a right
 * group, each with a FrameLayout, and two image views. The static inflate overloads inflate
 * R.layout.layout_speak_volume through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * root that is already inflated. In both cases the library creates the concrete subclass, which
 * passes the seven views to this constructor and implements setViewModel. getViewModel returns the
 * stored mViewModel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.speak.SpeakVolumeViewModel;

/**
 * View handles for the layout_speak_volume layout: one field per view with an id.
 */
public abstract class LayoutSpeakVolumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVolume;

  @NonNull
  public final ConstraintLayout leftLayer;

  @NonNull
  public final FrameLayout leftProcess;

  @NonNull
  public final ConstraintLayout rightLayer;

  @NonNull
  public final FrameLayout rightProcess;

  @NonNull
  public final ImageView speakVolumeHi;

  @NonNull
  public final ImageView speakVolumeZan;

  /**
   * Filled by the subclass's setViewModel; null until then, so callers of getViewModel must handle
   * null.
   */
  @Bindable
  public SpeakVolumeViewModel mViewModel;

  /**
   * The seven views must belong to a single layout_speak_volume tree, in the parameter order
   * shown; the subclass picks them out of the array filled by mapBindings.
   */
  public LayoutSpeakVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clVolume
      , ConstraintLayout leftLayer
      , FrameLayout leftProcess
      , ConstraintLayout rightLayer
      , FrameLayout rightProcess
      , ImageView speakVolumeHi
      , ImageView speakVolumeZan
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVolume = clVolume;
    this.leftLayer = leftLayer;
    this.leftProcess = leftProcess;
    this.rightLayer = rightLayer;
    this.rightProcess = rightProcess;
    this.speakVolumeHi = speakVolumeHi;
    this.speakVolumeZan = speakVolumeZan;
  }

  public abstract void setViewModel(@Nullable SpeakVolumeViewModel viewModel);

  @Nullable
  public SpeakVolumeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSpeakVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless DataBindingUtil has had one
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpeakVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still applies that parent's layout params to the
    // root without adding it.
    return ViewDataBinding.<LayoutSpeakVolumeBinding>inflateInternal(inflater, R.layout.layout_speak_volume, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are dropped until the caller adds it to a
    // container.
    return ViewDataBinding.<LayoutSpeakVolumeBinding>inflateInternal(inflater, R.layout.layout_speak_volume, null, false, component);
  }

  public static LayoutSpeakVolumeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_speak_volume; a view from another layout
    // cannot yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeakVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSpeakVolumeBinding) bind(component, view, R.layout.layout_speak_volume);
  }
}
