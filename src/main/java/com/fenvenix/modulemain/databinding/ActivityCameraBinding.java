/*
 * Declares the typed handle for the activity_camera layout, holding the layout's JCameraView and a
 * bindable CameraViewModel. Its static inflate and bind helpers turn a LayoutInflater or an
 * already inflated root view into an instance through ViewDataBinding, which uses the layout id to
 * choose the concrete subclass that fills the fields. Callers inflate or bind first and then hand
 * a model to setViewmodel, which the subclass implements.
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

import com.cjt2325.cameralibrary.JCameraView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.CameraViewModel;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass passes the view it mapped for R.id.jcamera.
   */
  @NonNull
  public final JCameraView jcamera;

  /**
   * Null until setViewmodel stores a model; getViewmodel returns it as is.
   */
  @Bindable
  public CameraViewModel mViewmodel;

  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCameraView jcamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jcamera = jcamera;
  }

  public abstract void setViewmodel(@Nullable CameraViewModel viewmodel);

  @Nullable
  public CameraViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_camera and returns the binding; with attachToRoot
    // false the root only supplies layout parameters.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_camera, since the base bind chooses
    // the binding class from that layout id.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
