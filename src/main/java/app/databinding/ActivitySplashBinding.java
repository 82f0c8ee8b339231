package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.alneza.huitun.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @e.o0_2
  public final View btnView;

  @e.o0_2
  public final FrameLayout container;

  /**
   * btnView is typed as a plain View, so callers get no widget-specific API from it.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.container = container;
  }

  /**
   * Binds an inflated activity_splash view using the default component from m_2.i().
   */
  public static ActivitySplashBinding bind(@e.o0_2 View view) {
    return bindWithComponent(view, m_2.i());
  }

  @Deprecated
  public static ActivitySplashBinding bindWithComponent(@e.o0_2 View view,
      @e.q0_2 Object component) {
    // k resolves the binding for activity_splash; a view from any other layout makes this cast
    // fail.
    return (ActivitySplashBinding) k(component, view, R.layout.activity_splash);
  }

  @e.o0_2
  public static ActivitySplashBinding inflate(@e.o0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, m_2.i());
  }

  @e.o0_2
  public static ActivitySplashBinding inflate(@e.o0_2 LayoutInflater inflater,
      @e.q0_2 ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @e.o0_2
  public static ActivitySplashBinding inflateWithComponent(@e.o0_2 LayoutInflater inflater,
      @e.q0_2 ViewGroup parent, boolean attachToParent, @e.q0_2 Object component) {
    return (ActivitySplashBinding) h0(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  @Deprecated
  @e.o0_2
  public static ActivitySplashBinding inflateWithComponent(@e.o0_2 LayoutInflater inflater,
      @e.q0_2 Object component) {
    // No parent is given and nothing is attached, matching the three-argument inflate with null
    // and false.
    return (ActivitySplashBinding) h0(inflater, R.layout.activity_splash, null, false, component);
  }
}
