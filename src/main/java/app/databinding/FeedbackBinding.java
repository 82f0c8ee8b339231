/*
 * Inflates or binds the activity_feedback layout. It exposes a TextView, a RecyclerView, a
 * SmartRefreshLayout and a ToolbarBinding as final fields. The toolbar is a nested binding rather
 * than a view, so its views are reached through that object. The static factories without a
 * component argument take DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * FeedbackToolbarBinding registers this as a contained binding and forwards lifecycle and
     * rebind calls to it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Order is textView, recyclerView, refreshLayout, toolbar, which FeedbackToolbarBinding fills
     * from slots 4, 3, 2 and 1.
     */
    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the views are added to root, and the binding is returned in both
        // cases.
        return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackBinding bind(@NonNull View view, @Nullable Object component
            ) {
        // The cast relies on the view tree having come from activity_feedback.
        return (FeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
    }
}
