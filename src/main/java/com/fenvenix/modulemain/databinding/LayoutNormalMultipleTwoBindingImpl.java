/*
 * Binds the text of tvContent both ways to the view model's lv_content LiveData. State changes are
 * recorded as bits in mDirtyFlags, and views are only touched in executeBindings. That method
 * snapshots and clears the bits, re-subscribes to the current lv_content and writes its value into
 * tvContent. The inverse listener pushes edited text back into lv_content. The constructor's
 * invalidateAll starts the first full pass, which is also when that listener is attached.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class LayoutNormalMultipleTwoBindingImpl extends LayoutNormalMultipleTwoBinding  {

    /**
     * No included layouts, so there are no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings the array slot for each id-located view: cl_profile 2, tv_cancle 3,
        // tv_commit 4. Slot 0 is the root and slot 1 is tvContent, both located through tags that
        // the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile, 2);
        sViewsWithIds.put(R.id.tv_cancle, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNormalMultipleTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 entries, slots 0 to 4. This size must cover the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutNormalMultipleTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, used for lv_content in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that let mapBindings find the root and tvContent are no longer needed once the
        // views are stored, so they are reset to null.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones mask into 0x4, so the first pass applies text and attaches
        // the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because that bit alone passes every check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views may be stale until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and leave state untouched; a viewModel value of the
        // wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.NormalMultipleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.NormalMultipleViewModel ViewModel) {
        // Sets bit 0x2 and requests a rebind. Until then tvContent still shows the previous
        // model's text and the observer still points at the previous lv_content.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the lv_content observer; there are no other local fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLvContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLvContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLvContent, int fieldId) {
        // Only a BR._all notification dirties the binding, through bit 0x1. Returning true makes
        // the base class schedule a rebind.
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
            // Snapshot and reset happen atomically, so bits set by another thread mid-pass survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLvContentGetValue = null;
        com.fenvenix.modulemain.viewmodel.NormalMultipleViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLvContent = null;

        // If only lv_content changed, the snapshot is 0x1 and 0x1 & 0x7 is nonzero, so the value
        // is reread and set. With no model, viewModelLvContent stays null and the text becomes
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lv_content
                    viewModelLvContent = viewModel.lv_content;
                }
                // Passing the current LiveData, or null, moves or removes the observer in slot 0,
                // so a replaced model stops dirtying this binding.
                updateLiveDataRegistration(0, viewModelLvContent);


                if (viewModelLvContent != null) {
                    // read viewModel.lv_content.getValue()
                    viewModelLvContentGetValue = viewModelLvContent.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelLvContentGetValue);
        }
        // Only bit 0x4 attaches the watcher, normally a single time, from the constructor's
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener tvContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in tvContent and copies the text into lv_content. If the view
        // model or lv_content is null, nothing is stored. setValue notifies the observer, which
        // sets bit 0x1 and leads to another pass with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.lv_content.getValue()
            //         is viewModel.lv_content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            // viewModel.lv_content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLvContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenvenix.modulemain.viewmodel.NormalMultipleViewModel viewModel = mViewModel;
            // viewModel.lv_content != null
            boolean viewModelLvContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLvContent = viewModel.lv_content;

                viewModelLvContentJavaLangObjectNull = (viewModelLvContent) != (null);
                if (viewModelLvContentJavaLangObjectNull) {




                    viewModelLvContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lv_content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
