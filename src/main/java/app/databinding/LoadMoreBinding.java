/*
 * Gives typed access to the views of view_load_more_v_style. That layout has separate views for
 * loading, load failure, load complete and load end. The class also provides static factories that
 * inflate the layout or bind a view already inflated from it. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). All paths end in inflateInternal or the base bind
 * with that layout id. LoadMoreDataBinding picks each field out of a slot array and passes it to
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class LoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loadCompleteView;

    @NonNull
    public final FrameLayout loadEndView;

    /**
     * LoadMoreDataBinding fills this from slot 4, and promptText from slot 5 right after it.
     */
    @NonNull
    public final FrameLayout loadFailView;

    /**
     * A LinearLayout from slot 1, unlike the three FrameLayout state views. loadingProgress (slot
     * 2) and loadingText (slot 3) follow it.
     */
    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView moreLoadEndText;

    @NonNull
    public final TextView promptText;

    /**
     * The view parameters follow field order, not slot order. For example, loadCompleteView comes
     * first but is slot 6. A caller must keep this order, or the casts and the fields will not
     * match.
     */
    public LoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout loadCompleteView, FrameLayout loadEndView,
                              FrameLayout loadFailView, LinearLayout loadingView,
                              ProgressBar loadingProgress, TextView loadingText,
                              TextView moreLoadEndText, TextView promptText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadCompleteView = loadCompleteView;
        this.loadEndView = loadEndView;
        this.loadFailView = loadFailView;
        this.loadingView = loadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.moreLoadEndText = moreLoadEndText;
        this.promptText = promptText;
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters for
        // the inflated view.
        return ViewDataBinding.<LoadMoreBinding>inflateInternal(inflater, R.layout.view_load_more_v_style, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoadMoreBinding>inflateInternal(inflater, R.layout.view_load_more_v_style, null, false, component);
    }

    public static LoadMoreBinding bind(@NonNull android.view.View view) {
        // Fills in the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadMoreBinding bind(@NonNull android.view.View view,
                                       @Nullable Object component) {
        // The cast assumes the view came from view_load_more_v_style.
        return (LoadMoreBinding) bind(component, view, R.layout.view_load_more_v_style);
    }
}
