/*
 * Holds the views of the layout_invite_friend layout as typed fields, together with an
 * InviteFriendViewModel variable. The static inflate and bind methods give the layout id to the
 * data binding library, which creates the concrete subclass. That subclass calls this constructor
 * with the located views. The view model is set afterwards through setViewmodel and read with
 * getViewmodel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.InviteFriendViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class LayoutInviteFriendBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * A Guideline only positions other views inside the ConstraintLayout and draws nothing, yet it
   * is still reachable here.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteWx;

  @NonNull
  public final TextView tvName;

  /**
   * Exposed as a ShapeView from leifu.shapelibrary, the type the concrete class casts the view at
   * that slot to.
   */
  @NonNull
  public final ShapeView tvSave;

  /**
   * Lowercase viewmodel matches setViewmodel, getViewmodel and the BR.viewmodel id used by the
   * concrete class; it is null until a view model is set.
   */
  @Bindable
  public InviteFriendViewModel mViewmodel;

  /**
   * Parameters must keep this order; two ImageViews or TextViews passed in swapped positions
   * compile but bind to the wrong fields.
   */
  public LayoutInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, Guideline guideline, ImageView ivClose, ImageView ivCode,
      ImageView ivSearch, TextView textView19, TextView tvInviteCode, TextView tvInviteWx,
      TextView tvName, ShapeView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivSearch = ivSearch;
    this.textView19 = textView19;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteWx = tvInviteWx;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  public abstract void setViewmodel(@Nullable InviteFriendViewModel viewmodel);

  @Nullable
  public InviteFriendViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters and the returned root
    // view is left unattached.
    return ViewDataBinding.<LayoutInviteFriendBinding>inflateInternal(inflater, R.layout.layout_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LayoutInviteFriendBinding>inflateInternal(inflater, R.layout.layout_invite_friend, null, false, component);
  }

  public static LayoutInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from layout_invite_friend; the layout id passed here
    // determines which binding class is returned.
    return (LayoutInviteFriendBinding)bind(component, view, R.layout.layout_invite_friend);
  }
}
