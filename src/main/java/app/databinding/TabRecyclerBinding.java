/*
 * Holds a tab layout and three RecyclerViews under a LinearLayout root for a layout with no
 * binding expressions. The short constructor maps a 5-slot array. The long constructor passes
 * slots 1 to 4 to the superclass and keeps slot 0 as the root. invalidateAll and executeBindings
 * set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

public class TabRecyclerBinding extends FragmentCreationBackgroundBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The tab layout takes slot 1 and the three lists take slots 2 to 4; the long constructor
        // relies on this numbering.
        VIEWS_WITH_IDS.put(R.id.tab_layout, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView_custom, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerView_video, 4);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public TabRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the root in slot 0 plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES,
                VIEWS_WITH_IDS));
    }
    public TabRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The lists (slots 2 to 4) are passed before the tab layout (slot 1), which matches the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (DslTabLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the mapping tag and then tagging root with this binding lets later lookups on
        // root find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1, so hasPendingBindings is true until the scheduled executeBindings
        // runs.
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
        // The local field count is 0, so there are no observed fields and a change never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
