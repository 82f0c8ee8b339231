/*
 * Holds typed references to seven views of the activity_digital_choiceness layout and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id, and casts whatever binding those return to this type. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * so both entry points share one route.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class cannot be created on its own; a concrete subclass supplies the binding logic. The
 * view fields below are final and are set once, by the constructor.
 */
public abstract class ActivityDigitalChoicenessBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the given views in the same order they are declared. The component, root and
     * localFieldCount go straight to ViewDataBinding, which Java initialises before any field here
     * is assigned.
     */
    public ActivityDigitalChoicenessBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , DslTabLayout tabLayout
            , Toolbar toolbar
            , TextView titleText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Deprecated
    @NonNull
    public static ActivityDigitalChoicenessBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root, so layout_ attributes
        // on the layout's root element are not applied. The cast throws ClassCastException if the
        // layout resolves to a different binding class.
        return (ActivityDigitalChoicenessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_choiceness, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDigitalChoicenessBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent() as the default.
        return inflateBinding(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityDigitalChoicenessBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // A non-null parent lets the root's layout_ attributes be resolved, and attachToParent
        // true also adds the root to that parent.
        return (ActivityDigitalChoicenessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_choiceness, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityDigitalChoicenessBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityDigitalChoicenessBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds a tree that is already inflated instead of inflating one; the layout id tells
        // ViewDataBinding which binding to build for root.
        return (ActivityDigitalChoicenessBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_digital_choiceness);
    }

    public static ActivityDigitalChoicenessBinding bindView(@NonNull View root) {
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
