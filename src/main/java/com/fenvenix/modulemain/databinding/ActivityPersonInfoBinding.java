/*
 * Declares the view references and view-model slot of the person-info layout's binding, plus the
 * static ways to obtain one. The inflate overloads create the layout and the bind overloads wrap
 * an existing view of it. The short forms pass DataBindingUtil's default component to the
 * deprecated long forms, which call ViewDataBinding with R.layout.activity_person_info. A subclass
 * supplies setViewmodel and the work that pushes values into the views.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.PersonInfoViewModel;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final View appBangs;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView ivAvator;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RadioButton rbBoy;
    @NonNull
    public final RadioButton rbGirl;
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView76;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvGenderDesc;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleGender;
    /**
     * Null until setViewmodel assigns it; getViewmodel returns it as it stands.
     */
    @Bindable
    public PersonInfoViewModel mViewmodel;

    public ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View appBangs
        , ConstraintLayout clTitle
        , ImageView ivAvator
        , ImageView ivBack
        , RadioButton rbBoy
        , RadioButton rbGirl
        , RadioGroup rgGender
        , TextView textView26
        , TextView textView27
        , TextView textView76
        , TextView tvCommit
        , TextView tvGenderDesc
        , TextView tvLimit
        , TextView tvName
        , TextView tvTitle
        , TextView tvTitleGender
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass
        // registers. Each view argument is stored in a final field, so it cannot change after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBangs = appBangs;
        this.clTitle = clTitle;
        this.ivAvator = ivAvator;
        this.ivBack = ivBack;
        this.rbBoy = rbBoy;
        this.rbGirl = rbGirl;
        this.rgGender = rgGender;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView76 = textView76;
        this.tvCommit = tvCommit;
        this.tvGenderDesc = tvGenderDesc;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvTitleGender = tvTitleGender;
    }

    /**
     * The implementation shown stores the view model in mViewmodel, marks it dirty and requests a
     * rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable PersonInfoViewModel viewmodel);

    @Nullable
    public PersonInfoViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component. With attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters until it is
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_person_info, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
    }
    @Deprecated
    public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so the view has to come from this layout.
        return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
    }
}
