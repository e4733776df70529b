/*
 * Declares the typed view references and the viewmodel variable for the speak-chat layout, along
 * with static factories that inflate or bind that layout. The abstract class only holds state: a
 * concrete subclass supplies the views through the constructor and implements setViewmodel. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_speak_chat, and the overloads without a component fill in DataBindingUtil's
 * default one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.EmptyViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class ActivitySpeakChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEvaluation;

  @NonNull
  public final ConstraintLayout clSkil;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final LottieAnimationView lavHeart;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ShapeView tvLevel;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkil;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last passed to setViewmodel. It may be null, and getViewmodel returns it
   * unchanged.
   */
  @Bindable
  public EmptyViewModel mViewmodel;

  /**
   * The views arrive already located in the inflated tree. The argument order must match the
   * subclass call exactly: many arguments share a type, so a swap still compiles but binds the
   * wrong view. _localFieldCount is the number of observable slots the base class reserves.
   */
  public ActivitySpeakChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clEvaluation, ConstraintLayout clSkil,
      ConstraintLayout clTitle, ImageView ivAvatar, ImageView ivBg, ImageView ivHeart,
      ImageView ivScale, LottieAnimationView lavHeart, TextView textView64, TextView tvConvert,
      TextView tvEvaluation, TextView tvHangup, TextView tvInfo, ShapeView tvLevel, TextView tvMute,
      TextView tvName, TextView tvSkil, TextView tvSpeaker, TextView tvTime, TextView tvTimeHave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clEvaluation = clEvaluation;
    this.clSkil = clSkil;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivHeart = ivHeart;
    this.ivScale = ivScale;
    this.lavHeart = lavHeart;
    this.textView64 = textView64;
    this.tvConvert = tvConvert;
    this.tvEvaluation = tvEvaluation;
    this.tvHangup = tvHangup;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvSkil = tvSkil;
    this.tvSpeaker = tvSpeaker;
    this.tvTime = tvTime;
    this.tvTimeHave = tvTimeHave;
    this.tvTitle = tvTitle;
  }

  /**
   * ActivitySpeakChatBindingImpl implements this by storing the value, setting dirty bit 0x2 and
   * requesting a rebind; its setVariable also routes the viewmodel id here.
   */
  public abstract void setViewmodel(@Nullable EmptyViewModel viewmodel);

  @Nullable
  public EmptyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySpeakChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeakChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the layout is inflated with a null root and is not attached.
    // The caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeakChatBinding>inflateInternal(inflater, R.layout.activity_speak_chat, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new view tree from activity_speak_chat. attachToRoot decides whether it is added
    // to root or only uses root for layout parameters.
    return ViewDataBinding.<ActivitySpeakChatBinding>inflateInternal(inflater, R.layout.activity_speak_chat, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated from activity_speak_chat instead of inflating a new one,
   * using the default component.
   */
  public static ActivitySpeakChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeakChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id, so the result is cast
    // to this type.
    return (ActivitySpeakChatBinding)bind(component, view, R.layout.activity_speak_chat);
  }
}
