/*
 * Declares the typed handle for the activity_certification layout. The constructor stores one
 * final reference per view the layout gives an id, so callers reach them without searching the
 * view tree, and the class also holds a bindable CertificationViewModel. The static inflate and
 * bind helpers build an instance through ViewDataBinding from R.layout.activity_certification or
 * from an existing root view, and the concrete subclass supplies the views in constructor order
 * and implements setViewmodel. Callers inflate or bind first, then set the model so the title view
 * can show and edit its value.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.CertificationViewModel;

public abstract class ActivityCertificationBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods; the subclass fills it from slot
   * 2.
   */
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clFailure;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clReview;

  /**
   * The layout's root view, taken from slot 0; the subclass clears its tag after mapping.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ConstraintLayout clTest;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * The three EditText fields are plain references: no expression in this binding reads or writes
   * their text, so input has to be read from the views directly.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPhone;

  /**
   * The four ImageView fields are likewise bare references with nothing bound to them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBehind;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView tvBehind;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFailureDoc;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgressCertification;

  @NonNull
  public final TextView tvProgressOne;

  @NonNull
  public final TextView tvProgressReview;

  @NonNull
  public final TextView tvProgressStudy;

  @NonNull
  public final TextView tvProgressThree;

  @NonNull
  public final TextView tvProgressTwo;

  @NonNull
  public final TextView tvReapply;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvSuccessDoc;

  @NonNull
  public final TextView tvSuccessIncome;

  @NonNull
  public final TextView tvTestIncome;

  /**
   * The only view tied to the model: the subclass copies lv_title into it and writes edits back.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWallet;

  /**
   * view4 and view5 are typed as plain View and come from slots 8 and 11.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Null until setViewmodel; the subclass reads it when binding and when writing title edits back
   * into lv_title.
   */
  @Bindable
  public CertificationViewModel mViewmodel;

  /**
   * The parameter order must match the order in which the subclass passes slots from its bindings
   * array; swapping two arguments of the same type would still compile but bind the wrong view to
   * a field.
   */
  public ActivityCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBangs, ConstraintLayout clFailure, ConstraintLayout clInfo,
      ConstraintLayout clReview, ConstraintLayout clRoot, ConstraintLayout clSuccess,
      ConstraintLayout clTest, ConstraintLayout clTitle, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, EditText etName,
      EditText etNum, EditText etPhone, ImageView ivBack, ImageView ivBehind, ImageView ivFront,
      ImageView ivSelf, TextView textView63, TextView textView68, TextView textView72,
      TextView textView73, TextView textView74, TextView textView75, TextView textView77,
      TextView textView80, TextView tvBehind, TextView tvChange, TextView tvFailureDoc,
      TextView tvFront, TextView tvIncome, TextView tvNext, TextView tvProgressCertification,
      TextView tvProgressOne, TextView tvProgressReview, TextView tvProgressStudy,
      TextView tvProgressThree, TextView tvProgressTwo, TextView tvReapply, TextView tvSelf,
      TextView tvSuccessDoc, TextView tvSuccessIncome, TextView tvTestIncome, TextView tvTitle,
      TextView tvWallet, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clFailure = clFailure;
    this.clInfo = clInfo;
    this.clReview = clReview;
    this.clRoot = clRoot;
    this.clSuccess = clSuccess;
    this.clTest = clTest;
    this.clTitle = clTitle;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.etName = etName;
    this.etNum = etNum;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivBehind = ivBehind;
    this.ivFront = ivFront;
    this.ivSelf = ivSelf;
    this.textView63 = textView63;
    this.textView68 = textView68;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView77 = textView77;
    this.textView80 = textView80;
    this.tvBehind = tvBehind;
    this.tvChange = tvChange;
    this.tvFailureDoc = tvFailureDoc;
    this.tvFront = tvFront;
    this.tvIncome = tvIncome;
    this.tvNext = tvNext;
    this.tvProgressCertification = tvProgressCertification;
    this.tvProgressOne = tvProgressOne;
    this.tvProgressReview = tvProgressReview;
    this.tvProgressStudy = tvProgressStudy;
    this.tvProgressThree = tvProgressThree;
    this.tvProgressTwo = tvProgressTwo;
    this.tvReapply = tvReapply;
    this.tvSelf = tvSelf;
    this.tvSuccessDoc = tvSuccessDoc;
    this.tvSuccessIncome = tvSuccessIncome;
    this.tvTestIncome = tvTestIncome;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Abstract so the subclass controls what setting a model triggers, such as marking the binding
   * dirty and scheduling a rebind.
   */
  public abstract void setViewmodel(@Nullable CertificationViewModel viewmodel);

  @Nullable
  public CertificationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_certification; with attachToRoot false the parent
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what the parentless overload relies on.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  public static ActivityCertificationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_certification, because the base bind
    // picks the binding class from that layout id.
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
