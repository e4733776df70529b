/*
 * Concrete fragment_near binding. mapBindings fills an 11-slot array, with the root at 0 and the
 * ten views with ids at 1 to 10 as listed in the static table. The constructor passes those slots
 * to the parent's final fields. Nothing in the layout reads the view model, so the dirty flags
 * only record that a pass is pending, and executeBindings clears them.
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
 * Binding for fragment_near; its views are found by id and hold no expressions.
 */
public class FragmentNearBindingImpl extends FragmentNearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its index in the array that mapBindings fills. Index 0 is kept for
        // the root ConstraintLayout.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.near_title, 2);
        sViewsWithIds.put(R.id.near_avatar, 3);
        sViewsWithIds.put(R.id.near_red, 4);
        sViewsWithIds.put(R.id.smart_near, 5);
        sViewsWithIds.put(R.id.rv_near, 6);
        sViewsWithIds.put(R.id.near_nomore, 7);
        sViewsWithIds.put(R.id.null_layout, 8);
        sViewsWithIds.put(R.id.recommend_title, 9);
        sViewsWithIds.put(R.id.rv_recommend, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentNearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentNearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: smart_near is mapped to 5, so bindings[5] becomes smartNear, the last
        // parameter. rv_near at 6 becomes rvNear. Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.fenvenix.modulemain.views.NearEmptyView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that the mapping step read. setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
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
            // True from construction until the first executeBindings clears the flags. Only
            // invalidateAll sets them again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.NearFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.NearFragmentViewModel ViewModel) {
        // Stores the model only. Since no view depends on it, no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
