/*
 * Implements the order-mode binding: it locates the 23 layout views, keeps tvTitle in step with
 * the view model's lv_title LiveData in both directions, and records pending work in a bit mask.
 * Setters and observers only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears the mask, reads lv_title and applies the text. Typing into tvTitle runs the
 * inverse listener, which writes the text back into lv_title, and that change returns through
 * onFieldChange as flag 0. After construction, every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.fenvenix.modulemain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityOrderModeBindingImpl extends ActivityOrderModeBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.cl_open goes to slot 8, which the constructor passes on as clOpen. Slots 0 and 1,
        // the root and tvTitle, have no entry here and are located by mapBindings another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.textView66, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.sw_order, 7);
        sViewsWithIds.put(R.id.cl_open, 8);
        sViewsWithIds.put(R.id.textView69, 9);
        sViewsWithIds.put(R.id.tv_city, 10);
        sViewsWithIds.put(R.id.tv_car, 11);
        sViewsWithIds.put(R.id.tv_chat, 12);
        sViewsWithIds.put(R.id.textView78, 13);
        sViewsWithIds.put(R.id.textView79, 14);
        sViewsWithIds.put(R.id.textView81, 15);
        sViewsWithIds.put(R.id.tv_nextday, 16);
        sViewsWithIds.put(R.id.tv_time_start, 17);
        sViewsWithIds.put(R.id.tv_time_end, 18);
        sViewsWithIds.put(R.id.textView85, 19);
        sViewsWithIds.put(R.id.tv_never, 20);
        sViewsWithIds.put(R.id.tv_everyday, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lvTitle.getValue()
            //         is viewmodel.lvTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lvTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
            // viewmodel.lvTitle != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;
            // viewmodel
            com.fenvenix.modulemain.viewmodel.OrderMadeViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelLvTitle = viewmodel.lv_title;

                viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread. The change comes back through
                    // onFieldChange as flag 0, which schedules the text to be rebound.
                    viewmodelLvTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x4, which
     * still triggers a full first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.lvTitle
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityOrderModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one per view field; mapBindings fills that array before the
        // three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityOrderModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single lv_title registration
        // at slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (leifu.shapelibrary.ShapeView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on clRoot and tvTitle, the two views located without an id entry in
        // sViewsWithIds.
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first pass, which sets the title text and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x4 alone passes both the
                // 0x7 and the 0x4 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewmodel and leaves the binding unchanged. A
     * matching id paired with an object of another type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.OrderMadeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.OrderMadeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 makes executeBindings reread lv_title from the new model and re-register the
            // observer. It fails the 0x4 test, so the text listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed source, the lv_title registered in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // Only a whole-value change sets flag 0. Returning true tells the base class to schedule a
        // rebind.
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
            // Takes and clears the mask in one locked step, so a change that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.lvTitle.getValue()
        java.lang.String viewmodelLvTitleGet = null;
        // viewmodel
        com.fenvenix.modulemain.viewmodel.OrderMadeViewModel viewmodel = mViewmodel;
        // viewmodel.lvTitle
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;

        // Mask 0x7 covers all three flags, so any change rereads the title. For example, after
        // setViewmodel alone the mask is 0x2, and 0x2 & 0x7 = 0x2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.lvTitle
                    viewmodelLvTitle = viewmodel.lv_title;
                }
                // Re-registers slot 0 on every pass so that the observer follows whichever
                // LiveData the current model holds. Passing null, when there is no model or no
                // lv_title, leaves nothing observed.
                updateLiveDataRegistration(0, viewmodelLvTitle);

                if (viewmodelLvTitle != null) {
                    // read viewmodel.lvTitle.getValue()
                    viewmodelLvTitleGet = viewmodelLvTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGet);
        }
        // Only invalidateAll sets 0x4, so the inverse listener is installed on the first pass and
        // after each invalidateAll, and not after ordinary value changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
}
