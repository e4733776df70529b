package com.fenvenix.modulemain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

/**
 * Two-way binds viewmodel.lv_code to etCode's text. Dirty bits: 0x1 is lv_code, 0x2 is the
 * viewmodel, 0x4 is a full invalidation.
 */
public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The values are slot indexes into the bindings array. Slot 0 (root) and slot 1 (etCode)
        // have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_resend, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCode's text changes. If the viewmodel or lv_code is null, the edit is not
        // written back.
        @Override
        public void onChange() {
            // Inverse of viewmodel.lv_code.getValue()
            //         is viewmodel.lv_code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewmodel
            com.fenvenix.modulemain.viewmodel.LoginCodeViewModel viewmodel = mViewmodel;
            // viewmodel != null, then viewmodel.lv_code != null
            boolean viewmodelLvCodeJavaLangObjectNull = false;
            // viewmodel.lv_code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvCode = null;
            viewmodelLvCodeJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelLvCodeJavaLangObjectNull) {
                viewmodelLvCode = viewmodel.lv_code;

                viewmodelLvCodeJavaLangObjectNull = (viewmodelLvCode) != (null);
                if (viewmodelLvCodeJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread. The text watcher calls
                    // this from the UI thread.
                    viewmodelLvCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityLoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, lv_code, with local field id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the views had in the layout, so the views can be reused with their own
        // tags.
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. The 0x7 mask in executeBindings also covers 0x4, so the first
                // pass both sets the text and installs the watcher. This assignment replaces the
                // all-ones initial value.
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
        // Returns false for any id other than viewmodel, so callers can tell the variable does not
        // belong to this layout.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.LoginCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.LoginCodeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 forces lv_code to be re-read and re-observed on the next pass.
            // notifyPropertyChanged tells observers of getViewmodel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the only observed field. Any other id causes no rebind.
                return onChangeViewmodelLvCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvCode, int fieldId) {
        // LiveData changes are reported with BR._all. Returning true asks for a rebind.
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
            // Snapshot and clear under the lock. A change that arrives during binding sets its bit
            // again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        com.fenvenix.modulemain.viewmodel.LoginCodeViewModel viewmodel = mViewmodel;
        // viewmodel.lv_code.getValue()
        java.lang.String viewmodelLvCodeGetValue = null;
        // viewmodel.lv_code
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvCode1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.lv_code
                    viewmodelLvCode1 = viewmodel.lv_code;
                }
                // Runs even when the viewmodel is null. Passing null drops the observer on any
                // earlier lv_code.
                updateLiveDataRegistration(0, viewmodelLvCode1);

                if (viewmodelLvCode1 != null) {
                    // read viewmodel.lv_code.getValue()
                    viewmodelLvCodeGetValue = viewmodelLvCode1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value is passed through when the viewmodel or lv_code is missing. The
            // adapter skips setText when the text is unchanged, which avoids a loop with the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewmodelLvCodeGetValue);
        }
        // The watcher is installed only on a full invalidation, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.lv_code
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
