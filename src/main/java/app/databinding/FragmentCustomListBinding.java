package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * 自定义页
 */
public abstract class FragmentCustomListBinding extends ViewDataBinding {
    /**
     * List page wrapped in a pull-to-refresh layout.
     */
    @o0_2
    public final RecyclerView recyclerView;
    @o0_2
    public final SmartRefreshLayout refreshLayout;

    /**
     * The list comes before the refresh layout in the parameter order, so subclasses must pass
     * them in that order.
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
    @o0_2
    public static FragmentCustomListBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 Object bindingComponent) {
        // Inflates unattached with no parent. The fragment's caller decides where the root goes.
        return (FragmentCustomListBinding) ViewDataBinding.h0(inflater, R.layout.fragment_custom_list, null, false, bindingComponent);
    }

    @o0_2
    public static FragmentCustomListBinding inflateBinding(@o0_2 LayoutInflater inflater) {
        // The component comes from m_2.i().
        return inflateBinding(inflater, androidx.databinding.m_2.i());
    }


    @Deprecated
    @o0_2
    public static FragmentCustomListBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object bindingComponent) {
        // A null parent is only meaningful when attachToParent is false.
        return (FragmentCustomListBinding) ViewDataBinding.h0(inflater, R.layout.fragment_custom_list, parent, attachToParent, bindingComponent);
    }

    @o0_2
    public static FragmentCustomListBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.m_2.i());
    }


    @Deprecated
    public static FragmentCustomListBinding bindView(@o0_2 View root, @q0_2 Object bindingComponent) {
        // Only valid for a root from fragment_custom_list, because the result is cast to this
        // type.
        return (FragmentCustomListBinding) ViewDataBinding.k(bindingComponent, root, R.layout.fragment_custom_list);
    }

    public static FragmentCustomListBinding bindView(@o0_2 View root) {
        return bindView(root, androidx.databinding.m_2.i());
    }

}
