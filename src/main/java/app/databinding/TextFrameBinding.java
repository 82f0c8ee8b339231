/*
 * Maps a two-slot tree, a root FrameLayout and one TextView with id text, onto
 * ToolbarActionViewTextBinding. The two-argument constructor gets the slots from mapBindings and
 * passes the TextView up. dirtyFlags alone tracks whether a bind pass is pending, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextFrameBinding extends ToolbarActionViewTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public TextFrameBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 2 is the root slot plus the single text id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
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

    public TextFrameBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, then records this binding on root through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty by setting dirtyFlags to 1, and schedules a bind pass.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view takes slot 1, the slot that is passed to the superclass.
        sViewsWithIds.put(R.id.text, 1);
    }
}
