/*
 * Abstract binding for fragment_main_creation that exposes a RecyclerView and its
 * SmartRefreshLayout. The static factories reach ViewDataBinding.bind or inflateInternal with that
 * layout id, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

public abstract class MainCreationBinding extends ViewDataBinding {

    /**
     * The RecyclerView comes before the SmartRefreshLayout, and the concrete subclass must pass
     * them in that order; the count is handed to ViewDataBinding for field tracking.
     */
    public MainCreationBinding(Object component, View view, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public static MainCreationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCreationBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_main_creation for the library to produce a type this
        // cast accepts.
        return (MainCreationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_main_creation);
    }

    @NonNull
    public static MainCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // When attach is true the root is added to parent; when false, parent is used only for
        // layout params and may be null.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
        // Inflation and binding happen together, so both view fields are set on return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_creation, parent, attach, component);
    }

    @Deprecated
    @NonNull
    public static MainCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_creation, null, false, component);
    }
}
