/*
 * Concrete binding for fragment_home_type_one with no variables and no observed fields. It maps
 * the inflated view tree into a 13-slot array by id, hands the slots to HomeTypeOneBinding, then
 * tracks only a dirty flag. invalidateAll sets the flag and asks for a rebind. executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alneza.huitun.R;

public class HomeTypeOneBindingImpl extends HomeTypeOneBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings reads this id-to-slot table. Slot 0 is left for the root, so the highest slot,
    // 12, gives the array size of 13 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_statusbar, 1);
    sViewsWithIds.put(R.id.coordinator, 2);
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.btnCreateVideo, 5);
    sViewsWithIds.put(R.id.btnDigitalClone, 6);
    sViewsWithIds.put(R.id.btnAldaTor, 7);
    sViewsWithIds.put(R.id.recyclerView_menu, 8);
    sViewsWithIds.put(R.id.recyclerView_digital, 9);
    sViewsWithIds.put(R.id.btnDigitalViewAll, 10);
    sViewsWithIds.put(R.id.view_tools, 11);
    sViewsWithIds.put(R.id.recyclerView_draw, 12);
  }

  /**
   * Starts at -1 (all bits set), so the binding reads as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long dirtyBits = -1;

  public HomeTypeOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, the view with id recyclerView_draw is found at slot 12 and becomes
    // recyclerViewDraw. The root SmartRefreshLayout sits at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public HomeTypeOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[11]
      );
    // The root's plain tag held the layout marker that mapBindings read, so it is cleared once
    // mapping is done. setRootTag then records this binding on the root so it can be found from
    // the view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyBits = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyBits != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any variable id and reports it as set, but nothing is stored and no view changes.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no field is observed and the empty switch falls
    // through to false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyBits = 0;
    }
  }
}
