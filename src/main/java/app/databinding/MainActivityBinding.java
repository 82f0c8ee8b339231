/*
 * Holds non-null references to the main activity layout's FrameLayout root, its ViewPager2 and its
 * custom bottom navigation bar. Static factories create or attach a binding for
 * R.layout.activity_main. The inflate overloads fill in defaults and end in
 * ViewDataBinding.inflateInternal. The bind overloads end in ViewDataBinding.bind with the same
 * layout id. A subclass constructor supplies the views, including the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huitun.R;
import com.alneza.huitun.widget.bottomnavigation.bethelbottom.BethelBottomNavigationBar1;

public abstract class MainActivityBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    @androidx.annotation.NonNull
    public final BethelBottomNavigationBar1 navigationBethel;

    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    /**
     * The root is one of the stored views here. Callers pass it first, then the navigation bar,
     * then the pager.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , BethelBottomNavigationBar1 navigationBethel
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.navigationBethel = navigationBethel;
        this.viewPager = viewPager;
    }


    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and ends in inflation with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot) {
        // container gives layout parameters. attachToRoot true also adds the new root to it.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id has this type.
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, container, attachToRoot, bindingComponent);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The root is returned detached. An activity would pass getRoot() to setContentView.
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }



    public static MainActivityBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static MainActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Returns the binding for an existing view under this layout id; nothing is inflated.
        return (MainActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }
}
