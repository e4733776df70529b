/*
 * Concrete binding for activity_wallet that keeps tvTitle in two-way sync with the model's
 * lv_title MutableLiveData. The other eleven views are only looked up. mDirtyFlags records what
 * changed: 0x1 for a new lv_title value, 0x2 for a new model, and 0x4 for a full refresh.
 * setViewmodel and the LiveData callback set bits and request a rebind, and executeBindings
 * consumes them. A full refresh also installs a text watcher that sends user edits back into
 * lv_title through tvTitleandroidTextAttrChanged.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.WalletViewModel;

import leifu.shapelibrary.ShapeView;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 12 come from view ids. Slot 0 is the root, and slot 1 (tvTitle) has no entry
        // here because it is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.constraintLayout4, 6);
        sViewsWithIds.put(R.id.textView48, 7);
        sViewsWithIds.put(R.id.tv_bill, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.textView52, 10);
        sViewsWithIds.put(R.id.tv_withdraw, 11);
        sViewsWithIds.put(R.id.textView47, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Runs when the watcher installed in executeBindings reports an edit. It reads tvTitle's
     * current text and writes it into lv_title, and does nothing if either the model or lv_title
     * is null.
     */
    public InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lvTitle.getValue()
            //         is viewmodel.lvTitle.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // viewmodel.lvTitle
            MutableLiveData<String> viewmodelLvTitle = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lvTitle != null
            boolean viewmodelLvTitleJavaLangObjectNull = false;
            // viewmodel
            WalletViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelLvTitle = viewmodel.lv_title;

                viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {

                    // Setting the value notifies the LiveData observer, which sets bit 0x1 and
                    // triggers a rebind. setText then finds the text unchanged and skips it, which
                    // stops a write-back loop.
                    viewmodelLvTitle.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, tvTitle and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, the id that onFieldChange and
        // updateLiveDataRegistration use for lv_title.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ShapeView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to locate tvTitle.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only 0x4, but executeBindings tests against 0x7, so the first pass both fills the
        // title and installs the watcher.
        invalidateAll();
    }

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
            // A variable of the wrong type throws ClassCastException here instead of returning
            // false.
            setViewmodel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable WalletViewModel Viewmodel) {
        // Bit 0x2 makes the next pass re-read lv_title from the new model and move the observer to
        // it, but it does not reinstall the watcher. notifyPropertyChanged then informs callbacks
        // that watch BR.viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLvTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(MutableLiveData<String> ViewmodelLvTitle, int fieldId) {
        // LiveData updates arrive as BR._all. Returning true is what makes the base class schedule
        // a rebind, so any other field id is ignored.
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
        // Snapshot and clear under the lock, so bits set by another thread during this pass
        // survive for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelLvTitleGetValue = null;
        WalletViewModel viewmodel = mViewmodel;
        MutableLiveData<String> viewmodelLvTitle = null;

        // Any of the three bits means the title may differ. For example, a LiveData update leaves
        // 0x1, and 0x1 & 0x7 = 0x1, so lv_title is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lvTitle
                        viewmodelLvTitle = viewmodel.lv_title;
                    }
                    // Called even with null so the observer on a previous lv_title is dropped and
                    // slot 0 tracks only the current one.
                    updateLiveDataRegistration(0, viewmodelLvTitle);

                    if (viewmodelLvTitle != null) {
                        // read viewmodel.lvTitle.getValue()
                        viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null lv_title leaves the value null, which clears the title text.
            TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full refresh. After setViewmodel, 0x2 & 0x4 = 0, so the existing
            // watcher stays in place and still reads mViewmodel when it fires.
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.lvTitle
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
