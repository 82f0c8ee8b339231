/*
 * Maps an already inflated tree onto the SurfaceView and two Buttons declared by VcamProBinding.
 * mapBindings fills four slots, the root LinearLayout at 0 and the ids in sViewsWithIds at 1 to 3,
 * which the constructor casts and passes up. dirtyFlags is the only state: it is set on
 * construction and by invalidateAll, and cleared by executeBindings, which binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreviewControlBinding extends VcamProBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public PreviewControlBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 4 is the root slot plus the three mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
    }

    public PreviewControlBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The superclass order is the start button (slot 2), the stop button (slot 3), then the
        // surface (slot 1). A view of another type at any slot throws ClassCastException.
        super(component, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (SurfaceView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after rootLayout and the root tag are set, marking the binding dirty and
        // scheduling the first bind pass.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.button_start, 2);
        sViewsWithIds.put(R.id.button_stop, 3);
    }
}
