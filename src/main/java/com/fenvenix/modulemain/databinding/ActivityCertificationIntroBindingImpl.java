/*
 * Concrete binding that keeps tvTitle's text in two-way sync with the view model's lv_title
 * LiveData. A long dirty mask records what changed: 0x1 for a new lv_title value, 0x2 for a new
 * view model, 0x4 for a full invalidate. setViewmodel, onFieldChange and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears the mask under the lock before
 * pushing values to views. Text typed into tvTitle flows back through the inverse listener into
 * lv_title. The mask starts at -1, so bindings count as pending until the constructor resets it to
 * 0x4.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityCertificationIntroBindingImpl extends ActivityCertificationIntroBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 hold the root and tvTitle,
        // whose tags the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor casts, for example app_bangs
        // at 2 becomes bindings[2] cast to View.
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.textView54, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        sViewsWithIds.put(R.id.tv_agreement, 7);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lv_title.getValue()
            //         is viewmodel.lv_title.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.fenvenix.modulemain.viewmodel.CertificationIntroViewModel viewmodel = mViewmodel;
            // viewmodel.lv_title != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel != null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitleJavaLangObjectNull = (viewmodel.lv_title != null);
                if (viewmodelLvTitleJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; the new value notifies
                    // observers, which sets bit 0x1 and schedules a rebind that writes the same
                    // text back to tvTitle.
                    viewmodel.lv_title.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // State
    public long mDirtyFlags = -1L;
    public ActivityCertificationIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into an array of 8 slots (0 to 7) using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCertificationIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only lv_title, registered at index 0. The casts
        // don't follow index order, for example tvAgreement is bindings[7] and tvApply is
        // bindings[6].
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings both sets the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending 0x1 or 0x2, which is harmless
                // because the 0x7 mask already includes 0x4.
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
        // Any id other than BR.viewmodel returns false so the caller can tell the variable isn't
        // part of this layout; a value of the wrong type fails at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.CertificationIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.CertificationIntroViewModel Viewmodel) {
        // The field is stored before the dirty bit is set, so the rebind reads the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot; any other id returns false and causes no
                // rebind.
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // Only a BR._all change marks the title dirty; any other field id is ignored and returns
        // false.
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
            // Reading and clearing inside the lock means a change that lands during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLvTitleGetValue = null;
        com.fenvenix.modulemain.viewmodel.CertificationIntroViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lv_title
                    viewmodelLvTitle = viewmodel.lv_title;
                }
                // Swaps the LiveData observed at slot 0; passing null when the model or lv_title
                // is null stops observing the previous one.
                updateLiveDataRegistration(0, viewmodelLvTitle);


                if (viewmodelLvTitle != null) {
                    // read viewmodel.lv_title.getValue()
                    viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits; after setViewmodel(null), for instance, bit 0x2 is
            // set, the value stays null and tvTitle's text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on 0x4, since the listener reads mViewmodel each time it fires and
            // needs no reinstall when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
}
