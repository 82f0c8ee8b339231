/*
 * Holds non-null references to three views of the live decoration and background fragment layout:
 * a DslTabLayout and two RecyclerViews, one for backgrounds and one for decorations. Static
 * factories create or attach a binding for R.layout.fragment_live_decoration_background. Each
 * inflate overload fills in defaults and ends in ViewDataBinding.inflateInternal. Each bind
 * overload ends in ViewDataBinding.bind with the same layout id. A subclass constructor passes in
 * the views it finds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

public abstract class LiveDecorationBackgroundBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView backgroundList;

    @androidx.annotation.NonNull
    public final RecyclerView decorationList;

    @androidx.annotation.NonNull
    public final DslTabLayout tabLayout;

    /**
     * Stores the views as given, in this parameter order. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    public LiveDecorationBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView backgroundList
        , RecyclerView decorationList
        , DslTabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundList = backgroundList;
        this.decorationList = decorationList;
        this.tabLayout = tabLayout;
    }


    @androidx.annotation.NonNull
    public static LiveDecorationBackgroundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains with the default component to inflation with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LiveDecorationBackgroundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot) {
        // For a fragment's onCreateView, pass false: the fragment manager attaches the root
        // itself.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static LiveDecorationBackgroundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type.
        return (LiveDecorationBackgroundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_decoration_background, container, attachToRoot, bindingComponent);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static LiveDecorationBackgroundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The inflated root has no parent until the caller adds getRoot() somewhere.
        return (LiveDecorationBackgroundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_decoration_background, null, false, bindingComponent);
    }



    public static LiveDecorationBackgroundBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static LiveDecorationBackgroundBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view under this layout id, without
        // inflating.
        return (LiveDecorationBackgroundBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_live_decoration_background);
    }
}
