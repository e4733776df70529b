/*
 * Gives typed access to the four views of the layout_secert layout and a slot for a
 * SecertViewModel. The inflate and bind factories all end in ViewDataBinding calls that return the
 * concrete subclass for this layout. That subclass maps the views into the constructor below.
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
import com.fenvenix.modulemain.viewmodel.SecertViewModel;

public abstract class LayoutSecertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivSecert;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  /**
   * Set through setViewModel and returned by getViewModel; it is null until a model is given.
   */
  @Bindable
  public SecertViewModel mViewModel;

  /**
   * Stores the four view references that the subclass has already located; the first three
   * arguments go to ViewDataBinding.
   */
  public LayoutSecertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ImageView ivSecert, TextView tvCommit, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.ivSecert = ivSecert;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable SecertViewModel viewModel);

  @Nullable
  public SecertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSecertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSecertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, only when attachToRoot is true, also receives the new
    // view.
    return ViewDataBinding.<LayoutSecertBinding>inflateInternal(inflater, R.layout.layout_secert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSecertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSecertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<LayoutSecertBinding>inflateInternal(inflater, R.layout.layout_secert, null, false, component);
  }

  public static LayoutSecertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSecertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_secert for the cast to hold.
    return (LayoutSecertBinding)bind(component, view, R.layout.layout_secert);
  }
}
