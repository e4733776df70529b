/*
 * Declares the typed binding for the dialog_private_commit layout. It holds final references to a
 * ConstraintLayout and the TextViews tvTitle, tvContent, tvCommit and tvCancle, plus a bindable
 * PrivateCommitViewModel slot. Unlike the other dialogs, the variable is spelled viewmodel in
 * lower case, so its accessors are getViewmodel and setViewmodel. The static bind and inflate
 * overloads pass R.layout.dialog_private_commit and a component to the library and cast the result
 * to this type.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.PrivateCommitViewModel;

public abstract class DialogPrivateCommitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewmodel and written only through the abstract setViewmodel that a subclass
   * implements.
   */
  @Bindable
  public PrivateCommitViewModel mViewmodel;

  public DialogPrivateCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, TextView tvCancle, TextView tvCommit, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable PrivateCommitViewModel viewmodel);

  @Nullable
  public PrivateCommitViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component; the view passed in is expected to be the root of an
   * inflated dialog_private_commit layout.
   */
  public static DialogPrivateCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateCommitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library builds a DialogPrivateCommitBinding for this layout id.
    return (DialogPrivateCommitBinding)bind(component, view, R.layout.dialog_private_commit);
  }

  @NonNull
  public static DialogPrivateCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivateCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivateCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to inflation.
    return (DialogPrivateCommitBinding)inflateInternal(inflater, R.layout.dialog_private_commit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPrivateCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached tree, and LayoutInflater does not
    // apply parent layout params from the XML root.
    return (DialogPrivateCommitBinding)inflateInternal(inflater, R.layout.dialog_private_commit, null, false, component);
  }
}
