/*
 * Concrete binding for the works-detail activity layout. It maps the root LinearLayout, an
 * included toolbar_primary layout and the pager into one array, then forwards invalidation,
 * pending checks, the lifecycle owner and binding passes to the included toolbar binding. No
 * variables or observable fields are bound, so a binding pass only clears the dirty flag and runs
 * the toolbar's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class ActivityAiDrawWorksDetailBindingImpl extends ActivityAiDrawWorksDetailBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final ToolbarPrimaryBinding toolbarBinding;

  public long dirtyFlags = -1;

  static {
    // Three slots: 0 is the root, 1 is the included toolbar and 2 is the pager. The include is
    // declared as sitting inside the view in slot 0.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] { "toolbar_primary" },
          new int[] { 1 } ,
          new int[] { R.layout.toolbar_primary});
    sViewsWithIds = new SparseIntArray();
    // The pager's view id maps to slot 2, which the second constructor reads as the ViewPager2.
    sViewsWithIds.put(R.id.viewpager_artistic, 2);
  }

  public ActivityAiDrawWorksDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of three, which the next constructor
    // unpacks by slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityAiDrawWorksDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.toolbarBinding = (ToolbarPrimaryBinding) bindings[1];
    // Registers the toolbar as a child binding so its rebind requests go through this one.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the layout uses to mark the root for mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The toolbar is assigned above, and it must be, because invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used. Setting it marks a full pass as pending.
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
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept. Every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the included toolbar's pending bindings within this pass.
    executeBindingsOn(toolbarBinding);
  }
}
