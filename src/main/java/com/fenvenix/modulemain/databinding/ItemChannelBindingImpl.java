/*
 * Links an item_channel row to its binding. A static table assigns each of the seven id'd views a
 * slot in the array that mapBindings fills. The constructor casts those slots into the parent's
 * fields, tags the root, and asks for a first rebind through invalidateAll. With no variables or
 * observed fields, setVariable and onFieldChange accept nothing, and executeBindings just resets
 * the dirty flags.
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
 * Binding for item_channel; its views are found by id and hold no expressions.
 */
public class ItemChannelBindingImpl extends ItemChannelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Trace: title 1, online 2, friend row 3, friend flow 4, area 5, work 6, hobby 7. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.tv_channel_title, 1);
        sViewsWithIds.put(R.id.tv_online, 2);
        sViewsWithIds.put(R.id.ll_friend, 3);
        sViewsWithIds.put(R.id.fl_friend, 4);
        sViewsWithIds.put(R.id.tv_area, 5);
        sViewsWithIds.put(R.id.tv_work, 6);
        sViewsWithIds.put(R.id.tv_hobby, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: one for the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the flow layout in slot 4 goes
        // first and the work text in slot 6 goes last.
        super(bindingComponent, root, 0
            , (com.fenvenix.modulemain.views.FlowAvatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No variables exist, so the invalidate-all flag is bit 0, giving 0x1.
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected.
        return false;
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
