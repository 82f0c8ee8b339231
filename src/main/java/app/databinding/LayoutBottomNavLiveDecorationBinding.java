package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * Bottom bar with a left and a right button, each a layout with an icon, plus a label and a
 * sub-label.
 */
public abstract class LayoutBottomNavLiveDecorationBinding extends ViewDataBinding {
    @o0_2
    public final ImageView leftIcon;
    @o0_2
    public final LinearLayout leftLayout;
    @o0_2
    public final ImageView rightIcon;
    @o0_2
    public final LinearLayout rightLayout;
    @o0_2
    public final TextView labelText;
    @o0_2
    public final TextView subLabelText;

    /**
     * Parameters alternate left/right pairs of the same type: layouts, then icons, then texts. A
     * swapped pair still compiles but binds mirrored views.
     */
    public LayoutBottomNavLiveDecorationBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , ImageView leftIcon
            , ImageView rightIcon
            , TextView labelText
            , TextView subLabelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
        this.subLabelText = subLabelText;
    }

    @Deprecated
    @o0_2
    public static LayoutBottomNavLiveDecorationBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 Object bindingComponent) {
        // Deprecated overload with an explicit component. It inflates with no parent and does not
        // attach.
        return (LayoutBottomNavLiveDecorationBinding) ViewDataBinding.h0(inflater, R.layout.layout_bottom_nav_live_decoration, null, false, bindingComponent);
    }

    @o0_2
    public static LayoutBottomNavLiveDecorationBinding inflateBinding(@o0_2 LayoutInflater inflater) {
        // Falls back to the component from m_2.i().
        return inflateBinding(inflater, androidx.databinding.m_2.i());
    }


    @Deprecated
    @o0_2
    public static LayoutBottomNavLiveDecorationBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object bindingComponent) {
        // A non-null parent is needed when attachToParent is true.
        return (LayoutBottomNavLiveDecorationBinding) ViewDataBinding.h0(inflater, R.layout.layout_bottom_nav_live_decoration, parent, attachToParent, bindingComponent);
    }

    @o0_2
    public static LayoutBottomNavLiveDecorationBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.m_2.i());
    }


    @Deprecated
    public static LayoutBottomNavLiveDecorationBinding bindView(@o0_2 View root, @q0_2 Object bindingComponent) {
        // Casts the result, so root must come from layout_bottom_nav_live_decoration.
        return (LayoutBottomNavLiveDecorationBinding) ViewDataBinding.k(bindingComponent, root, R.layout.layout_bottom_nav_live_decoration);
    }

    public static LayoutBottomNavLiveDecorationBinding bindView(@o0_2 View root) {
        return bindView(root, androidx.databinding.m_2.i());
    }

}
