/*
 * Binds a view inflated from the partner item layout, whose eight id-tagged children are found by
 * mapBindings through the static id table. The three-argument constructor casts the array slots
 * into the base class's view fields. The position and holder variables are simply stored. The
 * dirty flags are set by invalidateAll and cleared by executeBindings without writing any view,
 * all under synchronized(this).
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

public class ItemPartnerBindingImpl extends ItemPartnerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.cl_label, 3);
        sViewsWithIds.put(R.id.iv_online, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.tv_star, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
        sViewsWithIds.put(R.id.iv_call, 8);
    }

    public ItemPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 and the eight ids of sViewsWithIds at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in the base constructor's field order: cl_label sits in slot 3 but is
        // the second view argument, and iv_call in slot 8 comes fourth.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ShapeView) bindings[5]
            , (ShapeView) bindings[7]
            , (TextView) bindings[2]
            , (ShapeView) bindings[6]
            );
        // Clears the root's tag once mapBindings has located it; setRootTag then lets
        // ViewDataBinding find this binding from the root view.
        this.clItem.setTag(null);
        setRootTag(root);
        // The field initializer has already run by now, so this call moves the flags from all bits
        // set to 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 4;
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
            // A null value fails on unboxing rather than being rejected with false.
            setPosition((int) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((BindingViewHolder) variable);
        }
        else {
            // Ids other than position and holder leave this binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Assignment only; without a dirty bit or requestRebind, nothing on screen changes.
        this.mPosition = Position;
    }
    public void setHolder(@Nullable BindingViewHolder Holder) {
        this.mHolder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole binding pass is this reset; no view reads position or holder.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
