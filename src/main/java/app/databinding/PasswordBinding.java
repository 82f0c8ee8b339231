/*
 * Builds an EditPasswordBinding from a view tree that includes the toolbar_transparent layout.
 * mapBindings fills a five-slot array: the root, the included toolbar binding, and three id-mapped
 * views. The included binding is passed up as submitButton and linked as a child. From then on,
 * invalidation, pending checks, lifecycle owner changes and rebinds are forwarded to it. One
 * observed field, slot 0, is routed through onChangeToolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;
import com.zt.commonlib.widget.SuperEditView;

public class PasswordBinding extends EditPasswordBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // The argument 5 is the total slot count, the same count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that a toolbar_transparent include sits inside the view in slot 0, the root.
        // Its binding is placed in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_transparent"},
                new int[]{1},
                new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_new_password, 2);
        sViewsWithIds.put(R.id.et_again_password, 3);
        sViewsWithIds.put(R.id.bottom_linear, 4);
    }

    public PasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root (0), the include (1), and ids in slots 2 to 4.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field with id 0, the one onFieldChange
        // handles. submitButton receives slot 1, the included ToolbarTransparentBinding.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (SuperEditView) bindings[3]
                , (SuperEditView) bindings[2]
                , (ToolbarTransparentBinding) bindings[1]
        );
        // Slot 0 is the root view passed in. It must be a LinearLayout, or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so the child's rebinds are routed through this
        // binding.
        setContainedBinding(this.submitButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, separate from the 0x1 bit that onChangeToolbar sets, so a full
            // invalidation can be told apart from a toolbar change.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so its views are rebound along with this binding.
        submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both use one lifecycle.
        submitButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding. Other ids fall through and return false.
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 dirty and reports a change. Any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags.
        executeBindingsOn(submitButton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
