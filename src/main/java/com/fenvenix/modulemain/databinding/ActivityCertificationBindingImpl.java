/*
 * Fills the certification binding and keeps tvTitle in two-way sync with the model's lv_title.
 * mapBindings walks the root into a 47-slot array using sViewsWithIds, with clRoot at slot 0 and
 * tvTitle at slot 1, and the constructor passes the slots to the base class. Three dirty bits,
 * guarded by synchronized(this), record work: 0x1 when lv_title changes, 0x2 when a new model is
 * set and 0x4 for a full refresh. executeBindings takes and clears the bits, re-registers the
 * LiveData observer, copies its value into tvTitle and, on a full refresh, installs the listener
 * that writes user edits back into lv_title.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityCertificationBindingImpl extends ActivityCertificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 46; slots 0 and 1 are absent from this table and hold clRoot and
        // tvTitle, the two views whose tags the constructor later clears.
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.constraintLayout6, 5);
        sViewsWithIds.put(R.id.tv_progress_one, 6);
        sViewsWithIds.put(R.id.tv_progress_certification, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.tv_progress_two, 9);
        sViewsWithIds.put(R.id.tv_progress_review, 10);
        sViewsWithIds.put(R.id.view5, 11);
        sViewsWithIds.put(R.id.tv_progress_three, 12);
        sViewsWithIds.put(R.id.tv_progress_study, 13);
        sViewsWithIds.put(R.id.cl_info, 14);
        sViewsWithIds.put(R.id.constraintLayout7, 15);
        sViewsWithIds.put(R.id.iv_front, 16);
        sViewsWithIds.put(R.id.tv_front, 17);
        sViewsWithIds.put(R.id.iv_self, 18);
        sViewsWithIds.put(R.id.tv_self, 19);
        sViewsWithIds.put(R.id.constraintLayout8, 20);
        sViewsWithIds.put(R.id.iv_behind, 21);
        sViewsWithIds.put(R.id.tv_behind, 22);
        sViewsWithIds.put(R.id.textView72, 23);
        sViewsWithIds.put(R.id.textView73, 24);
        sViewsWithIds.put(R.id.et_name, 25);
        sViewsWithIds.put(R.id.textView74, 26);
        sViewsWithIds.put(R.id.et_num, 27);
        sViewsWithIds.put(R.id.textView75, 28);
        sViewsWithIds.put(R.id.et_phone, 29);
        sViewsWithIds.put(R.id.tv_next, 30);
        sViewsWithIds.put(R.id.cl_review, 31);
        sViewsWithIds.put(R.id.textView77, 32);
        sViewsWithIds.put(R.id.cl_failure, 33);
        sViewsWithIds.put(R.id.textView80, 34);
        sViewsWithIds.put(R.id.tv_reapply, 35);
        sViewsWithIds.put(R.id.tv_failure_doc, 36);
        sViewsWithIds.put(R.id.cl_test, 37);
        sViewsWithIds.put(R.id.textView63, 38);
        sViewsWithIds.put(R.id.tv_test_income, 39);
        sViewsWithIds.put(R.id.tv_change, 40);
        sViewsWithIds.put(R.id.tv_income, 41);
        sViewsWithIds.put(R.id.cl_success, 42);
        sViewsWithIds.put(R.id.textView68, 43);
        sViewsWithIds.put(R.id.tv_success_income, 44);
        sViewsWithIds.put(R.id.tv_wallet, 45);
        sViewsWithIds.put(R.id.tv_success_doc, 46);
    }
    // Writes text edited in tvTitle back into viewmodel.lv_title
    public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever tvTitle's text changes once executeBindings has installed the watcher, and
        // reads the current text as a String.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            com.fenvenix.modulemain.viewmodel.CertificationViewModel viewmodel = mViewmodel;
            // With a null model or a null lv_title the edit is dropped without an exception.
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = viewmodel.lv_title;
                if (viewmodelLvTitle != null) {
                    // Setting the value notifies lv_title's observers, including this binding's
                    // registration, which sets bit 0x1 and rebinds; TextViewBindingAdapter.setText
                    // leaves the view unchanged when the text already matches, which ends the
                    // loop.
                    viewmodelLvTitle.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 sizes the array to hold slots 0 through 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, used for lv_title.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tags the mapping step read on the two views that had no id entry, before
        // setRootTag records this binding on the root.
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass both shows the title and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it lies inside the 0x7 mask that sets the title
                // text and is the only bit that installs the watcher.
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
        // Only BR.viewmodel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.CertificationViewModel Viewmodel) {
        // Storing the model alone would leave tvTitle stale: bit 0x2 makes executeBindings re-read
        // lv_title from the new model, notifyPropertyChanged informs observers of this binding,
        // and requestRebind schedules the pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the lv_title LiveData registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set, and returning
        // true lets the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvenix.modulemain.viewmodel.CertificationViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelLvTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;

        // Mask 0x7 covers all three bits, so any pending change re-reads lv_title; for example, a
        // new model sets 0x2, and 0x2 & 0x7 is 0x2 so this runs, while 0x2 & 0x4 is 0 so the
        // watcher is not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                viewmodelLvTitle = viewmodel.lv_title;
            }
            // Called even with null so that a previous model's LiveData stops being observed when
            // the model is cleared or replaced.
            updateLiveDataRegistration(0, viewmodelLvTitle);


            if (viewmodelLvTitle != null) {
                viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model or lv_title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        // Only a full refresh installs the watcher, which then stays attached through later
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll then narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
