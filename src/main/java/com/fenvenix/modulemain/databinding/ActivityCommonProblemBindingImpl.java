/*
 * Keeps the title TextView of the common-problem layout in step with lv_title in a
 * CommonProblemViewModel. Values go from LiveData to the view in executeBindings, and typed text
 * goes back through an inverse listener. mDirtyFlags collects three bits: 0x1 when the content of
 * lv_title changes, 0x2 when a new viewmodel is set, and 0x4 when everything is invalidated.
 * Setters and the LiveData callback only set bits and call requestRebind. The next pass reads and
 * clears the bits under the lock, then acts on them.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityCommonProblemBindingImpl extends ActivityCommonProblemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table for mapBindings. The root (slot 0) and the title (slot 1) are left out, and
        // the listed views take slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.textView44, 5);
        sViewsWithIds.put(R.id.textView46, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
        public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // On a change to the title's text, stores that text in lv_title. If the viewmodel or
            // lv_title is null, the text is dropped. A local copy of mViewmodel keeps the null
            // check and the write on the same object even if setViewmodel runs meanwhile.
            @Override
            public void onChange() {
                // Inverse of viewmodel.lv_title.getValue()
                //         is viewmodel.lv_title.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
                // localize variables for thread safety
                // viewmodel
                com.fenvenix.modulemain.viewmodel.CommonProblemViewModel viewmodel = mViewmodel;
                // viewmodel.lv_title != null
                boolean viewmodelLvTitleJavaLangObjectNull = false;
                // viewmodel.lv_title
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
                // viewmodel != null
                viewmodelLvTitleJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {


                    viewmodelLvTitle = viewmodel.lv_title;

                    viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
                    if (viewmodelLvTitleJavaLangObjectNull) {




                        // setValue is the main-thread MutableLiveData setter. The observer at
                        // local id 0 then sets bit 0x1, so the next pass pushes the value back to
                        // the title.
                        viewmodelLvTitle.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        };
    // End

    public long mDirtyFlags = -1L;

    public ActivityCommonProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, numbered 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCommonProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, lv_title at id 0. The arguments follow the slot numbers, with
        // the title taken from slot 1.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on the root and title served only for lookup and are removed.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass set the title and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment. 0x4 matches both the 0x7 and 0x4 masks, so a full pass does
                // everything.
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
    //批量更新
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change during this pass
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fenvenix.modulemain.viewmodel.CommonProblemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.lv_title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
        // viewmodel.lv_title.getValue()
        java.lang.String viewmodelLvTitleGetValue = null;

        // Any of the three bits means lv_title may differ, whether its content changed, the
        // viewmodel was swapped or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitle = viewmodel.lv_title;
            }
            // Points the observer at local id 0 to the current lv_title, or removes it when null.
            // A replaced viewmodel's LiveData then stops triggering rebinds here.
            updateLiveDataRegistration(0, viewmodelLvTitle);


            // When either the viewmodel or lv_title is null, the title text is set to null.
            if (viewmodelLvTitle != null) {
                // read viewmodel.lv_title.getValue()
                viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only when bit 0x4 is set, so the watcher is installed on full passes and not on
            // each value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    //监听数据变化
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; false tells the caller the id belongs to no variable
        // here.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.CommonProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.CommonProblemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 makes the next pass read lv_title from the new viewmodel and re-register the
            // observer. The change is then announced under BR.viewmodel and a pass is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    //监听和更新方法
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is lv_title, as registered in executeBindings; no other id is
                // observed.
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
