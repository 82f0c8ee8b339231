package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * Binding for a three-tab bar. Each tab is a container with an icon and a label: digital, toning,
 * background.
 */
public class TabBarBinding extends BottomNavCreationDetailBinding {
    @q0_2
    public static final ViewDataBinding.i_2 sIncludes;
    @q0_2
    public static final SparseIntArray sViewsWithIds;

    @o0_2
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TabBarBinding(@q0_2 androidx.databinding.l_2 component, @o0_2 View view) {
        // The 10 is root slot 0 plus the nine tab views, three per tab.
        this(component, view, ViewDataBinding.l0(component, view, 10, sIncludes, sViewsWithIds));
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

    public TabBarBinding(androidx.databinding.l_2 component, View root, Object[] bindings) {
        // Background views come first because the superclass takes its parameters in that order.
        // The casts must still match the slots given below.
        super(component, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        M0(root);
        i0();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are grouped per tab in container, icon, label order: 1-3, 4-6, 7-9.
        sViewsWithIds.put(R.id.btn_tab_digital, 1);
        sViewsWithIds.put(R.id.iv_tab_digital, 2);
        sViewsWithIds.put(R.id.tv_tab_digital, 3);
        sViewsWithIds.put(R.id.btn_tab_toning, 4);
        sViewsWithIds.put(R.id.iv_tab_toning, 5);
        sViewsWithIds.put(R.id.tv_tab_toning, 6);
        sViewsWithIds.put(R.id.btn_tab_background, 7);
        sViewsWithIds.put(R.id.iv_tab_background, 8);
        sViewsWithIds.put(R.id.tv_tab_background, 9);
    }
}
