/*
 * Binds the views of a bank-card entry screen to typed fields: a LinearLayout root, an included
 * transparent toolbar, and eleven views found by id. The static tables tell mapBindings which of
 * 13 slots each view goes into. The three-argument constructor passes those slots to the
 * superclass and keeps the root and the nested toolbar binding. The toolbar binding is registered
 * as a contained child, so lifecycle owner, invalidation, pending checks and execution are all
 * passed on to it. No variables are bound, so mDirtyFlags only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

public class AddBankCardBindingImpl extends BankCardBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots cover indexes 0 to 12: the root at 0, the include at 1, and the eleven id'd
        // views at 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include tagged toolbar_transparent inside the view in slot 0 is inflated from
        // R.layout.toolbar_transparent, and its binding is stored in slot 1.
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot. For example, ed_bank_no goes to slot 8, and the constructor
        // then passes slot 8 first to the superclass, as an EditText.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ed_name, 3);
        sViewsWithIds.put(R.id.tv_bank_name_tag, 4);
        sViewsWithIds.put(R.id.tv_bank_name, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.tv_bank_no, 7);
        sViewsWithIds.put(R.id.ed_bank_no, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.ed_phone, 11);
        sViewsWithIds.put(R.id.tv_add, 12);
    }
    // views
    @androidx.annotation.Nullable
    public final ToolbarTransparentBinding toolbarTransparent;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public AddBankCardBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills a 13-element array from the tables above, which
        // the next constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AddBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. The 0
        // means no observable fields are tracked, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.toolbarTransparent = (ToolbarTransparentBinding) bindings[1];
        // Registers the toolbar binding as part of this one, so the framework handles the two
        // together.
        setContainedBinding(this.toolbarTransparent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 1, and executeBindings
     * sets it back to 0.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // The child is invalidated first; requestRebind then schedules a pass that reaches it
        // through executeBindings.
        toolbarTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before any view work, so an invalidateAll arriving during the
            // pass sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // The only work in a pass: run the toolbar binding's own pending bindings.
        ViewDataBinding.executeBindingsOn(toolbarTransparent);
    }
}
