/*
 * Concrete binding for a toolbar layout whose root is an AppBarLayout holding a Toolbar and a
 * title TextView, with no bound variables. The constructor maps the tree into a three-slot array,
 * hands the views to ToolbarTransparentBinding and then marks itself dirty. From then on,
 * dirtyFlags is only a pending-work marker, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;

public class AppBarToolbarBinding extends ToolbarTransparentBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, so every bit is set and the binding reads as pending even before the
     * constructor runs invalidateAll, which sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, so the ids below take slots 1 and 2, matching the casts in the
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.toolbarTitle, 2);
    }

    public AppBarToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, includes, viewsWithIds));
    }

    public AppBarToolbarBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent,
                rootView,
                0,
                (AppBarLayout) bindings[0],
                (Toolbar) bindings[1],
                (TextView) bindings[2]);
        // root chính luôn là "appBar"
        this.appBar.setTag(null);

        // Tags the root with this binding, so later lookups of the root view return this instance.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // không có setter @Bindable thực sự
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
