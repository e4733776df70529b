/*
 * Links the layout_chanenl_label view tree to its binding. A static table assigns each of the
 * seven id'd views a slot in the array that mapBindings fills. The constructor casts those slots
 * into the parent's two RecyclerView fields and five TextView fields, tags the root, and calls
 * invalidateAll to request a first rebind. setVariable accepts only the viewmodel id, and
 * setViewmodel stores the model without raising a dirty flag. executeBindings resets the flags and
 * writes nothing to the views.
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
 * Binding for layout_chanenl_label; its views are found by id and hold no expressions.
 */
public class LayoutChanenlLabelBindingImpl extends LayoutChanenlLabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Trace: textView11 1, location name 2, refresh location 3, textView14 4, rv_work 5,
        // textView16 6, rv_funny 7. The root is slot 0.
        sViewsWithIds.put(R.id.textView11, 1);
        sViewsWithIds.put(R.id.tv_location_name, 2);
        sViewsWithIds.put(R.id.tv_refresh_location, 3);
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.rv_work, 5);
        sViewsWithIds.put(R.id.textView16, 6);
        sViewsWithIds.put(R.id.rv_funny, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LayoutChanenlLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: one for the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutChanenlLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example,
        // rv_funny in slot 7 is passed before rv_work in slot 5, and the three numbered TextViews
        // come before the two location texts.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the cast fields and the root tag are in place before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With one variable declared, the invalidate-all bit sits at 0x2.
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
        // The id checked is BR.viewmodel, all lower case. A caller passing a differently cased id
        // is refused and gets false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.ChannelLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.ChannelLabelViewModel Viewmodel) {
        // Stores the model only. No flag is set and no rebind is requested, so views are not
        // refreshed by this call.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit. After this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
