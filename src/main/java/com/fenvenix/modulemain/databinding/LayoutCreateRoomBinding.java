/*
 * Declares the binding for the create room layout: title bar, back icon, commit ShapeView, name
 * and label frames, a RadioGroup with two radio buttons, the secret section texts and a bindable
 * CreateRoomViewModel. Every static factory goes through ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_create_room; the overloads without a component forward DataBindingUtil's
 * default one. setViewmodel is abstract, and the variable is spelled viewmodel here, matching
 * BR.viewmodel in the subclass.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.CreateRoomViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class LayoutCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSecert;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Both FrameLayouts are exposed as plain containers; nothing in this class fills them.
   */
  @NonNull
  public final FrameLayout flLabel;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioButton rbSecret;

  @NonNull
  public final TextView speakSettingSecret;

  @NonNull
  public final ShapeView tvCommit;

  @NonNull
  public final TextView tvSecertTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as stored.
   */
  @Bindable
  public CreateRoomViewModel mViewmodel;

  public LayoutCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSecert, ConstraintLayout clTitle, FrameLayout flLabel, FrameLayout flName,
      ImageView ivBack, RadioGroup radioGroup, RadioButton rbPublic, RadioButton rbSecret,
      TextView speakSettingSecret, ShapeView tvCommit, TextView tvSecertTip, TextView tvTitle) {
    // Passes the observable field count up, then stores each view; the parameter order here fixes
    // the order in which the subclass must pass its casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSecert = clSecert;
    this.clTitle = clTitle;
    this.flLabel = flLabel;
    this.flName = flName;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rbPublic = rbPublic;
    this.rbSecret = rbSecret;
    this.speakSettingSecret = speakSettingSecret;
    this.tvCommit = tvCommit;
    this.tvSecertTip = tvSecertTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable CreateRoomViewModel viewmodel);

  @Nullable
  public CreateRoomViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCreateRoomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreateRoomBinding>inflateInternal(inflater, R.layout.layout_create_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the XML root's layout params have no container to
    // resolve against.
    return ViewDataBinding.<LayoutCreateRoomBinding>inflateInternal(inflater, R.layout.layout_create_room, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated class, and the cast narrows the result to this type.
    return (LayoutCreateRoomBinding)bind(component, view, R.layout.layout_create_room);
  }
}
