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

import e.o0_2;
import e.q0_2;

/**
 * Base binding for the digital choiceness screen: app bar, toolbar with title and subtitle, tab
 * layout, and a refreshable list.
 */
public abstract class ActivityDigitalChoicenessBinding extends ViewDataBinding {
    @o0_2
    public final AppBarLayout appBar;
    @o0_2
    public final RecyclerView recyclerView;
    @o0_2
    public final SmartRefreshLayout refreshLayout;
    @o0_2
    public final DslTabLayout tabLayout;
    @o0_2
    public final Toolbar toolbar;
    @o0_2
    public final TextView titleText;
    @o0_2
    public final TextView subtitleText;

    /**
     * localFieldCount comes from the concrete subclass. The views are passed already cast, in
     * exactly this parameter order.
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

    /**
     * Deprecated form that takes an explicit binding component. It inflates with no parent and
     * does not attach.
     */
    @Deprecated
    @o0_2
    public static ActivityDigitalChoicenessBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 Object bindingComponent) {
        return (ActivityDigitalChoicenessBinding) ViewDataBinding.h0(inflater, R.layout.activity_digital_choiceness, null, false, bindingComponent);
    }

    @o0_2
    public static ActivityDigitalChoicenessBinding inflateBinding(@o0_2 LayoutInflater inflater) {
        // Uses the component returned by m_2.i() as the default.
        return inflateBinding(inflater, androidx.databinding.m_2.i());
    }


    /**
     * When attachToParent is true, a non-null parent is needed to attach to.
     */
    @Deprecated
    @o0_2
    public static ActivityDigitalChoicenessBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object bindingComponent) {
        return (ActivityDigitalChoicenessBinding) ViewDataBinding.h0(inflater, R.layout.activity_digital_choiceness, parent, attachToParent, bindingComponent);
    }

    @o0_2
    public static ActivityDigitalChoicenessBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.m_2.i());
    }


    @Deprecated
    public static ActivityDigitalChoicenessBinding bindView(@o0_2 View root, @q0_2 Object bindingComponent) {
        // The returned object is cast to this type, so root must come from
        // activity_digital_choiceness.
        return (ActivityDigitalChoicenessBinding) ViewDataBinding.k(bindingComponent, root, R.layout.activity_digital_choiceness);
    }

    /**
     * Binds a view that has already been inflated, instead of inflating a new one.
     */
    public static ActivityDigitalChoicenessBinding bindView(@o0_2 View root) {
        return bindView(root, androidx.databinding.m_2.i());
    }

}
