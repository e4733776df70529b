/*
 * Abstract binding for layout_pay. It exposes fourteen views from that layout as final fields,
 * plus a bindable PayViewModel slot. The static factories route to ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_pay, and the overloads without a component use DataBindingUtil's
 * default. The subclass supplies setViewModel, and getViewModel returns whatever was last stored.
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

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.PayViewModel;

public abstract class LayoutPayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final ImageView ivZfb;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView38;

    /**
     * This field is a plain View rather than a TextView, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View textView39;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvMoney;

    /**
     * getViewModel reads this field directly, so it holds null until setViewModel runs.
     */
    @Bindable
    public PayViewModel mViewModel;

    public LayoutPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView12, ImageView imageView14, ImageView ivClose, ImageView ivWx,
        ImageView ivZfb, TextView textView36, TextView textView38, View textView39,
        TextView textView40, TextView textView41, TextView textView42, TextView textView43,
        TextView tvCommit, TextView tvMoney) {
        // The constructor stores each view once in a final field, so the references stay fixed for
        // the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.imageView14 = imageView14;
        this.ivClose = ivClose;
        this.ivWx = ivWx;
        this.ivZfb = ivZfb;
        this.textView36 = textView36;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.tvCommit = tvCommit;
        this.tvMoney = tvMoney;
    }

    public abstract void setViewModel(@Nullable PayViewModel viewModel);

    @Nullable
    public PayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view, so parent layout params
        // are not applied.
        return ViewDataBinding.<LayoutPayBinding>inflateInternal(inflater, R.layout.layout_pay, null, false, component);
    }

    @NonNull
    public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root at once; with false, root only supplies
        // layout params.
        return ViewDataBinding.<LayoutPayBinding>inflateInternal(inflater, R.layout.layout_pay, root, attachToRoot, component);
    }

    public static LayoutPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view's hierarchy was inflated from layout_pay.
        return (LayoutPayBinding)bind(component, view, R.layout.layout_pay);
    }
}
