/*
 * Connects the layout_avatar views to an AvatarViewModel and wires the avatar tap to that model's
 * onClickDimiss command. setViewModel stores the model, sets dirty bit 0x1, notifies observers of
 * BR.viewModel and requests a rebind. executeBindings then takes and clears the flags under this
 * object's lock and, when either bit of 0x3 is set, installs the command through
 * ViewAdapter.onClickCommand. invalidateAll uses bit 0x2, so the first pass after construction
 * also installs the listener, with a null command if no model has been set.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.viewmodel.AvatarViewModel;

import io.heart.kit.base.binding.BindingCommand;
import io.heart.kit.base.view.ViewAdapter;

public class LayoutAvatarBindingImpl extends LayoutAvatarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; mapBindings places the two views by their binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    /**
     * The RelativeLayout in slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    public LayoutAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the RelativeLayout at 0 and the avatar ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears the binding tags on both views before setRootTag attaches this binding to root.
        this.avatarIv.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask in executeBindings, so
                // a later pass rebinds the click command.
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
            setViewModel((AvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 tells executeBindings to read onClickDimiss from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the view model is not observed as a field, so reassigning
        // onClickDimiss inside it has no effect until setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so any change made during
            // the pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnClickDimissAndroidViewViewOnClickListenerCommand = null;
        AvatarViewModel viewModel = mViewModel;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs;
        // with no model set, the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickDimissAndroidViewViewOnClickListenerCommand = viewModel.onClickDimiss;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tapping the avatar runs the view model's dismiss command
            ViewAdapter.onClickCommand(this.avatarIv, viewModelOnClickDimissAndroidViewViewOnClickListenerCommand, false);
        }
    }
}
