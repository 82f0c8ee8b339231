/*
 * Inflates the activity_ai_draw_detail_page layout, or attaches to a view tree already built from
 * it, and exposes the layout's ViewPager2 as a final field. Each static factory ends in one of two
 * ViewDataBinding calls, both keyed by the same layout id, and casts the result to this type.
 * inflateInternal creates new views and bind works on an existing tree. The overloads without a
 * component argument first fetch DataBindingUtil's default component and then delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AiDrawDetailPageBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes the pager it found in the layout, and the field is fixed for the
     * binding's lifetime.
     */
    public AiDrawDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static AiDrawDetailPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AiDrawDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiDrawDetailPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast holds only when the binding that data binding creates for this layout id is a
        // subclass of this class.
        return (AiDrawDetailPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_draw_detail_page, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AiDrawDetailPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AiDrawDetailPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_draw_detail_page, root, attachToRoot, component);
    }

    /**
     * Use on a view tree already inflated from activity_ai_draw_detail_page, since the layout id
     * passed down must match it.
     */
    public static AiDrawDetailPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiDrawDetailPageBinding bind(@NonNull View view, @Nullable Object component
            ) {
        return (AiDrawDetailPageBinding) ViewDataBinding.bind(component, view, R.layout.activity_ai_draw_detail_page);
    }
}
