/*
 * Builds a UserInfoEditBinding from a view tree that includes the toolbar_2d3039 layout.
 * mapBindings fills an eight-slot array: the root, the included ToolbarBinding, and six id-mapped
 * views. The second constructor passes the six views to the base class and keeps the root and the
 * toolbar here. The toolbar is linked as a child and receives forwarded invalidation, pending
 * checks, lifecycle owner and rebinds. No variables or observed fields exist, so the binding's own
 * rebind only clears its flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

public class UserInfoBinding extends UserInfoEditBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0, kept in this subclass under the name rootLayout2.
     */
    @NonNull
    public final LinearLayout rootLayout2;
    @Nullable
    public final ToolbarBinding toolbar;

    static {
        // The argument 8 is the total slot count, the same one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar_2d3039 include sits inside the root, and its binding takes slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_2d3039"},
                new int[]{1},
                new int[]{R.layout.toolbar_2d3039});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_header, 2);
        sViewsWithIds.put(R.id.btn_upload_header, 3);
        sViewsWithIds.put(R.id.et_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_id, 5);
        sViewsWithIds.put(R.id.btn_take, 6);
        sViewsWithIds.put(R.id.tv_take, 7);
    }

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root (0), the include (1), and ids in slots 2 to 7.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. The
        // FrameLayout from slot 6 comes first and the ImageView from slot 2 comes fourth.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Slot 1 holds a ToolbarBinding, not a view. Linking it as a contained binding routes its
        // rebinds through this binding.
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too, so a full refresh also reaches the included views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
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
        // Gives the toolbar the same owner, so both bindings follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
