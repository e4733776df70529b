/*
 * Resolves binding classes for four layouts of this module. getDataBinder turns an R.layout id
 * into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root view's tag is
 * the exact string for that layout before building its BindingImpl. getLayoutId goes the other
 * way, from tag string to R.layout id, and convertBrIdToString turns the BR numbers into their
 * names. collectDependencies adds the base adapters mapper, so ids from that library are resolved
 * as well.
 */
package io.heart.kit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.heart.kit.databinding.ItemFooterErrorBindingImpl;
import io.heart.kit.databinding.ItemFooterLoadingMoreBindingImpl;
import io.heart.kit.databinding.ItemFooterNoMoreBindingImpl;
import io.heart.kit.databinding.ItemSingleTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the io.heart.kit binding layouts and the tags on their root views to their binding classes,
 * in the same form as the app module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  public static final int LAYOUT_ITEMFOOTERERROR = 1;

  public static final int LAYOUT_ITEMFOOTERLOADINGMORE = 2;

  public static final int LAYOUT_ITEMFOOTERNOMORE = 3;

  public static final int LAYOUT_ITEMSINGLETYPE = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_error, LAYOUT_ITEMFOOTERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_loading_more, LAYOUT_ITEMFOOTERLOADINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_no_more, LAYOUT_ITEMFOOTERNOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_type, LAYOUT_ITEMSINGLETYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module gives 0, skips the switch and ends in the null return,
    // meaning this mapper does not handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFOOTERERROR: {
          // The tag must equal the key InnerLayoutIdLookup holds for the same layout. For example,
          // an item_footer_error root tagged anything else throws instead of binding.
          if ("layout/item_footer_error_0".equals(tag)) {
            return new ItemFooterErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERLOADINGMORE: {
          if ("layout/item_footer_loading_more_0".equals(tag)) {
            return new ItemFooterLoadingMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_loading_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERNOMORE: {
          if ("layout/item_footer_no_more_0".equals(tag)) {
            return new ItemFooterNoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_no_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLETYPE: {
          if ("layout/item_single_type_0".equals(tag)) {
            return new ItemSingleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the form for views with several roots. None of the four layouts is bound here: a
    // known layout only gets its tag checked, and every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 are absent from the SparseArray and give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The numbers match the BR constants. 5 maps to "viewModel" and 6 to "viewmodel", which differ
     * only in case and are two separate variables.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "holder");
      sKeys.put(2, "item");
      sKeys.put(3, "position");
      sKeys.put(4, "presenter");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against. A new layout needs an
     * entry here, one in INTERNAL_LAYOUT_ID_LOOKUP, a constant and a switch case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_footer_error_0", R.layout.item_footer_error);
      sKeys.put("layout/item_footer_loading_more_0", R.layout.item_footer_loading_more);
      sKeys.put("layout/item_footer_no_more_0", R.layout.item_footer_no_more);
      sKeys.put("layout/item_single_type_0", R.layout.item_single_type);
    }
  }
}
