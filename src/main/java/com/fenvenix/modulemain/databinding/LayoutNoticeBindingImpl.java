/*
 * Shows the view model's lv_content LiveData in tvContent, in one direction only, since no
 * listener writes edits back. Setters and LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings applies them. Each pass clears the bits, re-subscribes to the current lv_content
 * and sets its value as the text.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class LayoutNoticeBindingImpl extends LayoutNoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is tvContent, both found through tags. The id-located
        // views are cl_profile in slot 2 and iv_close in slot 3.
        sViewsWithIds.put(R.id.cl_profile, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four array entries, slots 0 to 3, one per view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, id 0, for lv_content.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x4 so the first pass sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 by itself satisfies the 0x7 check in executeBindings, so assigning it is
                // enough.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; anything else returns false, and a wrong model type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.NoticeViewModel ViewModel) {
        // Sets bit 0x2; the text and the observer switch to the new model only in the next
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the lv_content observer, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLvContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLvContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLvContent, int fieldId) {
        // Only BR._all notifications mark bit 0x1 and trigger a rebind.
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
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLvContentGetValue = null;
        com.fenvenix.modulemain.viewmodel.NoticeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLvContent = null;

        // Any of bits 0x1, 0x2 or 0x4 rereads lv_content. For example, invalidateAll yields 0x4,
        // and 0x4 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lv_content
                    viewModelLvContent = viewModel.lv_content;
                }
                // Moves the slot-0 observer to the current lv_content, or drops it when that is
                // null.
                updateLiveDataRegistration(0, viewModelLvContent);


                if (viewModelLvContent != null) {
                    // read viewModel.lv_content.getValue()
                    viewModelLvContentGetValue = viewModelLvContent.getValue();
                }
        }
        // A null model or a null LiveData value leaves tvContent with null text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelLvContentGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lv_content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
