/*
 * Abstract data-binding type for R.layout.activity_main. It holds nine views: the root
 * ConstraintLayout, a ViewPager, a RadioGroup with three RadioButtons, an ImageView, a TextView
 * and a plain View, plus a bindable MainViewModel slot. Each static factory passes this layout id
 * to ViewDataBinding, which creates the concrete subclass, so the field references are final from
 * construction on.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.ViewPager;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.MainViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {

  /**
   * The root view of the layout, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout clMain;
  @NonNull
  public final ImageView ivRed;
  @NonNull
  public final View mainImageview4;
  @NonNull
  public final RadioButton rbChat;
  @NonNull
  public final RadioButton rbHome;
  @NonNull
  public final RadioButton rbMy;
  @NonNull
  public final RadioGroup rgMain;
  @NonNull
  public final TextView tvNum;
  @NonNull
  public final ViewPager vpMain;
  /**
   * Written only by the subclass's setViewmodel; getViewmodel returns null until one is set.
   */
  @Bindable
  public MainViewModel mViewmodel;

  /**
   * View parameters come in alphabetical field order, and the subclass casts each array slot to
   * fit.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivRed, View mainImageview4, RadioButton rbChat,
      RadioButton rbHome, RadioButton rbMy, RadioGroup rgMain, TextView tvNum, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivRed = ivRed;
    this.mainImageview4 = mainImageview4;
    this.rbChat = rbChat;
    this.rbHome = rbHome;
    this.rbMy = rbMy;
    this.rgMain = rgMain;
    this.tvNum = tvNum;
    this.vpMain = vpMain;
  }

  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and does not get the inflated
   * view as a child.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the two-argument overload, so there is no parent and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component variant; it shares the layout id with the non-deprecated overloads.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The cast succeeds only for a view inflated from R.layout.activity_main, because bind selects
   * the binding class by that layout id.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
