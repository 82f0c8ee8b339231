/*
 * Concrete binding for a LinearLayout root holding a DslTabLayout and a RecyclerView, with no
 * variables or expressions. The constructor maps three slots, passes both views to
 * LiveDecorationStickerBinding and requests a first rebind. After that, dirtyFlags only tracks
 * whether executeBindings, which updates no view, is still due.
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

public class TabRecyclerBinding3 extends LiveDecorationStickerBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Any nonzero value reads as pending; -1 holds only until the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public TabRecyclerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TabRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LiveDecorationStickerBinding takes the RecyclerView before the tab layout, so slot 2 is
        // passed ahead of slot 1.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (DslTabLayout) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that the mapping step read from the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // --- không có variable ràng buộc, override để chạy

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object anyVar, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // không có biểu thức
    }
}
