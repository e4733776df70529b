/*
 * Concrete binding for the recorder-send layout that turns taps on two text views into calls on
 * RecorderSendViewModel. The constructor maps six view slots, creates two OnClickListener
 * callbacks with source ids 1 and 2, and then calls invalidateAll, whose 0x2 flag makes the first
 * executeBindings attach those listeners. A tap goes through a callback to
 * _internalCallbackOnClick, which reads the current mViewModel and dispatches on the source id.
 * setViewModel sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2.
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

public class LayoutRecorderSendBindingImpl extends LayoutRecorderSendBinding implements com.fenvenix.modulemain.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views are mapped by id. Slots 1 and 2 (sendErrorCancle and sendErrorAgain)
        // are found by mapBindings through view tags instead, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile, 3);
        sViewsWithIds.put(R.id.send_error_expression, 4);
        sViewsWithIds.put(R.id.send_error_content, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2, set on sendErrorAgain and dispatched to clickAgain; mCallback2 below has source
     * id 1, for sendErrorCancle and clickCancel.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRecorderSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the two tagged text views at 1 and 2, and the id-mapped views at
        // 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutRecorderSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views were found by tag, so their tags are cleared once the views are
        // captured, as with the root.
        this.sendErrorAgain.setTag(null);
        this.sendErrorCancle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenvenix.modulemain.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.fenvenix.modulemain.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the bit executeBindings tests, so a full refresh
                // attaches both listeners again.
                mDirtyFlags = 0x2L;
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
                setViewModel((com.fenvenix.modulemain.viewmodel.RecorderSendViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.RecorderSendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, but executeBindings never
            // tests it, so no view changes because of it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its BR.viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set while views are being
        // updated is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. For example, if setViewModel runs after
        // the first pass, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sendErrorAgain.setOnClickListener(mCallback3);
            this.sendErrorCancle.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // The model is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between.
        com.fenvenix.modulemain.viewmodel.RecorderSendViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the tap is dropped.
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                // 2 comes from mCallback3 on sendErrorAgain and 1 from mCallback2 on
                // sendErrorCancle; any other id does nothing.
                case 2: {
                    viewModel.clickAgain();
                    break;
                }
                case 1: {

                    viewModel.clickCancel();
                    break;
                }
            }
        }
    }

}
