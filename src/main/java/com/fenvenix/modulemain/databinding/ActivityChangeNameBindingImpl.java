/*
 * Binds the change-name layout to a ChangeNameViewModel both ways for one view: the title TextView
 * shows the value of lv_title, and text typed into it is written back to lv_title. Three bits in
 * mDirtyFlags drive the work: 0x1 when the content of lv_title changes, 0x2 when the viewmodel is
 * replaced, and 0x4 for a full invalidation. Setters and the LiveData callback only set bits and
 * request a rebind. executeBindings later takes the bits under the lock, re-registers the observed
 * LiveData and pushes the text, and it attaches the text watcher only on a full pass.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slot 0 (root) and slot 1 (title) are
        // not listed; only the plain views in slots 2 to 7 are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.tv_limit, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
        public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when the title's text changes and copies the current text into lv_title, but
            // drops it when either the viewmodel or lv_title is null. mViewmodel is read once into
            // a local, so a concurrent setViewmodel cannot swap it between the null check and the
            // write.
            @Override
            public void onChange() {
                // Inverse of viewmodel.lv_title.getValue()
                //         is viewmodel.lv_title.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
                // localize variables for thread safety
                // viewmodel
                com.fenvenix.modulemain.viewmodel.ChangeNameViewModel viewmodel = mViewmodel;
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




                        // MutableLiveData.setValue must run on the main thread. The write notifies
                        // the observer registered at local id 0, which sets bit 0x1 and schedules
                        // a rebind.
                        viewmodelLvTitle.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        };
    // End

    public long mDirtyFlags = -1L;

    public ActivityChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: lv_title, at local id 0. Each argument takes
        // its view's slot from sViewsWithIds, and the title comes from slot 1.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, the binding tags on the root and title are no longer needed,
        // so they are cleared.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the title and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x7 and the 0x4 tests in
                // executeBindings, so the whole binding is redone.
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
            // The bits are copied and cleared together under the lock. A change that arrives while
            // this pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fenvenix.modulemain.viewmodel.ChangeNameViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.lv_title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
        // viewmodel.lv_title.getValue()
        java.lang.String viewmodelLvTitleGetValue = null;

        // 0x7 covers all three bits, so a content change, a new viewmodel or a full invalidation
        // each re-read lv_title.
        if ((dirtyFlags & 0x7L) != 0) {

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitle = viewmodel.lv_title;
            }
            // Moves the observer at local id 0 to the current lv_title, or drops it when that is
            // null. For example, after setViewmodel with a new viewmodel, the old viewmodel's
            // LiveData no longer causes rebinds.
            updateLiveDataRegistration(0, viewmodelLvTitle);


            // With no viewmodel or no lv_title, the value stays null and the title is set to null.
            if (viewmodelLvTitle != null) {
                // read viewmodel.lv_title.getValue()
                viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation (0x4), so the inverse listener is attached once
            // rather than on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    //监听数据变化
    private boolean onChangeViewmodelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLvTitle, int fieldId) {
        // Only BR._all counts as a change. Any other field id returns false and leaves the flags
        // untouched.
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
        // Only the viewmodel variable is known here; false tells the caller the id was not
        // handled.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.ChangeNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.ChangeNameViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read lv_title from the new viewmodel.
            // notifyPropertyChanged tells listeners on this binding, and requestRebind schedules
            // that pass.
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
                // Local id 0 is lv_title, as registered in executeBindings. Any other id is not
                // observed and returns false.
                return onChangeViewmodelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
