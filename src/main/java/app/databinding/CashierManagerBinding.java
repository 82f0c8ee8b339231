/*
 * Holds non-null references to nine views of the cashier management activity layout: an app bar
 * with toolbar and title, a tab layout, a RecyclerView inside a SmartRefreshLayout, and three text
 * views for an amount, a label and an action. Static factories create or attach a binding for
 * R.layout.activity_cashier_manager. The inflate overloads add the default component and default
 * parent settings, then call ViewDataBinding.inflateInternal. The bind overloads call
 * ViewDataBinding.bind with the same layout id. A subclass constructor finds the views and passes
 * them in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

public abstract class CashierManagerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final DslTabLayout tabLayout;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView tvAmount;

    @androidx.annotation.NonNull
    public final TextView tvLabel;

    @androidx.annotation.NonNull
    public final TextView tvAction;

    /**
     * Stores each view as given; callers must keep this exact parameter order. _localFieldCount is
     * the number of observable fields the base class tracks.
     */
    public CashierManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TextView titleText
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , DslTabLayout tabLayout
        , Toolbar toolbar
        , TextView tvAmount
        , TextView tvLabel
        , TextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvLabel = tvLabel;
        this.tvAction = tvAction;
    }


    @androidx.annotation.NonNull
    public static CashierManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains through the default component to the overload that inflates with a null parent
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CashierManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot) {
        // container supplies layout parameters. When attachToRoot is true, the inflated root is
        // also added to it.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CashierManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding built for this layout id is of this type.
        return (CashierManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashier_manager, container, attachToRoot, bindingComponent);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static CashierManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The returned root has no parent. An activity would normally pass getRoot() to
        // setContentView.
        return (CashierManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashier_manager, null, false, bindingComponent);
    }



    public static CashierManagerBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static CashierManagerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Finds or creates the binding for an existing view under this layout id, without
        // inflating.
        return (CashierManagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cashier_manager);
    }
}
