package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * Binding for a page with an included toolbar above a ViewPager2.
 */
public class ViewPagerArtisticBinding extends AiDrawDetailPageBinding {
    @q0_2
    public static final ViewDataBinding.i_2 sIncludes;
    @q0_2
    public static final SparseIntArray sViewsWithIds;

    @q0_2
    public final ToolbarBinding toolbarInclude;
    @o0_2
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ViewPagerArtisticBinding(@q0_2 androidx.databinding.l_2 component, @o0_2 View view) {
        this(component, view, ViewDataBinding.l0(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void i0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The included toolbar is marked dirty together with this binding, so both rebind on the
        // next pass.
        toolbarInclude.i0();
        A0();
    }

    @Override
    public void L0(@q0_2 androidx.lifecycle.f0_2 lifecycleOwner) {
        super.L0(lifecycleOwner);
        // Passes the lifecycle owner on to the include. Otherwise the toolbar would not follow the
        // same lifecycle.
        this.toolbarInclude.L0(lifecycleOwner);
    }

    @Override
    public boolean g0() {
        synchronized (this) {
            // The binding counts as dirty if either its own flags or the included toolbar has
            // pending work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarInclude.g0()) {
            return true;
        }
        return false;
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
        // Runs the include's pending bindings after this binding's own flags have been cleared.
        ViewDataBinding.s(this.toolbarInclude);
    }

    public ViewPagerArtisticBinding(androidx.databinding.l_2 component, View root, Object[] bindings) {
        super(component, root, 0
                , (ViewPager2) bindings[2]
        );
        this.toolbarInclude = (ToolbarBinding) bindings[1];
        // Registers the include as a child binding before the root is handled.
        K0(this.toolbarInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        M0(root);
        i0();
    }

    static {
        // The include goes into slot 1 of the root, which is index 0. The 3 leaves slot 2 for the
        // ViewPager2 registered below.
        sIncludes = new i_2(3);
        sIncludes.a(0
                , new String[]{"toolbar_2d3039"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_2d3039});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_artistic, 2);
    }
}
