/*
 * Inflates or binds the layout_bottom_nav_creation_detail layout and exposes nine of its views,
 * grouped as left, center and right containers, icons and labels. The static factories come in
 * pairs. The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal for new views
 * or ViewDataBinding.bind for an existing tree, always with the same layout id, and cast the
 * result. The views arrive once through the constructor, and no field is reassigned later.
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

public abstract class BottomNavCreationDetailBinding extends ViewDataBinding {

    /**
     * The three containers come first in both the field list and the constructor, then the icons,
     * then the labels.
     */
    @NonNull
    public final LinearLayout leftNavLayout;

    @NonNull
    public final LinearLayout centerNavLayout;

    @NonNull
    public final LinearLayout rightNavLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView leftLabel;

    @NonNull
    public final TextView centerLabel;

    @NonNull
    public final TextView rightLabel;

    /**
     * Nine views in a fixed order: three LinearLayouts, three ImageViews and three TextViews, each
     * group ordered left, center, right. Parameters within a group share a type, so swapping, say,
     * leftLabel and rightLabel still compiles but wires the wrong view to each field.
     */
    public BottomNavCreationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftNavLayout, LinearLayout centerNavLayout, LinearLayout rightNavLayout, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, TextView leftLabel, TextView centerLabel, TextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftNavLayout = leftNavLayout;
        this.centerNavLayout = centerNavLayout;
        this.rightNavLayout = rightNavLayout;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.leftLabel = leftLabel;
        this.centerLabel = centerLabel;
        this.rightLabel = rightLabel;
    }

    @NonNull
    public static BottomNavCreationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomNavCreationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomNavCreationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BottomNavCreationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_nav_creation_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BottomNavCreationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root, and the return value is the
        // binding either way.
        return (BottomNavCreationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_nav_creation_detail, root, attachToRoot, component);
    }

    public static BottomNavCreationDetailBinding bind(@NonNull View view) {
        // Use on a view tree already inflated from layout_bottom_nav_creation_detail, because the
        // cast below relies on that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavCreationDetailBinding bind(@NonNull View view, @Nullable Object component
            ) {
        // The component is typed as Object here but is handed straight to ViewDataBinding.bind
        // together with the layout id.
        return (BottomNavCreationDetailBinding) ViewDataBinding.bind(component, view, R.layout.layout_bottom_nav_creation_detail);
    }
}
