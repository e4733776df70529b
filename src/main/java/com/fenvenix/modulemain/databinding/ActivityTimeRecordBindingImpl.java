/*
 * Binds activity_time_record to a TimeRecordViewModel: lv_title feeds tvTitle's text and edits in
 * tvTitle flow back into lv_title, while the list and refresh views are only looked up by id.
 * mDirtyFlags carries pending work between two sides. On one side are the setters and callbacks
 * that set its bits under the object lock; on the other is executeBindings, which runs after a
 * requested rebind, consumes the bits and touches only the affected steps. Every pass reads
 * mViewmodel again, so swapping the view model re-targets both directions of the title binding.
 */
package com.fenvenix.modulemain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityTimeRecordBindingImpl extends ActivityTimeRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.srf_list, 5);
        sViewsWithIds.put(R.id.rv_record, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lv_title.getValue()
            //         is viewmodel.lv_title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.fenvenix.modulemain.viewmodel.TimeRecordViewModel viewmodel = mViewmodel;
            // viewmodel.lv_title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
            // viewmodel.lv_title != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitle = viewmodel.lv_title;

                viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {




                    // setValue notifies observers, including this binding, so
                    // onChangeViewmodelLvTitle sets 0x1 and the title is applied again on the next
                    // pass.
                    viewmodelLvTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityTimeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTimeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local, lv_title at id 0. Slot 6, the RecyclerView, is passed
        // before slot 5, the SwipeRefreshLayout, to match the base constructor's order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x4 and asks for the first pass, which attaches the text watcher.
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
            // Reports pending work whenever any bit is left unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Anything but BR.viewmodel returns false and is ignored.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.TimeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.TimeRecordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 passes the 0x7 test, so the title is re-read from the new view model. It fails
            // the 0x4 test, so the watcher is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 maps to anything; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        switch (fieldId) {
            // A LiveData change is reported as BR._all, and returning true asks for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock hands any change made during this pass to a later one
            // rather than losing it.
            mDirtyFlags = 0;
        }
        // local fields
        // viewmodel
        com.fenvenix.modulemain.viewmodel.TimeRecordViewModel viewmodel = mViewmodel;
        // viewmodel.lv_title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
        java.lang.String viewmodelLvTitleGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lv_title
                    viewmodelLvTitle = viewmodel.lv_title;
                }
                // Re-registers local field 0 on every title refresh. With null, it drops the
                // previous LiveData.
                updateLiveDataRegistration(0, viewmodelLvTitle);


                if (viewmodelLvTitle != null) {
                    // read viewmodel.lv_title.getValue()
                    viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when either the view model or lv_title is missing, which empties
            // the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is reused, and it looks up mViewmodel each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.lv_title
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
