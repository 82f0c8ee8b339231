/*
 * Finishes ActivityDigitalUploadExampleBinding for a layout that includes toolbar_2d3039, whose
 * ToolbarBinding is nested as a child binding. Construction maps the tree into four slots (root,
 * toolbar, iv_example, btn_sure) and registers the include. After that, lifecycle owner,
 * invalidation, pending checks and execution are each passed on to toolbarBinding, so parent and
 * include stay in step. There are no variables, so executeBindings only clears the flag and runs
 * the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

public class ActivityDigitalUploadExampleBindingImpl extends ActivityDigitalUploadExampleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Declares that the view in slot 0 includes toolbar_2d3039 under that tag, and that the
    // included binding goes into slot 1.
    sIncludes.setIncludes(0, new String[] {"toolbar_2d3039"}, new int[] {1}, new int[] {R.layout.toolbar_2d3039});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_example, 2);
    sViewsWithIds.put(R.id.btn_sure, 3);
  }

  @Nullable
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityDigitalUploadExampleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityDigitalUploadExampleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2]);
    this.toolbarBinding = (ToolbarBinding) bindings[1];
    // Registers toolbarBinding as a contained binding, so it knows this binding as its container.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent reports pending work if either its own flag or the included binding's state says
    // so.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    executeBindingsOn(toolbarBinding);
  }
}
