package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;

/**
 * Abstract base for toolbar_transparent; it is also used as an included binding inside other
 * layouts.
 */
public abstract class ToolbarTransparentBinding extends ViewDataBinding {
  @annotation.NonNull
  public final AppBarLayout appBar;

  @annotation.NonNull
  public final Toolbar toolbar;

  @annotation.NonNull
  public final TextView titleText;

  public ToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Uses the default component from DataBindingUtil.i().
   */
  public static ToolbarTransparentBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.i());
  }
  @Deprecated
  public static ToolbarTransparentBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
    // Fails to cast unless the view was inflated from toolbar_transparent.
    return (ToolbarTransparentBinding)ViewDataBinding.bind(component, view, R.layout.toolbar_transparent);
  }

  @annotation.NonNull
  public static ToolbarTransparentBinding inflate(@annotation.NonNull LayoutInflater inflater,
       @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }
  @annotation.NonNull
  public static ToolbarTransparentBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.i());
  }
  @Deprecated
  @annotation.NonNull
    public static ToolbarTransparentBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    // Requires root when attachToRoot is true.
    return (ToolbarTransparentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_transparent, root, attachToRoot, component);
  }
  @Deprecated
  @annotation.NonNull
    public static ToolbarTransparentBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    // Inflated without a parent, so the caller adds it to a hierarchy.
    return (ToolbarTransparentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_transparent, null, false, component);
  }
}
