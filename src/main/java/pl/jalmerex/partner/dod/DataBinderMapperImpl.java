/*
 * Maps a layout resource id and its inflated root view to the matching *BindingImpl for four
 * data-bound layouts, and answers the reverse lookups a mapper must give the data-binding runtime.
 * getDataBinder turns the resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the one expected string before building the binding.
 * getLayoutId goes from such a tag back to the resource id, and convertBrIdToString from a
 * variable id to its name. Static initializers fill all three tables before the first call.
 */
package pl.jalmerex.partner.dod;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.jalmerex.partner.dod.databinding.GridItemParamsBindingImpl;
import pl.jalmerex.partner.dod.databinding.GridMainBindingImpl;
import pl.jalmerex.partner.dod.databinding.GridWithGlideBindingImpl;
import pl.jalmerex.partner.dod.databinding.WithEditListItemBindingImpl;

/**
 * The app's mapper from a data-bound layout to its *BindingImpl, in the form that the data-binding
 * annotation processor writes. Variable ids are those that the *BindingImpl classes inline:
 * _all 0, hasImg 1, name 2, text 3, url 4.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_GRIDITEMPARAMS = 1;
  private static final int LAYOUT_GRIDMAIN = 2;
  private static final int LAYOUT_GRIDWITHGLIDE = 3;
  private static final int LAYOUT_WITHEDITLISTITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_params, LAYOUT_GRIDITEMPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_main, LAYOUT_GRIDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_with_glide, LAYOUT_GRIDWITHGLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_edit_list_item, LAYOUT_WITHEDITLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here and falls through to return null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires a tag on the root view; without one the call throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GRIDITEMPARAMS: {
          // The tag must match this layout exactly. For example, a grid_main root passed with the
          // id of grid_item_params throws IllegalArgumentException with the received tag in the
          // message.
          if ("layout/grid_item_params_0".equals(tag)) {
            return new GridItemParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_item_params is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDMAIN: {
          if ("layout/grid_main_0".equals(tag)) {
            return new GridMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_main is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDWITHGLIDE: {
          if ("layout/grid_with_glide_0".equals(tag)) {
            return new GridWithGlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_with_glide is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHEDITLISTITEM: {
          if ("layout/with_edit_list_item_0".equals(tag)) {
            return new WithEditListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for with_edit_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root layouts are not mapped, so this overload gives null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or one missing from InnerLayoutIdLookup gives 0, which no real resource id uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base-adapters mapper so its bindings are found through this one too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hasImg");
      sKeys.put(2, "name");
      sKeys.put(3, "text");
      sKeys.put(4, "url");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares, so a layout added to one lookup
   * needs the same tag in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/grid_item_params_0", R.layout.grid_item_params);
      sKeys.put("layout/grid_main_0", R.layout.grid_main);
      sKeys.put("layout/grid_with_glide_0", R.layout.grid_with_glide);
      sKeys.put("layout/with_edit_list_item_0", R.layout.with_edit_list_item);
    }
  }
}
