/*
 * Declares the view references and view-model slot for the activity_province layout, plus the
 * static factories that create or attach such a binding. The short inflate and bind forms pass
 * DataBindingUtil's default component to the deprecated forms. Those forms reach ViewDataBinding
 * with R.layout.activity_province. A subclass implements setViewmodel and the view updates.
 */
package com.fenvenix.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ProvinceViewModel;

public abstract class ActivityProvinceBinding extends ViewDataBinding {
    @NonNull
    public final View appBangs;
    @NonNull
    public final ImageView provinceBack;
    @NonNull
    public final RecyclerView rvProvince;
    @NonNull
    public final SwipeRefreshLayout srfProvince;
    /**
     * Null until setViewmodel assigns it; getViewmodel returns it as it stands.
     */
    @Bindable
    public ProvinceViewModel mViewmodel;

    public ActivityProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View appBangs
        , ImageView provinceBack
        , RecyclerView rvProvince
        , SwipeRefreshLayout srfProvince
    ) {
        // The four views are kept in final fields, fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBangs = appBangs;
        this.provinceBack = provinceBack;
        this.rvProvince = rvProvince;
        this.srfProvince = srfProvince;
    }

    /**
     * The implementation shown stores the view model in mViewmodel, marks it dirty and requests a
     * rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable ProvinceViewModel viewmodel);

    @Nullable
    public ProvinceViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view,
        // which is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProvinceBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from activity_province, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProvinceBinding>inflateInternal(inflater, R.layout.activity_province, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProvinceBinding>inflateInternal(inflater, R.layout.activity_province, null, false, component);
    }
    @Deprecated
    public static ActivityProvinceBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ActivityProvinceBinding, so the view has to come from this layout.
        return (ActivityProvinceBinding)bind(component, view, R.layout.activity_province);
    }
}
