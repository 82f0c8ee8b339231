/*
 * Finds a tab layout and two RecyclerViews inside a LinearLayout root and passes them up to
 * LiveDecorationBackgroundBinding. The static table maps each view id to a slot in the array that
 * mapBindings fills, and the second constructor reads the views back from those slots. The binding
 * has no variables, so rebinding only moves mDirtyFlags between dirty and clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

public class ImageVideoTabsBinding extends LiveDecorationBackgroundBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so the binding counts as pending before invalidateAll first runs. Any nonzero
   * value means a rebind is due.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so ids start at 1. For example, recyclerView_image lands in bindings[2]
    // and is passed as the first RecyclerView argument.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.recyclerView_image, 2);
    sViewsWithIds.put(R.id.recyclerView_video, 3);
  }

  public ImageVideoTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 4 is the slot count: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ImageVideoTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: bindings[2], then
    // bindings[3], then bindings[1].
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (com.angcyo.tablayout.DslTabLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once its views are mapped. setRootTag then stores this binding on the
    // root so it can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;
}
