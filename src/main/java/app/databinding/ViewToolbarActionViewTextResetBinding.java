/*
 * Wraps the view_toolbar_action_view_text_reset layout, exposing its single TextView, and offers
 * static factories that inflate that layout or bind a tree already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts
 * the result. Forms without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewToolbarActionViewTextResetBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    /**
     * Only stores actionText, after ViewDataBinding is set up with the component, root and
     * localFieldCount.
     */
    public ViewToolbarActionViewTextResetBinding(Object bindingComponent, View root, int localFieldCount
            , TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
    }

    @Deprecated
    @NonNull
    public static ViewToolbarActionViewTextResetBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a root attached to nothing; layout_ attributes on its root element are not
        // applied.
        return (ViewToolbarActionViewTextResetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_action_view_text_reset, null, false, bindingComponent);
    }

    @NonNull
    public static ViewToolbarActionViewTextResetBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // The default component is taken from DataBindingUtil.getDefaultComponent().
        return inflateBinding(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ViewToolbarActionViewTextResetBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // A given parent resolves the root's layout params, and attachToParent true also adds the
        // root to parent.
        return (ViewToolbarActionViewTextResetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_action_view_text_reset, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewToolbarActionViewTextResetBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ViewToolbarActionViewTextResetBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds a tree that already exists rather than inflating one; the layout id tells
        // ViewDataBinding which binding to build, and the result is cast to this type.
        return (ViewToolbarActionViewTextResetBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.view_toolbar_action_view_text_reset);
    }

    public static ViewToolbarActionViewTextResetBinding bindView(@NonNull View root) {
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
