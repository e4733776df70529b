/*
 * Holds typed references to the views of the layout_sex_select layout (two radio buttons in a
 * radio group and two text views) plus a slot for a SexSelectViewModel. The static inflate and
 * bind methods let the data binding library build the concrete subclass. That subclass looks up
 * the views and passes them to the constructor, and callers then attach a view model through
 * setViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.SexSelectViewModel;

public abstract class LayoutSexSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView2;

  /**
   * Last value given to setViewmodel in the subclass; it is null until one is set and is returned
   * as is by getViewmodel.
   */
  @Bindable
  public SexSelectViewModel mViewmodel;

  /**
   * Each view is stored once and never reassigned; the parameters follow field-name order, not
   * layout order, so a subclass must cast the right array slot for each one.
   */
  public LayoutSexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBoy, RadioButton rbGirl, RadioGroup rgGender, TextView textView17,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgGender = rgGender;
    this.textView17 = textView17;
    this.textView2 = textView2;
  }

  public abstract void setViewmodel(@Nullable SexSelectViewModel viewmodel);

  @Nullable
  public SexSelectViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSexSelectBinding>inflateInternal(inflater, R.layout.layout_sex_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSexSelectBinding>inflateInternal(inflater, R.layout.layout_sex_select, null, false, component);
  }

  public static LayoutSexSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSexSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSexSelectBinding)bind(component, view, R.layout.layout_sex_select);
  }
}
