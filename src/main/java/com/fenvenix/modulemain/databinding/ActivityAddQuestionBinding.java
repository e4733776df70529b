/*
 * Holds typed references to the views of the activity_add_question layout and a slot for an
 * AddQuestionViewModel, with static methods that either inflate the layout or attach to a view
 * tree that already exists. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which passes the
 * layout id to the ViewDataBinding base class. ActivityAddQuestionBindingImpl finds the views in
 * the tree, passes them to the constructor and implements setViewmodel.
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
import com.fenvenix.modulemain.viewmodel.AddQuestionViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class ActivityAddQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPic;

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
  public final TextView textView82;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView tvAddOne;

  @NonNull
  public final TextView tvAddTwo;

  @NonNull
  public final ShapeView tvAnswer;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWait;

  /**
   * Marked Bindable as the layout's data-binding variable; it stays null until setViewmodel
   * assigns it, and getViewmodel returns whatever is stored.
   */
  @Bindable
  public AddQuestionViewModel mViewmodel;

  /**
   * Java requires the base constructor to run first, with the component, root and count of
   * observed local fields, before each view is stored; the view arguments are positional, so a
   * caller must pass them in exactly this order to reach the matching fields.
   */
  public ActivityAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPic, EditText etContent, ImageView imageView16, ImageView ivClose,
      ImageView ivPicOne, ImageView ivPicTwo, TextView textView82, TextView textView85,
      TextView tvAddOne, TextView tvAddTwo, ShapeView tvAnswer, TextView tvLimit, TextView tvSkill,
      TextView tvTitle, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPic = clPic;
    this.etContent = etContent;
    this.imageView16 = imageView16;
    this.ivClose = ivClose;
    this.ivPicOne = ivPicOne;
    this.ivPicTwo = ivPicTwo;
    this.textView82 = textView82;
    this.textView85 = textView85;
    this.tvAddOne = tvAddOne;
    this.tvAddTwo = tvAddTwo;
    this.tvAnswer = tvAnswer;
    this.tvLimit = tvLimit;
    this.tvSkill = tvSkill;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
  }

  public abstract void setViewmodel(@Nullable AddQuestionViewModel viewmodel);

  @Nullable
  public AddQuestionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuestionBinding>inflateInternal(inflater, R.layout.activity_add_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuestionBinding>inflateInternal(inflater, R.layout.activity_add_question, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_add_question, such as one set with
   * setContentView, instead of inflating a new one.
   */
  public static ActivityAddQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddQuestionBinding)bind(component, view, R.layout.activity_add_question);
  }
}
