/*
 * Backs the conversation row layout. The constructor finds the row's views through an id-to-slot
 * table, hands them to the parent class, tags the root and marks the binding dirty. The position
 * and holder values are stored by their setters or by setVariable. executeBindings only clears the
 * dirty flags, so this class never writes any view content. invalidateAll, hasPendingBindings and
 * executeBindings touch mDirtyFlags only inside synchronized(this).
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

public class ItemConversationBindingImpl extends ItemConversationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and slot 0 is kept for the tagged
        // root. For example, R.id.tv_name lands in bindings[2] and is passed below as the fifth
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_read, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    public ItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slot 0 plus the six ids registered in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ShapeView) bindings[5]
            , (TextView) bindings[6]
            );
        // Drops the lookup tag from the root layout now that it has been found. setRootTag stores
        // this binding on root, so later lookups on that view return it.
        this.clItem.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so mDirtyFlags goes from all ones (-1) to 0x4 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set, the flag not tied to any variable. This is enough to
                // keep hasPendingBindings true until executeBindings runs.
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
        // Unboxes the value, so a null or non-Integer variable throws rather than returning false.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((BindingViewHolder) variable);
        }
        else {
            // Any other id returns false, which tells the caller that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mPosition = Position;
    }
    public void setHolder(@Nullable BindingViewHolder Holder) {
        this.mHolder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked here, since 0 local fields are passed to the parent, so
        // field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every pending flag to 0; position and holder are not copied into any view.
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
