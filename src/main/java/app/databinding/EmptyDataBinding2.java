/*
 * Holds a single text view inside a FrameLayout root for a layout with no binding expressions. The
 * short constructor maps the views into a 2-slot array, and the long constructor passes slot 1 to
 * the superclass and keeps slot 0 as the root. invalidateAll sets the dirty flag and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class EmptyDataBinding2 extends EmptyDataTxtBinding{

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 is the only mapped view; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.tv_empty_data, 1);
    }

    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public EmptyDataBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 is the root plus the one mapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public EmptyDataBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // The root is cast to FrameLayout, so this binding fits only a layout whose top-level view
        // is a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 until the scheduled executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; there are no expressions to apply.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
