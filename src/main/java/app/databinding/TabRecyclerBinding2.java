/*
 * Builds a CreationDigitalBinding from an inflated view tree holding a DslTabLayout and a
 * RecyclerView. mapBindings collects the root and those two views into a three-slot array. The
 * second constructor passes them to the base class, keeps the root in rootLayout and marks the
 * binding dirty. There are no variables or observed fields, so executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

public class TabRecyclerBinding2 extends CreationDigitalBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 1 is the tab layout and slot 2 is the RecyclerView. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public TabRecyclerBinding2(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 3 slots: the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TabRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the RecyclerView (slot 2) before the tab layout (slot 1).
        // Swapping them would fail the casts.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (DslTabLayout) bindings[1]
        );
        // The root passed in must be a LinearLayout, or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough, because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
