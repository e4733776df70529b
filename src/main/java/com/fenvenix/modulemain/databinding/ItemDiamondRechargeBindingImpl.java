/*
 * Concrete recharge row binding. It maps the four ids in the row to array slots, passes the found
 * views to ItemDiamondRechargeBinding with tvPrice cast to ShapeView, and tags the root so the
 * binding can be found from the view. Position and holder are stored without marking anything
 * dirty. executeBindings just zeroes the flags that invalidateAll set, and flag access is guarded
 * by this object's lock.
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

import leifu.shapelibrary.ShapeView;

public class ItemDiamondRechargeBindingImpl extends ItemDiamondRechargeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The ids fill slots 1 through 4, so R.id.tv_price maps to 4 and
        // becomes the ShapeView tvPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.iv_first, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    public ItemDiamondRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDiamondRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivFirst reads slot 3 and ivGift slot 1, following the id table rather than field order.
        // A view under tv_price that is not a ShapeView fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ShapeView) bindings[4]
            );
        // Clears the lookup tag on the root layout. setRootTag then ties this binding to root for
        // later lookups.
        this.clItem.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set by the field initialiser with 0x4, then requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the flag not tied to any variable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero flag, including the 0x4 left by the constructor.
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
            // Unboxes the Object, so null or a non-Integer value throws rather than returning
            // false.
            setPosition((int) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((BindingViewHolder) variable);
        }
        else {
            // Any id other than position or holder is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Stores the value only, with no flag and no rebind.
        this.mPosition = Position;
    }
    public void setHolder(@Nullable BindingViewHolder Holder) {
        this.mHolder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change notification reaches this method's result.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole bind step; no view content is set.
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
