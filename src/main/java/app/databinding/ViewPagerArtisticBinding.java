/*
 * Maps a tree holding an included toolbar layout and a ViewPager2 onto AiDrawDetailPageBinding.
 * mapBindings fills three slots: the root at 0, the included ToolbarBinding at 1 and the pager at
 * 2; the included binding becomes a contained child. Every state change is mirrored to that child:
 * invalidateAll, setLifecycleOwner and executeBindings forward to it, and hasPendingBindings
 * reports true if either this binding or the child is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPagerArtisticBinding extends AiDrawDetailPageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ViewPagerArtisticBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Propagates invalidation so the included toolbar is rebound in the same pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock; the child is queried outside
        // it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int position, @Nullable Object object) {
        boolean changed = true;
        return changed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    public ViewPagerArtisticBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ViewPager2) bindings[2]
        );
        // toolbarInclude must be assigned and registered before the invalidateAll call at the end,
        // which calls into it.
        this.toolbarInclude = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes layout toolbar_2d3039 into slot 1, which mapBindings fills with its
        // ToolbarBinding. IncludedLayouts(3) matches the three slots.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_2d3039"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_2d3039});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_artistic, 2);
    }
}
