/*
 * Binds the speak-to screen's clicks to commands on SpeakToViewModel. The five views with ids and
 * the back icon (by tag) are located once. Setting the view model sets bit 0x1 and invalidateAll
 * sets 0x2, and either bit makes executeBindings pass the view model's four command fields to
 * ViewAdapter.onClickCommand for their views. No LiveData is observed, so a command field
 * reassigned later reaches the views only after another setViewmodel or invalidateAll.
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
 * Binding for activity_speak_to: views found by id, and the taps on the back view (tag binding_6), the
 * send button, the sent-list icon and the unread line run the view model's commands.
 */
public class ActivitySpeakToBindingImpl extends ActivitySpeakToBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 5 are views with ids. Index 6 is the back icon, which has no id and is
        // found by its tag.
        sViewsWithIds.put(R.id.speak_to_unread, 1);
        sViewsWithIds.put(R.id.smart_speak_to, 2);
        sViewsWithIds.put(R.id.rv_speak_to, 3);
        sViewsWithIds.put(R.id.speak_to_sended, 4);
        sViewsWithIds.put(R.id.speak_to_send_button, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The back icon. Its click is wired to onClickSpeakToBack.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    public long mDirtyFlags = -1L;

    public ActivitySpeakToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, five views with ids and the back icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySpeakToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the command fields are read once per pass and not observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It is distinct from 0x1, which setViewmodel uses.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.SpeakToViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.SpeakToViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to rewire all four clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing reports changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setViewmodel call during the
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvenix.modulemain.viewmodel.SpeakToViewModel viewmodel = mViewmodel;
        // 0x3 matches either bit. For example, after setViewmodel alone, 0x1 & 0x3 = 0x1, so the
        // commands are rewired. With a null view model the block is skipped, and clicks set in an
        // earlier pass stay attached.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            // The back icon passes false as the third argument, and the other three views pass
            // true.
            io.heart.kit.base.view.ViewAdapter.onClickCommand(this.mboundView6, viewmodel.onClickSpeakToBack, false);
            io.heart.kit.base.view.ViewAdapter.onClickCommand(this.speakToSendButton, viewmodel.onClickSpeakToSend, true);
            io.heart.kit.base.view.ViewAdapter.onClickCommand(this.speakToSended, viewmodel.onClickSpeakToSended, true);
            io.heart.kit.base.view.ViewAdapter.onClickCommand(this.speakToUnread, viewmodel.onClickSpeakToUnread, true);
        }
    }
}
