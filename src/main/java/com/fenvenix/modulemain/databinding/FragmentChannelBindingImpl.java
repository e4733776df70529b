/*
 * Concrete binding for fragment_channel that only locates views by id and evaluates no layout
 * expression. A static table maps each view id to a slot number. The short constructor has the
 * library fill a 13-slot array from the root using that table. The long constructor casts each
 * slot to its field type and passes it up. Construction ends in invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings then just clears the dirty flags, because
 * nothing reads the view model. mDirtyFlags is touched only inside synchronized blocks on the
 * instance.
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
 * Binding for fragment_channel; its views are found by id and hold no expressions.
 */
public class FragmentChannelBindingImpl extends FragmentChannelBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so the numbering starts at 1. The
        // twelve ids fill slots 1 to 12, which is why 13 is passed to mapBindings. Renumbering an
        // id here requires changing the matching bindings index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_scan, 2);
        sViewsWithIds.put(R.id.tv_history, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.iv_gohome, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.rv_friend, 7);
        sViewsWithIds.put(R.id.cl_online, 8);
        sViewsWithIds.put(R.id.tv_online, 9);
        sViewsWithIds.put(R.id.srf_channel, 10);
        sViewsWithIds.put(R.id.rv_online, 11);
        sViewsWithIds.put(R.id.tv_null, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as -1L so a binding counts as pending from the moment it exists. invalidateAll
     * replaces this value and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is reordered to the superclass parameter order. For example, cl_online was put
        // at 8, so bindings[8] goes first as clOnline, and cl_title at 1 goes second as clTitle.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes a non-zero value under the lock, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the scheduled rebind does not run while this
        // thread holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the initial -1L.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the view model's, telling the caller this variable
        // does not belong here. A value of the wrong type makes the cast throw ClassCastException.
        // Null passes the cast and clears the view model.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.ChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.ChannelViewModel Viewmodel) {
        // Only stores the reference. No flag is set and no rebind is requested, which matches
        // executeBindings reading nothing from it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock. There are no expressions, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
