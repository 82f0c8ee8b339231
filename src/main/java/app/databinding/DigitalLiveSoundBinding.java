/*
 * Abstract binding for activity_digital_live_sound that exposes seven views as final fields, among
 * them a RecyclerView and a SmartRefreshLayout. The library-built subclass fills those fields. Its
 * static inflate and bind overloads all resolve through ViewDataBinding with that layout id, and
 * the undeprecated ones supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

/**
 * Data Binding base class for layout: <code>activity_digital_live_sound</code>.
 */
public abstract class DigitalLiveSoundBinding extends ViewDataBinding {

    /**
     * Fields are final and non-null, set once in the constructor and valid for the binding's
     * lifetime.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView actionView;

    /**
     * The int parameter index goes to ViewDataBinding as its local field count. Views must arrive
     * in the declared parameter order, because several of them share a type.
     */
    public DigitalLiveSoundBinding(
            Object component,
            View view,
            int index,
            TextView titleView,
            LinearLayout contentLayout,
            TextView subtitleView,
            ImageView iconView,
            RecyclerView listView,
            SmartRefreshLayout refreshLayout,
            TextView actionView) {
        super(component, view, index);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.actionView = actionView;
    }

    @NonNull
    public static DigitalLiveSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DigitalLiveSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DigitalLiveSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates and binds in one step, so every view field is already filled in the returned
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_sound, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static DigitalLiveSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_sound, null, false, component);
    }

    public static DigitalLiveSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DigitalLiveSoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library maps activity_digital_live_sound to a subclass of
        // this type, so view must be that layout's root.
        return (DigitalLiveSoundBinding) ViewDataBinding.bind(component, view, R.layout.activity_digital_live_sound);
    }


}
