/*
 * Concrete binding for a layout with a root LinearLayout, an included toolbar_transparent layout,
 * a DslTabLayout, a SmartRefreshLayout and a RecyclerView. It holds the toolbar binding as its own
 * field and forwards invalidation, pending checks, the lifecycle owner and binding passes to it.
 * No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class TabRecyclerLayoutBindingImpl extends DigitalHumanListBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final ToolbarTransparentBinding toolbarBinding;

  public long dirtyFlags = -1;

  static {
    // Five slots: root in 0, toolbar in 1, tab_layout in 2, refreshLayout in 3 and recyclerView in
    // 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] { "toolbar_transparent" },
          new int[] { 1 } ,
          new int[] { R.layout.toolbar_transparent });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  public TabRecyclerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TabRecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives the views in reverse slot order: the RecyclerView from slot 4, the
    // refresh layout from slot 3 and the tab layout from slot 2.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (com.angcyo.tablayout.DslTabLayout) bindings[2]
        );
    this.toolbarBinding = (ToolbarTransparentBinding) bindings[1];
    // Makes the toolbar a child binding so its rebind requests go through this one.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must come after the toolbar assignment, because invalidateAll calls
    // toolbarBinding.invalidateAll().
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here too.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the toolbar's bindings follow the same lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Slot 0 is listed, but nothing is observed, so every change is ignored.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings within this pass.
    executeBindingsOn(toolbarBinding);
  }
}
