/*
 * Implements the create room binding. mapBindings walks the root into a thirteen-slot array using
 * the twelve ids mapped below; the constructor casts slots 1 to 12 into the superclass view fields
 * and keeps slot 0 as mboundView0. Dirty flags start all set, invalidateAll sets them to 0x2 and
 * asks for a rebind, and executeBindings clears them without writing any view, so the stored
 * CreateRoomViewModel has no effect here.
 */
package com.fenvenix.modulemain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;

public class LayoutCreateRoomBindingImpl extends LayoutCreateRoomBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_title, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_commit, 4);
    sViewsWithIds.put(R.id.fl_name, 5);
    sViewsWithIds.put(R.id.cl_secert, 6);
    sViewsWithIds.put(R.id.speak_setting_secret, 7);
    sViewsWithIds.put(R.id.tv_secert_tip, 8);
    sViewsWithIds.put(R.id.radioGroup, 9);
    sViewsWithIds.put(R.id.rb_public, 10);
    sViewsWithIds.put(R.id.rb_secret, 11);
    sViewsWithIds.put(R.id.fl_label, 12);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the slot count, the root plus twelve ids; it must equal the highest index mapped above
    // plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public LayoutCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters, not the slots: cl_secert in slot 6 comes first and
    // fl_label in slot 12 third.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RadioGroup) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (leifu.shapelibrary.ShapeView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root from inflation, then setRootTag marks the root as belonging
    // to this binding.
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewmodel is handled; other ids return false with nothing changed, and a wrong-typed
    // value throws ClassCastException at the cast.
    if (BR.viewmodel == variableId) {
      setViewmodel((com.fenvenix.modulemain.viewmodel.CreateRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.CreateRoomViewModel viewmodel) {
    // Stores the model without marking the binding dirty or requesting a rebind.
    this.mViewmodel = viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
