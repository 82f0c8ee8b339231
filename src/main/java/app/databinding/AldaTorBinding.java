/*
 * Holds the views of a layout that has ten views with ids and no binding expressions. The short
 * constructor has mapBindings collect the views into an 11-slot array. The long constructor passes
 * slots 1 to 10 to the superclass and keeps slot 0 as the root. Because nothing is bound, the
 * dirty flag is only bookkeeping: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class AldaTorBinding extends FragmentAldaTorCreationTwoBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Each value is the array slot where mapBindings stores the view with that id; slot 0 is
        // reserved for the root, so numbering starts at 1.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_sound_clone_creation_schedule, 1);
        VIEWS_WITH_IDS.put(R.id.progress_sound, 2);
        VIEWS_WITH_IDS.put(R.id.btn_sound_clone_up, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
        VIEWS_WITH_IDS.put(R.id.btn_sound_clone_down, 5);
        VIEWS_WITH_IDS.put(R.id.tv_audio_state, 6);
        VIEWS_WITH_IDS.put(R.id.btn_audio_record, 7);
        VIEWS_WITH_IDS.put(R.id.btn_listening, 8);
        VIEWS_WITH_IDS.put(R.id.btn_next, 9);
        VIEWS_WITH_IDS.put(R.id.btn_complete, 10);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public AldaTorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the array length: the root in slot 0 plus ten mapped views, so any slot above 10
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES,
                VIEWS_WITH_IDS));
    }
    public AldaTorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 goes first and
        // slot 1 last, so each cast must match the view type stored at that slot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ZzHorizontalProgressBar) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left from layout mapping; setRootTag then marks root with this binding so
        // a later lookup on root returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's -1 with 1 and requests a rebind, so a new binding
        // reports pending bindings until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
