/*
 * Inflates or binds the activity_vcam_pro layout and exposes two Buttons and a SurfaceView as
 * final fields. No click listeners or surface callbacks are attached here. The static factories
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VcamProBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * Nothing in this class adds a SurfaceHolder callback, so code holding the binding must do
     * that before drawing to the surface.
     */
    @NonNull
    public final SurfaceView surfaceView;

    /**
     * Both buttons share a type, so passing them in swapped order compiles but exchanges
     * firstButton and secondButton.
     */
    public VcamProBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, SurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.surfaceView = surfaceView;
    }

    @NonNull
    public static VcamProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VcamProBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment are used, via the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VcamProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VcamProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vcam_pro, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VcamProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the views are added to root, and the binding is returned either
        // way.
        return (VcamProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vcam_pro, root, attachToRoot, component);
    }

    public static VcamProBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VcamProBinding bind(@NonNull View view, @Nullable Object component
            ) {
        // Requires a view tree inflated from activity_vcam_pro for the cast to this type to hold.
        return (VcamProBinding) ViewDataBinding.bind(component, view, R.layout.activity_vcam_pro);
    }
}
