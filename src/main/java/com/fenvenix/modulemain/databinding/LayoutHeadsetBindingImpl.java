/*
 * Binds the headset layout, whose two ConstraintLayout groups each hold a text view and an image
 * view. The six id-tagged views and the root are passed to the superclass. Unlike layouts that
 * keep the root in a field of their own, this class gives slot 0 to the superclass and later
 * clears the tag on clRoot. Construction maps a seven-slot array, hands it out, links the binding
 * to the root and queues a rebind. The stored HeadsetViewModel is not read while binding, so the
 * dirty flags are the only working state.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class LayoutHeadsetBindingImpl extends LayoutHeadsetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_online, 1);
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.iv_online, 3);
        sViewsWithIds.put(R.id.cl_offline, 4);
        sViewsWithIds.put(R.id.textView9, 5);
        // Slots 1 to 6 go to the tagged views, and slot 0 is left for the root. That is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.iv_offline, 6);
    }

    public LayoutHeadsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutHeadsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. cl_offline (slot 4) comes before
        // cl_online (slot 1), and the root from slot 0 is third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // clRoot is a superclass field. Clearing its tag and then calling setRootTag leaves the
        // root pointing at this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 so that the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every flag set by invalidateAll stays set until executeBindings clears it, so this
            // returns true in between.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.HeadsetViewModel) variable);
        }
        else {
            // Any id other than viewModel is rejected with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.HeadsetViewModel ViewModel) {
        // The view model is only held in a field, and no dirty bit is set for it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated, so the bind pass only clears the flags that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
