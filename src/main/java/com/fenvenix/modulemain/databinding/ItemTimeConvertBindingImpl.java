/*
 * Connects the item_time_convert views to a binding. The static id table sends tv_time, tv_diamond
 * and textView60 to slots 1 to 3 of the mapBindings array, and the constructor hands those slots
 * to the parent constructor. The position and holder setters only store values, so each binding
 * pass just clears the dirty flags. All flag reads and writes take this object's lock, which keeps
 * hasPendingBindings consistent with invalidateAll and executeBindings.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

import io.heart.kit.base.adapter.BindingViewHolder;

public class ItemTimeConvertBindingImpl extends ItemTimeConvertBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds all ones at first; invalidateAll in the constructor replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the indices read in the constructor, for example tv_diamond
        // goes to slot 2 and is then passed as tvDiamond.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_diamond, 2);
        sViewsWithIds.put(R.id.textView60, 3);
    }

    public ItemTimeConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 entries: the unlisted slot-0 layout plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTimeConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views as clItem, textView60, tvDiamond and tvTime, which is slots
        // 0, 3, 2 and 1 of the array.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Removes the slot-0 tag before setRootTag links root to this binding.
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to mark the binding as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The position value is unboxed, so passing null for it throws a NullPointerException.
            setPosition((int) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((BindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            // True only when the id was position or holder.
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Neither this setter nor setHolder sets a flag or calls requestRebind, so a stored value
        // does not reach the views.
        this.mPosition = Position;
    }
    @Override
    public void setHolder(@Nullable BindingViewHolder Holder) {
        this.mHolder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
