/*
 * Exposes the two identified views of fragment_heart_webview, a SwipeRefreshLayout and a
 * SampleWebView, along with a WebviewFragmentViewModel slot. Every inflate and bind overload ends
 * in a library call carrying this layout's id, with the result typed as this class. The overloads
 * that omit the component supply the default one and delegate. Assignment of the view model is
 * left to the abstract setViewModel, while getViewModel reads the shared field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.WebviewFragmentViewModel;
import io.heart.kit.origin.web.webview.SampleWebView;

/**
 * View handles for the fragment_heart_webview layout: one field per view with an id.
 */
public abstract class FragmentHeartWebviewBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, heartRefresh first and heartWeb
   * second.
   */
  @NonNull
  public final SwipeRefreshLayout heartRefresh;

  @NonNull
  public final SampleWebView heartWeb;

  /**
   * Null until setViewModel stores a value, and read back unchanged by getViewModel.
   */
  @Bindable
  public WebviewFragmentViewModel mViewModel;

  /**
   * The views must be passed in this order. _localFieldCount is forwarded untouched.
   */
  public FragmentHeartWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SwipeRefreshLayout heartRefresh
      , SampleWebView heartWeb
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartRefresh = heartRefresh;
    this.heartWeb = heartWeb;
  }

  /**
   * The implementation decides whether assigning a view model leads to any rebind.
   */
  public abstract void setViewModel(@Nullable WebviewFragmentViewModel viewModel);

  @Nullable
  public WebviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static FragmentHeartWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, routed through the two-argument form with the default component.
   */
  @NonNull
  public static FragmentHeartWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The real inflation path. This layout's id lets the generic call return a
   * FragmentHeartWebviewBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentHeartWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartWebviewBinding>inflateInternal(inflater, R.layout.fragment_heart_webview, root, attachToRoot, component);
  }

  /**
   * The four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentHeartWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartWebviewBinding>inflateInternal(inflater, R.layout.fragment_heart_webview, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a fresh one.
   */
  public static FragmentHeartWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the library is cast, so the view has to come from
    // fragment_heart_webview.
    return (FragmentHeartWebviewBinding) bind(component, view, R.layout.fragment_heart_webview);
  }
}
