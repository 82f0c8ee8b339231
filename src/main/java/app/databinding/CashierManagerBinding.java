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

/**
 * Typed view holder for activity_cashier_manager: a toolbar, a summary amount with its label and
 * action, tabs, and a refreshable list.
 */
public abstract class CashierManagerBinding extends ViewDataBinding {

    @annotation.NonNull
    public final AppBarLayout appBar;

    @annotation.NonNull
    public final TextView titleText;

    @annotation.NonNull
    public final RecyclerView recyclerView;

    @annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @annotation.NonNull
    public final DslTabLayout tabLayout;

    @annotation.NonNull
    public final Toolbar toolbar;

    @annotation.NonNull
    public final TextView tvAmount;

    @annotation.NonNull
    public final TextView tvLabel;

    @annotation.NonNull
    public final TextView tvAction;

    /**
     * There are nine views, in declared field order. Any binding implementation must supply them
     * in exactly this sequence, because several share the TextView type and a swap would still
     * compile.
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


    @annotation.NonNull
    public static CashierManagerBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static CashierManagerBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    @Deprecated
    public static CashierManagerBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup container, boolean attachToRoot, @annotation.Nullable Object bindingComponent) {
        // Inflates activity_cashier_manager. The container gives layout params, and attachment
        // only happens when attachToRoot is true.
        return (CashierManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashier_manager, container, attachToRoot, bindingComponent);
    }


    @annotation.NonNull
    @Deprecated
    public static CashierManagerBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable Object bindingComponent) {
        // Returns a root that is not attached to any parent.
        return (CashierManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashier_manager, null, false, bindingComponent);
    }



    /**
     * The view must be an activity_cashier_manager root.
     */
    public static CashierManagerBinding bind(@annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static CashierManagerBinding bind(@annotation.NonNull View view, @annotation.Nullable Object bindingComponent) {
        return (CashierManagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cashier_manager);
    }
}
