/*
 * Concrete binding for a layout whose LinearLayout root holds an included toolbar_transparent
 * toolbar, a SmartRefreshLayout and a RecyclerView. The constructor maps four slots, passes the
 * two id views to the superclass and keeps the toolbar binding as a contained child. It then marks
 * both dirty. Invalidation, pending checks, rebinding and lifecycle owner changes are each
 * forwarded to that child; the layout binds no variables of its own.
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

public class FragmentRecyclerRefreshBindingImpl extends CustomListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, toolbar binding at 1, refreshLayout at 2, recyclerView at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] { R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    // holder for toolbar binding
    @Nullable
    public final ToolbarTransparentBinding mboundView1;
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentRecyclerRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView from slot 3 precedes refreshLayout from slot 2 in the superclass arguments.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView1 = (ToolbarTransparentBinding) bindings[1];
        // Makes the toolbar a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after mboundView1 is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // The child is dirtied before the one rebind request covering both.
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
        // Pending toolbar work counts as pending here even with own flags clear.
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
        // Runs the toolbar's pending bindings within this rebind.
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
        // The toolbar binding gets the same owner explicitly.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
