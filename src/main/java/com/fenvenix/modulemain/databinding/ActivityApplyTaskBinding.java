/*
 * Abstract binding for activity_apply_task that holds the back icon, the task list and two text
 * views, plus a bindable view model. Callers get an instance from inflate or bind, which pass
 * R.layout.activity_apply_task to ViewDataBinding. The Impl subclass fills the fields and
 * implements setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ApplyTaskViewModel;

/**
 * View handles for the activity_apply_task layout: one field per view with an id.
 */
public abstract class ActivityApplyTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDoc;

  /**
   * Bindable field exposed through getViewmodel. The subclass setter writes it without triggering
   * a rebind.
   */
  @Bindable
  public ApplyTaskViewModel mViewmodel;

  /**
   * Views arrive in field order from the Impl, which looks them up by id. Each field is annotated
   * non-null, so every id must exist in the layout.
   */
  public ActivityApplyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , RecyclerView rvTask
      , TextView tvChat
      , TextView tvDoc
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvTask = rvTask;
    this.tvChat = tvChat;
    this.tvDoc = tvDoc;
  }

  public abstract void setViewmodel(@Nullable ApplyTaskViewModel viewmodel);

  @Nullable
  public ApplyTaskViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityApplyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A null root with attachToRoot false returns a
    // detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the deprecated component parameter is passed through
    // unchanged.
    return ViewDataBinding.<ActivityApplyTaskBinding>inflateInternal(inflater, R.layout.activity_apply_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyTaskBinding>inflateInternal(inflater, R.layout.activity_apply_task, null, false, component);
  }

  public static ActivityApplyTaskBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from the same layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyTaskBinding) bind(component, view, R.layout.activity_apply_task);
  }
}
