/*
 * Holds typed references to the views of the activity_share layout: a title bar, a RecyclerView,
 * three ConstraintLayout groups and a set of text views. The constructor stores each view once in
 * a final field. The static inflate and bind methods pass the layout resource to ViewDataBinding,
 * which creates or finds the views and returns the concrete binding. A ShareViewModel is attached
 * through the abstract setViewmodel and read back through getViewmodel.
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
import com.fenvenix.modulemain.viewmodel.ShareViewModel;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * This binding keeps only the reference and sets no adapter. The list shows items only after the
   * caller attaches one.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * Returned by getViewmodel and null until a view model is set.
   */
  @Bindable
  public ShareViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The view arguments
   * come already cast from the subclass's bindings array and are stored unchanged.
   */
  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clNum, ConstraintLayout clShare, ConstraintLayout clTitle,
      ImageView ivBack, RecyclerView rvList, TextView textView4, TextView textView70,
      TextView textView71, TextView tvChance, TextView tvNum, TextView tvPyq, TextView tvQq,
      TextView tvTitle, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clNum = clNum;
    this.clShare = clShare;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.textView4 = textView4;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.tvChance = tvChance;
    this.tvNum = tvNum;
    this.tvPyq = tvPyq;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  public abstract void setViewmodel(@Nullable ShareViewModel viewmodel);

  @Nullable
  public ShareViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers inflating into a parent need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and its root
    // gets no parent layout params.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for a view already inflated from this layout. The cast
    // assumes the view came from activity_share, and this overload passes the component through
    // unchanged.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
