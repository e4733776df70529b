/*
 * Concrete binding for layout_pay. It collects fourteen views into a 15-slot array through
 * mapBindings and passes them to the abstract parent in the parent's parameter order. No view
 * reads the view model, so setViewModel only stores it and executeBindings only resets the dirty
 * flags. invalidateAll sets the layout flag and requests a rebind; the constructor calls it to
 * schedule the first pass.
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
import com.fenvenix.modulemain.viewmodel.PayViewModel;

public class LayoutPayBindingImpl extends LayoutPayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, so the id map covers slots 1 through 14, and
        // mapBindings is sized at 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView36, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.textView38, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.textView39, 5);
        sViewsWithIds.put(R.id.imageView12, 6);
        sViewsWithIds.put(R.id.textView40, 7);
        sViewsWithIds.put(R.id.textView41, 8);
        sViewsWithIds.put(R.id.iv_wx, 9);
        sViewsWithIds.put(R.id.imageView14, 10);
        sViewsWithIds.put(R.id.textView42, 11);
        sViewsWithIds.put(R.id.textView43, 12);
        sViewsWithIds.put(R.id.iv_zfb, 13);
        sViewsWithIds.put(R.id.tv_commit, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // imageView12 comes from slot 6 and tvMoney from slot 4, matching the map above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 layout flag from the mapping below; the view model bit 0x1
                // stays clear.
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
        // Returns false for ids other than BR.viewModel so a caller can tell the variable is not
        // declared here; a value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayViewModel ViewModel) {
        // Stores the view model without marking anything dirty, because no binding expression
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A binding pass has no expressions to evaluate, so it only zeroes the pending flags.
            mDirtyFlags = 0;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
