/*
 * Abstract base for the recorder-send layout binding. It holds five views and the bindable
 * RecorderSendViewModel. The static inflate and bind overloads all go to ViewDataBinding with
 * R.layout.layout_recorder_send, and they use DataBindingUtil.getDefaultComponent() when no
 * component is given, so callers get the concrete binding the library maps to that layout.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.RecorderSendViewModel;

public abstract class LayoutRecorderSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final TextView sendErrorAgain;

  @NonNull
  public final TextView sendErrorCancle;

  @NonNull
  public final TextView sendErrorContent;

  @NonNull
  public final ImageView sendErrorExpression;

  /**
   * Written through the subclass's setViewModel and returned by getViewModel. The subclass's click
   * handler reads this field at click time, so replacing it redirects later clicks.
   */
  @Bindable
  public RecorderSendViewModel mViewModel;

  /**
   * The views come in already cast from the subclass's bindings array, so the parameter order must
   * match that call.
   */
  public LayoutRecorderSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, TextView sendErrorAgain, TextView sendErrorCancle,
      TextView sendErrorContent, ImageView sendErrorExpression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.sendErrorAgain = sendErrorAgain;
    this.sendErrorCancle = sendErrorCancle;
    this.sendErrorContent = sendErrorContent;
    this.sendErrorExpression = sendErrorExpression;
  }

  /**
   * The subclass's version also sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RecorderSendViewModel viewModel);

  @Nullable
  public RecorderSendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRecorderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecorderSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecorderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without layout params
    // from a parent.
    return ViewDataBinding.<LayoutRecorderSendBinding>inflateInternal(inflater, R.layout.layout_recorder_send, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRecorderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be the default, is passed through unchanged.
    return ViewDataBinding.<LayoutRecorderSendBinding>inflateInternal(inflater, R.layout.layout_recorder_send, root, attachToRoot, component);
  }

  public static LayoutRecorderSendBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecorderSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the cast matches a view inflated
    // from layout_recorder_send.
    return (LayoutRecorderSendBinding)bind(component, view, R.layout.layout_recorder_send);
  }
}
