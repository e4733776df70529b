/*
 * Gives typed access to the five views of the layout_rule layout and a slot for a RuleViewModel.
 * The static inflate and bind factories all go through ViewDataBinding, which returns the concrete
 * subclass. That subclass reads the model stored here whenever it updates the views.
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
import com.fenvenix.modulemain.viewmodel.RuleViewModel;

public abstract class LayoutRuleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel is called. The subclass reads this field each time it binds, and
   * getViewModel returns it.
   */
  @Bindable
  public RuleViewModel mViewModel;

  /**
   * The views are passed in already resolved. _localFieldCount is decided by the subclass, one for
   * each LiveData it observes.
   */
  public LayoutRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ImageView ivClose, TextView tvCommit, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.ivClose = ivClose;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RuleViewModel viewModel);

  @Nullable
  public RuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutRuleBinding>inflateInternal(inflater, R.layout.layout_rule, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<LayoutRuleBinding>inflateInternal(inflater, R.layout.layout_rule, null, false, component);
  }

  public static LayoutRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_rule.
    return (LayoutRuleBinding)bind(component, view, R.layout.layout_rule);
  }
}
