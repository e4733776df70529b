/*
 * Declares the view fields and factory methods for the chat screen's binding, which is tied to
 * R.layout.activity_chat and a ChatViewModel. A subclass looks up each view and passes it to the
 * constructor, which stores it in a final field. The static inflate and bind methods create or
 * attach a binding for that layout through the base class. They use the app's default binding
 * component unless one is passed.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInput;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNotifi;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
  @NonNull
  public final android.widget.EditText etMsg;
  @NonNull
  public final android.widget.ImageView ivAvatarTop;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivCall;
  @NonNull
  public final android.widget.ImageView ivCamera;
  @NonNull
  public final android.widget.ImageView ivMore;
  @NonNull
  public final android.widget.ImageView ivPic;
  @NonNull
  public final android.widget.ImageView ivVoice;
  @NonNull
  public final android.widget.LinearLayout llPress;
  @NonNull
  public final android.widget.TextView mainTextview5;
  @NonNull
  public final com.fenvenix.modulemain.im.views.VoiceRecorderView rlRecording;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMsg;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srfList;
  @NonNull
  public final leifu.shapelibrary.ShapeView tvOpen;
  @NonNull
  public final leifu.shapelibrary.ShapeView tvSend;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.TextView tvTitle;
  @Bindable
  public com.fenvenix.modulemain.viewmodel.ChatViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * must arrive in parameter order, because each is stored into its matching field without checks.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clInput,
      androidx.constraintlayout.widget.ConstraintLayout clNotifi,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.constraintlayout.widget.ConstraintLayout clTitle, android.widget.EditText etMsg,
      android.widget.ImageView ivAvatarTop, android.widget.ImageView ivBack,
      android.widget.ImageView ivCall, android.widget.ImageView ivCamera,
      android.widget.ImageView ivMore, android.widget.ImageView ivPic,
      android.widget.ImageView ivVoice, android.widget.LinearLayout llPress,
      android.widget.TextView mainTextview5,
      com.fenvenix.modulemain.im.views.VoiceRecorderView rlRecording,
      androidx.recyclerview.widget.RecyclerView rvMsg,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srfList, leifu.shapelibrary.ShapeView tvOpen,
      leifu.shapelibrary.ShapeView tvSend, android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.clNotifi = clNotifi;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.etMsg = etMsg;
    this.ivAvatarTop = ivAvatarTop;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivCamera = ivCamera;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivVoice = ivVoice;
    this.llPress = llPress;
    this.mainTextview5 = mainTextview5;
    this.rlRecording = rlRecording;
    this.rvMsg = rvMsg;
    this.srfList = srfList;
    this.tvOpen = tvOpen;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
  /**
   * Implementations decide whether setting the viewmodel schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.ChatViewModel Viewmodel);
  @Nullable
  public com.fenvenix.modulemain.viewmodel.ChatViewModel getViewmodel() {
    return mViewmodel;
  }
  // bindings

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot follows LayoutInflater: when true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned
    // binding's root in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityChatBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_chat, using the default component. Unlike
    // inflate, the result carries no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, which creates the binding registered for this layout
    // id.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone. The root's layout
    // parameters from XML are therefore not applied against any parent.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, which is cast to this
    // type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
