/*
 * Abstract data-binding type for R.layout.activity_login_wx. It exposes fourteen views: an
 * EditText, a RadioGroup with two RadioButtons, an ImageView, a ShapeView, a plain View and eight
 * TextViews. It also has a bindable LoginWXViewModel slot. Each static factory passes this layout
 * id to ViewDataBinding, which creates the registered concrete subclass, so instances come only
 * from inflate or bind.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.LoginWXViewModel;

import leifu.shapelibrary.ShapeView;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginWxBinding extends ViewDataBinding {

  @NonNull
  public final View appBangs;
  @NonNull
  public final EditText etName;
  @NonNull
  public final ImageView ivAvator;
  @NonNull
  public final RadioButton rbBoy;
  @NonNull
  public final RadioButton rbGirl;
  @NonNull
  public final RadioGroup rgGender;
  @NonNull
  public final TextView textView26;
  @NonNull
  public final TextView textView27;
  @NonNull
  public final TextView textView76;
  /**
   * Typed as ShapeView from leifu.shapelibrary, unlike the other tv-prefixed fields, which are
   * TextView.
   */
  @NonNull
  public final ShapeView tvCommit;
  @NonNull
  public final TextView tvGenderDesc;
  @NonNull
  public final TextView tvLimit;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTitleGender;
  /**
   * Filled by the subclass's setViewmodel and read by getViewmodel; it stays null until a view
   * model is set.
   */
  @Bindable
  public LoginWXViewModel mViewmodel;

  /**
   * Parameters follow alphabetical field order rather than the layout's slot order, so the
   * subclass casts each bindings entry to the type at that position.
   */
  public ActivityLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, EditText etName, ImageView ivAvator, RadioButton rbBoy, RadioButton rbGirl,
      RadioGroup rgGender, TextView textView26, TextView textView27, TextView textView76,
      ShapeView tvCommit, TextView tvGenderDesc, TextView tvLimit, TextView tvTitle,
      TextView tvTitleGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.etName = etName;
    this.ivAvator = ivAvator;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgGender = rgGender;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView76 = textView76;
    this.tvCommit = tvCommit;
    this.tvGenderDesc = tvGenderDesc;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
    this.tvTitleGender = tvTitleGender;
  }

  public abstract void setViewmodel(@Nullable LoginWXViewModel viewmodel);

  @Nullable
  public LoginWXViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and does not receive the inflated
   * view.
   */
  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding around an existing view inflated from this layout; it does not inflate
   * anything.
   */
  public static ActivityLoginWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component variant; a null component is passed on as it is.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, null, false, component);
  }

  /**
   * The cast is valid only for a view inflated from R.layout.activity_login_wx, since bind picks
   * the binding class by that layout id.
   */
  @Deprecated
  public static ActivityLoginWxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginWxBinding)bind(component, view, R.layout.activity_login_wx);
  }
}
