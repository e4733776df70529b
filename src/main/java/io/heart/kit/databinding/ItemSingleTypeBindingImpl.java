/*
 * Concrete binding for the single-type list item, whose root is a LinearLayout. The constructor
 * maps that one view, registers the root and sets a dirty flag. setVariable then dispatches by BR
 * id to the four setters for presenter, item, position and holder, each of which only stores its
 * field. executeBindings clears the flags without reading those fields or updating the
 * LinearLayout.
 */
package io.heart.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.heart.kit.BR;
import io.heart.kit.base.adapter.BaseViewAdapter;
import io.heart.kit.base.adapter.BindingViewHolder;
import io.heart.kit.base.adapter.DummyBean;

public class ItemSingleTypeBindingImpl extends ItemSingleTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemSingleTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping one slot yields the root at bindings[0], which the other constructor casts to
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSingleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough for hasPendingBindings to return true until
                // executeBindings zeroes the flags.
                mDirtyFlags = 0x10L;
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
        if (BR.presenter == variableId) {
            setPresenter((BaseViewAdapter.Presenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((DummyBean) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Integer
            // throws ClassCastException; passing Integer 3, for example, stores mPosition = 3.
            setPosition((Integer) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((BindingViewHolder) variable);
        }
        else {
            // Returning false tells the caller that the id matches none of the four variables.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable BaseViewAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setItem(@Nullable DummyBean Item) {
        this.mItem = Item;
    }
    /**
     * Takes a primitive, so setVariable must unbox before calling it.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setHolder(@Nullable BindingViewHolder Holder) {
        this.mHolder = Holder;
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
