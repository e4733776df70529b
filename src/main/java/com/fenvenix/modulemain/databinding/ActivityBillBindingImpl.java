/*
 * Binds activity_bill so that tvTitle's text and viewmodel.lv_title stay in sync in both
 * directions. setViewmodel and LiveData callbacks only set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then snapshots and clears those bits, re-registers
 * the LiveData observer, copies the value into tvTitle, and on a full rebind installs a text
 * watcher. Edits then flow back through tvTitleandroidTextAttrChanged. The other views are only
 * located and exposed.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.viewmodel.BillViewModel;

public class ActivityBillBindingImpl extends ActivityBillBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slot 1 is
    // tvTitle; both carry binding tags and are found by tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bangs, 2);
    sViewsWithIds.put(R.id.cl_title, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_income, 5);
    sViewsWithIds.put(R.id.tv_withdraw, 6);
    sViewsWithIds.put(R.id.iv_income, 7);
    sViewsWithIds.put(R.id.iv_withdraw, 8);
    sViewsWithIds.put(R.id.vp_answer, 9);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // Writes the text of tvTitle back into viewmodel.lv_title
  public InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The write is dropped without notice when either the viewmodel or its lv_title is null.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
      // viewmodel.lv_title
      MutableLiveData<String> viewmodelLvTitle = null;
      // viewmodel != null
      boolean viewmodelJavaLangObjectNull = false;
      // viewmodel.lv_title != null
      boolean viewmodelLvTitleJavaLangObjectNull = false;
      BillViewModel viewmodel = mViewmodel;

      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {

        viewmodelLvTitle = viewmodel.lv_title;

        viewmodelLvTitleJavaLangObjectNull = (viewmodelLvTitle) != (null);
        if (viewmodelLvTitleJavaLangObjectNull) {

          viewmodelLvTitle.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };

  public ActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: lv_title, registered as field 0 in executeBindings.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (ViewPager) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone covers everything. Any bit in 0x7 makes
        // executeBindings reread lv_title, and 0x4 additionally installs the text watcher.
        mDirtyFlags = 0x4L;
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

  /**
   * Any id other than BR.viewmodel returns false and changes nothing. The cast throws
   * ClassCastException for a value that is not a BillViewModel.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewmodel == variableId) {
      setViewmodel((BillViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable BillViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    // Bit 0x2 makes the next pass reread lv_title from the new viewmodel without reinstalling the
    // text watcher, since only 0x4 does that.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelLvTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelLvTitle(MutableLiveData<String> ViewmodelLvTitle, int fieldId) {
    // Only a whole-object change marks 0x1. LiveData updates arrive with field id 0, which is
    // BR._all, and returning true makes the base class request a rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives while binding runs sets fresh
      // bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<String> liveDataLvTitle = null;
    String viewmodelLvTitleToString = null;
    boolean isViewmodelNull = false;
    BillViewModel viewmodel = mViewmodel;

    // Example: after only a LiveData update the mask is 0x1. Since 0x1 & 0x7 is nonzero, the
    // registration and text are refreshed. Since 0x1 & 0x4 is zero, the existing watcher stays.
    if ((dirtyFlags & 0x7L) != 0) {
      isViewmodelNull = (viewmodel) == (null);
      if (!isViewmodelNull) {
        // viewmodel.lv_title
        liveDataLvTitle = viewmodel.lv_title;
      }
      // Passing null here, when there is no viewmodel or no lv_title, removes any earlier observer
      // in slot 0.
      updateLiveDataRegistration(0, liveDataLvTitle);
    }

    if ((dirtyFlags & 0x7L) != 0) {
      // read viewmodel.lv_title.getValue()
      viewmodelLvTitleToString = ((liveDataLvTitle) != null) ? (liveDataLvTitle.getValue()) : (null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, viewmodelLvTitleToString);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Installed on a full rebind. From then on each edit of tvTitle calls the inverse listener,
      // which writes into lv_title.
      TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewmodel.lv_title
      0x2L: viewmodel
      0x4L: full rebind (text watcher setup)
    flag mapping end*/
}
