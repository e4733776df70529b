/*
 * Concrete fragment_match binding. mapBindings fills a 15-slot array: the root at 0, the twelve
 * views with ids at 1 to 12 from the static table, and two further ImageViews at 13 and 14. The
 * constructor routes those slots into the parent's fields and its own mboundView fields. Setting
 * the view model marks bit 0x1 and schedules a rebind; executeBindings then reads three
 * BindingCommands from the model and attaches them as click handlers. invalidateAll marks 0x2, so
 * the first pass after construction uses whatever model is set by then.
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
 * Binding for fragment_match: views found by id, and the notice, left and right banner clicks bound
 * to the view model's commands (the notice and left banner views by tag).
 */
public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_front, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_red, 4);
        sViewsWithIds.put(R.id.iv_invite, 5);
        sViewsWithIds.put(R.id.match_red, 6);
        sViewsWithIds.put(R.id.fav_avatar, 7);
        sViewsWithIds.put(R.id.tv_openbox, 8);
        sViewsWithIds.put(R.id.cl_switch, 9);
        sViewsWithIds.put(R.id.iv_left, 10);
        sViewsWithIds.put(R.id.iv_center, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView14;
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the id table puts cl_switch at 9, so bindings[9] becomes clSwitch, the first
        // view parameter. iv_right sits at 12, so bindings[12] becomes ivRight. The zero local
        // fields mean nothing here is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.fenvenix.modulemain.views.FlashAvatarView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 13 and 14 have no entry in the id table, so these views exist only in this class
        // and not as parent fields. They receive the notice and left click commands.
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.speak.MatchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.speak.MatchFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // mDirtyFlags, so the update cannot fall between that read and that clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the @Bindable viewModel property.
        // requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and then cleared under the lock. Any bit set while the views are
        // being updated stays in mDirtyFlags and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvenix.modulemain.viewmodel.speak.MatchFragmentViewModel viewModel = mViewModel;
        io.heart.kit.base.binding.BindingCommand viewModelOnClickNotice = null;
        io.heart.kit.base.binding.BindingCommand viewModelOnClickLeft = null;
        io.heart.kit.base.binding.BindingCommand viewModelOnClickRight = null;
        // The mask 0x3 covers both the model bit and the full-invalidation bit. Example: after
        // setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the handlers are applied again.
        // After a pass has cleared the flags, 0 & 0x3 is 0 and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, the three commands stay null, and null is still passed to
            // onClickCommand for each of the three views.
            if (viewModel != null) {
                viewModelOnClickNotice = viewModel.onClickNotice;
                viewModelOnClickLeft = viewModel.onClickLeft;
                viewModelOnClickRight = viewModel.onClickRight;
            }
            io.heart.kit.base.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnClickNotice, false);
            io.heart.kit.base.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelOnClickLeft, false);
            // ivRight is the parent's public field. The other two targets are the views in slots
            // 13 and 14.
            io.heart.kit.base.view.ViewAdapter.onClickCommand(this.ivRight, viewModelOnClickRight, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
