/*
 * Holds the views of the layout_notice layout, a close icon and a content text inside cl_profile,
 * plus a bindable NoticeViewModel slot. The static factories all pass R.layout.layout_notice to
 * ViewDataBinding, defaulting the binding component when none is given. A subclass supplies
 * setViewModel and applies the model to the views.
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
import com.fenvenix.modulemain.viewmodel.NoticeViewModel;

public abstract class LayoutNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * May be null; setViewModel in a subclass writes it and getViewModel reads it.
   */
  @Bindable
  public NoticeViewModel mViewModel;

  /**
   * The three views are supplied already looked up and stay fixed; _localFieldCount reserves
   * observed-field slots in the base class.
   */
  public LayoutNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_notice and builds its binding, attaching to root only if attachToRoot is
    // true.
    return ViewDataBinding.<LayoutNoticeBinding>inflateInternal(inflater, R.layout.layout_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller must add the root view itself.
    return ViewDataBinding.<LayoutNoticeBinding>inflateInternal(inflater, R.layout.layout_notice, null, false, component);
  }

  public static LayoutNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_notice; the cast fails for other layouts.
    return (LayoutNoticeBinding)bind(component, view, R.layout.layout_notice);
  }
}
