/*
 * Concrete binding for activity_base_webview that finds the root LinearLayout, the included
 * toolbar and the web view in one pass, and keeps the included toolbar binding in step with its
 * own. One dirty-flag word records pending work: bit 0x1 is set when the toolbar reports a change,
 * and bit 0x2 is set by invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the toolbar binding, so the pair rebinds and reports pending
 * work as one.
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

public class ActivityBaseWebviewBindingImpl extends ActivityBaseWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include whose binding lands in slot 1. The size 3 matches
        // the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"comm_toolbar_webview"},
            new int[] {1},
            new int[] {R.layout.comm_toolbar_webview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityBaseWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBaseWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included toolbar, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (app.webview.CommToolbarWebviewBinding) bindings[1]
            , (com.zt.commonlib.widget.webview.X5ProgressBarWebView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Work still queued in the toolbar binding counts as pending here too, even when this
        // binding's own flags are zero.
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
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((app.webview.CommToolbarWebviewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedToolbar(app.webview.CommToolbarWebviewBinding IncludedToolbar, int fieldId) {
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
            // Flags are cleared under the lock before the toolbar's bindings run. A change
            // reported during that run sets a fresh bit, so it is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
