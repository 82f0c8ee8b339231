/*
 * Connects the creation-start layout to the abstract binding's fields and keeps one included
 * toolbar binding in step with it. The static tables tell mapBindings where each view goes in an
 * eleven-entry array: slot 0 is the root, slot 1 is the included toolbar and slots 2 to 10 are the
 * views with ids. The layout has no variables or expressions, so a rebind only clears a dirty
 * flag. Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class ActivityCreationStartBindingImpl extends ActivityCreationStartBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRoot;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1, so a fresh
     * binding always reports itself as pending.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    public final ToolbarBinding mboundView1;

    static {
        // The size 11 must match the count given to mapBindings. The include is attached under the
        // root (index 0) and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_2d3039"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_2d3039});
        // Each id selects a slot. For example, btn_next maps to slot 10, which the constructor
        // casts to TextView and passes first, so it becomes btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_creation_style_1, 2);
        sViewsWithIds.put(R.id.iv_creation_style_1, 3);
        sViewsWithIds.put(R.id.wrv1, 4);
        sViewsWithIds.put(R.id.iv_creation_interior_style_1, 5);
        sViewsWithIds.put(R.id.layout_creation_style_2, 6);
        sViewsWithIds.put(R.id.iv_creation_style_2, 7);
        sViewsWithIds.put(R.id.wrv2, 8);
        sViewsWithIds.put(R.id.iv_creation_interior_style_2, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }

    public ActivityCreationStartBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityCreationStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. Moving one would
        // store a view in the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
                , (com.alneza.huitun.widget.waterripple.WaterRippleView) bindings[4]
                , (com.alneza.huitun.widget.waterripple.WaterRippleView) bindings[8]
        );
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding.
        this.mboundView1 = (ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // The root's tag was only needed while mapping, so it is cleared. setRootTag then stores
        // this binding on the root view so a later lookup on that view finds it.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // This call must come after mboundView1 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here, even when this binding's own
        // flag is zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // This layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero nothing is observed, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire local binding step. The toolbar's pending bindings
            // then run at once.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }
}
