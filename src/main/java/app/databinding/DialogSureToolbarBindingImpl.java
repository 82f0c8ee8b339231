/*
 * Concrete binding for a layout with a LinearLayout root, an included toolbar_transparent toolbar
 * and one id view, btn_sure, which is passed to the superclass as a TextView. Construction
 * collects three slots, keeps the toolbar binding as a contained child and marks both dirty.
 * Invalidation, pending checks, rebinding and lifecycle owner changes are each passed on to that
 * child; this layout binds no variables itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class DialogSureToolbarBindingImpl extends AldaTorProtocolBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, toolbar binding at 1, btn_sure at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] { R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sure, 2);
    }
    // views
    // holder for toolbar binding
    @Nullable
    public final ToolbarTransparentBinding mboundView1;
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public DialogSureToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogSureToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_sure from slot 2 is the only view the superclass receives.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 holds a binding object rather than a View because it was registered as an
        // include.
        this.mboundView1 = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after mboundView1 is set, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // The child is marked dirty before the shared rebind is requested.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone is enough to report pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
        // Clears the own flags first, then runs any pending toolbar bindings.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares this owner.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
