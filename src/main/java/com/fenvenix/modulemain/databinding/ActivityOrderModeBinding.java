/*
 * Gives typed access to the views of the activity_order_mode layout and holds the
 * OrderMadeViewModel that the layout is bound to. Instances come from the inflate overloads, which
 * build the view tree from R.layout.activity_order_mode, or from bind, which wraps a view that is
 * already inflated. The shorter overloads fill in DataBindingUtil's default component and delegate
 * to the longer ones, and those end in ViewDataBinding's own lookup keyed by the layout id. The
 * view fields are final and set once in the constructor. Only mViewmodel changes afterwards,
 * through the abstract setViewmodel that a subclass implements.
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
import com.fenvenix.modulemain.viewmodel.OrderMadeViewModel;

import leifu.shapelibrary.ShapeView;

/**
 * Abstract so that a subclass supplies setViewmodel and the binding logic; this level only fixes
 * which views exist and what type each one has.
 */
public abstract class ActivityOrderModeBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView swOrder;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEveryday;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNever;

  @NonNull
  public final TextView tvNextday;

  @NonNull
  public final ShapeView tvSave;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public OrderMadeViewModel mViewmodel;

  /**
   * Receives every view already located by the subclass, in this exact parameter order, which the
   * subclass must match when it passes entries from its lookup array. _localFieldCount is the
   * number of observable sources the subclass tracks.
   */
  public ActivityOrderModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clOpen, ConstraintLayout clRoot, ConstraintLayout clTitle,
      ImageView ivBack, ImageView swOrder, TextView textView66, TextView textView69,
      TextView textView78, TextView textView79, TextView textView81, TextView textView85,
      TextView tvCar, TextView tvChat, TextView tvCity, TextView tvEveryday, TextView tvInfo,
      TextView tvNever, TextView tvNextday, ShapeView tvSave, TextView tvTimeEnd,
      TextView tvTimeStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clOpen = clOpen;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.swOrder = swOrder;
    this.textView66 = textView66;
    this.textView69 = textView69;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView81 = textView81;
    this.textView85 = textView85;
    this.tvCar = tvCar;
    this.tvChat = tvChat;
    this.tvCity = tvCity;
    this.tvEveryday = tvEveryday;
    this.tvInfo = tvInfo;
    this.tvNever = tvNever;
    this.tvNextday = tvNextday;
    this.tvSave = tvSave;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityOrderModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the given component replaces the default one for this inflation only.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderModeBinding>inflateInternal(inflater, R.layout.activity_order_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityOrderModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderModeBinding>inflateInternal(inflater, R.layout.activity_order_mode, null, false, component);
  }

  /**
   * Expects a view inflated from activity_order_mode and uses the default component.
   */
  public static ActivityOrderModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderModeBinding)bind(component, view, R.layout.activity_order_mode);
  }

  /**
   * Returns the last value passed to setViewmodel, or null if none has been set.
   */
  @Nullable
  public OrderMadeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable OrderMadeViewModel viewmodel);
}
