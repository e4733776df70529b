/*
 * Exposes the two id-bearing views of dialog_speakto as final fields: a BottomToTopFinishLayout
 * and an AudioWaveView. It also keeps a @Bindable SpeakToDialogViewModel slot. A subclass resolves
 * both views from the mapped tree, hands them to the constructor and implements setViewModel.
 * Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.dialog_speakto. The overloads without a component argument first fetch
 * DataBindingUtil's default component.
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
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.SpeakToDialogViewModel;
import com.fenvenix.modulemain.views.BottomToTopFinishLayout;
import rm.com.audiowave.AudioWaveView;

/**
 * View handles for the dialog_speakto layout: one field per view with an id.
 */
public abstract class DialogSpeaktoBinding extends ViewDataBinding {
  @NonNull
  public final BottomToTopFinishLayout finishlayout;

  /**
   * Final, so it always refers to the wave view found when this binding was created.
   */
  @NonNull
  public final AudioWaveView wave;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  public SpeakToDialogViewModel mViewModel;

  /**
   * finishlayout and wave are stored in order, and the subclass must pass them in this same order.
   */
  public DialogSpeaktoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BottomToTopFinishLayout finishlayout
      , AudioWaveView wave
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishlayout = finishlayout;
    this.wave = wave;
  }

  /**
   * Left abstract; the implementing class writes mViewModel.
   */
  public abstract void setViewModel(@Nullable SpeakToDialogViewModel viewModel);

  @Nullable
  public SpeakToDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSpeaktoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the deprecated overload that takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpeaktoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeaktoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<DialogSpeaktoBinding>inflateInternal(inflater, R.layout.dialog_speakto, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSpeaktoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSpeaktoBinding>inflateInternal(inflater, R.layout.dialog_speakto, null, false, component);
  }

  public static DialogSpeaktoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeaktoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (DialogSpeaktoBinding) bind(component, view, R.layout.dialog_speakto);
  }
}
