/*
 * Binds a layout whose root is an AppBarLayout holding a toolbar and a title TextView, and passes
 * the three views to ToolbarPrimaryBinding. mapBindings fills a three-slot array using the id
 * table, and the constructor reads the views from it. There are no variables, so the dirty flag
 * alone tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class ToolbarTitleBinding extends ToolbarPrimaryBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks the binding as pending until invalidateAll sets it to 1, and executeBindings returns
   * it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbarTitle, 2);
  }

  public ToolbarTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 3 slots: the root at 0, toolbar at 1 and toolbarTitle at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ToolbarTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // appBar is the root taken from slot 0. Its tag is cleared after mapping, before setRootTag
    // stores this binding on the root.
    this.appBar.setTag(null);
    setRootTag(root);
    // Runs last, so every view is assigned before the first rebind is requested.
    invalidateAll();
  }
  // Marks everything dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Reports whether bindings are still pending.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  // Clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
