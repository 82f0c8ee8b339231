/*
 * Holds typed references to the views of the creation-start layout and provides the static
 * factories that inflate that layout or attach a binding to it. Each factory ends in a library
 * call that passes R.layout.activity_creation_start. The library then creates the concrete
 * binding, and its constructor fills the fields below by position. The overloads without a
 * component argument add DataBindingUtil's default component and forward the call, so the layout
 * id appears only in the three deprecated methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;
import com.alneza.huitun.widget.waterripple.WaterRippleView;

/**
 * 创作风格选择页面
 */
public abstract class ActivityCreationStartBinding extends ViewDataBinding {
    /**
     * The nine view fields are set once in the constructor. The NonNull markings depend on every
     * implementation passing a real view for each one.
     */
    @androidx.annotation.NonNull
    public final TextView btnNext;
    @androidx.annotation.NonNull
    public final ImageView ivCreationInteriorStyle1;
    @androidx.annotation.NonNull
    public final ImageView ivCreationInteriorStyle2;
    @androidx.annotation.NonNull
    public final ImageView ivCreationStyle1;
    @androidx.annotation.NonNull
    public final ImageView ivCreationStyle2;
    @androidx.annotation.NonNull
    public final FrameLayout layoutCreationStyle1;
    @androidx.annotation.NonNull
    public final FrameLayout layoutCreationStyle2;
    @androidx.annotation.NonNull
    public final WaterRippleView wrv1;
    @androidx.annotation.NonNull
    public final WaterRippleView wrv2;

    /**
     * Arguments are stored strictly by position, so an implementation must pass the text view, the
     * two interior-style images, the two style images, the two frames and then the two ripple
     * views in this order. localFieldCount is the number of observable fields the subclass tracks.
     */
    public ActivityCreationStartBinding(Object obj, View view, int localFieldCount, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout, FrameLayout frameLayout2, WaterRippleView waterRippleView, WaterRippleView waterRippleView2) {
        super(obj, view, localFieldCount);
        this.btnNext = textView;
        this.ivCreationInteriorStyle1 = imageView;
        this.ivCreationInteriorStyle2 = imageView2;
        this.ivCreationStyle1 = imageView3;
        this.ivCreationStyle2 = imageView4;
        this.layoutCreationStyle1 = frameLayout;
        this.layoutCreationStyle2 = frameLayout2;
        this.wrv1 = waterRippleView;
        this.wrv2 = waterRippleView2;
    }

    /**
     * For a view that was already inflated from this layout; it goes through the deprecated
     * two-argument bind with the default component.
     */
    public static ActivityCreationStartBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityCreationStartBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the library create the binding that matches this view. obj is handed
     * through unchanged as the binding component.
     */
    @Deprecated
    public static ActivityCreationStartBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (ActivityCreationStartBinding) ViewDataBinding.bind(obj, view, R.layout.activity_creation_start);
    }

    /**
     * Adds the default component and forwards to the four-argument overload, passing z through
     * untouched.
     */
    @androidx.annotation.NonNull
    public static ActivityCreationStartBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is fixed to null and attachment to false, so the inflated root is not added to
     * any container.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCreationStartBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        return (ActivityCreationStartBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_creation_start, null, false, obj);
    }

    /**
     * Every inflate path that takes a parent ends here, with all four inflation arguments passed
     * through to inflateInternal.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCreationStartBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (ActivityCreationStartBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_creation_start, viewGroup, z, obj);
    }
}
