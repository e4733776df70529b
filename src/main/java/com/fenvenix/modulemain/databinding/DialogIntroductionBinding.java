/*
 * Declares the typed binding for the dialog_introduction layout. It holds final references to the
 * root ConstraintLayout, an inner ConstraintLayout, a close ImageView and title and content
 * TextViews, plus a bindable IntroductionViewModel slot. Every static bind and inflate overload
 * ends in the data binding library's bind or inflateInternal with R.layout.dialog_introduction and
 * casts the result to this type. The shorter overloads supply DataBindingUtil's default component
 * and forward to the overloads that take a component.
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
import com.fenvenix.modulemain.viewmodel.IntroductionViewModel;

public abstract class DialogIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel and written only through the abstract setViewModel, so the subclass
   * decides whether storing a new model triggers any rebind.
   */
  @Bindable
  public IntroductionViewModel mViewModel;

  public DialogIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout constraintLayout, ImageView ivClose,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

  @Nullable
  public IntroductionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the view passed in is expected to be the root of an
   * inflated dialog_introduction layout.
   */
  public static DialogIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library builds a DialogIntroductionBinding for this layout id.
    return (DialogIntroductionBinding)bind(component, view, R.layout.dialog_introduction);
  }

  @NonNull
  public static DialogIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to inflation, so with attachToRoot true the
    // new views are added to root.
    return (DialogIntroductionBinding)inflateInternal(inflater, R.layout.dialog_introduction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned unattached and LayoutInflater
    // does not apply parent layout params from the XML root.
    return (DialogIntroductionBinding)inflateInternal(inflater, R.layout.dialog_introduction, null, false, component);
  }
}
