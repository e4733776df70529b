/*
 * Builds the speak-setting dialog binding from a root, one included layout_component_title and
 * eighteen views looked up by id. The static block describes the tree: slot 0 is the root, slot 1
 * the include, and slots 2 to 19 the id views. mapBindings fills a 20-slot array, and the
 * constructor casts each slot to its type for the superclass. Invalidation, pending-binding
 * checks, lifecycle owner changes and executeBindings are each forwarded to the nested binding
 * layoutSpeakSettingTitle, so the dialog and that binding are refreshed together. The dirty bits
 * live in a long guarded by the instance lock.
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
 * Binding for dialog_speak_setting; its views are found by id and hold no expressions.
 */
public class DialogSpeakSettingBindingImpl extends DialogSpeakSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the binding array; setIncludes(0, ...) declares that the root at slot
        // 0 contains one include tagged layout_component_title, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"layout_component_title"},
            new int[] {1},
            new int[] {R.layout.layout_component_title});
        sViewsWithIds = new SparseIntArray();
        // Each id is bound to a fixed slot that the constructor reads back; for example
        // R.id.barrier goes to slot 8 and is cast to Barrier.
        sViewsWithIds.put(R.id.speak_channel_title, 2);
        sViewsWithIds.put(R.id.speak_channel_name, 3);
        sViewsWithIds.put(R.id.speak_channel_change_button, 4);
        sViewsWithIds.put(R.id.speak_tag_title, 5);
        sViewsWithIds.put(R.id.speak_tag_change_button, 6);
        sViewsWithIds.put(R.id.fl_label, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.speak_setting_secret, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.rb_public, 11);
        sViewsWithIds.put(R.id.rb_secret, 12);
        sViewsWithIds.put(R.id.tv_secert_tip, 13);
        sViewsWithIds.put(R.id.speak_setting_other, 14);
        sViewsWithIds.put(R.id.speak_channel_switch, 15);
        sViewsWithIds.put(R.id.speak_channel_switch_button, 16);
        sViewsWithIds.put(R.id.speak_setting_shield, 17);
        sViewsWithIds.put(R.id.speak_setting_shield_button, 18);
        sViewsWithIds.put(R.id.speak_setting_edit, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogSpeakSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots = 1 root + 1 include + 18 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogSpeakSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, with id 0, is tracked, and it is the only one onFieldChange reacts to.
        // The casts follow the superclass parameter order, not slot order, which is why slot 8 is
        // passed first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (io.heart.kit.uikits.widget.FlowLayout) bindings[7]
            , (LayoutComponentTitleBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is the bit that marks everything stale; it is distinct from 0x1L, which
            // onFieldChange sets for local field 0.
            mDirtyFlags = 0x4L;
        }
        // Passes the invalidation down so the nested binding is marked stale as well, not only
        // this level.
        layoutSpeakSettingTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts here too, so this returns true even when this
        // binding's own flags are 0.
        if (layoutSpeakSettingTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id is BR.viewModel with a capital M; for any other id this returns false and nothing
        // is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.speak.SpeakSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.speak.SpeakSettingViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the nested binding the same owner, so both bindings work under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSpeakSettingTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change counts only when it comes from local field 0 and carries BR._all; for example
        // (0, obj, BR._all) ORs in 0x1L, turning flags of 0x0 into 0x1, while any other pair
        // returns false and leaves the flags alone.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before the nested pass, keeping the reset atomic
            // with respect to other threads.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work within this pass, so it is updated in the same
        // pass as this binding.
        executeBindingsOn(layoutSpeakSettingTitle);
    }
}
