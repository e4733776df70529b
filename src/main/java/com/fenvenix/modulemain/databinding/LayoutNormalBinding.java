/*
 * Holds typed references to the four views of layout_normal that the binding exposes, including a
 * ShapeView and the content TextView, plus a bindable NormalViewModel. Static inflate and bind
 * methods produce an instance. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which call ViewDataBinding with R.layout.layout_normal.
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
import com.fenvenix.modulemain.viewmodel.NormalViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class LayoutNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeView tvCommit;

  @NonNull
  public final TextView tvContent;

  /**
   * Assigned by the subclass's setViewModel, which also schedules a rebind so tvContent follows
   * the new model.
   */
  @Bindable
  public NormalViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which reserves that many observable slots; the
   * subclass passes 1.
   */
  public LayoutNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ImageView ivClose, ShapeView tvCommit, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.ivClose = ivClose;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable NormalViewModel viewModel);

  @Nullable
  public NormalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNormalBinding>inflateInternal(inflater, R.layout.layout_normal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNormalBinding>inflateInternal(inflater, R.layout.layout_normal, null, false, component);
  }

  @Deprecated
  public static LayoutNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_normal.
    return (LayoutNormalBinding)bind(component, view, R.layout.layout_normal);
  }
}
