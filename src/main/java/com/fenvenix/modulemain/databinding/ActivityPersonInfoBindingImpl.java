/*
 * Binds the person-info layout to a PersonInfoViewModel, two-way syncing tvTitle with lv_title and
 * tvName with ld_name. Each LiveData has its own observation slot (0 for lv_title, 1 for ld_name)
 * and its own dirty bit, so a change to one refreshes only its own view. Setters and observers
 * only set bits in mDirtyFlags and request a rebind. executeBindings consumes the bits,
 * re-registers observers and sets the texts. On the full pass from invalidateAll it also installs
 * the text watchers that carry user edits back into the LiveData.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 16 are reached by view ID. Slot 0 (the root), slot 1 (tvTitle) and slot 2
     * (tvName) carry binding expressions and are found through layout tags, hence the array size
     * of 17 below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 3);
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
        sViewsWithIds.put(R.id.textView26, 7);
        sViewsWithIds.put(R.id.textView76, 8);
        sViewsWithIds.put(R.id.iv_avator, 9);
        sViewsWithIds.put(R.id.textView27, 10);
        sViewsWithIds.put(R.id.tv_limit, 11);
        sViewsWithIds.put(R.id.tv_title_gender, 12);
        sViewsWithIds.put(R.id.tv_gender_desc, 13);
        sViewsWithIds.put(R.id.rg_gender, 14);
        sViewsWithIds.put(R.id.rb_boy, 15);
        sViewsWithIds.put(R.id.rb_girl, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes tvName's current text into ld_name. ld_name is read once into a local, so the
        // null check and setValue see the same object. If the view model or ld_name is null, the
        // edit is discarded.
        @Override
        public void onChange() {
            // Inverse of viewmodel.ld_name.getValue()
            //         is viewmodel.ld_name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewmodel.ld_name != null
            boolean viewmodelLdNameJavaLangObjectNull = false;
            // viewmodel
            com.fenvenix.modulemain.viewmodel.PersonInfoViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.ld_name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLdName = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelLdName = viewmodel.ld_name;

                viewmodelLdNameJavaLangObjectNull = (viewmodelLdName) != (null);
                if (viewmodelLdNameJavaLangObjectNull) {




                    viewmodelLdName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for tvTitle into lv_title; the edit is discarded when the view model or
     * lv_title is null.
     */
    public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lv_title.getValue()
            //         is viewmodel.lv_title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewmodel
            com.fenvenix.modulemain.viewmodel.PersonInfoViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lv_title != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitleJavaLangObjectNull = (viewmodel.lv_title) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {




                    viewmodel.lv_title.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for lv_title and slot 1 for
        // ld_name, numbers that onFieldChange and updateLiveDataRegistration must agree on.
        // Arguments follow the superclass parameter order; for example slot 9 (ivAvator) goes
        // third, and slots 2 and 1 go in as tvName and tvTitle.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared; setRootTag then links the root view to this binding.
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit, so the first executeBindings fills both texts and installs both
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes every mask in executeBindings (0xf, 0xd, 0xe and 0x8), so
                // one full pass rebuilds everything.
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only BR.viewmodel. Any other ID returns false and leaves the state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.PersonInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLdName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // Only BR._all, the ID that LiveData changes are reported with, marks the title dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLdName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLdName, int fieldId) {
        // Marks bit 0x2, which executeBindings tests only through 0xe. A name change therefore
        // leaves tvTitle and observation slot 0 alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLvTitleGet = null;
        java.lang.String viewmodelLdNameGet = null;
        com.fenvenix.modulemain.viewmodel.PersonInfoViewModel Viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLdName = null;

        // 0xf is every bit, so any pending change enters here; the inner masks then pick which
        // LiveData to re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a title change gives 0x1. 0x1 & 0xd = 1 runs this block while 0x1 & 0xe = 0
            // skips the name block, so only tvTitle is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (Viewmodel != null) {
                        // read viewmodel.lv_title
                        viewmodelLvTitle = Viewmodel.lv_title;
                    }
                    // Points slot 0 at the current lv_title, or unregisters it when none is
                    // available, so an old view model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewmodelLvTitle);


                    if (viewmodelLvTitle != null) {
                        // read viewmodel.lv_title.getValue()
                        viewmodelLvTitleGet = viewmodelLvTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (Viewmodel != null) {
                        // read viewmodel.ld_name
                        viewmodelLdName = Viewmodel.ld_name;
                    }
                    // Does the same for slot 1 and ld_name; the slot number must match the case in
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewmodelLdName);


                    if (viewmodelLdName != null) {
                        // read viewmodel.ld_name.getValue()
                        viewmodelLdNameGet = viewmodelLdName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelLdNameGet);
        }
        // Watchers are installed only on the full pass. Their listeners read mViewmodel when the
        // text changes, so swapping the view model does not require reinstalling them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.lv_title
        flag 1 (0x2L): viewmodel.ld_name
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
