/*
 * Binds the pay-result layout to a PayResultViewModel and keeps tvTitle's text two-way synced with
 * that view model's lv_title LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags
 * under the object's lock and then request a rebind. executeBindings takes those bits,
 * re-registers the lv_title observer and pushes its value into tvTitle. Edits typed into tvTitle
 * flow back through tvTitleandroidTextAttrChanged, whose text watcher is installed only on the
 * full pass that invalidateAll starts.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 12 come from view IDs. Slot 0 (the root) and slot 1 (tvTitle) carry binding
     * expressions and are found through their layout tags, which is why mapBindings is given 13
     * slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_result, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
        sViewsWithIds.put(R.id.textView38, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_handle, 9);
        sViewsWithIds.put(R.id.tv_wx, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_order, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here the lv_title slot 0. The casts
        // follow the superclass parameter order, not slot order; for example slot 9 goes sixth, as
        // the ShapeView.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (leifu.shapelibrary.ShapeView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and tvTitle; setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both masks in executeBindings (0x7 and 0x4), so the next
                // pass both sets the text and installs the watcher.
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

    /**
     * Returns false for any ID other than BR.viewmodel. A value of the wrong type for that ID
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.PayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.PayResultViewModel Viewmodel) {
        // Null is accepted: the next pass unregisters the lv_title observer and sets tvTitle's
        // text to null.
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
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // LiveData changes arrive with BR._all, which marks bit 0x1; any other field ID reports no
        // change.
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
            // The bits are taken and zeroed under the lock. A change that arrives while this pass
            // runs therefore sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLvTitleGet = null;
        com.fenvenix.modulemain.viewmodel.PayResultViewModel Viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;

        // Example: after setViewmodel the bits are 0x2. 0x2 & 0x7 = 2, so lv_title is re-read and
        // the text is set, while 0x2 & 0x4 = 0 skips the watcher step.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Viewmodel != null) {
                    // read viewmodel.lv_title
                    viewmodelLvTitle = Viewmodel.lv_title;
                }
                // Points slot 0 at the current lv_title, or unregisters it when there is none, so
                // a replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewmodelLvTitle);


                if (viewmodelLvTitle != null) {
                    // read viewmodel.lv_title.getValue()
                    viewmodelLvTitleGet = viewmodelLvTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGet);
        }
        // The listener reads mViewmodel at the moment the text changes, so it is attached once on
        // the full pass and not again when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    /**
     * Writes tvTitle's text back into lv_title, and drops the edit when the view model or lv_title
     * is null. The write marks bit 0x1 and leads to setText with the same string.
     * TextViewBindingAdapter.setText skips that call as unchanged, so no loop forms.
     */
    public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lv_title.getValue()
            //         is viewmodel.lv_title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            com.fenvenix.modulemain.viewmodel.PayResultViewModel Viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lv_title != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (Viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitleJavaLangObjectNull = (Viewmodel.lv_title) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {




                    Viewmodel.lv_title.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.lv_title
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
