/*
 * Abstract data-binding type for R.layout.activity_login_phone: it holds final references to eight
 * views of that layout and one bindable LoginPhoneViewModel slot. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so DataBindingUtil builds the
 * concrete subclass. Callers first obtain an instance this way, then hand it a view model through
 * setViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.LoginPhoneViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {

  @NonNull
  public final View appBangs;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final TextView textView28;
  @NonNull
  public final TextView tvAgreement;
  @NonNull
  public final TextView tvCommit;
  @NonNull
  public final TextView tvPhoneTitle;
  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; it stays null until a
   * view model is set.
   */
  @Bindable
  public LoginPhoneViewModel mViewmodel;

  /**
   * Views arrive in alphabetical field order, not layout index order, so the subclass must cast
   * each array slot to the matching type; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  public ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, EditText etPhone, ImageView ivBack, ImageView ivClear, TextView textView28,
      TextView tvAgreement, TextView tvCommit, TextView tvPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.textView28 = textView28;
    this.tvAgreement = tvAgreement;
    this.tvCommit = tvCommit;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  public abstract void setViewmodel(@Nullable LoginPhoneViewModel viewmodel);

  @Nullable
  public LoginPhoneViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params, and the view is not
   * added to it.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the component explicitly lets a caller bypass DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  /**
   * The cast holds only if the view came from R.layout.activity_login_phone, because bind chooses
   * the binding class by that layout id.
   */
  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
