/*
 * Maps a layout with a transparent toolbar include, a refresh layout and a recycler view onto the
 * fields of its base binding. mapBindings fills a four-entry array: the root goes in slot 0, the
 * included toolbar binding in slot 1, the refresh layout in slot 2 and the recycler view in slot
 * 3. This binding keeps a single dirty flag. Invalidation, pending checks, the lifecycle owner and
 * execution are passed on to the toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class RefreshRecyclerBindingImpl extends MainCreationBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRoot;
    public long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    public final ToolbarTransparentBinding mboundView01;

    static {
        // Four slots hold the root, the include, and the two views with ids. The include sits
        // under the root (index 0) and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_transparent"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public RefreshRecyclerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The base constructor takes the recycler view from slot 3 before the refresh layout from
        // slot 2, so these casts must stay in this order.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        // The toolbar binding is already created in slot 1. Registering it as contained sends its
        // rebind requests through this binding.
        this.mboundView01 = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // This call stays last because invalidateAll uses mboundView01, which is assigned just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts here even when this binding's own flag is clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Giving the toolbar the same owner ties anything it observes to the same lifecycle as
        // this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // After the local flag is cleared, the toolbar's pending bindings run immediately within
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }
}
