/*
 * Concrete binding for a layout with a root LinearLayout, an included toolbar_transparent layout
 * and three id-bearing views: et_content, btn_paste and btn_extract. It holds the toolbar binding
 * as its own field and forwards invalidation, pending checks, the lifecycle owner and binding
 * passes to it. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class PasteExtractLayoutBindingImpl extends VideoExtractUrlBinding {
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
    // Five slots: root in 0, toolbar in 1, then et_content in 2, btn_paste in 3 and btn_extract in
    // 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] { "toolbar_transparent" },
          new int[] { 1 } ,
          new int[] { R.layout.toolbar_transparent });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.btn_paste, 3);
    sViewsWithIds.put(R.id.btn_extract, 4);
  }

  public PasteExtractLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PasteExtractLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes btn_extract (slot 4) first, then btn_paste (slot 3), then et_content (slot
    // 2). Both buttons are cast to TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[2]
        );
    this.toolbarBinding = (ToolbarTransparentBinding) bindings[1];
    // Makes the toolbar a child binding so its rebind requests go through this one.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The toolbar is assigned above, and it must be, because invalidateAll calls into it.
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
    // Pending work in the toolbar counts as pending here too, even when this binding's own flag is
    // clear.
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
    switch (localFieldId) {
        case 0 :
            // Slot 0 is listed, but nothing is observed, so every change is ignored.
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
    executeBindingsOn(toolbarBinding);
  }
}
