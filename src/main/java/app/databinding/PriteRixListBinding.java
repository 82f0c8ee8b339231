/*
 * Concrete binding for the list screen layout, whose root is a LinearLayout. Its constructor maps
 * six ids to slots 1 to 6 in one pass over the tree. It then passes those views to
 * ActivityPriteRixListBinding in that class's parameter order, not in slot order. No variables are
 * bound, so the dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PriteRixListBinding extends ActivityPriteRixListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, which is why
        // the count passed is 7.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.tv_mine_digital_card, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PriteRixListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PriteRixListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to its matching parameter. For example, slot 5 (tab_layout) goes second
        // and slot 2 (toolbar) third, following appBar, tabLayout, toolbar, toolbarTitle,
        // tvMinePriteRix, viewPager.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (DslTabLayout) bindings[5]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings just marks the state
            // clean.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
