/*
 * Declares the typed view holder for the activity_qalist layout: eight of its views, including a
 * RecyclerView, a guide ConstraintLayout and a divider View, plus one bindable QAListViewModel
 * slot. The static inflate and bind overloads all pass R.layout.activity_qalist to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the subclass that fills
 * these fields through the constructor. A view model is attached afterwards with the abstract
 * setViewmodel and read back with getViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.QAListViewModel;

public abstract class ActivityQalistBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Holds the view model set through setViewmodel. It is null until that call, and the subclass
   * reads it while binding.
   */
  @Bindable
  public QAListViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * has already been located in the inflated tree.
   */
  public ActivityQalistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clGuide, ConstraintLayout clTitle, ImageView ivBack,
      RecyclerView rvList, TextView tvCommit, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clGuide = clGuide;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setViewmodel(@Nullable QAListViewModel viewmodel);

  @Nullable
  public QAListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityQalistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component and no parent, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityQalistBinding>inflateInternal(inflater, R.layout.activity_qalist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQalistBinding>inflateInternal(inflater, R.layout.activity_qalist, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_qalist, because the base bind call resolves the
   * binding class from that layout id.
   */
  public static ActivityQalistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQalistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQalistBinding)bind(component, view, R.layout.activity_qalist);
  }
}
