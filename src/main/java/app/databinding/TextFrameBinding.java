package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * Binding for a FrameLayout root that wraps a single TextView.
 */
public class TextFrameBinding extends ActionViewTextBinding {
    @q0_2
    public static final ViewDataBinding.i_2 sIncludes;
    @q0_2
    public static final SparseIntArray sViewsWithIds;

    @o0_2
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public TextFrameBinding(@q0_2 androidx.databinding.l_2 component, @o0_2 View view) {
        // The 2 covers root slot 0 and the text view at slot 1.
        this(component, view, ViewDataBinding.l0(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void i0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        A0();
    }

    @Override
    public boolean g0() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean h1(int position, @q0_2 Object object) {
        // Returns true for any variable id, because there are none to set.
        boolean changed = true;
        return changed;
    }

    @Override
    public boolean n0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public TextFrameBinding(androidx.databinding.l_2 component, View root, Object[] bindings) {
        // Slot 1 must be the TextView registered under R.id.text below.
        super(component, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        M0(root);
        i0();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
    }
}
