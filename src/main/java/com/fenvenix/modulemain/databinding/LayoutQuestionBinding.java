/*
 * Abstract binding for layout_question. It exposes the root ConstraintLayout, a close image and a
 * content text view, plus a bindable QuestionViewModel slot. The static inflate and bind factories
 * call ViewDataBinding.inflateInternal or bind with R.layout.layout_question, and the overloads
 * without a component use DataBindingUtil's default. The subclass implements setViewModel, and
 * getViewModel returns the stored reference.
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
import com.fenvenix.modulemain.viewmodel.QuestionViewModel;

public abstract class LayoutQuestionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    /**
     * getViewModel reads this field directly, so it stays null until setViewModel assigns it.
     */
    @Bindable
    public QuestionViewModel mViewModel;

    public LayoutQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ImageView ivClose, TextView tvContent) {
        // The base class receives the local field count, and the three view references are stored
        // once as finals.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

    @Nullable
    public QuestionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view, so parent layout params
        // are not applied.
        return ViewDataBinding.<LayoutQuestionBinding>inflateInternal(inflater, R.layout.layout_question, null, false, component);
    }

    @NonNull
    public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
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
    public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root at once; with false, root only supplies
        // layout params.
        return ViewDataBinding.<LayoutQuestionBinding>inflateInternal(inflater, R.layout.layout_question, root, attachToRoot, component);
    }

    public static LayoutQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view's hierarchy was inflated from layout_question.
        return (LayoutQuestionBinding)bind(component, view, R.layout.layout_question);
    }
}
