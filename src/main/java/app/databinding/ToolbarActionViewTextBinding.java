/*
 * Inflates or binds the view_toolbar_action_view_text layout and exposes its single TextView as
 * actionText. The static factories without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarActionViewTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    /**
     * The subclass passes the TextView it found, and the field is never reassigned.
     */
    public ToolbarActionViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
    }

    @NonNull
    public static ToolbarActionViewTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarActionViewTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root must be added to a container by the
        // caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarActionViewTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ToolbarActionViewTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_action_view_text, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarActionViewTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, but the binding is still the return
        // value.
        return (ToolbarActionViewTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_action_view_text, root, attachToRoot, component);
    }

    public static ToolbarActionViewTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarActionViewTextBinding bind(@NonNull View view, @Nullable Object component
            ) {
        // The cast succeeds only for a view tree inflated from view_toolbar_action_view_text.
        return (ToolbarActionViewTextBinding) ViewDataBinding.bind(component, view, R.layout.view_toolbar_action_view_text);
    }
}
