/*
 * Wraps the fragment_custom_list layout, exposing its RecyclerView and SmartRefreshLayout, and
 * provides static factories that inflate the layout or bind an existing tree of it. All factories
 * route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * cast the result. The component-free forms pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义页
 */
public abstract class FragmentCustomListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only stores the two views; localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public FragmentCustomListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Deprecated
    @NonNull
    public static FragmentCustomListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout_ attributes are dropped and the root is not
        // attached anywhere.
        return (FragmentCustomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCustomListBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // The component comes from DataBindingUtil.getDefaultComponent().
        return inflateBinding(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentCustomListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Passing the container with attachToParent false keeps the root's layout params without
        // adding the root; true adds it immediately.
        return (FragmentCustomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentCustomListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentCustomListBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds a tree that is already inflated; the layout id tells ViewDataBinding which binding
        // to build for root.
        return (FragmentCustomListBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_custom_list);
    }

    public static FragmentCustomListBinding bindView(@NonNull View root) {
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
