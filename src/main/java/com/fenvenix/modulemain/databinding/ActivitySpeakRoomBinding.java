/*
 * Declares the typed references to every view of the speak-room layout and a bindable
 * MyFragmentViewModel variable, plus static helpers that inflate or bind that layout. A subclass
 * receives the already located views through the constructor and implements setViewModel. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * component-taking overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.activity_speak_room. bind works the same way through the base bind.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.speak.MyFragmentViewModel;
import com.fenvenix.modulemain.views.FolderTextView;
import com.opensource.svgaplayer.SVGAImageView;

import leifu.shapelibrary.ShapeView;

public abstract class ActivitySpeakRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final ConstraintLayout clMic;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVolume;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvListener;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvSpeaker;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final FolderTextView tvFolder;

  @NonNull
  public final ShapeView tvSend;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final View viewLine;

  /**
   * Holds whatever was last passed to setViewModel, possibly null; getViewModel returns it without
   * checks.
   */
  @Bindable
  public MyFragmentViewModel mViewModel;

  /**
   * The thirty view arguments are assigned to the same-named fields in order. Many share a type
   * such as ImageView, RecyclerView or ConstraintLayout, so the caller must keep the exact order
   * or a view lands in the wrong field without any compile error. _localFieldCount goes to the
   * base class as the number of observable slots.
   */
  public ActivitySpeakRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBt, ConstraintLayout clEdit, ConstraintLayout clEmoji,
      ConstraintLayout clMic, ConstraintLayout clMiddle, ConstraintLayout clTop,
      ConstraintLayout clVolume, EditText etMsg, ImageView imageShare, ImageView imageView2,
      ImageView ivClose, ImageView ivDelete, ImageView ivEmoji, ImageView ivGift, ImageView ivMic,
      ImageView ivScale, ImageView ivSetting, SVGAImageView ivSvga, LinearLayout llBottom,
      RecyclerView rvEmoji, RecyclerView rvGift, RecyclerView rvListener, RecyclerView rvMessage,
      RecyclerView rvSpeaker, TextView tvChannelName, TextView tvChat, FolderTextView tvFolder,
      ShapeView tvSend, TextView tvUserNumber, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.clEdit = clEdit;
    this.clEmoji = clEmoji;
    this.clMic = clMic;
    this.clMiddle = clMiddle;
    this.clTop = clTop;
    this.clVolume = clVolume;
    this.etMsg = etMsg;
    this.imageShare = imageShare;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivMic = ivMic;
    this.ivScale = ivScale;
    this.ivSetting = ivSetting;
    this.ivSvga = ivSvga;
    this.llBottom = llBottom;
    this.rvEmoji = rvEmoji;
    this.rvGift = rvGift;
    this.rvListener = rvListener;
    this.rvMessage = rvMessage;
    this.rvSpeaker = rvSpeaker;
    this.tvChannelName = tvChannelName;
    this.tvChat = tvChat;
    this.tvFolder = tvFolder;
    this.tvSend = tvSend;
    this.tvUserNumber = tvUserNumber;
    this.viewLine = viewLine;
  }

  /**
   * The binding variable is named viewModel, so the setter and getter carry that exact casing.
   */
  public abstract void setViewModel(@Nullable MyFragmentViewModel viewModel);

  @Nullable
  public MyFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpeakRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeakRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeakRoomBinding>inflateInternal(inflater, R.layout.activity_speak_room, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySpeakRoomBinding>inflateInternal(inflater, R.layout.activity_speak_room, root, attachToRoot, component);
  }

  public static ActivitySpeakRoomBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_speak_room instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeakRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id and returns a general ViewDataBinding, which
    // is cast to this type here.
    return (ActivitySpeakRoomBinding)bind(component, view, R.layout.activity_speak_room);
  }
}
