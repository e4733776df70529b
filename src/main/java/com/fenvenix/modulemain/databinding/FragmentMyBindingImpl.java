/*
 * Concrete fragment_my binding that keeps tvName in step with the view model's ld_name LiveData.
 * setViewmodel sets a dirty bit and schedules a rebind. executeBindings reads ld_name, registers
 * it in observable slot 0 and writes its current value to tvName. Later changes to that LiveData
 * arrive in onFieldChange as slot 0, which sets another bit so the next pass reads the value
 * again.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

/**
 * Binding for fragment_my; its views are found by id, and tvName shows viewmodel.ld_name. Dirty
 * bits: 0x1 is ld_name, 0x2 is the viewmodel, 0x4 is a full invalidation.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_msg, 3);
        sViewsWithIds.put(R.id.iv_red, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.iv_avator, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_gender, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set at first. The constructor's invalidateAll overwrites the field with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewmodel is accepted. The cast throws if the object is not a
        // MyFragmentViewModel.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.speak.MyFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.speak.MyFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and LiveData changes arrive with BR._all.
        // Returning true asks the base class to schedule a rebind. Any other combination returns
        // false and starts no pass.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvenix.modulemain.viewmodel.speak.MyFragmentViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLdName = null;
        java.lang.String viewmodelLdNameGetValue = null;
        // The mask 0x7 takes every bit, so a new model, a LiveData change or a full invalidation
        // each make the pass read the name again. Example: a LiveData change leaves 0x1, and 0x1 &
        // 0x7 is 1.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                viewmodelLdName = viewmodel.ld_name;
            }
            // Registering null, when there is no model or no ld_name, removes the previous
            // registration, so a replaced model's LiveData stops triggering passes. LiveData
            // updates are observed only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewmodelLdName);
            if (viewmodelLdName != null) {
                viewmodelLdNameGetValue = viewmodelLdName.getValue();
            }
            // A missing model, a missing LiveData and an unset value all reach setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelLdNameGetValue);
        }
    }
}
