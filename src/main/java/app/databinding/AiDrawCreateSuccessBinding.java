/*
 * Gives typed access to six views of the activity_ai_draw_create_success layout, and static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind overload that takes no component passes DataBindingUtil.getDefaultComponent() down. All
 * paths end in inflateInternal or the base bind, with the same layout id. The six view fields are
 * final and set once in the constructor, so a subclass must supply every view when it calls it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.alneza.huitun.R;

public abstract class AiDrawCreateSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The views are stored exactly as passed,
     * with no checks, so the subclass decides which mapped view fills each field.
     */
    public AiDrawCreateSuccessBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, LinearLayout contentLayout,
                                         PhotoView photoView, LinearLayout topLayout,
                                         LinearLayout bottomLayout, FrameLayout adContainer,
                                         RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.photoView = photoView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AiDrawCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent and
        // attachToRoot false. The caller must add the returned root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AiDrawCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AiDrawCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the inflated view is not added to it. With attachToRoot true it is added.
        return ViewDataBinding.<AiDrawCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_ai_draw_create_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AiDrawCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<AiDrawCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_ai_draw_create_success, null, false, component);
    }

    public static AiDrawCreateSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiDrawCreateSuccessBinding bind(@NonNull android.view.View view,
                                                  @Nullable Object component) {
        // The cast assumes the view was inflated from activity_ai_draw_create_success. A view from
        // another layout would not yield this binding type.
        return (AiDrawCreateSuccessBinding) bind(component, view, R.layout.activity_ai_draw_create_success);
    }
}
