/*
 * Concrete binding for a FrameLayout root holding a SmartRefreshLayout and a RecyclerView, with no
 * variables or expressions. The constructor maps three slots, passes the two views to
 * AiChatGptListBinding and requests a first rebind. After that, dirtyFlags only records whether a
 * rebind is pending, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

public class RefreshRecyclerBinding extends AiChatGptListBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value reads as
     * pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; refreshLayout takes slot 1 and recyclerView takes slot 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public RefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // AiChatGptListBinding expects the RecyclerView first, so slot 2 is passed ahead of slot
        // 1.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[1]);

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag that the mapping step read from the root; setRootTag below attaches
        // the binding to it.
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

    /**
     * Accepts every variable id and stores nothing.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
    // hàm này gọi để báo cho binding biết dữ liệu đã thay đổi, binding có thể gọi rebind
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

    }
}
