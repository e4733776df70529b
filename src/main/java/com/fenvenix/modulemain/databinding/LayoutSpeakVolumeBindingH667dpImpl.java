/*
 * Binds the speak-volume layout to a SpeakVolumeViewModel so that taps on the left and right
 * layers run the view model's onClickHi and onClickZan commands. The constructor gathers seven
 * views from the inflated root, passes them to the parent binding and marks the binding fully
 * dirty. setViewModel and setVariable set a dirty bit and request a rebind. executeBindings later
 * reads and clears those bits under the object lock and attaches the click commands. mDirtyFlags
 * is the state shared between the setters and the binding pass.
 */
package com.fenvenix.modulemain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LayoutSpeakVolumeBindingH667dpImpl extends LayoutSpeakVolumeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the seven-slot bindings array that the private constructor
        // casts, so speak_volume_hi lands in bindings[3] as an ImageView.
        sViewsWithIds.put(R.id.speak_volume_hi, 3);
        sViewsWithIds.put(R.id.left_process, 4);
        sViewsWithIds.put(R.id.speak_volume_zan, 5);
        sViewsWithIds.put(R.id.right_process, 6);
    }

    public LayoutSpeakVolumeBindingH667dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root and fills a seven-element array; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakVolumeBindingH667dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.clVolume.setTag(null);
        this.leftLayer.setTag(null);
        this.rightLayer.setTag(null);
        // Setting the root tag links the root view back to this binding, and invalidateAll then
        // schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x2 alone passes the 0x3 test in
                // executeBindings, so any pending 0x1 bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also reports true for the initial all-ones value, before the constructor's
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is consumed; any other id returns false and leaves state
        // untouched. A value of the wrong type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.speak.SpeakVolumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.speak.SpeakVolumeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The reference is stored outside the lock; only the flag update is synchronized.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the commands are reread only when the view model
        // reference is replaced or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvenix.modulemain.viewmodel.speak.SpeakVolumeViewModel viewModel = mViewModel;
        // viewModel.onClickZan
        io.heart.kit.base.binding.BindingCommand viewModelOnClickZan = null;
        // viewModel.onClickHi
        io.heart.kit.base.binding.BindingCommand viewModelOnClickHi = null;


        // With no view model both commands stay null. For example, after invalidateAll alone
        // dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and both layers receive null commands.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnClickZan = viewModel.onClickZan;
            viewModelOnClickHi = viewModel.onClickHi;
        }
        // The mask 0x3 covers a view model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                io.heart.kit.base.view.ViewAdapter.onClickCommand(this.leftLayer, viewModelOnClickHi, false);
                io.heart.kit.base.view.ViewAdapter.onClickCommand(this.rightLayer, viewModelOnClickZan, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
