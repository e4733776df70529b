/*
 * Connects the activity_message layout to a MessageViewModel. The constructor maps the root and
 * ten views with ids into an 11-slot bindings array, passes them to the base class with one
 * observed field, and schedules a first pass. The only expression shows the view model's lv_title
 * LiveData in tvTitle. setViewmodel and LiveData change reports set dirty bits under the lock and
 * request a rebind. executeBindings snapshots and clears those bits, re-registers the observer in
 * slot 0, and writes the current title.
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
 * Binding for activity_message; its views are found by id; tvTitle shows viewmodel.lv_title.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes in the bindings array. The root sits in slot 0 and has no id
        // entry.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_system, 4);
        sViewsWithIds.put(R.id.tv_system, 5);
        sViewsWithIds.put(R.id.cl_call, 6);
        sViewsWithIds.put(R.id.tv_call, 7);
        sViewsWithIds.put(R.id.srl_message, 8);
        sViewsWithIds.put(R.id.rv_msg, 9);
        sViewsWithIds.put(R.id.layout_empty, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, and the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: lv_title at local field id 0. The cast order follows the base
        // constructor's parameters, so for example clCall comes from slot 6 and tvTitle from slot
        // 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout tag lets the root carry its own tag later. setRootTag then records
        // this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.MessageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 makes the next pass read lv_title from the new model and move the observer to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes viewmodel.lv_title.
        if (localFieldId == 0 && fieldId == BR._all) {
            // A LiveData value change arrives as BR._all on slot 0. It sets 0x1, and the true
            // return asks the base class for a rebind.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 lv_title changed, 0x2 view model replaced, 0x4 full refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits leads to a full re-read. With a null view model or a null
        // lv_title, slot 0's observer is dropped and null reaches setText.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = mViewmodel == null ? null : mViewmodel.lv_title;
            updateLiveDataRegistration(0, viewmodelLvTitle);
            // The adapter skips setText when the text is unchanged, so an unchanged value does not
            // reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitle == null ? null : viewmodelLvTitle.getValue());
        }
    }
}
