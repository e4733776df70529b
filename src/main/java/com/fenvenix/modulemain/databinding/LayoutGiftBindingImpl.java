/*
 * Binds the gift layout by resolving seventeen id-tagged views, including nested
 * ConstraintLayouts, image views, two RecyclerViews, a ViewPager and several texts, into the
 * superclass fields in one lookup. The root ConstraintLayout stays in a field here. Construction
 * builds an eighteen-slot array from the view tree, casts each slot to the type the superclass
 * expects, clears the root tag, links the binding to the root and queues a rebind. The dirty-flag
 * word is the only state shared by invalidateAll, hasPendingBindings and executeBindings.
 * setVariable only stores a GiftViewModel for the viewModel id.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class LayoutGiftBindingImpl extends LayoutGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 17, and slot 0 is the root. The highest slot plus one gives
        // the 18 passed to mapBindings.
        sViewsWithIds.put(R.id.textView31, 1);
        sViewsWithIds.put(R.id.cl_user, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.textView33, 6);
        sViewsWithIds.put(R.id.vp_gift, 7);
        sViewsWithIds.put(R.id.ll_dot, 8);
        sViewsWithIds.put(R.id.tv_diamond, 9);
        sViewsWithIds.put(R.id.iv_pay, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.tv_give, 13);
        sViewsWithIds.put(R.id.cl_num, 14);
        sViewsWithIds.put(R.id.rv_num, 15);
        sViewsWithIds.put(R.id.cl_userlist, 16);
        sViewsWithIds.put(R.id.rv_user, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills each slot from this table. A view
        // whose id is missing from the layout leaves its slot null, and that null is passed on as
        // it is.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LayoutGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. It starts with cl_num from slot 14,
        // then cl_user from slot 2, so the indices jump instead of counting up.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to the single bit 0x2 in place of the all-ones initializer and asks for a
        // rebind on the next frame.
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
                // The check happens while the lock is held, so a concurrent executeBindings is
                // either fully before or fully after it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable this layout declares. Any other id leaves the state unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.GiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.GiftViewModel ViewModel) {
        // Storing the view model does not mark anything dirty and schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass was given 0 local fields, so
        // every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the bind pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
