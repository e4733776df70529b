/*
 * Concrete binding for fragment_home that finds its views by id and evaluates no layout
 * expressions. A static table assigns each of the twelve ids a slot. The short constructor has the
 * library build a 13-slot array from the root with it. The long constructor casts each slot and
 * passes them up in parameter order, then calls invalidateAll to mark the binding dirty and
 * request a rebind. executeBindings merely clears the flags, and every access to them is
 * synchronized on the instance.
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
 * Binding for fragment_home; its views are found by id and hold no expressions.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, so the twelve ids occupy slots 1 to 12, and 13
        // slots are requested. A new number here has to be mirrored in the constructor's bindings
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.iv_red, 5);
        sViewsWithIds.put(R.id.tv_invite, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.cl_tab, 9);
        sViewsWithIds.put(R.id.iv_recomment, 10);
        sViewsWithIds.put(R.id.iv_dragon, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L makes a fresh binding report pending work until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are routed to the superclass parameter order. For example, banner was put at 7, so
        // bindings[7] is the first argument, and cl_tab at 9 is the second. A mismatch would fail
        // a cast or hand the wrong view to a field. 0 is the observed field count.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value under the lock makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the rebind does not run while this monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work, including the starting -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is recognised. Any other id yields false, a value of another type
        // throws ClassCastException, and null clears the model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvenix.modulemain.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvenix.modulemain.viewmodel.HomeViewModel ViewModel) {
        // Stores the reference only, without setting a flag or requesting a rebind. Nothing in the
        // bindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags. There are no expressions, so no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
