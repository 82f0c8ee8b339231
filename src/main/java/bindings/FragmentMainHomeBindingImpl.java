/*
 * Holds typed references to the home screen views for FragmentMainHomeBinding, from the
 * coordinator at the root through the app bar, banner, tab strip, list and pager. The constructor
 * maps 13 views of the inflated tree and passes them to the base class by slot. The dirty-flag
 * methods keep one pending bit, which executeBindings clears without writing to any view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import app.databinding.FragmentMainHomeBinding;

/**
 * Binding for fragment_main_home: app bar with banner and tabs over the list and pager.
 */
public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 5 to 10 are filled by view id from this table. Slots 0, 1, 3, 4, 11 and 12 are
    // found by binding tag.
    sViewsWithIds.put(R.id.banner_view, 2);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_subtitle, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
  }

  public long mDirtyFlags = -1L;

  public FragmentMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to the base class as one of its typed fields, so this class keeps no
    // field of its own for the root.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.zhpan.bannerview.BannerViewPager) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.angcyo.tablayout.DslTabLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        );
    // Only the six tag-found views are cleared; the id-found views never had a binding tag.
    this.coordinatorLayout.setTag(null);
    this.appBarLayout.setTag(null);
    this.ivTopBackground.setTag(null);
    this.layoutSearch.setTag(null);
    this.layoutDefault.setTag(null);
    this.statusBarView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it; no view value depends on one.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
