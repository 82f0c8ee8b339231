/*
 * Holds a FrameLayout container and an included toolbar_2d3039 layout under a LinearLayout root.
 * The short constructor maps 3 slots: the root at 0, the include at 1 and the container at 2. The
 * included ToolbarBinding is registered as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it after handling this binding's own dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class ToolbarContainerBinding2 extends ActivityAiDrawCreateBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(3);
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // This means the root at index 0 holds an include tagged toolbar_2d3039 that is stored in
        // slot 1 and inflated from R.layout.toolbar_2d3039.
        INCLUDES.setIncludes(0, new String[] {"toolbar_2d3039"},
                new int[] {1}, new int[] {R.layout.toolbar_2d3039});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 2 follows the include's slot 1, filling the 3 slots given to INCLUDES.
        VIEWS_WITH_IDS.put(R.id.layout_container, 2);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.Nullable
    public final ToolbarBinding toolbarBinding;
    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public ToolbarContainerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 must match the INCLUDES size and cover the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES,
                VIEWS_WITH_IDS));
    }
    public ToolbarContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
        );
        // The include's binding is stored in slot 1 rather than a view, so it is cast to
        // ToolbarBinding.
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // Marks this binding as the child's parent, so rebinds of the included toolbar are
        // scheduled through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so both are redrawn on the next pass.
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
        // The binding reports pending work if either it or the included toolbar is dirty.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's bindings in the same pass, after this binding's flag is cleared.
        executeBindingsOn(toolbarBinding);
    }
}
