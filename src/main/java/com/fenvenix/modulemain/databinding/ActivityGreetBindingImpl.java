/*
 * Connects the greet screen's views to a GreetRecordViewModel and keeps the title TextView in
 * two-way sync with lv_title. The constructor fills a 14-slot view array, passes it to
 * ActivityGreetBinding and requests the first bind. setViewmodel and the LiveData callback raise
 * bits in mDirtyFlags, and executeBindings consumes them to set the title. On a full refresh it
 * also attaches the listener that writes edits back into lv_title. Only the title carries data;
 * the other twelve named views are just exposed as fields.
 */
package com.fenvenix.modulemain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityGreetBindingImpl extends ActivityGreetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 13 come from view ids. Slot 0 (root) and slot 1 (title) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rv_greet, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.lav_wave, 7);
        sViewsWithIds.put(R.id.tv_play, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.iv_reset, 10);
        sViewsWithIds.put(R.id.tv_reset, 11);
        sViewsWithIds.put(R.id.iv_send, 12);
        sViewsWithIds.put(R.id.tv_send, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGreetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, and the highest is tv_send.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityGreetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, for lv_title in slot 0. Arguments follow the base constructor's
        // order: for example, ivPlay is taken from slot 6, lavWave from 7 and rvGreet from 5.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title have their tags reset, and setRootTag then ties the root
        // view to this binding.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this overwrites the initial all-ones flags with
        // 0x4 and asks for the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses 0x4 alone. That value passes both tests in executeBindings,
                // so the title is set and the text watcher is attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewmodel. A non-null value of the wrong type makes the cast
        // throw.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.GreetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.GreetRecordViewModel Viewmodel) {
        // Bit 0x2 records the new viewmodel. notifyPropertyChanged tells this binding's listeners
        // about the viewmodel property, and the rebind request schedules the refresh.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, lv_title, is observed, and other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // Example: if lv_title changes to "x" and the call carries BR._all, bit 0x1 is set and
        // true is returned. The next executeBindings sees 0x1 & 0x7 != 0 and shows "x" in the
        // title.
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
            // Taking and zeroing the flags in one locked step keeps bits set during the refresh
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLvTitleGetValue = null;
        // The viewmodel is read once into a local, so the whole pass uses one object even if
        // setViewmodel runs meanwhile.
        com.fenvenix.modulemain.viewmodel.GreetRecordViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;

        // Each of bits 0x1, 0x2 and 0x4 leads to rereading lv_title. With no viewmodel or a null
        // lv_title, the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lv_title
                    viewmodelLvTitle = viewmodel.lv_title;
                }
                // Points observation slot 0 at the current lv_title, or at nothing when it is
                // null, so a replaced LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewmodelLvTitle);


                if (viewmodelLvTitle != null) {
                    // read viewmodel.lv_title.getValue()
                    viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        // Only a full refresh attaches the watcher. Passes with only 0x1 or 0x2 skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    /**
     * Starts with all bits set, and the constructor replaces this through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lv_title.getValue()
            //         is viewmodel.lv_title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lv_title != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;
            // viewmodel.lv_title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
            // viewmodel
            com.fenvenix.modulemain.viewmodel.GreetRecordViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitle = viewmodel.lv_title;

                viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {




                    // Runs only when both the viewmodel and lv_title exist; otherwise the typed
                    // text is not stored.
                    viewmodelLvTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewmodel.lv_title
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
