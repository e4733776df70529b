/*
 * Declares the view references of the income screen layout (a plain View, a title bar, a content
 * FrameLayout, a back button and a title TextView) together with the IncomeViewModel slot. Static
 * factories inflate activity_income or attach to a view that already exists. Subclasses fill the
 * final fields through the constructor and implement setViewmodel. The overloads without a
 * component fetch the default one from DataBindingUtil and hand it to the overloads that take one,
 * so every path ends in ViewDataBinding with the activity_income layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.IncomeViewModel;

public abstract class ActivityIncomeBinding extends ViewDataBinding {

    @NonNull
    public final View appBangs;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public IncomeViewModel mViewmodel;

    /**
     * Each view is stored as given. The argument order must match the subclass's casts from the
     * bindings array, or the fields would hold the wrong views.
     */
    public ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBangs,
        ConstraintLayout clTitle, FrameLayout flContent, ImageView ivBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBangs = appBangs;
        this.clTitle = clTitle;
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewmodel(@Nullable IncomeViewModel viewmodel);

    @Nullable
    public IncomeViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component may be null when none has been set; it is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters.
        return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, null, false, component);
    }

    public static ActivityIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the activity_income layout.
        return (ActivityIncomeBinding)bind(component, view, R.layout.activity_income);
    }
}
