/*
 * Holds two image views and an included toolbar_2d3039 layout under a LinearLayout root. The short
 * constructor maps 4 slots: the root at 0, the include at 1 and the images at 2 and 3. The
 * included ToolbarBinding is registered as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to it after handling this binding's
 * own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class ImageToolbarBinding extends ActivityDigitalUploadExampleSelectBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(4);
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // This means the view at index 0 holds an include tagged toolbar_2d3039 whose binding goes
        // in slot 1 and is inflated from R.layout.toolbar_2d3039.
        INCLUDES.setIncludes(0, new String[] {"toolbar_2d3039"},
                new int[] {1}, new int[] {R.layout.toolbar_2d3039});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 2 and 3 come after the include's slot 1, so the four slots 0 to 3 match the size 4
        // given above.
        VIEWS_WITH_IDS.put(R.id.iv_ai, 2);
        VIEWS_WITH_IDS.put(R.id.iv_green, 3);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.Nullable
    public final ToolbarBinding toolbarBinding;
    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public ImageToolbarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 must equal the size used for INCLUDES and cover the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES,
                VIEWS_WITH_IDS));
    }
    public ImageToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // Registering the child makes this binding its parent, so the child's rebind requests go
        // through this binding.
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
        // The child is invalidated too, so one call here refreshes the whole tree.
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
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the included binding follows the same lifecycle.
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
        // The child's bindings run right after this binding's flag is cleared, in one pass.
        executeBindingsOn(toolbarBinding);
    }
}
