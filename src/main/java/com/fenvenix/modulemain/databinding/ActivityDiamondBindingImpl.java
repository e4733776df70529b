/*
 * Binds the diamond screen. It resolves the layout's views into the base class fields, shows the
 * view model's lv_title LiveData in tvTitle, and writes tvTitle's text back into lv_title through
 * an inverse listener. Changes only set bits in mDirtyFlags (0x1 lv_title changed, 0x2 view model
 * replaced, 0x4 full refresh) and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and applies just the updates they call for.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityDiamondBindingImpl extends ActivityDiamondBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (root) and slot 1 (tvTitle)
        // are not listed here and are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.textView35, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.rv_diamond, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
        sViewsWithIds.put(R.id.textView65, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root, tvTitle and the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for lv_title. The casts follow the base constructor's
        // parameter order, not slot order; for example, rvDiamond is the fourth view argument but
        // comes from slot 8.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tags that located the bound views. setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this first pass nothing binds until a variable is set, and the text watcher
        // would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x7 test in executeBindings, so
                // this one bit forces every update.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id the layout does not declare.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.DiamondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.DiamondViewModel Viewmodel) {
        // Null is accepted and leads to a null text on tvTitle.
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
        // Only a whole-value change of lv_title counts. It sets 0x1 and returns true so a rebind
        // follows.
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
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvenix.modulemain.viewmodel.DiamondViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
        java.lang.String viewmodelLvTitleGetValue = null;

        // Example: after setViewmodel the snapshot is 0x2. 0x2 & 0x7 is nonzero, so lv_title is
        // reread, while 0x2 & 0x4 is zero, so the watcher block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lv_title
                    viewmodelLvTitle = viewmodel.lv_title;
                }
                // Also runs with null, which drops any observer left on a previous view model's
                // LiveData.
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

            // Installed only on the 0x4 pass, so the listener is attached once after construction
            // or invalidateAll, not on every value change.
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
    public InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvTitle's text changes. It pushes the text into lv_title, which then flags 0x1
        // and rebinds tvTitle with the same string.
        @Override
        public void onChange() {
            // Inverse of viewmodel.lv_title.get()
            //         is viewmodel.lv_title.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lv_title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = null;
            // viewmodel.lv_title != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;
            // viewmodel
            com.fenvenix.modulemain.viewmodel.DiamondViewModel viewmodel = mViewmodel;



            // Reads mViewmodel once into a local, so a concurrent setViewmodel cannot swap it
            // between the check and the use.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitle = viewmodel.lv_title;

                viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {




                    // Skipped when the view model or lv_title is null, and the edit then lives
                    // only in the view.
                    viewmodelLvTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
