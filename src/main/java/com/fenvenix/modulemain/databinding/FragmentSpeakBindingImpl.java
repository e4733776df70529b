/*
 * Connects the fragment_speak view tree to its binding. The static id table tells mapBindings
 * which array slot each view goes into. The constructor casts those slots into the parent's view
 * fields, and the dirty-flag methods track whether a rebind is owed. Construction ends in
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then only
 * clears the flags, because no view here takes a value from the view model. setViewModel stores
 * the model without raising any flag, so assigning it does not schedule work on its own.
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
 * Binding for fragment_speak; its views are found by id and hold no expressions.
 */
public class FragmentSpeakBindingImpl extends FragmentSpeakBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // view, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_front, 1);
        sViewsWithIds.put(R.id.first_layer, 2);
        sViewsWithIds.put(R.id.second_layer, 3);
        sViewsWithIds.put(R.id.third_layer, 4);
        sViewsWithIds.put(R.id.layout_channel_null, 5);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentSpeakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one slot for the root plus one for each of the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSpeakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array holds plain Objects, so each slot is cast to its widget type and
        // passed in the order the parent constructor takes them. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit here. Any non-zero value makes hasPendingBindings
            // return true until executeBindings resets it.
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
        // Only the viewModel id is accepted. A value of another type fails the cast, while null
        // passes and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.speak.SpeakFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.speak.SpeakFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
}
