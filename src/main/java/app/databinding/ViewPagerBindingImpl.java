/*
 * Binds a layout with a transparent toolbar include and a single ViewPager2 to its base binding.
 * mapBindings fills three slots: the root in slot 0, the toolbar binding in slot 1 and the pager
 * in slot 2. A single dirty flag is kept, and every rebind step is passed on to the toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

/**
 * The class is named ViewPager but it extends AldaTorCreationBinding, whose constructor takes
 * just the ViewPager2 from slot 2.
 */
public class ViewPagerBindingImpl extends AldaTorCreationBinding {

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
        // Three slots: the root, the include and the pager. The include is attached under the root
        // (index 0) and its binding goes into slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_transparent"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public ViewPagerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent
            , @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        // The toolbar binding is already created in slot 1. Registering it as contained routes its
        // rebind requests through this binding.
        this.mboundView01 = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // This call must follow the assignment of mboundView01, which invalidateAll uses.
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
        // A pending toolbar change counts as pending here as well.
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
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner, so what it observes follows the same
        // lifecycle.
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
        // After the flag is cleared, the toolbar's pending bindings run right away.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }
}
