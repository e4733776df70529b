/*
 * A concrete binding for the chat layout, which has no data expressions: it finds 21 views, hands
 * them to the base class and never pushes values into them. mDirtyFlags only records whether a
 * pass is pending. executeBindings just clears it, and setViewmodel stores the viewmodel without
 * marking anything dirty or requesting a rebind.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0 and is not listed; the listed views take slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_avatar_top, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.srf_list, 7);
        sViewsWithIds.put(R.id.rv_msg, 8);
        sViewsWithIds.put(R.id.cl_input, 9);
        sViewsWithIds.put(R.id.et_msg, 10);
        sViewsWithIds.put(R.id.tv_send, 11);
        sViewsWithIds.put(R.id.ll_press, 12);
        sViewsWithIds.put(R.id.iv_camera, 13);
        sViewsWithIds.put(R.id.iv_voice, 14);
        sViewsWithIds.put(R.id.iv_call, 15);
        sViewsWithIds.put(R.id.iv_pic, 16);
        sViewsWithIds.put(R.id.cl_notifi, 17);
        sViewsWithIds.put(R.id.main_textview5, 18);
        sViewsWithIds.put(R.id.tv_open, 19);
        sViewsWithIds.put(R.id.rl_recording, 20);
    }

    public long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, numbered 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields means nothing is registered and onFieldChange has no cases. Each
        // argument takes its view's slot, with clRoot taken from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.fenvenix.modulemain.im.views.VoiceRecorderView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (leifu.shapelibrary.ShapeView) bindings[19]
            , (leifu.shapelibrary.ShapeView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's binding tag once it has been mapped.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. It just makes hasPendingBindings return
                // true until the next pass.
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
    //批量更新
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewmodel; other ids are reported as not handled.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenvenix.modulemain.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.ChatViewModel Viewmodel) {
        // Only stores the reference, with no dirty bit, no notifyPropertyChanged and no rebind.
        // Changing the viewmodel therefore updates no view here.
        this.mViewmodel = Viewmodel;
    }
    //监听和更新方法
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every change is ignored.
        return false;
    }
}
