/*
 * Concrete diamond row binding. It locates the row's views by id, assigns them to the fields
 * declared in ItemDiamondBinding, and tags the root so the binding can be found from the view.
 * Position and holder are only stored. invalidateAll raises a single dirty bit, and
 * executeBindings clears all bits without touching any view. The dirty flags are read and written
 * under this object's lock.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

import io.heart.kit.base.adapter.BindingViewHolder;

public class ItemDiamondBindingImpl extends ItemDiamondBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to array slots 1 through 6, with slot 0 held by the root. For example,
        // R.id.iv_first maps to 3, so bindings[3] becomes ivFirst in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.iv_first, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.textView37, 5);
        sViewsWithIds.put(R.id.tv_price_old, 6);
    }

    public ItemDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order. ivGift takes slot 1, tvNum slot 2, tvPrice
        // slot 4 and textView37 slot 5. Changing the id table means updating these indexes too.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // The lookup tag on clItem is cleared once the view is found. setRootTag then attaches
        // this binding to root.
        this.clItem.setTag(null);
        setRootTag(root);
        // The field initialiser has already set mDirtyFlags to -1, and this call replaces it with
        // 0x4 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is raised; the position bit (0x1) and holder bit (0x2) are never set
                // in this class.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, so the value 0x4 left by the constructor
            // reports true.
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
            // Casting the Object to int unboxes it, so passing null throws a NullPointerException.
            setPosition((int) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((BindingViewHolder) variable);
        }
        else {
            // Returns false for any id other than position or holder.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setHolder(@Nullable BindingViewHolder Holder) {
        // Assigns the field only. No flag changes, so hasPendingBindings is unaffected.
        this.mHolder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never asked to react to a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work done is zeroing the flags; nothing is written to the row's views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
    flag mapping end*/
}
