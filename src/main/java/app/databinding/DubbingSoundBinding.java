/*
 * Maps an already inflated dubbing layout onto the typed views of CreationDubbingBinding. The
 * two-argument constructor asks ViewDataBinding.mapBindings to fill an 18-slot array, with slot 0
 * the root LinearLayout and slots 1 to 17 the views listed in sViewsWithIds, then hands the slots
 * to the superclass. The only binding state is dirtyFlags: construction marks it dirty and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DubbingSoundBinding extends CreationDubbingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 1
     * before any bind pass. Any non-zero value counts as pending.
     */
    public long dirtyFlags = -1L;

    public DubbingSoundBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 18 is the slot count: the root at 0 plus the 17 ids mapped to slots 1 to 17 below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after leaving the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int position, @Nullable Object object) {
        boolean changed = true;
        return changed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public DubbingSoundBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: btn_sound_delete at
        // slot 15 comes first. Each cast throws ClassCastException if the view at that slot has
        // another type; for example, slot 14 must be a SeekBar.
        super(component, root, 0
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (LinearLayout) bindings[4]
                , (SeekBar) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // found from that view. invalidateAll comes last, so every field is set before a rebind is
        // scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Each R.id is mapped to its slot in the array that mapBindings returns; sIncludes is null
        // because no layout is included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dubbing_ai_text, 1);
        sViewsWithIds.put(R.id.tv_dubbing_extract_text, 2);
        sViewsWithIds.put(R.id.tv_dubbing_audio_upload, 3);
        sViewsWithIds.put(R.id.layout_sound_text, 4);
        sViewsWithIds.put(R.id.tv_dubbing_sound_name, 5);
        sViewsWithIds.put(R.id.tv_input_text, 6);
        sViewsWithIds.put(R.id.tv_speed_and_volume, 7);
        sViewsWithIds.put(R.id.btn_sound_play2, 8);
        sViewsWithIds.put(R.id.iv_sound_play, 9);
        sViewsWithIds.put(R.id.tv_sound_play, 10);
        sViewsWithIds.put(R.id.layout_sound_file, 11);
        sViewsWithIds.put(R.id.tv_sound_name, 12);
        sViewsWithIds.put(R.id.btn_sound_play, 13);
        sViewsWithIds.put(R.id.seekbar_sound_time, 14);
        sViewsWithIds.put(R.id.btn_sound_delete, 15);
        sViewsWithIds.put(R.id.tv_sound_seekbar_time_progress, 16);
        sViewsWithIds.put(R.id.tv_sound_seekbar_time_progress_count, 17);
    }
}
