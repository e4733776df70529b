/*
 * Concrete binding for layout_dialog_addquestion. mapBindings fills a sixteen-slot array holding
 * the root and the fifteen id-bearing views, and the constructor casts each slot into the parent's
 * fields. The binding then marks itself dirty. Because no expression reads the view model,
 * setViewmodel only stores it and executeBindings only clears the dirty flags.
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

public class LayoutDialogAddquestionBindingImpl extends LayoutDialogAddquestionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.tv_limit, 4);
    sViewsWithIds.put(R.id.cl_pic, 5);
    sViewsWithIds.put(R.id.iv_pic_one, 6);
    sViewsWithIds.put(R.id.tv_pic_one, 7);
    sViewsWithIds.put(R.id.tv_add_one, 8);
    sViewsWithIds.put(R.id.imageView16, 9);
    sViewsWithIds.put(R.id.iv_pic_two, 10);
    sViewsWithIds.put(R.id.textView85, 11);
    sViewsWithIds.put(R.id.tv_add_two, 12);
    sViewsWithIds.put(R.id.tv_wait, 13);
    sViewsWithIds.put(R.id.tv_skill, 14);
    sViewsWithIds.put(R.id.tv_answer, 15);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutDialogAddquestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array size: the root plus fifteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public LayoutDialogAddquestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: clPic is slot 5, etContent 3,
    // imageView16 9, ivClose 2, tvAnswer 15 and tvWait 13. Adding or moving an id in sViewsWithIds
    // means updating these indices, or a cast fails or the wrong view lands in a field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (leifu.shapelibrary.ShapeView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once it has been mapped to slot 0, and setRootTag then records the
    // root for this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so executeBindings runs at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit ever set; hasPendingBindings is true while it remains.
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
    // Only the viewmodel id is handled and any other id returns false; a value of the wrong type
    // fails the cast with ClassCastException.
    if (BR.viewmodel == variableId) {
      setViewmodel((com.fenvenix.modulemain.viewmodel.EmptyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.fenvenix.modulemain.viewmodel.EmptyViewModel Viewmodel) {
    // Plain assignment with no dirty flag set and no rebind, because executeBindings never reads
    // the view model.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (local field count 0), so there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
