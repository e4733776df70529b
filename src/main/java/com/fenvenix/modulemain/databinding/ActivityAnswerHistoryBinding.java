/*
 * Holds typed references to the views of activity_answer_history, which are a ConstraintLayout, an
 * ImageView, a LinearLayout, two ShapeViews, a TextView and a ViewPager, plus a slot for an
 * AnswerHistoryViewModel. Every inflate and bind overload ends in the ViewDataBinding base class
 * with R.layout.activity_answer_history, and the overloads without a component first supply
 * DataBindingUtil's default component. A subclass must pass the views and implement setViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.AnswerHistoryViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class ActivityAnswerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShapeView tvAnswered;

  @NonNull
  public final ShapeView tvAnswering;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpAnswer;

  /**
   * Stays null until setViewmodel assigns it; getViewmodel returns it unchanged.
   */
  @Bindable
  public AnswerHistoryViewModel mViewmodel;

  /**
   * After the base constructor runs, stores the seven views. The arguments are positional, so
   * tvAnswered and tvAnswering, both ShapeView, are swapped without any error if passed in the
   * wrong order.
   */
  public ActivityAnswerHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, LinearLayout linearLayout,
      ShapeView tvAnswered, ShapeView tvAnswering, TextView tvTitle, ViewPager vpAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.tvAnswered = tvAnswered;
    this.tvAnswering = tvAnswering;
    this.tvTitle = tvTitle;
    this.vpAnswer = vpAnswer;
  }

  public abstract void setViewmodel(@Nullable AnswerHistoryViewModel viewmodel);

  @Nullable
  public AnswerHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerHistoryBinding>inflateInternal(inflater, R.layout.activity_answer_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerHistoryBinding>inflateInternal(inflater, R.layout.activity_answer_history, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_answer_history instead of inflating a new
   * one.
   */
  public static ActivityAnswerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerHistoryBinding)bind(component, view, R.layout.activity_answer_history);
  }
}
