/*
 * Abstract binding for activity_answer_notes that exposes the back icon and two text views as
 * final fields, plus a bindable view model. The static inflate and bind methods go through
 * ViewDataBinding with the default component. The Impl subclass supplies the views and implements
 * setViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.AnswerNotesViewModel;

/**
 * View handles for the activity_answer_notes layout: one field per view with an id.
 */
public abstract class ActivityAnswerNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDetail;

  /**
   * Set through the subclass's setViewmodel and read back by getViewmodel.
   */
  @Bindable
  public AnswerNotesViewModel mViewmodel;

  /**
   * Receives views the Impl has already looked up. _localFieldCount is the number of observables
   * the binding watches, which is 0 for this layout.
   */
  public ActivityAnswerNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , TextView tvAnswer
      , TextView tvDetail
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAnswer = tvAnswer;
    this.tvDetail = tvDetail;
  }

  public abstract void setViewmodel(@Nullable AnswerNotesViewModel viewmodel);

  @Nullable
  public AnswerNotesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAnswerNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. When attachToRoot is true, the inflated
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerNotesBinding>inflateInternal(inflater, R.layout.activity_answer_notes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityAnswerNotesBinding>inflateInternal(inflater, R.layout.activity_answer_notes, null, false, component);
  }

  public static ActivityAnswerNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_answer_notes; the cast assumes the view carries
    // that layout.
    return (ActivityAnswerNotesBinding) bind(component, view, R.layout.activity_answer_notes);
  }
}
