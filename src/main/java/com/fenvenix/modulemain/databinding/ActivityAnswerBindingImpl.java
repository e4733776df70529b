/*
 * Concrete binding for activity_answer. The static id table assigns twenty views to bindings slots
 * 1 to 20, mapBindings walks the root and fills an array of 21 slots, and the constructor casts
 * each slot to the type the parent constructor expects. The dirty-flag methods follow the base
 * class's rebind cycle, but executeBindings writes no view, so a rebind only clears the flags and
 * setViewmodel only keeps the reference.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped. The slot numbers here are the indices the constructor
        // reads, so adding a view means adding an entry here, raising the 21 passed to mapBindings
        // and passing the new slot to the parent constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
        sViewsWithIds.put(R.id.rl_tips, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.cl_pic, 11);
        sViewsWithIds.put(R.id.iv_pic_one, 12);
        sViewsWithIds.put(R.id.textView82, 13);
        sViewsWithIds.put(R.id.imageView16, 14);
        sViewsWithIds.put(R.id.iv_pic_two, 15);
        sViewsWithIds.put(R.id.textView85, 16);
        sViewsWithIds.put(R.id.iv_pic_single, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.et_answer, 20);
    }
    /**
     * A nonzero value means a rebind is pending; -1 covers the time before invalidateAll sets 0x2
     * at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the first argument, appBangs, comes from
        // bindings[1], while the fifth, etAnswer, comes from bindings[20].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            );
        // Slot 0 holds the root view, which is why it is not listed in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that requestRebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; requestRebind then schedules executeBindings, which
                // clears it.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.AnswerViewModel) variable);
        }
        else {
            // Any id other than BR.viewmodel is rejected with false; an object that is not an
            // AnswerViewModel fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.AnswerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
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
