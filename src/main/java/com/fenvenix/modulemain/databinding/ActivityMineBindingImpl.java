/*
 * Connects the activity_mine layout to a MineViewModel. The constructor maps an 11-slot bindings
 * array and watches two LiveData fields. That array holds the root, eight views with ids, and two
 * views without ids in slots 9 and 10. executeBindings shows ld_name in tvName and ld_title in the
 * slot-10 TextView. It also installs the view model's onClickMineBack command on the slot-9
 * ImageView through ViewAdapter.onClickCommand. setViewmodel, LiveData reports and invalidateAll
 * set dirty bits under the lock, and a requested rebind clears them all in one pass.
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
 * Binding for activity_mine; its views are found by id; tvName shows viewmodel.ld_name, the title
 * bar (tags binding_9, binding_10) runs viewmodel.onClickMineBack and shows viewmodel.ld_title.
 */
public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mboundView9 and mboundView10 have no id entry here, so mapBindings finds them by tag
        // instead.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_msg, 2);
        sViewsWithIds.put(R.id.iv_red, 3);
        sViewsWithIds.put(R.id.iv_setting, 4);
        sViewsWithIds.put(R.id.iv_avator, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_gender, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * All bits start set, and the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the eight views with ids, and the two views found only by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: ld_name at local field id 0 and ld_title at local field id 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        // Clearing the layout tags on the bound views lets them carry their own tags afterwards.
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
            setViewmodel((com.fenvenix.modulemain.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.MineViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 matches both masks in executeBindings. A new model therefore re-reads both
            // LiveData fields and re-installs the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes viewmodel.ld_name, slot 1 viewmodel.ld_title.
        if (fieldId == BR._all) {
            synchronized(this) {
                // localFieldId is not checked, so a change on either slot sets the same bit 0x1
                // and each pass rewrites both texts. For example, a new ld_title value sets 0x1,
                // and tvName is also set again with its unchanged name, which the adapter skips.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * tvName shows viewmodel.ld_name and the title viewmodel.ld_title. Dirty bits: 0x1 a value
     * changed, 0x2 view model replaced, 0x4 full refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLdName = mViewmodel == null ? null : mViewmodel.ld_name;
            // Passing null unregisters slot 0 when the model or the field is missing. A non-null
            // field moves the observer to it.
            updateLiveDataRegistration(0, viewmodelLdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelLdName == null ? null : viewmodelLdName.getValue());
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLdTitle = mViewmodel == null ? null : mViewmodel.ld_title;
            updateLiveDataRegistration(1, viewmodelLdTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelLdTitle == null ? null : viewmodelLdTitle.getValue());
        }
        // 0x1 alone does not match this mask, so a text change leaves the installed click command
        // as it is. For example, flags 0x1 run only the text block, while 0x4 or 0x2 run both
        // blocks.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, a null command is passed.
            io.heart.kit.base.view.ViewAdapter.onClickCommand(this.mboundView9, mViewmodel == null ? null : mViewmodel.onClickMineBack, false);
        }
    }
}
