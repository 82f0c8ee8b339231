/*
 * Concrete binding for a form whose LinearLayout root holds et_sound_name, btn_sex_man,
 * btn_sex_woman, iv_header and btn_start_record, all found by id. It builds the view array once
 * and hands the five views to FragmentAldaTorCreationOneBinding. It keeps a one-bit dirty flag,
 * since nothing is bound to variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SoundRecordInfoBinding extends FragmentAldaTorCreationOneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_sound_name, 1);
        sViewsWithIds.put(R.id.btn_sex_man, 2);
        sViewsWithIds.put(R.id.btn_sex_woman, 3);
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.btn_start_record, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public SoundRecordInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SoundRecordInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 3, 5, 1, 4 to match the superclass constructor.
        // btn_sex_man, btn_sex_woman and btn_start_record are cast to TextView, et_sound_name to
        // EditText and iv_header to ImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (EditText) bindings[1]
            , (ImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags is all ones here; this call replaces
        // it with 0x1 and requests the first rebind once every field is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
