/*
 * Declares the view references of the invite-share screen layout (a title bar, a back button,
 * commit and title TextViews and a SampleWebView) together with the InviteShareViewModel slot.
 * Static factories inflate activity_invite or attach to a view that already exists. Subclasses
 * fill the final fields through the constructor and implement setViewmodel. The overloads without
 * a component fetch the default one from DataBindingUtil and pass it along, so every creation path
 * ends in ViewDataBinding with the activity_invite layout id.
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
import com.fenvenix.modulemain.viewmodel.InviteShareViewModel;

import io.heart.kit.origin.web.webview.SampleWebView;

public abstract class ActivityInviteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SampleWebView webView;

    @Bindable
    public InviteShareViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * are stored as given, so their order must match the subclass's casts from the bindings array.
     */
    public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitle, ImageView ivBack, TextView tvCommit, TextView tvTitle, SampleWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvCommit = tvCommit;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setViewmodel(@Nullable InviteShareViewModel viewmodel);

    @Nullable
    public InviteShareViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component may be null when none has been set; it is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the view stays detached.
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is left detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
    }

    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the activity_invite layout.
        return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
    }
}
