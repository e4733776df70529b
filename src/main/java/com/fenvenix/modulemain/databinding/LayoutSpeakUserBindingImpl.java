/*
 * Concrete binding for layout_speak_user. One pass of mapBindings places the root and the six id'd
 * views in a seven-entry array, and the constructor hands the entries to LayoutSpeakUserBinding.
 * mDirtyFlags follows the usual ViewDataBinding cycle: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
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
 * Binding for layout_speak_user; its views are found by id and hold no expressions.
 */
public class LayoutSpeakUserBindingImpl extends LayoutSpeakUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids use slots 1 to 6 and mapBindings is called with 7;
        // adding a view id means extending both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speaking_roomname, 1);
        sViewsWithIds.put(R.id.layout_owner, 2);
        sViewsWithIds.put(R.id.owner_image, 3);
        sViewsWithIds.put(R.id.owner_tv, 4);
        sViewsWithIds.put(R.id.iv_placeholder, 5);
        sViewsWithIds.put(R.id.rv_speak_users, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, so any check before the first executeBindings sees pending work.
     */
    public long mDirtyFlags = -1L;

    public LayoutSpeakUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutSpeakUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads its view's slot from the table: iv_placeholder at 5 becomes
        // ivPlaceholder, rv_speak_users at 6 becomes rvSpeakUsers, and speaking_roomname at 1
        // becomes speakingRoomname.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag lets
        // DataBindingUtil.getBinding(root) return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.speak.SpeakUserViewModel) variable);
        }
        else {
            // Returns false for any variable id except BR.viewModel.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.speak.SpeakUserViewModel ViewModel) {
        // No rebind follows, because the layout has no expression that uses the view model.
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
