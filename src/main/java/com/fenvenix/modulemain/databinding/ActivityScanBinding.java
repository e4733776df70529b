/*
 * Holds typed references to the views of the activity_scan layout. The constructor stores one
 * final field per view that has an id. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding, which builds or finds the views and returns the concrete subclass.
 * A ScanViewModel is attached through setViewmodel, which subclasses must implement, and is read
 * back through getViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ScanViewModel;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvMycode;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Read by getViewmodel and stays null until a view model is set.
   */
  @Bindable
  public ScanViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already cast from the subclass's bindings array and are stored unchanged.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLine, PreviewView previewView, TextView textView29,
      TextView tvAlbum, TextView tvMycode, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.previewView = previewView;
    this.textView29 = textView29;
    this.tvAlbum = tvAlbum;
    this.tvMycode = tvMycode;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setViewmodel(@Nullable ScanViewModel viewmodel);

  @Nullable
  public ScanViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so no parent layout params
    // are applied to the root.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for a view already inflated from this layout. The cast
    // assumes the view really came from activity_scan.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
