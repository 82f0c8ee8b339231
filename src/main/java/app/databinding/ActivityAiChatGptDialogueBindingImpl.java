/*
 * Concrete binding for the chat dialogue layout, which has no variables, includes or id views, so
 * a rebind only resets a dirty flag. The constructor maps the view tree into a one-slot array and
 * takes slot 0 as the FrameLayout root. It then tags the root with this binding and marks
 * everything dirty so the first rebind runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAiChatGptDialogueBindingImpl extends ActivityAiChatGptDialogueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until executeBindings clears
     * it; invalidateAll narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityAiChatGptDialogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices: with no includes and no id table, only the root at index 0 is
        // collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityAiChatGptDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the layout tag from the root before setRootTag stores this binding on it, so the
        // root can later be resolved back to this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag set here from being lost against a concurrent clear in
        // executeBindings.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // This layout has no variable ids; the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
