/*
 * Concrete binding that maps a LinearLayout-rooted layout with seven id'd views into the fields of
 * ActivityDigitalChoicenessBinding. The constructor gathers all eight views in one mapBindings
 * pass. It hands seven of them to the parent, keeps the root and then marks itself dirty. There
 * are no variables, observed fields or included layouts, so mDirtyFlags is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class MineDigitalBinding extends ActivityDigitalChoicenessBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Slots start at 1 because mapBindings reserves slot 0 for the root. The highest slot, 7, is
    // why the count passed below is 8.
    VIEWS_WITH_IDS.put(R.id.appBar, 1);
    VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    VIEWS_WITH_IDS.put(R.id.toolbarTitle, 3);
    VIEWS_WITH_IDS.put(R.id.tv_mine_digital_choiceness, 4);
    VIEWS_WITH_IDS.put(R.id.tab_layout, 5);
    VIEWS_WITH_IDS.put(R.id.refreshLayout, 6);
    VIEWS_WITH_IDS.put(R.id.recyclerView, 7);
  }

  // views
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public MineDigitalBinding(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
  }

  public MineDigitalBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes AppBarLayout, RecyclerView, SmartRefreshLayout, DslTabLayout, Toolbar and
    // then two TextViews. Slots are therefore passed as 1, 7, 6, 5, 2, 3, 4, and any change to the
    // ids must keep these indices in step.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (com.angcyo.tablayout.DslTabLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 in mDirtyFlags with 1 and asks for a rebind.
    invalidateAll();
  }
  // dirty flag
  public  long mDirtyFlags = -1L;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use to write the flag, so
      // it sees the latest write from any thread.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Schedules the pass rather than running it now, so several invalidations before it runs lead
    // to one pass.
    requestRebind();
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
}
