/*
 * Concrete binding for the settings layout that keeps tvTitle in two-way sync with the view
 * model's lv_title LiveData. Replacing the view model or a change to lv_title sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits, re-registers
 * the LiveData, copies its value into tvTitle and, on a full invalidation, installs a text
 * watcher. That watcher calls tvTitleandroidTextAttrChanged, which pushes edited text back into
 * lv_title. The bits are 0x1 for an lv_title change, 0x2 for a new view model and 0x4 for a full
 * invalidation.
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

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle has no entry because mapBindings places it in slot 1 through its binding tag.
        // These ids fill slots 2 to 15 and slot 0 is the root, which makes the sixteen slots
        // requested.
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.tv_binding, 6);
        sViewsWithIds.put(R.id.tv_bind, 7);
        sViewsWithIds.put(R.id.tv_safe, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
        sViewsWithIds.put(R.id.tv_privacy, 10);
        sViewsWithIds.put(R.id.tv_update, 11);
        sViewsWithIds.put(R.id.tv_app_version, 12);
        sViewsWithIds.put(R.id.tv_feedback, 13);
        sViewsWithIds.put(R.id.tv_logout, 14);
        sViewsWithIds.put(R.id.tv_copyright, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lv_title.get()
            //         is viewmodel.lv_title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lv_title != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;
            // viewmodel.lv_title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
            // viewmodel
            com.fenvenix.modulemain.viewmodel.SettingViewModel viewmodel = mViewmodel;



            // With no view model, or a view model whose lv_title is null, the edited text is
            // dropped and nothing else changes.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitle = viewmodel.lv_title;

                viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {




                    // setValue is the synchronous LiveData write, so this call must run on the
                    // main thread, where text-change callbacks arrive.
                    viewmodelLvTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the lv_title LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding marker on tvTitle that mapBindings used to place it in slot 1.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings both copies the title and installs the text
        // watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for this id throws
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next executeBindings re-reads lv_title from the new model, or sets the
     * title text to null when the model is null. notifyPropertyChanged informs listeners of the
     * viewmodel property.
     */
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.SettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // LiveData registrations report changes with BR._all. Other field ids leave the flags
        // untouched and return false.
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
        // Copying and zeroing under the lock means a change that arrives while the views update
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLvTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
        com.fenvenix.modulemain.viewmodel.SettingViewModel viewmodel = mViewmodel;

        // Mask 0x7 covers all three bits. Example: after only setViewmodel, dirtyFlags is 0x2, so
        // lv_title is re-read and the text is set. Because 0x2 & 0x4 is 0, the watcher is not
        // reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lv_title
                    viewmodelLvTitle = viewmodel.lv_title;
                }
                // Called even when viewmodelLvTitle is null, which drops any observation of a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewmodelLvTitle);


                if (viewmodelLvTitle != null) {
                    // read viewmodel.lv_title.get()
                    viewmodelLvTitleGet = viewmodelLvTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGet);
        }
        // Only a full invalidation (0x4) installs the watcher. Its three null callbacks leave the
        // inverse listener as the only active hook.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , tvTitleandroidTextAttrChanged);
        }
    }
}
