/*
 * Declares the views of the question detail layout as final fields, plus a bindable
 * QuestionDetailViewModel slot, along with static entry points that inflate that layout or bind an
 * already inflated view. A subclass supplies the views through the constructor and implements
 * setViewmodel. The overloads without a component argument pass DataBindingUtil's default
 * component on. Each path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_question_detail, so the object returned is the binding the library registers
 * for that layout.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.QuestionDetailViewModel;
import com.fenvenix.modulemain.views.FolderTextView;

import leifu.shapelibrary.ShapeView;

public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
    @NonNull
    public final View appBangs;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout clPic;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPicOne;
    @NonNull
    public final ImageView ivPicSingle;
    @NonNull
    public final ImageView ivPicTwo;
    @NonNull
    public final TextView textView82;
    @NonNull
    public final TextView textView85;
    @NonNull
    public final ShapeView tvAnswer;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final FolderTextView tvQuestion;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public QuestionDetailViewModel mViewmodel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. Each view is stored once
     * here in a final field, so none can change after construction.
     */
    public ActivityQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View appBangs, Barrier barrier, ConstraintLayout clPic, ConstraintLayout clTitle,
        ImageView imageView16, ImageView ivAvatar, ImageView ivBack, ImageView ivPicOne,
        ImageView ivPicSingle, ImageView ivPicTwo, TextView textView82, TextView textView85,
        ShapeView tvAnswer, TextView tvCommit, TextView tvName, FolderTextView tvQuestion,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBangs = appBangs;
        this.barrier = barrier;
        this.clPic = clPic;
        this.clTitle = clTitle;
        this.imageView16 = imageView16;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivPicOne = ivPicOne;
        this.ivPicSingle = ivPicSingle;
        this.ivPicTwo = ivPicTwo;
        this.textView82 = textView82;
        this.textView85 = textView85;
        this.tvAnswer = tvAnswer;
        this.tvCommit = tvCommit;
        this.tvName = tvName;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared here so callers can set the view model without knowing the concrete subclass; null
     * is accepted.
     */
    public abstract void setViewmodel(@Nullable QuestionDetailViewModel viewmodel);

    @Nullable
    public QuestionDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityQuestionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, null, false, component);
    }

    @Deprecated
    public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_question_detail, the layout id the
        // binding is looked up by.
        return (ActivityQuestionDetailBinding) bind(component, view, R.layout.activity_question_detail);
    }
}
