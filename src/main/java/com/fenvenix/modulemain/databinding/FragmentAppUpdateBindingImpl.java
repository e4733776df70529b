/*
 * Maps the fragment_app_update tree into five slots: the root ConstraintLayout at 0 and four id
 * views at 1 to 4. It hands those views to the superclass in its parameter order, tags the root
 * and invalidates so a rebind is scheduled. A long of dirty bits guarded by the instance lock ties
 * invalidateAll, hasPendingBindings and executeBindings together. Nothing is bound by expression,
 * so a rebind only clears the flags.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

/**
 * Binding for fragment_app_update; its views are found by id and hold no expressions.
 */
public class FragmentAppUpdateBindingImpl extends FragmentAppUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order: close 1, version 2, content 3, button 4; the constructor reads
        // the same numbers.
        sViewsWithIds.put(R.id.update_dialog_close, 1);
        sViewsWithIds.put(R.id.update_dialog_version, 2);
        sViewsWithIds.put(R.id.update_dialog_content, 3);
        sViewsWithIds.put(R.id.update_dialog_button, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set initially, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentAppUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the superclass parameters: slot 4 (button) first, then 1
        // (close), 3 (content) and 2 (version). Zero local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a lookup on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2L, the only bit this class uses, so hasPendingBindings turns true until
            // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The model is stored only for BR.viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.AppUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.AppUpdateViewModel ViewModel) {
        // Keeps the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered with the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; no view is updated afterwards, because the layout
            // binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
