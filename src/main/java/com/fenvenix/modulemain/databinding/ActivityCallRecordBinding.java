/*
 * Exposes each view of the activity_call_record layout as a typed final field, including a
 * RecyclerView inside a SwipeRefreshLayout and a separate clNull container, and holds the
 * CallRecordViewModel that the layout's expressions read. The static inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_call_record and return
 * the concrete subclass paired with that layout. setViewmodel is abstract so that subclass can
 * mark itself dirty and request a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.CallRecordViewModel;

public abstract class ActivityCallRecordBinding extends ViewDataBinding {
  @NonNull
  public final View appBangs;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SwipeRefreshLayout srfList;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set it through setViewmodel: the subclass's setter marks the binding dirty, notifies
   * BR.viewmodel and requests a rebind. A direct field write does none of that.
   */
  @Bindable
  public CallRecordViewModel mViewmodel;

  /**
   * The ten views are passed in this fixed order. _localFieldCount is the number of observable
   * fields the subclass tracks, one listener slot each.
   */
  public ActivityCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBangs, ConstraintLayout clNull, ConstraintLayout clRoot, ConstraintLayout clTitle,
      ImageView ivBack, RecyclerView rvRecord, SwipeRefreshLayout srfList, TextView textView45,
      TextView tvMatch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBangs = appBangs;
    this.clNull = clNull;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvRecord = rvRecord;
    this.srfList = srfList;
    this.textView45 = textView45;
    this.tvMatch = tvMatch;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable CallRecordViewModel viewmodel);

  @Nullable
  public CallRecordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallRecordBinding>inflateInternal(inflater, R.layout.activity_call_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it to one.
    return ViewDataBinding.<ActivityCallRecordBinding>inflateInternal(inflater, R.layout.activity_call_record, null, false, component);
  }

  public static ActivityCallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from activity_call_record, locating its views by tag and
   * id.
   */
  @Deprecated
  public static ActivityCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallRecordBinding)bind(component, view, R.layout.activity_call_record);
  }
}
