/*
 * Exposes typed handles to the five views with ids in fragment_speak: three FrameLayouts, an
 * ImageView and a TextView. It also holds the bound SpeakFragmentViewModel. Every inflate and bind
 * overload hands R.layout.fragment_speak to ViewDataBinding, which builds the concrete subclass
 * and fills these final fields once in the constructor.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.speak.SpeakFragmentViewModel;

/**
 * View handles for the fragment_speak layout: one field per view with an id.
 */
public abstract class FragmentSpeakBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstLayer;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView layoutChannelNull;

  @NonNull
  public final FrameLayout secondLayer;

  @NonNull
  public final FrameLayout thirdLayer;

  /**
   * Null until the subclass's setViewModel stores a model. getViewModel returns this field as it
   * is.
   */
  @Bindable
  public SpeakFragmentViewModel mViewModel;

  /**
   * The views are passed in field order and assigned once. _localFieldCount tells the base class
   * how many observables the subclass watches.
   */
  public FragmentSpeakBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout firstLayer
      , ImageView ivFront
      , TextView layoutChannelNull
      , FrameLayout secondLayer
      , FrameLayout thirdLayer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayer = firstLayer;
    this.ivFront = ivFront;
    this.layoutChannelNull = layoutChannelNull;
    this.secondLayer = secondLayer;
    this.thirdLayer = thirdLayer;
  }

  public abstract void setViewModel(@Nullable SpeakFragmentViewModel viewModel);

  @Nullable
  public SpeakFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated tree is added to root; when
   * it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit DataBindingComponent. The non-deprecated inflate
   * methods forward the default component here.
   */
  @NonNull
  @Deprecated
  public static FragmentSpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeakBinding>inflateInternal(inflater, R.layout.fragment_speak, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeakBinding>inflateInternal(inflater, R.layout.fragment_speak, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_speak. The layout id picks the binding class,
   * and the result is cast back to this type.
   */
  public static FragmentSpeakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeakBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpeakBinding) bind(component, view, R.layout.fragment_speak);
  }
}
