/*
 * Holds non-null references to a toolbar layout's three views: an AppBarLayout, the Toolbar inside
 * it and a title TextView. Static factories create or attach a binding for
 * R.layout.toolbar_primary. The inflate overloads fill in defaults and end in
 * ViewDataBinding.inflateInternal. The bind overloads end in ViewDataBinding.bind with the same
 * layout id. A subclass constructor finds the three views and passes them in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;

public abstract class ToolbarPrimaryBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView toolbarTitle;

    /**
     * Stores the views as given, in this parameter order. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    public ToolbarPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Toolbar toolbar
        , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }


    @androidx.annotation.NonNull
    public static ToolbarPrimaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component, leading to inflation with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ToolbarPrimaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot) {
        // With attachToRoot true, the inflated app bar is added to container. With false,
        // container only supplies layout parameters.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ToolbarPrimaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type.
        return (ToolbarPrimaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_primary, container, attachToRoot, bindingComponent);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static ToolbarPrimaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The root returns detached; the caller decides where getRoot() goes.
        return (ToolbarPrimaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_primary, null, false, bindingComponent);
    }



    public static ToolbarPrimaryBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ToolbarPrimaryBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view under this layout id, without
        // inflating.
        return (ToolbarPrimaryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.toolbar_primary);
    }
}
