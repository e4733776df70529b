/*
 * Concrete binding for the channel switch dialog, which has no expressions of its own. Its work is
 * locating views and forwarding lifecycle and rebind calls to the included title binding. Views
 * are found through the static id table and the include description, then unpacked from the
 * bindings array in the constructor. A dirty mask is kept, but executeBindings clears it without
 * reading any bits and only runs the child's pending bindings.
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

public class DialogChannelSwitchBindingImpl extends DialogChannelSwitchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the slot count. The include entry on the root, index 0, puts the
        // layout_component_title binding in slot 1, and the id table below fills slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_component_title"},
            new int[] {1},
            new int[] {R.layout.layout_component_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_switch_search, 2);
        sViewsWithIds.put(R.id.channel_srl, 3);
        sViewsWithIds.put(R.id.channel_recycler, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogChannelSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogChannelSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves an observed-field slot, which the title binding uses as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.fenvenix.modulemain.databinding.LayoutComponentTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        layoutSpeakTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here.
        if (layoutSpeakTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.speak.ChannelSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.speak.ChannelSwitchViewModel ViewModel) {
        // Only stores the reference. executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSpeakTitle((com.fenvenix.modulemain.databinding.LayoutComponentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSpeakTitle(LayoutComponentTitleBinding LayoutSpeakTitle, int fieldId) {
        // A whole-object change of the title binding sets bit 0. Returning true asks for a rebind,
        // which only re-executes the child.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's bindings only if the child has pending ones.
        executeBindingsOn(layoutSpeakTitle);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the child as well, so live data bound inside the title layout observes the
        // same lifecycle.
        layoutSpeakTitle.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSpeakTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
