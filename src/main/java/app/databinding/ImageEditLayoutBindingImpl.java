/*
 * Concrete binding for a layout with a root RelativeLayout, an included toolbar_2d3039 layout and
 * five id-bearing views: type_list, ed_content, tv_content_num, recyclerview_image and
 * bottom_linear. Unlike its neighbors, it treats change notices for local field 0 as coming from
 * the included ToolbarBinding. It keeps two dirty bits, 0x2 for a full rebind and 0x1 for a
 * toolbar change. A binding pass clears both bits and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class ImageEditLayoutBindingImpl extends FeedbackNewBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  static {
    // Seven slots: root in 0, toolbar include in 1, and id-bearing views in 2 to 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] { "toolbar_2d3039" },
          new int[] { 1 } ,
          new int[] { R.layout.toolbar_2d3039});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.type_list, 2);
    sViewsWithIds.put(R.id.ed_content, 3);
    sViewsWithIds.put(R.id.tv_content_num, 4);
    sViewsWithIds.put(R.id.recyclerview_image, 5);
    sViewsWithIds.put(R.id.bottom_linear, 6);
  }

  public ImageEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all seven slots in one walk of the view tree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ImageEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot. The toolbarBinding read below is not
    // declared in this class, so it comes from the parent, which is passed slot 1 cast to
    // ToolbarBinding.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the toolbar as a child binding so its rebind requests reach this one.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind. It overwrites any pending 0x1 bit, since a full pass covers a
        // toolbar change.
        dirtyFlags = 0x2L;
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
            // Local field 0 is the only one handled. Any other id falls through to false.
            return onChangeToolbarBinding(
                (ToolbarBinding) variable
                , variableId);
    }
    return false;
  }

  /**
   * fieldId 0 means the toolbar object as a whole changed. Setting 0x1 and returning true reports
   * that a rebind is needed, and any other id is ignored.
   */
  private boolean onChangeToolbarBinding(
          ToolbarBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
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
