/*
 * Abstract binding for layout_profile. It exposes sixteen views from that layout and a bindable
 * ProfileViewModel slot. Each static inflate and bind factory calls
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_profile. The overloads without a
 * component argument pass DataBindingUtil's default component. The subclass implements
 * setViewModel, and the bound view model drives the avatar's click handling there.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ProfileViewModel;

public abstract class LayoutProfileBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clProfile;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Despite the iv prefix, this field is a TextView.
     */
    @NonNull
    public final TextView ivJoin;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivReward;

    /**
     * The concrete subclass fills this with the layout's root view, slot 0 of its bindings array.
     */
    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RelativeLayout rlFocus;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOnline;

    /**
     * This field is a plain View, not a TextView or an image.
     */
    @NonNull
    public final View viewLine;

    /**
     * getViewModel returns this field unchanged; it is null until setViewModel assigns it.
     */
    @Bindable
    public ProfileViewModel mViewModel;

    public LayoutProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clProfile, ImageView ivAvatar, TextView ivJoin, ImageView ivLine,
        ImageView ivMore, ImageView ivReward, RelativeLayout rlClose, RelativeLayout rlFocus,
        TextView tvConstellation, TextView tvFollow, TextView tvGender, TextView tvLabel,
        TextView tvLocation, TextView tvNickname, TextView tvOnline, View viewLine) {
        // _localFieldCount is the number of observable fields the base class watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clProfile = clProfile;
        this.ivAvatar = ivAvatar;
        this.ivJoin = ivJoin;
        this.ivLine = ivLine;
        this.ivMore = ivMore;
        this.ivReward = ivReward;
        this.rlClose = rlClose;
        this.rlFocus = rlFocus;
        this.tvConstellation = tvConstellation;
        this.tvFollow = tvFollow;
        this.tvGender = tvGender;
        this.tvLabel = tvLabel;
        this.tvLocation = tvLocation;
        this.tvNickname = tvNickname;
        this.tvOnline = tvOnline;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view, so parent layout params
        // are not applied.
        return ViewDataBinding.<LayoutProfileBinding>inflateInternal(inflater, R.layout.layout_profile, null, false, component);
    }

    @NonNull
    public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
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
    public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root immediately; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<LayoutProfileBinding>inflateInternal(inflater, R.layout.layout_profile, root, attachToRoot, component);
    }

    public static LayoutProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view's hierarchy came from layout_profile.
        return (LayoutProfileBinding)bind(component, view, R.layout.layout_profile);
    }
}
