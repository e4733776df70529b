/*
 * Keeps the tvTitle text of activity_publish in step with PublishViewModel.lv_title in both
 * directions. Setting a view model, or a change in lv_title, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, re-registers the LiveData
 * observer and copies its value into tvTitle. On a full refresh it also attaches the watcher that
 * writes edits back through tvTitleandroidTextAttrChanged. Every read and write of mDirtyFlags
 * locks on the binding itself.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.PublishViewModel;

public class ActivityPublishBindingImpl extends ActivityPublishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // tvTitle; neither is listed here, and the constructor clears both their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.tv_limit, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes text edited in tvTitle back to viewmodel.lv_title
    public InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped when no view model or no lv_title is set, so text typed before
            // setViewmodel stays only in the view.
            String text = TextViewBindingAdapter.getTextString(tvTitle);
            PublishViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelLvTitle = viewmodel.lv_title;
                if (viewmodelLvTitle != null) {
                    viewmodelLvTitle.setValue(text);
                }
            }
        }
    };

    public ActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root, tvTitle and the six ids 2 to 7. These match the indexes the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. The only one is lv_title, at local field id 0,
        // the id that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because 0x4 alone already passes both 0x7 checks and
                // the 0x4 check in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.PublishViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // LiveData changes arrive as BR._all, so each new value sets bit 0x1. Returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a change arriving during this pass
            // sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLvTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
        com.fenvenix.modulemain.viewmodel.PublishViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lv_title
                    viewmodelLvTitle = viewmodel.lv_title;
                }
                // Runs even with a null LiveData. This detaches the observer from a previous view
                // model's lv_title when the view model is cleared or swapped.
                updateLiveDataRegistration(0, viewmodelLvTitle);


                if (viewmodelLvTitle != null) {
                    // read viewmodel.lv_title.getValue()
                    viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewmodel(vm) the flags are 0x2, and 0x2 & 0x7 is nonzero. So
            // tvTitle gets vm.lv_title's value, or null when vm or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        // Only a full invalidation reaches this step, so the watcher is attached on invalidateAll
        // rather than on each value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.lv_title
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
