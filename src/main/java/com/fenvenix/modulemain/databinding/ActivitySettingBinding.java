/*
 * Holds typed references to the views of the activity_setting layout: a title bar, a back button
 * and a column of text rows, each stored once by the constructor. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which creates or finds the views and
 * returns the concrete subclass. setViewmodel is left abstract so the subclass can decide how
 * attaching a SettingViewModel triggers rebinding. getViewmodel reads the stored model back.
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
import com.fenvenix.modulemain.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Read by the subclass's bindings and by its inverse text listener. Null until a view model is
   * set.
   */
  @Bindable
  public SettingViewModel mViewmodel;

  /**
   * The subclass passes its count of observed local fields and the views already cast from its
   * bindings array. Each view is stored as given.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, ImageView ivBack, TextView tvAgreement,
      TextView tvAppVersion, TextView tvBind, TextView tvBinding, TextView tvCommit,
      TextView tvCopyright, TextView tvFeedback, TextView tvLogout, TextView tvPrivacy,
      TextView tvSafe, TextView tvTitle, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvAppVersion = tvAppVersion;
    this.tvBind = tvBind;
    this.tvBinding = tvBinding;
    this.tvCommit = tvCommit;
    this.tvCopyright = tvCopyright;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvSafe = tvSafe;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  public abstract void setViewmodel(@Nullable SettingViewModel viewmodel);

  @Nullable
  public SettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers inflating with a parent need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must attach,
    // for example through setContentView.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for a view already inflated from this layout. The cast
    // assumes the view came from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
