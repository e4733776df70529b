/*
 * Declares the typed handles for the speak-to layout: a RecyclerView inside a SmartRefreshLayout,
 * a send button, an icon, an unread TextView and a bindable SpeakToViewModel. The static inflate
 * and bind methods create or attach a binding for R.layout.activity_speak_to. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Subclasses implement setViewmodel, which is where the click commands
 * get wired.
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
import com.fenvenix.modulemain.viewmodel.SpeakToViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View handles for the activity_speak_to layout: one field per view with an id.
 */
public abstract class ActivitySpeakToBinding extends ViewDataBinding {
  /**
   * The list inside smartSpeakTo.
   */
  @NonNull
  public final RecyclerView rvSpeakTo;

  @NonNull
  public final SmartRefreshLayout smartSpeakTo;

  /**
   * One of the three views with ids whose clicks the implementation connects to commands on the
   * view model. The fourth, the back icon, has no id.
   */
  @NonNull
  public final TextView speakToSendButton;

  @NonNull
  public final ImageView speakToSended;

  @NonNull
  public final TextView speakToUnread;

  /**
   * Read by the implementation during each binding pass. Null means no click commands are
   * attached.
   */
  @Bindable
  public SpeakToViewModel mViewmodel;

  /**
   * The field arguments arrive in the order the implementation casts them from its bindings array.
   */
  public ActivitySpeakToBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvSpeakTo
      , SmartRefreshLayout smartSpeakTo
      , TextView speakToSendButton
      , ImageView speakToSended
      , TextView speakToUnread
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpeakTo = rvSpeakTo;
    this.smartSpeakTo = smartSpeakTo;
    this.speakToSendButton = speakToSendButton;
    this.speakToSended = speakToSended;
    this.speakToUnread = speakToUnread;
  }

  /**
   * The implementation marks a dirty bit and requests a rebind, so the new commands are attached
   * on the next pass.
   */
  public abstract void setViewmodel(@Nullable SpeakToViewModel viewmodel);

  @Nullable
  public SpeakToViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySpeakToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeakToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_speak_to, and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivitySpeakToBinding>inflateInternal(inflater, R.layout.activity_speak_to, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivitySpeakToBinding>inflateInternal(inflater, R.layout.activity_speak_to, null, false, component);
  }

  public static ActivitySpeakToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeakToBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_speak_to layout.
    return (ActivitySpeakToBinding) bind(component, view, R.layout.activity_speak_to);
  }
}
