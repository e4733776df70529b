/*
 * Concrete gift row binding. It maps four view ids to array slots, passes the found views to
 * ItemGiftBinding, and tags the root so the binding can be found from the view. Position and
 * holder are only stored. invalidateAll raises one dirty bit that executeBindings clears without
 * writing to any view. All flag reads and writes take this object's lock.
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

public class ItemGiftBindingImpl extends ItemGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and ids take slots 1 through 4. For example, R.id.imageView13 maps
        // to 4, so bindings[4] becomes imageView13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.imageView13, 4);
    }

    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the id table and not field order: imageView13 is slot 4 while ivGift is
        // slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Removes the lookup tag from the root layout. setRootTag then records this binding on
        // root.
        this.clItem.setTag(null);
        setRootTag(root);
        // mDirtyFlags is -1 from its initialiser at this point, and this call sets it to 0x4 and
        // asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is raised; bits 0 and 1 for position and holder are never set here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so after construction this returns true until
            // the bind step runs.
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
            // The (int) cast unboxes, so a null variable throws a NullPointerException.
            setPosition((int) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((BindingViewHolder) variable);
        }
        else {
            // Unrecognised ids leave every field untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setHolder(@Nullable BindingViewHolder Holder) {
        // Stores the holder only, without changing flags.
        this.mHolder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroes all flags; neither position nor holder is written to a view.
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
