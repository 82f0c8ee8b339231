/*
 * Maps the module's four data-bound layouts to their generated binding classes so that data
 * binding can build a binding from an inflated view. A layout resource id is first turned into a
 * local code (1 to 4) through layoutCodes. The view's tag must then match that layout's expected
 * tag string before the binding object is created. TagLayoutIds gives the reverse lookup from tag
 * to layout id, and DataBindingNames turns binding-variable ids into names.
 */
package com.zt.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.webview.ActivityBaseWebviewBindingImpl;
import app.webview.CommActivityDocDisplayBindingImpl;
import app.webview.CommActivitySystemWebviewBindingImpl;
import app.webview.CommToolbarWebviewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYBASEWEBVIEW = 1;

  public static final int LAYOUT_COMMACTIVITYDOCDISPLAY = 2;

  public static final int LAYOUT_COMMACTIVITYSYSTEMWEBVIEW = 3;

  public static final int LAYOUT_COMMTOOLBARWEBVIEW = 4;

  /**
   * Keys are layout resource ids and values are the local codes above. SparseIntArray.get returns
   * 0 for a missing key, which is why 0 is never used as a code.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    layoutCodes.put(R.layout.comm_activity_doc_display, LAYOUT_COMMACTIVITYDOCDISPLAY);
    layoutCodes.put(R.layout.comm_activity_system_webview, LAYOUT_COMMACTIVITYSYSTEMWEBVIEW);
    layoutCodes.put(R.layout.comm_toolbar_webview, LAYOUT_COMMTOOLBARWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A layout that belongs to another module gets 0 here, skips the switch and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each supported layout needs a tag on its root view. Without one, the code fails here
      // instead of binding the wrong class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          // The match must be exact. For example, a comm_toolbar_webview view tagged
          // "layout/comm_toolbar_webview_0" yields a CommToolbarWebviewBindingImpl, while any
          // other tag on that layout throws.
          if ("layout/activity_base_webview_0".equals(tag)) {
            return new ActivityBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMACTIVITYDOCDISPLAY: {
          if ("layout/comm_activity_doc_display_0".equals(tag)) {
            return new CommActivityDocDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_activity_doc_display is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMACTIVITYSYSTEMWEBVIEW: {
          if ("layout/comm_activity_system_webview_0".equals(tag)) {
            return new CommActivitySystemWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_activity_system_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMTOOLBARWEBVIEW: {
          if ("layout/comm_toolbar_webview_0".equals(tag)) {
            return new CommToolbarWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_toolbar_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null. For a known layout, only the first view's tag is checked.
    // Every path that does not throw ends in null, so none of these layouts is bound from several
    // root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    // A null tag or a tag not in layoutIdsByTag gives 0, which means the layout is not handled by
    // this mapper.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutIds.layoutIdsByTag.get(tag);
    if(tmpVal == null) {
      return 0;
    }
    return tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name. SparseArray.get returns null for any other id.
    return DataBindingNames.namesByKey.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The libraries used here (binding adapters, BaseRecyclerViewAdapterHelper) bind no layouts of
    // their own, so this module depends on no other mapper.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }


  public static class DataBindingNames {
    public static final SparseArray<String> namesByKey = new SparseArray<>(1);

    static {
      namesByKey.put(0, "_all");
    }
  }

  public static class TagLayoutIds {
    /**
     * Each tag matches one layout. Together with layoutCodes, this lets a tag be resolved to a
     * local code.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(4);

    static {
       layoutIdsByTag.put("layout/activity_base_webview_0", R.layout.activity_base_webview);
 layoutIdsByTag.put("layout/comm_activity_doc_display_0", R.layout.comm_activity_doc_display);
 layoutIdsByTag.put("layout/comm_activity_system_webview_0", R.layout.comm_activity_system_webview);
 layoutIdsByTag.put("layout/comm_toolbar_webview_0", R.layout.comm_toolbar_webview);
    }
  }


}
