/*
 * Binds a layout that has a primary toolbar include, a sort-select row, a refresh layout around a
 * recycler view and two more buttons. The nine-entry array from mapBindings holds the root in slot
 * 0, the toolbar binding in slot 1 and seven views with ids in slots 2 to 8. The constructor
 * rearranges these slots into the base constructor's order. A single dirty flag is kept here, and
 * every rebind step is also passed to the toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class SortSelectBindingImpl extends DigitalLiveSoundBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRoot;
    public long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    public final ToolbarPrimaryBinding mboundView01;

    static {
        // 9 is the root, the one include and seven views with ids. This must equal the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_primary"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_primary});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: iv_sort_select maps to slot 4, which the constructor casts to ImageView and
        // passes fourth.
        sViewsWithIds.put(R.id.btn_sort_select, 2);
        sViewsWithIds.put(R.id.tv_sort_select, 3);
        sViewsWithIds.put(R.id.iv_sort_select, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btn_decoration_room, 7);
        sViewsWithIds.put(R.id.btn_start_streaming, 8);
    }

    public SortSelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SortSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Base-constructor order, not slot order. Slot 7 (btn_decoration_room) comes first,
        // btn_sort_select in slot 2 is a LinearLayout and not a TextView, and slot 3
        // (tv_sort_select) comes last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 1 already holds the toolbar binding. Marking it as contained sends its rebind
        // requests through this binding.
        this.mboundView01 = (ToolbarPrimaryBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // This call must follow the assignment of mboundView01, because invalidateAll calls into
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An outstanding toolbar change also makes this binding report pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so each id is reported as set without any effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same owner, so its observations follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Once the local flag is clear, the toolbar runs its pending bindings at once.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }
}
