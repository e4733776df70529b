/*
 * Declares the view references of the image screen layout (a back ImageView and a zoomable
 * PhotoView) together with the ImageViewModel slot. Static factories inflate activity_image or
 * attach to a view that already exists. The overloads without a component fetch the default one
 * from DataBindingUtil and pass it on, so every path ends in ViewDataBinding with the
 * activity_image layout id. Subclasses fill the final fields through the constructor and implement
 * setViewmodel.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ImageViewModel;

public abstract class ActivityImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final PhotoView ivPic;

    @Bindable
    public ImageViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; each view is
     * stored exactly as passed.
     */
    public ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
        PhotoView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPic = ivPic;
    }

    public abstract void setViewmodel(@Nullable ImageViewModel viewmodel);

    @Nullable
    public ImageViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component may be null when none has been set on DataBindingUtil; it is
        // passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the view is not added to it.
        return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
    }

    public static ActivityImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the activity_image layout.
        return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
    }
}
