/*
 * Binds the sample web view screen: the title text follows viewmodel.lv_title, and a tap on the
 * back icon calls viewmodel.onBackClick(). The constructor locates the root, icon and title by tag
 * and secondLayer by id, and creates one click listener that routes back into
 * _internalCallbackOnClick. The view model and LiveData changes set dirty bits and request a
 * rebind. executeBindings rewrites the title on any bit but attaches the click listener only on a
 * full refresh.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

/**
 * Binding for activity_sample_web_view; its views are found by id; the title bar's back view (tag
 * binding_2) calls viewmodel.onBackClick() and its title (tag binding_3) shows viewmodel.lv_title.
 */
public class ActivitySampleWebViewBindingImpl extends ActivitySampleWebViewBinding implements com.fenvenix.modulemain.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only secondLayer has an id. Indices 2 and 3 (the back icon and the title) are found
        // through their binding tags instead.
        sViewsWithIds.put(R.id.second_layer, 1);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Created once in the constructor and attached to the back icon. It never depends on the view
     * model.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public ActivitySampleWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, secondLayer, the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySampleWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for lv_title.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Passes this binding as the receiver with source id 1, so a tap calls
        // _internalCallbackOnClick(1, view).
        mCallback1 = new com.fenvenix.modulemain.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, and it is also the only bit that attaches the click
            // listener.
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
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.SampleWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.SampleWebViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 makes the next pass read lv_title from the new view model and move the observer
            // in slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes viewmodel.lv_title.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 lv_title changed, 0x2 view model replaced, 0x4 full refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits rereads lv_title. For example, dirtyFlags 0x2 & 0x7 = 0x2 is
        // non-zero, so the title is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLvTitle = mViewmodel == null ? null : mViewmodel.lv_title;
            // Passing null when there is no view model detaches the observer from the previous
            // lv_title.
            updateLiveDataRegistration(0, viewmodelLvTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelLvTitle == null ? null : viewmodelLvTitle.getValue());
        }
        // The listener is set only on a full refresh. It reads mViewmodel at tap time, so
        // replacing the view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The current view model is read at tap time, and a tap with none set does nothing.
        // sourceId is not checked because only one callback exists.
        com.fenvenix.modulemain.viewmodel.SampleWebViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
            viewmodel.onBackClick();
        }
    }
}
