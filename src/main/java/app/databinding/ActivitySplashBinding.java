/*
 * Exposes the activity_splash views: btnView, held as a plain View, and the FrameLayout container.
 * The static factories bind an existing tree or inflate a new one through ViewDataBinding with
 * R.layout.activity_splash. They use DataBindingUtil.getDefaultComponent() unless a component is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.alneza.huitun.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final View btnView;

  /**
   * In ActivitySplashBindingImpl this is the view mapped to slot 0, which is the layout root
   * itself, not a child of it.
   */
  @NonNull
  public final FrameLayout container;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.container = container;
  }

  /**
   * Binds an inflated activity_splash view using the default component from DataBindingUtil.getDefaultComponent().
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed as an Object to ViewDataBinding.bind with the activity_splash id, and
   * the returned binding is cast to this type.
   */
  @Deprecated
  public static ActivitySplashBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only provides
   * LayoutParams for it.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }
}
