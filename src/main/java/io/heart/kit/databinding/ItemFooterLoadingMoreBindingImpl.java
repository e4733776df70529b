/*
 * Concrete binding for the loading-more footer. The constructor hands the root TextView up to the
 * parent as itemMoreLoading, registers the root and flags a full rebind. Only the FoodModel item
 * variable is recognised, and its setter just stores the reference. executeBindings clears the
 * dirty flags without touching the TextView.
 */
package io.heart.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.heart.kit.BR;
import io.heart.kit.uikits.rv.FoodModel;

public class ItemFooterLoadingMoreBindingImpl extends ItemFooterLoadingMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFooterLoadingMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of one matches the single root view passed to the super constructor as
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemFooterLoadingMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]);
        this.itemMoreLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs into the current flags; any nonzero value keeps
                // hasPendingBindings true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FoodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FoodModel Item) {
        // No dirty bit is set and no rebind is requested, so assigning an item alone does not
        // schedule a binding pass.
        this.mItem = Item;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
