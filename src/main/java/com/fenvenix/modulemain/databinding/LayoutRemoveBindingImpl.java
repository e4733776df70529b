/*
 * Keeps layout_remove's views in step with RemoveViewModel. The text of tvContent follows
 * viewModel.lv_content in both directions, and clicks on tvCancle and tvCommit call clickCancel
 * and clickCommit. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and redoes only the work they cover. Edits
 * typed into tvContent flow back into lv_content through tvContentandroidTextAttrChanged.
 */
package com.fenvenix.modulemain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class LayoutRemoveBindingImpl extends LayoutRemoveBinding implements com.fenvenix.modulemain.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cl_profile is looked up by id, at slot 4. mapBindings fills the other slots from
        // the layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_profile, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * mCallback4 is built with source id 1 and goes on tvCancle. mCallback5 is built with source
     * id 2 and goes on tvCommit. Both lead into _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tvContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvContent's text changes. If there is no view model or no lv_content, the edit
        // is dropped quietly instead of throwing.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.lv_content
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            com.fenvenix.modulemain.viewmodel.RemoveViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLvContent = viewModel.lv_content;
                if (viewModelLvContent != null) {
                    // Setting the LiveData reaches onChangeViewModelLvContent through the slot 0
                    // observer. That marks bit 0x1 and schedules a rebind, which pushes the same
                    // value back into tvContent.
                    viewModelLvContent.setValue(textString);
                }
            }
        }
    };

    public LayoutRemoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, indices 0 to 4, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutRemoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only lv_content, at slot 0. Slot 4 is
        // clProfile, 2 is tvCancle, 3 is tvCommit and 1 is tvContent.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the bound views have been found, their tags are reset to null.
        this.mboundView0.setTag(null);
        this.tvCancle.setTag(null);
        this.tvCommit.setTag(null);
        this.tvContent.setTag(null);
        // Marks the root with this binding, so that bind() on the same view can find it again.
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenvenix.modulemain.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.fenvenix.modulemain.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the listeners and sets the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces any pending bits rather than adding to
                // them, because it alone already falls inside the 0x7 mask that covers every
                // update.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.RemoveViewModel) variable);
        }
        else {
            // An unknown variable id changes nothing and is reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.RemoveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read lv_content again, move its observer and reset the
            // text. The click and text listeners are not re-attached, since that needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot lv_content is registered under in executeBindings; other slots
        // are not tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLvContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLvContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLvContent, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvenix.modulemain.viewmodel.RemoveViewModel viewModel = mViewModel;
        java.lang.String viewModelLvContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLvContent = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lv_content
                    viewModelLvContent = viewModel.lv_content;
                }
                // Registers slot 0 on the current LiveData. When the model or lv_content is null,
                // null is passed and the earlier observer is dropped.
                updateLiveDataRegistration(0, viewModelLvContent);


                if (viewModelLvContent != null) {
                    // read viewModel.lv_content.getValue()
                    viewModelLvContentGetValue = viewModelLvContent.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh. The listeners look up mViewModel at click time, so they
            // need no update when the model is swapped.
            this.tvCancle.setOnClickListener(mCallback4);
            this.tvCommit.setOnClickListener(mCallback5);
            // The three nulls leave the before, on and after text-change hooks empty; only the
            // inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, null, null, null, tvContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, an lv_content change leaves only 0x1 set. Since 0x1 & 0x7 is 1 the text
            // is refreshed, and since 0x1 & 0x4 is 0 the listeners are left alone. A null read
            // sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelLvContentGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. With no view model, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.fenvenix.modulemain.viewmodel.RemoveViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickCancel();
                }
                break;
            }
            case 2: {
                com.fenvenix.modulemain.viewmodel.RemoveViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickCommit();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lvContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
