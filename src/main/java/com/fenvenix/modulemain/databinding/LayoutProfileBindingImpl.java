/*
 * Concrete binding for layout_profile. It maps sixteen views into the parent's fields and wires
 * the avatar's click to the view model's onClickAvatar command. setViewModel sets dirty bit 0x1,
 * notifies observers of BR.viewModel and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags, clears them under the lock, and reapplies the
 * command when either bit was set.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.ProfileViewModel;

import io.heart.kit.base.binding.BindingCommand;
import io.heart.kit.base.view.ViewAdapter;

public class LayoutProfileBindingImpl extends LayoutProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the avatar; the avatar has no id entry because
        // mapBindings locates it through its tag. So ids cover slots 2 to 15, and the array is
        // sized at 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_online, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.tv_constellation, 9);
        sViewsWithIds.put(R.id.iv_reward, 10);
        sViewsWithIds.put(R.id.iv_line, 11);
        sViewsWithIds.put(R.id.iv_join, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.rl_focus, 14);
        sViewsWithIds.put(R.id.tv_follow, 15);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. rlClose receives slot 0, the root,
        // and ivAvatar receives slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[13]
            );
        // Clears the tags that mapBindings read on the avatar and the root, then setRootTag
        // associates this binding with root.
        this.ivAvatar.setTag(null);
        this.rlClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 layout bit; a later setViewModel adds 0x1, giving 0x3, and one
                // pass then handles both.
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
        // Returns false for any id other than BR.viewModel; a value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a pass running
            // concurrently either sees the new bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the BR.viewModel property, then schedules the pass that rebinds
        // the avatar click.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change made during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnClickAvatarAndroidxDatabindingViewDataBindingBindingCommand = null;
        ProfileViewModel viewModel = mViewModel;

        // 0x3 covers both the view model bit and the layout bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the view model is null the command stays null, so the avatar is rebound
                // with a null command.
                if (viewModel != null) {
                    // read viewModel.onClickAvatar
                    viewModelOnClickAvatarAndroidxDatabindingViewDataBindingBindingCommand = viewModel.onClickAvatar;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the command to ViewAdapter.onClickCommand with false as the third argument.
            // This runs on every pass where either bit was set, even when the command is null.
            ViewAdapter.onClickCommand(this.ivAvatar, viewModelOnClickAvatarAndroidxDatabindingViewDataBindingBindingCommand, false);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
