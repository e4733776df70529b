/*
 * Gives typed handles to the ten views with ids in fragment_near: a title bar, text labels, two
 * RecyclerViews, a SmartRefreshLayout and a NearEmptyView. It also holds the bound
 * NearFragmentViewModel. All inflate and bind overloads pass R.layout.fragment_near to
 * ViewDataBinding, which builds the concrete subclass. The constructor assigns each final field
 * once, so callers can use the views directly without looking them up.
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
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.NearFragmentViewModel;
import com.fenvenix.modulemain.views.NearEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the fragment_near layout: one field per view with an id.
 */
public abstract class FragmentNearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView nearAvatar;

  @NonNull
  public final TextView nearNomore;

  @NonNull
  public final ImageView nearRed;

  @NonNull
  public final TextView nearTitle;

  @NonNull
  public final NearEmptyView nullLayout;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RecyclerView rvNear;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout smartNear;

  /**
   * Null until the subclass's setViewModel stores a model. No expression in the layout reads it,
   * so setting it changes no view.
   */
  @Bindable
  public NearFragmentViewModel mViewModel;

  /**
   * The views arrive in field order. The subclass maps each id-table slot onto the matching
   * parameter.
   */
  public FragmentNearBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clTitle
      , ImageView nearAvatar
      , TextView nearNomore
      , ImageView nearRed
      , TextView nearTitle
      , NearEmptyView nullLayout
      , TextView recommendTitle
      , RecyclerView rvNear
      , RecyclerView rvRecommend
      , SmartRefreshLayout smartNear
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.nearAvatar = nearAvatar;
    this.nearNomore = nearNomore;
    this.nearRed = nearRed;
    this.nearTitle = nearTitle;
    this.nullLayout = nullLayout;
    this.recommendTitle = recommendTitle;
    this.rvNear = rvNear;
    this.rvRecommend = rvRecommend;
    this.smartNear = smartNear;
  }

  /**
   * FragmentNearBindingImpl implements this by storing the reference only, without scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable NearFragmentViewModel viewModel);

  @Nullable
  public NearFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters for the inflated tree.
   */
  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The overloads above delegate to it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearBinding>inflateInternal(inflater, R.layout.fragment_near, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearBinding>inflateInternal(inflater, R.layout.fragment_near, null, false, component);
  }

  /**
   * Wraps an existing fragment_near view tree. The layout id selects the binding class, and the
   * result is cast to this type.
   */
  public static FragmentNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNearBinding) bind(component, view, R.layout.fragment_near);
  }
}
