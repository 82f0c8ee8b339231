/*
 * Concrete FeedbackBinding whose root RelativeLayout includes the toolbar_2d3039 layout. The
 * constructor maps the tree into five slots, hands four of them to FeedbackBinding and keeps the
 * root. It then registers the superclass's toolbar field as a contained binding. The dirty word
 * uses two bits: 0x1 marks a change reported for the toolbar as local field 0, and 0x2 marks a
 * full invalidate. setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding and then the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackToolbarBinding extends FeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the toolbar_2d3039 include, 2 is refreshLayout, 3 is
        // recyclerView and 4 is bottom_linear.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_2d3039"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_2d3039});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.bottom_linear, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts all ones until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FeedbackToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FeedbackToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the toolbar. The view with id bottom_linear
        // in slot 4 becomes the textView field.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after super, because this.toolbar is assigned by the superclass constructor and
        // must be set before it is registered.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit, above bit 0x1 used for the toolbar field. After
            // invalidateAll and then a toolbar change, the word is 0x2 | 0x1 = 0x3 until
            // executeBindings clears it.
            this.mDirtyFlags = 0x2L;
        }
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
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the toolbar, is handled, and any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Returns true to ask for a rebind only for fieldId 0, after setting bit 0x1 under the lock.
     */
    public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other fieldId leaves the flags unchanged.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits at once, since nothing here reads them individually.
            mDirtyFlags = 0;
        }
      // The toolbar's pending bindings run here, after this binding's flags have been reset.
      executeBindingsOn(this.toolbar);
    }
}
