/*
 * Inflates or binds the activity_digital_case layout and exposes its DslTabLayout and ViewPager2
 * as final fields. Nothing here links the tabs to the pager's pages. The static factories without
 * a component argument fetch DataBindingUtil's default component and delegate to deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DigitalCaseBinding extends ViewDataBinding {

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The tab layout comes before the pager, and DigitalCaseToolbarBinding fills them from slots 2
     * and 3 in that order.
     */
    public DigitalCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DslTabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DigitalCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DigitalCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, via the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DigitalCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DigitalCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_case, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DigitalCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the caller must still add the root view to root.
        return (DigitalCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_case, root, attachToRoot, component);
    }

    public static DigitalCaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DigitalCaseBinding bind(@NonNull View view, @Nullable Object component
            ) {
        // The cast holds only when the view tree was inflated from activity_digital_case.
        return (DigitalCaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_digital_case);
    }
}
