package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * Binding for a layout whose root LinearLayout holds a surface view and start and stop buttons.
 */
public class PreviewControlBinding extends VcamProBinding {
    @q0_2
    public static final ViewDataBinding.i_2 sIncludes;
    @q0_2
    public static final SparseIntArray sViewsWithIds;

    @o0_2
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public PreviewControlBinding(@q0_2 androidx.databinding.l_2 component, @o0_2 View view) {
        // The 4 is the size of the bindings array: slot 0 is the root and slots 1 to 3 come from
        // sViewsWithIds. Adding a view id means raising this count.
        this(component, view, ViewDataBinding.l0(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void i0() {
        synchronized (this) {
            // A value of 1 marks the binding dirty, so g0 reports pending work until q resets the
            // flags to 0.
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

    public PreviewControlBinding(androidx.databinding.l_2 component, View root, Object[] bindings) {
        // Each cast depends on the slot number assigned in sViewsWithIds. Changing one without the
        // other causes a ClassCastException here.
        super(component, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (SurfaceView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        M0(root);
        i0();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.button_start, 2);
        sViewsWithIds.put(R.id.button_stop, 3);
    }
}
