/*
 * Abstract binding for the activity_change_desc layout. It holds final references to seven views,
 * among them the etName EditText and the tvLimit text, plus a bindable ChangeDescViewModel slot.
 * The inflate overloads end in ViewDataBinding.inflateInternal with this layout resource, the bind
 * overloads wrap an existing view, and the overloads without a component pass DataBindingUtil's
 * default component. The subclass implements setViewmodel.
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
import com.fenvenix.modulemain.viewmodel.ChangeDescViewModel;

public abstract class ActivityChangeDescBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setViewmodel in the subclass; a direct assignment sets no dirty bit, so no rebind
   * follows.
   */
  @Bindable
  public ChangeDescViewModel mViewmodel;

  /**
   * The root ConstraintLayout is not among these parameters; the subclass keeps it in its own
   * field.
   */
  public ActivityChangeDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clTitle, EditText etName, ImageView ivBack,
      TextView tvCommit, TextView tvLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clTitle = clTitle;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and request a rebind for tvTitle to pick up its lv_title.
   */
  public abstract void setViewmodel(@Nullable ChangeDescViewModel viewmodel);

  @Nullable
  public ChangeDescViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityChangeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true the new tree is added to root.
    return ViewDataBinding.<ActivityChangeDescBinding>inflateInternal(inflater, R.layout.activity_change_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityChangeDescBinding>inflateInternal(inflater, R.layout.activity_change_desc, null, false, component);
  }

  public static ActivityChangeDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_change_desc, because the layout id selects the binding
    // class; the result is cast to this type.
    return (ActivityChangeDescBinding)bind(component, view, R.layout.activity_change_desc);
  }
}
