/*
 * Binds activity_call by locating its views and exposing them. The layout has no binding
 * expressions, so no data flows between the viewmodel and the views. Dirty flags are still kept so
 * the base class's rebind and hasPendingBindings calls work as for any binding.
 */
package com.fenvenix.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.CallViewModel;

public class ActivityCallBindingImpl extends ActivityCallBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root clRoot, found by its tag; ids fill slots 1 to 5, six in all.
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_info, 4);
    sViewsWithIds.put(R.id.iv_hangup, 5);
  }
  public ActivityCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, so no change callbacks can arrive.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A rebind is still requested, and its pass only clears this bit, so hasPendingBindings
        // goes back to false.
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
    if (BR.viewmodel == variableId) {
      setViewmodel((CallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // No binding expression reads viewmodel, so setting it requests no rebind
  @Override
  public void setViewmodel(@Nullable CallViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  /**
   * No fields are registered, so every change report is ignored.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind; clearing the mask under the lock is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
