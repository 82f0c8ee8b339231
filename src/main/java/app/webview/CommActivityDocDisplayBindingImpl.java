/*
 * Concrete binding for comm_activity_doc_display that finds the root LinearLayout and four views
 * by id in one pass. The layout has no includes and no observed fields. Its dirty flag therefore
 * only records that invalidateAll asked for a rebind, and executeBindings has nothing to do beyond
 * clearing that flag.
 */
package app.webview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zt.commonlib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommActivityDocDisplayBindingImpl extends CommActivityDocDisplayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, which gives
        // the array length of 5 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbsParent, 1);
        sViewsWithIds.put(R.id.ll_error_handle, 2);
        sViewsWithIds.put(R.id.btn_view_with_other_app, 3);
        sViewsWithIds.put(R.id.btn_retry_with_tbs, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public CommActivityDocDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommActivityDocDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the id table above: slot 4 fills btnRetryWithTbs, slot 3
        // btnViewWithOtherApp, slot 2 llErrorHandle and slot 1 tbsParent. Changing either side
        // means changing the other.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever consumed, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
