/*
 * Declares the typed binding for the dialog_speak_setting layout. It holds final references to a
 * constraint Barrier, a FlowLayout, a RadioGroup with two RadioButtons, many TextViews, and the
 * binding of an included title layout, plus a bindable SpeakSettingViewModel slot. The constructor
 * copies each view argument into the field of the same name and links the included binding to this
 * one. The static bind and inflate overloads pass R.layout.dialog_speak_setting and the default or
 * a given component to the library's bind or inflateInternal, then cast the result to this type.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.speak.SpeakSettingViewModel;

import io.heart.kit.uikits.widget.FlowLayout;

public abstract class DialogSpeakSettingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FlowLayout flLabel;

  /**
   * Read by getViewModel and written only through the abstract setViewModel that a subclass
   * implements.
   */
  @Bindable
  public SpeakSettingViewModel mViewModel;

  /**
   * This field is a nested binding object for the included title layout, not a View. Its own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutComponentTitleBinding layoutSpeakSettingTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioButton rbSecret;

  @NonNull
  public final TextView speakChannelChangeButton;

  @NonNull
  public final TextView speakChannelName;

  @NonNull
  public final TextView speakChannelSwitch;

  @NonNull
  public final TextView speakChannelSwitchButton;

  @NonNull
  public final TextView speakChannelTitle;

  @NonNull
  public final TextView speakSettingEdit;

  @NonNull
  public final TextView speakSettingOther;

  @NonNull
  public final TextView speakSettingSecret;

  @NonNull
  public final TextView speakSettingShield;

  @NonNull
  public final TextView speakSettingShieldButton;

  @NonNull
  public final TextView speakTagChangeButton;

  @NonNull
  public final TextView speakTagTitle;

  @NonNull
  public final TextView tvSecertTip;

  /**
   * The many parameters of one type are easy to misorder. Each TextView argument must match the
   * field of the same name, because the assignments below copy them by position.
   */
  public DialogSpeakSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, FlowLayout flLabel, LayoutComponentTitleBinding layoutSpeakSettingTitle,
      RadioGroup radioGroup, RadioButton rbPublic, RadioButton rbSecret,
      TextView speakChannelChangeButton, TextView speakChannelName, TextView speakChannelSwitch,
      TextView speakChannelSwitchButton, TextView speakChannelTitle, TextView speakSettingEdit,
      TextView speakSettingOther, TextView speakSettingSecret, TextView speakSettingShield,
      TextView speakSettingShieldButton, TextView speakTagChangeButton, TextView speakTagTitle,
      TextView tvSecertTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.flLabel = flLabel;
    this.layoutSpeakSettingTitle = layoutSpeakSettingTitle;
    // Marks the included title binding as contained in this one, so rebind requests from it are
    // forwarded to this binding. This relies on the field being assigned on the line above.
    setContainedBinding(this.layoutSpeakSettingTitle);
    this.radioGroup = radioGroup;
    this.rbPublic = rbPublic;
    this.rbSecret = rbSecret;
    this.speakChannelChangeButton = speakChannelChangeButton;
    this.speakChannelName = speakChannelName;
    this.speakChannelSwitch = speakChannelSwitch;
    this.speakChannelSwitchButton = speakChannelSwitchButton;
    this.speakChannelTitle = speakChannelTitle;
    this.speakSettingEdit = speakSettingEdit;
    this.speakSettingOther = speakSettingOther;
    this.speakSettingSecret = speakSettingSecret;
    this.speakSettingShield = speakSettingShield;
    this.speakSettingShieldButton = speakSettingShieldButton;
    this.speakTagChangeButton = speakTagChangeButton;
    this.speakTagTitle = speakTagTitle;
    this.tvSecertTip = tvSecertTip;
  }

  /**
   * Subclasses store the model in mViewModel; getViewModel returns whatever was stored last.
   */
  public abstract void setViewModel(@Nullable SpeakSettingViewModel viewModel);

  @Nullable
  public SpeakSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the view passed in is expected to be the root of an
   * inflated dialog_speak_setting layout.
   */
  public static DialogSpeakSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeakSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library builds a DialogSpeakSettingBinding for this layout id.
    return (DialogSpeakSettingBinding)bind(component, view, R.layout.dialog_speak_setting);
  }

  @NonNull
  public static DialogSpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpeakSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null root, which leaves the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to inflation, so with attachToRoot true the
    // dialog's views are added to root.
    return (DialogSpeakSettingBinding)inflateInternal(inflater, R.layout.dialog_speak_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached tree, and LayoutInflater does not
    // apply parent layout params from the XML root.
    return (DialogSpeakSettingBinding)inflateInternal(inflater, R.layout.dialog_speak_setting, null, false, component);
  }
}
