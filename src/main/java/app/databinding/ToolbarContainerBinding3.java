/*
 * Builds a PriteRixNewBinding from a view tree that includes the toolbar_transparent layout above
 * a FrameLayout container. mapBindings fills a three-slot array: the root in slot 0, the included
 * toolbar binding in slot 1, and layout_container in slot 2. The toolbar binding is kept as a
 * linked child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it after handling this binding's own single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

public class ToolbarContainerBinding3 extends PriteRixNewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every method here that uses toolbar calls it without a null check, so these methods depend
     * on slot 1 being filled.
     */
    @Nullable
    public final ToolbarTransparentBinding toolbar;

    static {
        // The argument 3 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_transparent"},
                new int[]{1},
                new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
    }

    public ToolbarContainerBinding3(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 3 slots: the root, the include and layout_container.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToolbarContainerBinding3(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Only the container view, slot 2, goes to the base class.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
        );
        // Kept in this subclass and linked as a contained binding, so the child's rebinds are
        // routed through this binding.
        this.toolbar = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full refresh reaches the toolbar views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind makes this binding report pending work as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Rebinds the toolbar after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
