package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * Binding for a toolbar action view that holds one reset text.
 */
public abstract class ViewToolbarActionViewTextResetBinding extends ViewDataBinding {
    @o0_2
    public final TextView actionText;

    /**
     * The single text view is the only field. localFieldCount comes from the concrete subclass.
     */
    public ViewToolbarActionViewTextResetBinding(Object bindingComponent, View root, int localFieldCount
            , TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
    }

    @Deprecated
    @o0_2
    public static ViewToolbarActionViewTextResetBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 Object bindingComponent) {
        // Inflates with a null parent and without attaching. The caller places the view, for
        // example in a menu action slot.
        return (ViewToolbarActionViewTextResetBinding) ViewDataBinding.h0(inflater, R.layout.view_toolbar_action_view_text_reset, null, false, bindingComponent);
    }

    @o0_2
    public static ViewToolbarActionViewTextResetBinding inflateBinding(@o0_2 LayoutInflater inflater) {
        // The default component is taken from m_2.i().
        return inflateBinding(inflater, androidx.databinding.m_2.i());
    }


    @Deprecated
    @o0_2
    public static ViewToolbarActionViewTextResetBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object bindingComponent) {
        // Attaching needs a non-null parent.
        return (ViewToolbarActionViewTextResetBinding) ViewDataBinding.h0(inflater, R.layout.view_toolbar_action_view_text_reset, parent, attachToParent, bindingComponent);
    }

    @o0_2
    public static ViewToolbarActionViewTextResetBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.m_2.i());
    }


    @Deprecated
    public static ViewToolbarActionViewTextResetBinding bindView(@o0_2 View root, @q0_2 Object bindingComponent) {
        // The cast holds only for a root inflated from view_toolbar_action_view_text_reset.
        return (ViewToolbarActionViewTextResetBinding) ViewDataBinding.k(bindingComponent, root, R.layout.view_toolbar_action_view_text_reset);
    }

    /**
     * Binds an existing view instead of inflating a new one.
     */
    public static ViewToolbarActionViewTextResetBinding bindView(@o0_2 View root) {
        return bindView(root, androidx.databinding.m_2.i());
    }

}
