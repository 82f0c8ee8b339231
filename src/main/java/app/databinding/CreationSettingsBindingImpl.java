/*
 * Connects the creation-settings layout to the fields of its base binding by slot number. The
 * static table puts 27 view ids in slots 1 to 27 of a 28-entry array, and slot 0 holds the
 * LinearLayout root. The constructor hands the slots to the base constructor in that constructor's
 * own parameter order. There is no include and no binding expression, so the only state is the
 * dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

/**
 * This class extends AiDrawCreateTextBinding, so all 27 of its views are passed to that
 * parent's constructor.
 */
public class CreationSettingsBindingImpl extends AiDrawCreateTextBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This field is initialized at its declaration, which comes before the static block in textual
     * order. The map therefore already exists when the put calls below run.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    public final LinearLayout layoutRoot;
    public long mDirtyFlags = -1L;

    static {
        // The layout has no include tags, so mapBindings receives null and the array holds only
        // the root and the views listed below.
        sIncludes = null;
        // Slots run from 1 to 27 in this order. Because the largest slot is 27, mapBindings is
        // asked for 28 entries.
        sViewsWithIds.put(R.id.layout_status, 1);
        sViewsWithIds.put(R.id.btn_manual, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.tv_content_number, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
        sViewsWithIds.put(R.id.recyclerview_describe, 6);
        sViewsWithIds.put(R.id.tv_remind, 7);
        sViewsWithIds.put(R.id.recyclerview_mode, 8);
        sViewsWithIds.put(R.id.tv_size_remind, 9);
        sViewsWithIds.put(R.id.recyclerview_size, 10);
        sViewsWithIds.put(R.id.tv_style_remind, 11);
        sViewsWithIds.put(R.id.recyclerview_type, 12);
        sViewsWithIds.put(R.id.switch_setting, 13);
        sViewsWithIds.put(R.id.layout_setting, 14);
        sViewsWithIds.put(R.id.tv_fg_remind, 15);
        sViewsWithIds.put(R.id.recyclerview_select_style, 16);
        sViewsWithIds.put(R.id.btn_visibility_style, 17);
        sViewsWithIds.put(R.id.layout_style, 18);
        sViewsWithIds.put(R.id.recyclerview_style, 19);
        sViewsWithIds.put(R.id.tv_art_remind, 20);
        sViewsWithIds.put(R.id.recyclerview_select_artist, 21);
        sViewsWithIds.put(R.id.btn_visibility_artist, 22);
        sViewsWithIds.put(R.id.layout_artist, 23);
        sViewsWithIds.put(R.id.recyclerview_artist, 24);
        sViewsWithIds.put(R.id.btn_create, 25);
        sViewsWithIds.put(R.id.tv_art_create, 26);
        sViewsWithIds.put(R.id.tv_day_work_count, 27);
    }

    public CreationSettingsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent
            , @androidx.annotation.NonNull View root) {
        // 28 covers slot 0 for the root plus the 27 views with ids, so this count must stay larger
        // than the highest slot number in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public CreationSettingsBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The order follows the base constructor, not the slots. It starts with slot 5 (btn_clear,
        // a TextView) and then slot 25 (btn_create, a LinearLayout). Slot 1 (layout_status) is
        // passed as a plain View, so each cast has to match the type of its parameter.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.EditText) bindings[3]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[1]
                , (android.widget.FrameLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.Switch) bindings[13]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        // After mapping, the root's tag is cleared, and the root is then tagged with this binding
        // so a later lookup from that view returns it.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // This starts the first rebind cycle. With no included binding, only this object's flag
        // and requestRebind are involved.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and only bit 0 is ever used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // they write it, so a value set on another thread is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object aVariable) {
        // No variables are declared, so any id is accepted and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound by expression, so clearing the flag ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
