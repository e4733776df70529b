/*
 * Gives typed handles to the twelve views with ids in fragment_match and to the bound
 * MatchFragmentViewModel. Every factory method routes through ViewDataBinding with
 * R.layout.fragment_match, which builds the concrete subclass. The constructor fills these final
 * fields once. Attaching the view model's click commands is done by that subclass, not here.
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
import com.airbnb.lottie.LottieAnimationView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.speak.MatchFragmentViewModel;
import com.fenvenix.modulemain.views.FlashAvatarView;

/**
 * View handles for the fragment_match layout: one field per view with an id.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FlashAvatarView favAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LottieAnimationView ivCenter;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView matchRed;

  @NonNull
  public final TextView tvOpenbox;

  /**
   * Null until the subclass's setViewModel stores a model. That setter also flags a rebind, so the
   * click commands are read again.
   */
  @Bindable
  public MatchFragmentViewModel mViewModel;

  /**
   * Parameters follow field order, not the slot order of the id table. The subclass maps each
   * array slot to the matching parameter.
   */
  public FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clSwitch
      , ConstraintLayout clTitle
      , FlashAvatarView favAvatar
      , ImageView ivAvatar
      , LottieAnimationView ivCenter
      , ImageView ivFront
      , ImageView ivInvite
      , ImageView ivLeft
      , ImageView ivRed
      , ImageView ivRight
      , ImageView matchRed
      , TextView tvOpenbox
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwitch = clSwitch;
    this.clTitle = clTitle;
    this.favAvatar = favAvatar;
    this.ivAvatar = ivAvatar;
    this.ivCenter = ivCenter;
    this.ivFront = ivFront;
    this.ivInvite = ivInvite;
    this.ivLeft = ivLeft;
    this.ivRed = ivRed;
    this.ivRight = ivRight;
    this.matchRed = matchRed;
    this.tvOpenbox = tvOpenbox;
  }

  /**
   * FragmentMatchBindingImpl implements this by storing the model, setting dirty bit 0x1 and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable MatchFragmentViewModel viewModel);

  @Nullable
  public MatchFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters for
   * the inflated tree.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the layout's root attributes are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own DataBindingComponent. The non-deprecated overloads pass
   * the default one here.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_match. The layout id picks the binding
   * class, and the result is cast to this type.
   */
  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchBinding) bind(component, view, R.layout.fragment_match);
  }
}
