/*
 * Concrete DigitalCaseBinding whose root LinearLayout includes the toolbar_transparent layout. The
 * constructor maps the tree into four slots and passes the tab layout and pager to the superclass.
 * It keeps the included ToolbarTransparentBinding and the root as its own fields. A single dirty
 * bit, 0x1, tracks this binding. Lifecycle owner, invalidation, pending checks and execution are
 * each applied here and then forwarded to the toolbar, so the toolbar is refreshed whenever this
 * binding rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DigitalCaseToolbarBinding extends DigitalCaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root holding the include, 1 is the toolbar_transparent binding, 2
        // is tab_layout and 3 is view_pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4   );
        sIncludes.setIncludes(0
            , new String[] {"toolbar_transparent"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @Nullable
    public final ToolbarTransparentBinding toolbar;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Begins all ones, and the constructor's invalidateAll sets it to 0x1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public DigitalCaseToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DigitalCaseToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (DslTabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.toolbar = (ToolbarTransparentBinding) bindings[1];
        // Registers this binding as the toolbar's parent so the toolbar's rebinds are routed
        // through it.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too, so a full refresh of this binding covers the toolbar's
        // views.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding's flags are 0 but the toolbar is still
        // dirty.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, so a caller setting any variable sees success with
        // no effect.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
      // Runs the toolbar's pending bindings after this binding's flags are cleared under the lock.
      executeBindingsOn(this.toolbar);
    }
}
