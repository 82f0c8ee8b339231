/*
 * Concrete binding for a LinearLayout screen with ten id'd views and an included toolbar_2d3039
 * layout, with no bound variables. The constructor maps the tree into twelve slots, passes the ten
 * views to SettingManagerBinding, keeps the included ToolbarBinding as a contained child and marks
 * both dirty. Rebind work is forwarded to the child: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each reach toolbarBinding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

public class MineActivityBinding extends SettingManagerBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds slot 1 of the mapped array, the binding the library created for the include; it is the
     * only contained binding here.
     */
    @Nullable
    public final ToolbarBinding toolbarBinding;
    /**
     * Starts at -1, so every bit is set and the binding is pending; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // There are twelve slots: 0 for the root, 1 for the toolbar include, and 2 to 11 for the
        // ids below.
        includes = new IncludedLayouts(12);
        includes.setIncludes(0, new String[] {"toolbar_2d3039"}, new int[] {1}, new int[] {R.layout.toolbar_2d3039});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_user_edit, 2);
        viewsWithIds.put(R.id.iv_mine_item, 3);
        viewsWithIds.put(R.id.iv_mine_name, 4);
        viewsWithIds.put(R.id.btn_edit_password, 5);
        viewsWithIds.put(R.id.btn_language, 6);
        viewsWithIds.put(R.id.btn_feedback, 7);
        viewsWithIds.put(R.id.btn_about_us, 8);
        viewsWithIds.put(R.id.btn_clear, 9);
        viewsWithIds.put(R.id.btn_clear_user, 10);
        viewsWithIds.put(R.id.btn_out_login, 11);
    }

    public MineActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public MineActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in SettingManagerBinding's parameter order, not slot order (8, 9, 10,
        // 5, 7, 11, 6, 2, 3, 4). Any id change therefore needs both the map and this list updated.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (TextView) bindings[10],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[11],
                (TextView) bindings[6],
                (LinearLayout) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4]
        );

        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // Registering this binding as the container makes the child route its rebind requests
        // through this binding.
        setContainedBinding(this.toolbarBinding);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Reports pending work whenever the child has some, even if this binding is clean.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Không có variable XML cho màn này; luôn trả true.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // báo component con; nếu cần thì con sẽ rebind chính nó
        toolbarBinding.invalidateAll();
        // The child is invalidated first, so the single requested rebind finds work in both
        // bindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object anyObject, int fieldId) {
        return false; // không ràng buộc field động
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags before running the child means a request made while the child
            // binds is not erased.
            dirtyFlags = 0L;
        }
        // rebind các phần chứa (nếu đánh dấu cần)
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

}
