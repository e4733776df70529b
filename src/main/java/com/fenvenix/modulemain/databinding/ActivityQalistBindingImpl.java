/*
 * Keeps the layout's title text view and the lv_title live data of a QAListViewModel in step in
 * both directions. The constructor collects the views once through mapBindings and hands them to
 * the superclass. Setters, live-data callbacks and invalidateAll then record what changed as bits
 * in mDirtyFlags under the object's lock. executeBindings takes and clears those bits,
 * re-registers the observer on lv_title and pushes its value into tvTitle. Text typed into tvTitle
 * flows back through tvTitleandroidTextAttrChanged into lv_title.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityQalistBindingImpl extends ActivityQalistBinding  {

    /**
     * Slot numbers index the array that mapBindings fills. Slots 0 and 1 are not listed here: they
     * hold the root layout and tvTitle, the two views whose tags the constructor clears.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.cl_guide, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvTitle's text changes and copies the text into viewmodel.lv_title. While the
        // view model or its lv_title is still null, the edit is dropped, not queued.
        @Override
        public void onChange() {
            // Inverse of viewmodel.lv_title.getValue()
            //         is viewmodel.lv_title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewmodel.lv_title != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lv_title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
            // viewmodel
            com.fenvenix.modulemain.viewmodel.QAListViewModel viewmodel = mViewmodel;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitle = viewmodel.lv_title;

                viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {




                    // The rebind this triggers writes the same string back to tvTitle. The setText
                    // adapter skips unchanged text, so the two directions do not loop.
                    viewmodelLvTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityQalistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one past the highest slot, 8, so the root, tvTitle and every id in sViewsWithIds
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityQalistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns 0x4 rather than ORing it in. That bit passes both the 0x7 test and the 0x4 test
     * in executeBindings, so a full pass re-reads the title and reinstalls the watcher even though
     * pending 0x1 or 0x2 bits are overwritten.
     */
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.QAListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.QAListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings read lv_title from the new view model and move
            // its observer; nothing is read here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_lvTitle, int fieldId) {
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
        // Reading and clearing in one locked step keeps any bits set by other threads during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        com.fenvenix.modulemain.viewmodel.QAListViewModel viewmodel = mViewmodel;
        // viewmodel.lv_title.getValue()
        java.lang.String viewmodelLvTitleGetValue = null;
        // viewmodel.lv_title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;

        // Any of the three bits forces a re-read. If only lv_title changed, the flags are 0x1: 0x1
        // & 0x7 is 1, so the title updates, but 0x1 & 0x4 is 0, so the watcher is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lv_title
                    viewmodelLvTitle = viewmodel.lv_title;
                }
                // Moves the observer to the current lv_title, or drops it when that is null, so a
                // replaced view model's live data stops driving this view.
                updateLiveDataRegistration(0, viewmodelLvTitle);


                if (viewmodelLvTitle != null) {
                    // read viewmodel.lv_title.getValue()
                    viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 bit from invalidateAll installs the watcher, so routine title updates
            // do not attach it again.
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
