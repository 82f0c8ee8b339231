/*
 * Fills the two text fields of the empty-data binding from a three-entry array built by
 * mapBindings: slot 0 is the root, slot 1 is tv_empty_data and slot 2 is tv_create. Since there is
 * no include and no expression, a rebind only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class ViewEmptyDataHomeBindingImpl extends ViewEmptyDataHomeBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final LinearLayout layoutRoot;
    public long mDirtyFlags = -1L;

    static {
        // No includes, so mapBindings only needs the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_data, 1);
        sViewsWithIds.put(R.id.tv_create, 2);
    }

    public ViewEmptyDataHomeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent
            , @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewEmptyDataHomeBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // bindings[2] (tv_create) is passed first and becomes tvCreate, and bindings[1]
        // (tv_empty_data) becomes tvEmptyData. Swapping them would cross the two fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The root's mapping tag is cleared, then this binding is stored on the root so a lookup
        // on that view finds it.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock used by both writers, so a nonzero value set
            // elsewhere is seen.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object aVariable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
