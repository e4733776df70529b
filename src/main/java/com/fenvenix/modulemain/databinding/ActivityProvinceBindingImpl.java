/*
 * Binds the province layout to a ProvinceViewModel, whose only bound value is the onClickMineBack
 * command attached to provinceBack. Nothing is observed, so the binding reruns only when
 * setViewmodel or invalidateAll sets a dirty bit and requests a rebind. executeBindings then takes
 * the bits and hands the current command, or null, to ViewAdapter.onClickCommand.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityProvinceBindingImpl extends ActivityProvinceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 come from view IDs. Slot 0 (the root) and slot 1 (provinceBack) are found
     * through layout tags, which gives the array size of 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.srf_province, 3);
        sViewsWithIds.put(R.id.rv_province, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has no cases
        // and updateLiveDataRegistration is never called.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used, then links the root to this binding and schedules the
        // first pass.
        this.provinceBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.ProvinceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.ProvinceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask, so the next pass reattaches the click command from the
            // new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: with no observed fields, no callback can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvenix.modulemain.viewmodel.ProvinceViewModel Viewmodel = mViewmodel;
        io.heart.kit.base.binding.BindingCommand viewmodelOnClickMineBackJavaLangObjectNull = null;

        // onClickMineBack is read as a plain field. Replacing it on the view model takes effect
        // only after setViewmodel or invalidateAll triggers another pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Viewmodel != null) {
                    // read viewmodel.onClickMineBack
                    viewmodelOnClickMineBackJavaLangObjectNull = Viewmodel.onClickMineBack;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, the command passed here is null.
            io.heart.kit.base.view.ViewAdapter.onClickCommand(this.provinceBack, viewmodelOnClickMineBackJavaLangObjectNull, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
