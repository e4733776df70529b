/*
 * Gives typed access to the fifteen id-bearing views of layout_dialog_addquestion, plus an
 * EmptyViewModel slot. The views include an EditText with a limit label, two picture ImageViews
 * with their text views, title and close views, and several TextViews and a ShapeView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_dialog_addquestion, and bind takes a view already inflated from that layout.
 * Overloads without a component argument use DataBindingUtil's default one. How the view model is
 * stored is left to the abstract setViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.EmptyViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class LayoutDialogAddquestionBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so callers can use that class's methods on it directly.
   */
  @NonNull
  public final ConstraintLayout clPic;

  /**
   * The one editable view here; its text comes from the user, not from the view model.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPicOne;

  @NonNull
  public final ImageView ivPicTwo;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView tvAddOne;

  @NonNull
  public final TextView tvAddTwo;

  /**
   * A ShapeView rather than a TextView, unlike the other tv-prefixed fields.
   */
  @NonNull
  public final ShapeView tvAnswer;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPicOne;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWait;

  /**
   * Set by setViewmodel and returned by getViewmodel; null until a view model is assigned.
   */
  @Bindable
  public EmptyViewModel mViewmodel;

  /**
   * All fifteen views come in already resolved by a subclass, in this exact order; a reordered
   * list would assign the wrong widget to each field.
   */
  public LayoutDialogAddquestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPic, EditText etContent, ImageView imageView16,
      ImageView ivClose, ImageView ivPicOne, ImageView ivPicTwo, TextView textView85,
      TextView tvAddOne, TextView tvAddTwo, ShapeView tvAnswer, TextView tvLimit, TextView tvPicOne,
      TextView tvSkill, TextView tvTitle, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPic = clPic;
    this.etContent = etContent;
    this.imageView16 = imageView16;
    this.ivClose = ivClose;
    this.ivPicOne = ivPicOne;
    this.ivPicTwo = ivPicTwo;
    this.textView85 = textView85;
    this.tvAddOne = tvAddOne;
    this.tvAddTwo = tvAddTwo;
    this.tvAnswer = tvAnswer;
    this.tvLimit = tvLimit;
    this.tvPicOne = tvPicOne;
    this.tvSkill = tvSkill;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
  }

  public abstract void setViewmodel(@Nullable EmptyViewModel viewmodel);

  @Nullable
  public EmptyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutDialogAddquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogAddquestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach the root, for example as dialog
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAddquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated layout to that root.
    return ViewDataBinding.<LayoutDialogAddquestionBinding>inflateInternal(inflater, R.layout.layout_dialog_addquestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAddquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogAddquestionBinding>inflateInternal(inflater, R.layout.layout_dialog_addquestion, null, false, component);
  }

  public static LayoutDialogAddquestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogAddquestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_dialog_addquestion.
    return (LayoutDialogAddquestionBinding)bind(component, view, R.layout.layout_dialog_addquestion);
  }
}
