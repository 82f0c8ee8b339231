/*
 * Concrete binding for a layout whose root LinearLayout includes toolbar_primary. The constructor
 * has mapBindings walk the inflated tree into an eight-slot array. It passes six of those views to
 * the AiDrawCreateSuccessBinding constructor and keeps the included toolbar binding and the root
 * as its own fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on the toolbar, so rebinding this binding also runs the toolbar's
 * pending work. Apart from the toolbar, nothing is bound, because setVariable stores nothing and
 * onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArtisticDrawBinding extends AiDrawCreateSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that holds the include, slot 1 is the toolbar_primary include, and
        // slots 2 to 7 are the id'd views listed below, which gives 8 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_primary"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_primary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.layout_photo_static, 3);
        sViewsWithIds.put(R.id.iv_artistic, 4);
        sViewsWithIds.put(R.id.layout_draw_style, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    @Nullable
    public final ToolbarPrimaryBinding toolbar;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1, the
     * only flag this class uses.
     */
    public long mDirtyFlags = -1L;

    public ArtisticDrawBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ArtisticDrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, so slot 7 (btn_save)
        // goes first and slot 6 (recyclerView) last, not in slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (PhotoView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[6]
            );
        this.toolbar = (ToolbarPrimaryBinding) bindings[1];
        // Makes this binding the parent of the toolbar binding, so the toolbar's rebind requests
        // go through this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup by view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Also marks the toolbar dirty, because otherwise its views would not be refreshed by a
        // full invalidate of this binding.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if the toolbar still has work even though this binding's own flags are 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, so every call reports success without any
        // effect.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
      // Flags are cleared under the lock before the toolbar runs, so a request made during the
      // toolbar pass sets them again rather than being wiped.
      executeBindingsOn(this.toolbar);
    }
}
