/*
 * Gives typed access to six views of the layout_bottom_nav_live_decoration layout: a LinearLayout,
 * an ImageView and a TextView for each of background and digital. It also supplies static
 * factories that inflate the layout or bind a tree already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type; the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutBottomNavLiveDecorationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundIcon;
    @NonNull
    public final LinearLayout backgroundTab;
    @NonNull
    public final ImageView digitalIcon;
    @NonNull
    public final LinearLayout digitalTab;
    @NonNull
    public final TextView backgroundText;
    @NonNull
    public final TextView digitalText;

    /**
     * Parameters are grouped by type (tabs, then icons, then texts), with background before
     * digital in each pair, which differs from the field order. A subclass must follow this order,
     * since swapping same-typed arguments would compile but wire the wrong tab.
     */
    public LayoutBottomNavLiveDecorationBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout backgroundTab
            , LinearLayout digitalTab
            , ImageView backgroundIcon
            , ImageView digitalIcon
            , TextView backgroundText
            , TextView digitalText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundTab = backgroundTab;
        this.digitalTab = digitalTab;
        this.backgroundIcon = backgroundIcon;
        this.digitalIcon = digitalIcon;
        this.backgroundText = backgroundText;
        this.digitalText = digitalText;
    }

    @Deprecated
    @NonNull
    public static LayoutBottomNavLiveDecorationBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This is a detached inflate: the root gets no parent, and its layout_ attributes are not
        // applied.
        return (LayoutBottomNavLiveDecorationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_nav_live_decoration, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutBottomNavLiveDecorationBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // Falls back to the component from DataBindingUtil.getDefaultComponent().
        return inflateBinding(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LayoutBottomNavLiveDecorationBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When given, parent resolves the root's layout params, and attachToParent true also adds
        // the root to it.
        return (LayoutBottomNavLiveDecorationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_nav_live_decoration, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutBottomNavLiveDecorationBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LayoutBottomNavLiveDecorationBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds an existing tree instead of inflating; the layout id tells ViewDataBinding which
        // binding to create, and the result is cast to this type.
        return (LayoutBottomNavLiveDecorationBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_bottom_nav_live_decoration);
    }

    public static LayoutBottomNavLiveDecorationBinding bindView(@NonNull View root) {
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
