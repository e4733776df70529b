/*
 * Implements the binding for the speak room screen. It locates thirty views by id, plus the root,
 * and keeps a MyFragmentViewModel reference that no layout expression reads. The constructor hands
 * the views to the superclass. Beyond that, the class keeps only a single pending bit:
 * invalidateAll sets it, and executeBindings clears it without touching any view. Nothing is
 * observed, so onFieldChange never reports a change. Storing the view model neither marks the
 * binding dirty nor schedules a pass.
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
 * Binding for activity_speak_room; its views are found by id and hold no expressions.
 */
public class ActivitySpeakRoomBindingImpl extends ActivitySpeakRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take indices 1 through 30, and index 0 is the root. The casts in the constructor
        // read from these same indices.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_channel_name, 3);
        sViewsWithIds.put(R.id.tv_user_number, 4);
        sViewsWithIds.put(R.id.image_share, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.iv_scale, 7);
        sViewsWithIds.put(R.id.tv_folder, 8);
        sViewsWithIds.put(R.id.cl_middle, 9);
        sViewsWithIds.put(R.id.rv_speaker, 10);
        sViewsWithIds.put(R.id.rv_listener, 11);
        sViewsWithIds.put(R.id.cl_volume, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.rv_message, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.cl_bt, 16);
        sViewsWithIds.put(R.id.tv_chat, 17);
        sViewsWithIds.put(R.id.cl_mic, 18);
        sViewsWithIds.put(R.id.iv_mic, 19);
        sViewsWithIds.put(R.id.iv_emoji, 20);
        sViewsWithIds.put(R.id.iv_gift, 21);
        sViewsWithIds.put(R.id.cl_edit, 22);
        sViewsWithIds.put(R.id.et_msg, 23);
        sViewsWithIds.put(R.id.iv_delete, 24);
        sViewsWithIds.put(R.id.tv_send, 25);
        sViewsWithIds.put(R.id.cl_emoji, 26);
        sViewsWithIds.put(R.id.rv_emoji, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
        sViewsWithIds.put(R.id.rv_gift, 29);
        sViewsWithIds.put(R.id.iv_svga, 30);
    }
    /**
     * The root layout, kept here because the superclass has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivitySpeakRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array: the root plus thirty views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivitySpeakRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. The arguments follow the superclass
        // constructor's parameter order, not index order. For example, the first is bindings[16]
        // (cl_bt) and the last is bindings[15] (view_line), so reordering ids here must be matched
        // in the casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.fenvenix.modulemain.views.FolderTextView) bindings[8]
            , (leifu.shapelibrary.ShapeView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Held locally and untagged so the root is not bound a second time.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only dirty bit, used just to mark a pass as pending.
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
        // Matches only BR.viewModel with a capital M. Any other id, including BR.viewmodel,
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.speak.MyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.speak.MyFragmentViewModel ViewModel) {
        // Only stores the reference, with no dirty bit or rebind, because no view depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
