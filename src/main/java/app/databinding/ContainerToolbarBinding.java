/*
 * Concrete binding for the container layout. It pairs the FrameLayout from AiDrawWorksListBinding
 * with an included toolbar_2d3039 and a LinearLayout root. The constructor resolves all three in
 * one mapBindings pass, registers the toolbar as a contained binding, and then marks itself dirty.
 * Invalidation, the pending check, the lifecycle owner and execution are each forwarded to the
 * nested ToolbarBinding, so the toolbar refreshes together with this binding. There are no
 * variables or observed fields, so mDirtyFlags is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

public class ContainerToolbarBinding extends AiDrawWorksListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Sized 3 to match the slots: 0 is the root, 1 the included toolbar, 2 layout_container.
    // setIncludes records that the view in slot 0 holds toolbar_2d3039 and that its binding goes
    // in slot 1.
    INCLUDES =  new ViewDataBinding.IncludedLayouts(3);
    INCLUDES.setIncludes(0, new String[] {"toolbar_2d3039"}, new int[] {1}, new int[] {R.layout.toolbar_2d3039});
    VIEWS_WITH_IDS =  new SparseIntArray();
    // An id'd view with no expression gets a fixed slot here; layout_container lands in slot 2 and
    // is passed up as the FrameLayout.
    VIEWS_WITH_IDS.put(R.id.layout_container, 2);
  }

  // views

  @Nullable
  public final ToolbarBinding toolbarBinding;
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public ContainerToolbarBinding(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // mapBindings walks the tree once and returns an Object[3] filled by slot number, which the
    // next constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  public ContainerToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        );
    this.toolbarBinding = (ToolbarBinding) bindings[1];
    // Registers the toolbar as a child, so a rebind it requests is routed through this binding.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag mapBindings matched on, leaving the root's tag free.
    this.rootLayout.setTag(null);
    // Stores this binding on root so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Moves mDirtyFlags from its initial -1 to 1 and schedules the first executeBindings.
    invalidateAll();
  }
  // dirty flag
  public  long mDirtyFlags = -1L;
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included toolbar binding the same lifecycle owner as this one.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding is clean; the toolbar may still be dirty on its own.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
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
      // Any non-zero value counts as dirty. The toolbar is invalidated as well, so both rebind in
      // the same pass.
      mDirtyFlags = 1L;
    }
    toolbarBinding.invalidateAll();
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
    // This binding binds no views of its own, so the pass clears the flag and then runs the
    // toolbar's pending bindings.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
