/*
 * Gives typed access to the two text views of the home list's empty-data layout, along with static
 * ways to create a binding for it. Each factory targets R.layout.view_empty_data_home_type_01. The
 * overloads without a component add the default component and forward the call. The deprecated
 * overloads hand the layout id straight to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

/**
 * 首页列表空数据页面
 */
public abstract class ViewEmptyDataHomeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView tvCreate;
    @androidx.annotation.NonNull
    public final TextView tvEmptyData;

    /**
     * Fields are assigned by position: the first TextView becomes tvCreate and the second becomes
     * tvEmptyData, so implementations must keep that order.
     */
    public ViewEmptyDataHomeBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.tvCreate = textView;
        this.tvEmptyData = textView2;
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static ViewEmptyDataHomeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewEmptyDataHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmptyDataHomeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The layout id lets the library build the matching binding for the view. obj is passed on
        // as the component.
        return (ViewEmptyDataHomeBinding) ViewDataBinding.bind(obj, view, R.layout.view_empty_data_home_type_01);
    }

    @androidx.annotation.NonNull
    public static ViewEmptyDataHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewEmptyDataHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // The parent is fixed to null and not attached, so the returned root belongs to no
        // container.
        return (ViewEmptyDataHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_empty_data_home_type_01, null, false, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewEmptyDataHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // The only overload that forwards a caller-supplied parent and attach flag to
        // inflateInternal.
        return (ViewEmptyDataHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_empty_data_home_type_01, viewGroup, z, obj);
    }
}
