/*
 * Declares the typed binding for the dialog_private layout. It holds final references to a
 * ConstraintLayout and four TextViews, named tvTitle, tvContent, tvCommit and tvCancle, plus a
 * bindable PrivateViewModel slot. The static bind and inflate overloads pass
 * R.layout.dialog_private and the default or a given component to the library's bind or
 * inflateInternal, then cast the result to this type. The root view itself is not a field here.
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
import com.fenvenix.modulemain.viewmodel.PrivateViewModel;

public abstract class DialogPrivateBinding extends ViewDataBinding {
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
   * Read by getViewModel and written only through the abstract setViewModel that a subclass
   * implements.
   */
  @Bindable
  public PrivateViewModel mViewModel;

  public DialogPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, TextView tvCancle, TextView tvCommit, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PrivateViewModel viewModel);

  @Nullable
  public PrivateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the view passed in is expected to be the root of an
   * inflated dialog_private layout.
   */
  public static DialogPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library builds a DialogPrivateBinding for this layout id.
    return (DialogPrivateBinding)bind(component, view, R.layout.dialog_private);
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to inflation.
    return (DialogPrivateBinding)inflateInternal(inflater, R.layout.dialog_private, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached tree, and LayoutInflater does not
    // apply parent layout params from the XML root.
    return (DialogPrivateBinding)inflateInternal(inflater, R.layout.dialog_private, null, false, component);
  }
}
