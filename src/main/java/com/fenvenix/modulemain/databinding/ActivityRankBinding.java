/*
 * Declares the views of the rank layout, among them a RecyclerView and a ShapeView, plus a
 * bindable RankViewModel slot. It also provides static helpers that inflate activity_rank or bind
 * an already inflated view. The constructor passes the observed-field count to ViewDataBinding,
 * then stores each view it is given once, in final fields. Setting the view model is left to a
 * subclass. The overloads without a component argument use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.RankViewModel;

import leifu.shapelibrary.ShapeView;

public abstract class ActivityRankBinding extends ViewDataBinding {
    @NonNull
    public final View appBangs;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFlow;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final RecyclerView rvRank;
    @NonNull
    public final TextView textView57;
    @NonNull
    public final ShapeView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set through a subclass's setViewmodel and read by getViewmodel; null until a view model is
     * supplied.
     */
    @Bindable
    public RankViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observed fields to track. The views arrive
     * already cast, in this parameter order.
     */
    public ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View appBangs, ConstraintLayout clRoot, ConstraintLayout clTitle, ImageView ivAvatar,
        ImageView ivBack, ImageView ivFlow, ImageView ivLabel, RecyclerView rvRank,
        TextView textView57, ShapeView tvMoney, TextView tvName, TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBangs = appBangs;
        this.clRoot = clRoot;
        this.clTitle = clTitle;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivFlow = ivFlow;
        this.ivLabel = ivLabel;
        this.rvRank = rvRank;
        this.textView57 = textView57;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared here so callers can set the view model through this type without knowing the
     * concrete subclass.
     */
    public abstract void setViewmodel(@Nullable RankViewModel viewmodel);

    @Nullable
    public RankViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back unattached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
    }

    @Deprecated
    public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_rank.
        return (ActivityRankBinding) bind(component, view, R.layout.activity_rank);
    }
}
