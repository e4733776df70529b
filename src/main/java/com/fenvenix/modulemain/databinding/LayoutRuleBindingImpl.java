/*
 * Shows RuleViewModel's three LiveData strings in layout_rule, one way only: lv_title goes into
 * tvTitle, lv_content into tvContent and lv_commit into tvCommit. Each LiveData has its own
 * observer slot and dirty bit, so a change to one redoes only that view's text. A new model or a
 * full refresh redoes all three. ivClose and clProfile are looked up but nothing is bound to them.
 */
package com.fenvenix.modulemain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class LayoutRuleBindingImpl extends LayoutRuleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile, 4);
        // cl_profile and iv_close are looked up by id at slots 4 and 5. mapBindings fills slots 1
        // to 3 from the layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: lv_content at slot 0, lv_commit at 1 and lv_title at 2. Slot 3 is
        // tvCommit, 2 is tvContent and 1 is tvTitle.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommit.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so all three texts are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of every mask in executeBindings, so
                // one bit redoes all three texts.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.RuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.RuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so a new model causes all three LiveData to be read
            // again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLvContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLvCommit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLvTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLvContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLvContent, int fieldId) {
        // Any field id other than the catch-all is ignored, and nothing is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLvCommit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLvCommit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLvTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLvTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.fenvenix.modulemain.viewmodel.RuleViewModel viewModel = mViewModel;
        java.lang.String viewModelLvContentGetValue = null;
        java.lang.String viewModelLvCommitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLvCommit = null;
        java.lang.String viewModelLvTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLvContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLvTitle = null;

        // 0x1f covers all five bits, so when none is set, all of the reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the full bit 0x10, plus the model bit 0x8, plus lv_content's bit 0x1. For
            // example, an lv_title change leaves only 0x4 set: 0x4 & 0x19 and 0x4 & 0x1a are both
            // 0, while 0x4 & 0x1c is 4, so only lv_title is read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lv_content
                        viewModelLvContent = viewModel.lv_content;
                    }
                    // Passing null here, when the model or lv_content is missing, drops the
                    // earlier observer for slot 0.
                    updateLiveDataRegistration(0, viewModelLvContent);


                    if (viewModelLvContent != null) {
                        // read viewModel.lv_content.getValue()
                        viewModelLvContentGetValue = viewModelLvContent.getValue();
                    }
            }
            // 0x1a is 0x10, plus 0x8, plus lv_commit's bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lv_commit
                        viewModelLvCommit = viewModel.lv_commit;
                    }
                    updateLiveDataRegistration(1, viewModelLvCommit);


                    if (viewModelLvCommit != null) {
                        // read viewModel.lv_commit.getValue()
                        viewModelLvCommitGetValue = viewModelLvCommit.getValue();
                    }
            }
            // 0x1c is 0x10, plus 0x8, plus lv_title's bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lv_title
                        viewModelLvTitle = viewModel.lv_title;
                    }
                    updateLiveDataRegistration(2, viewModelLvTitle);


                    if (viewModelLvTitle != null) {
                        // read viewModel.lv_title.getValue()
                        viewModelLvTitleGetValue = viewModelLvTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each text is set under the same mask as its read. A null result, from a missing
            // model, a missing LiveData or no value yet, is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommit, viewModelLvCommitGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelLvContentGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelLvTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lvContent
        flag 1 (0x2L): viewModel.lvCommit
        flag 2 (0x4L): viewModel.lvTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
