/*
 * Keeps the income screen's title text in two-way sync with the view model's lv_title LiveData,
 * and holds the title bar, back button, content frame and a plain View, all found by id. Changes
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * and clears the bits together, re-observes lv_title and writes its value to the view, while the
 * inverse listener copies text edits back into lv_title. Bit 0x1 marks a lv_title change, 0x2 a
 * new view model and 0x4 a full invalidation.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.fenvenix.modulemain.viewmodel.IncomeViewModel;

public class ActivityIncomeBindingImpl extends ActivityIncomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slot 1 (the title text view) are found by tag, so only the four
        // id-located views are listed here.
        sViewsWithIds.put(R.id.app_bangs, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lvTitle.getValue()
            //         is viewmodel.lvTitle.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lvTitle
            MutableLiveData<String> viewmodelLvTitle = null;
            // viewmodel.lvTitle.setValue((java.lang.String) callbackArg_0)
            boolean viewmodelLvTitleJavaLangObjectNull = false;
            // viewmodel
            IncomeViewModel viewmodel = mViewmodel;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLvTitle = viewmodel.lv_title;

                viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
                if (viewmodelLvTitleJavaLangObjectNull) {




                    // This notifies the observer registered in executeBindings, which sets bit 0x1
                    // and schedules a rebind. Like any MutableLiveData.setValue call, it must run
                    // on the main thread.
                    viewmodelLvTitle.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tagged title view and the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which executeBindings assigns to lv_title.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tags used to locate these views, so the view tag is free afterwards.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves 0x4 set, so the first bind sets the text, starts observing lv_title and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: earlier 0x1 or 0x2 bits are discarded, but 0x4 covers them
                // because it also passes the 0x7 mask.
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
        // Only BR.viewmodel is accepted; any other id returns false and the variable is ignored.
        if (BR.viewmodel == variableId) {
            setViewmodel((IncomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable IncomeViewModel Viewmodel) {
        // The field is written before the flag, so the requested rebind reads the new model.
        // Passing null leads to lv_title being unregistered and the title set to null on the next
        // bind.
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
                // Index 0 is lv_title; any other index yields false, meaning no rebind.
                return onChangeViewmodelLvTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLvTitle(MutableLiveData<String> ViewmodelLvTitle, int fieldId) {
        // Only BR._all, a change of the whole value, marks the binding dirty and returns true.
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
            // Reading and zeroing the flags together means a change that lands mid-bind leaves
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelLvTitleGetValue = null;
        IncomeViewModel viewmodel = mViewmodel;
        MutableLiveData<String> viewmodelLvTitle = null;

        // Example: setViewmodel alone leaves 0x2. 0x2 & 0x7 is nonzero, so lv_title is re-read and
        // the text set, while 0x2 & 0x4 is zero, so the watcher is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lvTitle
                    viewmodelLvTitle = viewmodel.lv_title;
                }
                // Moves the observer for field 0 to the current lv_title, or removes it when there
                // is none, so later changes set bit 0x1.
                updateLiveDataRegistration(0, viewmodelLvTitle);


                if (viewmodelLvTitle != null) {
                    // read viewmodel.lvTitle.getValue()
                    viewmodelLvTitleGetValue = viewmodelLvTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4, so the watcher is attached on full invalidations only, once after
            // construction.
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
}
