/*
 * Concrete binding for comm_activity_system_webview that wires the root LinearLayout, the included
 * toolbar and the WebView from one mapping pass. Its dirty word uses bit 0x2 for a full
 * invalidation and bit 0x1 for a change reported by the toolbar. The lifecycle owner,
 * invalidation, pending check and execution step are each forwarded to the toolbar binding, so the
 * two behave as one unit.
 */
package app.webview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zt.commonlib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import common.config.BR;

public class CommActivitySystemWebviewBindingImpl extends CommActivitySystemWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0 and its binding goes to slot 1. Slot 2 comes from the id
        // table, which makes three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"comm_toolbar_webview"},
            new int[] {1},
            new int[] {R.layout.comm_toolbar_webview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    /**
     * The initial value -1 has all 64 bits set, so hasPendingBindings reports true from
     * construction on.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public CommActivitySystemWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CommActivitySystemWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.webview.CommToolbarWebviewBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
        // routed here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, which drops any pending toolbar bit; the toolbar is
                // invalidated in full on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, matching the count of 1 passed to the super
        // constructor. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((app.webview.CommToolbarWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(app.webview.CommToolbarWebviewBinding IncludedToolbar, int fieldId) {
        // Only this one field id marks the toolbar dirty. Any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR.zero) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right away rather than waiting for its own scheduled
        // rebind.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
