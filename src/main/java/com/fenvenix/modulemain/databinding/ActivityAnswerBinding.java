/*
 * Holds typed references to the views of activity_answer, which include a Barrier, a
 * NestedScrollView, a RelativeLayout, several image and text views and an EditText, plus a slot
 * for an AnswerViewModel. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones, so every path ends in inflateInternal or the base
 * bind with R.layout.activity_answer. ActivityAnswerBindingImpl finds the views in the tree and
 * passes them to the constructor.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.AnswerViewModel;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  /**
   * appBangs and viewLine are typed as plain View, so only generic View methods can be called on
   * them without a cast.
   */
  @NonNull
  public final View appBangs;

  /**
   * A Barrier takes its position from the views it references, so this field is kept only as a
   * reference.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicOne;

  @NonNull
  public final ImageView ivPicSingle;

  @NonNull
  public final ImageView ivPicTwo;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Holds the model passed to setViewmodel and stays null until that call.
   */
  @Bindable
  public AnswerViewModel mViewmodel;

  /**
   * The base constructor runs first. The twenty view arguments are positional, so a caller must
   * pass them in exactly this order to reach the matching fields.
   */
  public ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, Barrier barrier, ConstraintLayout clPic, ConstraintLayout clTitle,
      EditText etAnswer, ImageView imageView16, ImageView ivAvatar, ImageView ivBack,
      ImageView ivPicOne, ImageView ivPicSingle, ImageView ivPicTwo, RelativeLayout rlTips,
      NestedScrollView scrollView, TextView textView82, TextView textView85, TextView tvCommit,
      TextView tvContent, TextView tvTips, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.barrier = barrier;
    this.clPic = clPic;
    this.clTitle = clTitle;
    this.etAnswer = etAnswer;
    this.imageView16 = imageView16;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivPicOne = ivPicOne;
    this.ivPicSingle = ivPicSingle;
    this.ivPicTwo = ivPicTwo;
    this.rlTips = rlTips;
    this.scrollView = scrollView;
    this.textView82 = textView82;
    this.textView85 = textView85;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setViewmodel(@Nullable AnswerViewModel viewmodel);

  @Nullable
  public AnswerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout parameters; a null root
   * leaves the inflated view without them.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_answer and returns the binding for its root;
    // component may be null.
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type; the view must be the root of an
   * activity_answer tree.
   */
  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}
