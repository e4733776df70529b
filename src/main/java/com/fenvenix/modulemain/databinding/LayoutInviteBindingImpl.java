/*
 * Concrete binding for the invite layout that also wires two click handlers. mapBindings fills ten
 * slots: the root, seven id'd views for the parent's fields, and two TextViews with no id entry.
 * The constructor wraps this binding in two OnClickListener instances with source ids 1 and 2. The
 * binding pass attaches them, and each click returns through _internalCallbackOnClick, which
 * forwards it to the current view model.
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
 * Binding for layout_invite; the labels are found by id, and the two buttons (slots 8 and 9) call
 * viewModel.clickCancel() and viewModel.clickCommit().
 */
public class LayoutInviteBindingImpl extends LayoutInviteBinding implements com.fenvenix.modulemain.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indexes fix the slots read in the constructor; 8 and 9 are not listed here by id.
        sViewsWithIds.put(R.id.iv_avator, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_channel_name, 3);
        sViewsWithIds.put(R.id.tv_person_num, 4);
        sViewsWithIds.put(R.id.tv_area, 5);
        sViewsWithIds.put(R.id.tv_work, 6);
        sViewsWithIds.put(R.id.tv_hobby, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor and reused on every pass; mCallback1 carries source id 1 and
     * mCallback2 carries id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public LayoutInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the id'd views at 1 to 7, and the two click targets at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, since the pass it schedules attaches
        // them.
        mCallback1 = new com.fenvenix.modulemain.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvenix.modulemain.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the bit that executeBindings tests before attaching the click listeners.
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
            setViewModel((com.fenvenix.modulemain.viewmodel.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.InviteViewModel ViewModel) {
        // No rebind is needed for clicks, because _internalCallbackOnClick reads mViewModel when
        // the click happens.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with 0 local fields nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so view work runs outside it and an
            // invalidateAll arriving meanwhile sets the flags again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2L, 0x2L & 0x2L is nonzero, and both
        // listeners are set; with 0 the views are left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.fenvenix.modulemain.viewmodel.InviteViewModel viewModel = mViewModel;
        // With no view model, a click on either TextView does nothing.
        if (viewModel == null) {
            return;
        }
        // Source id 1 (mboundView8) goes to clickCancel; any other id, which here is only 2 from
        // mboundView9, goes to clickCommit.
        if (sourceId == 1) {
            viewModel.clickCancel();
        } else {
            viewModel.clickCommit();
        }
    }
}
