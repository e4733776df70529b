/*
 * Binds the channel QR-code layout's views to final fields: clCode, ivClose, ivCode, textView19,
 * tvName, tvNum and the tvSave ShapeView. It also keeps a ChannelQRCodeViewModel variable. inflate
 * builds the views from R.layout.layout_channel_qrcode, and bind wraps an existing root. The
 * public overloads pass DataBindingUtil's default component to the deprecated ones, which do the
 * work through ViewDataBinding. The variable here is spelled viewmodel, with accessors
 * setViewmodel and getViewmodel, where the document's other bindings use viewModel.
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
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ChannelQRCodeViewModel;
import leifu.shapelibrary.ShapeView;

/**
 * View handles for the layout_channel_qrcode layout: one field per view with an id.
 */
public abstract class LayoutChannelQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ShapeView tvSave;

  /**
   * Returned as is by getViewmodel; null until a subclass's setViewmodel stores a value.
   */
  @Bindable
  public ChannelQRCodeViewModel mViewmodel;

  /**
   * Views come in field-name order; subclasses must pass them in that order.
   */
  public LayoutChannelQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clCode
      , ImageView ivClose
      , ImageView ivCode
      , TextView textView19
      , TextView tvName
      , TextView tvNum
      , ShapeView tvSave
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCode = clCode;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.textView19 = textView19;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  /**
   * Abstract here, so the subclass decides whether storing the view model affects pending
   * bindings.
   */
  public abstract void setViewmodel(@Nullable ChannelQRCodeViewModel viewmodel);

  @Nullable
  public ChannelQRCodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutChannelQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChannelQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding.
    return ViewDataBinding.<LayoutChannelQrcodeBinding>inflateInternal(inflater, R.layout.layout_channel_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChannelQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelQrcodeBinding>inflateInternal(inflater, R.layout.layout_channel_qrcode, null, false, component);
  }

  public static LayoutChannelQrcodeBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChannelQrcodeBinding) bind(component, view, R.layout.layout_channel_qrcode);
  }
}
