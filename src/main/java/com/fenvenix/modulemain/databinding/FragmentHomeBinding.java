/*
 * Provides typed handles to the twelve identified views of fragment_home, among them a
 * ConvenientBanner and a ViewPager, plus a HomeViewModel slot. All static inflate and bind methods
 * end in a data binding library call given this layout's id, with the result returned as this
 * type. The overloads without a component argument insert the default component and delegate. The
 * view model is stored by the abstract setViewModel and read through getViewModel.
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
import androidx.viewpager.widget.ViewPager;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.HomeViewModel;

/**
 * View handles for the fragment_home layout: one field per view with an id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDragon;

  @NonNull
  public final ImageView ivRecomment;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until an implementation of setViewModel stores a value, and returned unchanged by
   * getViewModel.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * The views must come in this parameter order, which differs from their slot order in the
   * implementation. _localFieldCount passes straight to the superclass.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConvenientBanner banner
      , ConstraintLayout clTab
      , ConstraintLayout clTitle
      , ImageView ivAvatar
      , ImageView ivDragon
      , ImageView ivRecomment
      , ImageView ivRed
      , TextView tvDetail
      , TextView tvInvite
      , TextView tvName
      , TextView tvNum
      , ViewPager viewpager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clTab = clTab;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivDragon = ivDragon;
    this.ivRecomment = ivRecomment;
    this.ivRed = ivRed;
    this.tvDetail = tvDetail;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  /**
   * Implementations decide whether storing a view model schedules any rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, through the two-argument form with the default component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The actual inflation path. This layout's id lets the generic call return a
   * FragmentHomeBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding that is cast here, so the view must have been inflated
    // from fragment_home.
    return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
  }
}
