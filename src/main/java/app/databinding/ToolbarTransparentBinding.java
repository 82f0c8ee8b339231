/*
 * Binds the toolbar_transparent layout and exposes its AppBarLayout, Toolbar and title TextView as
 * final fields. Instances come from inflate, which builds the view tree, or from bind, which
 * attaches to an existing view. The short overloads supply DataBindingUtil's default component.
 * UploadButtonsBinding holds one of these for the toolbar_transparent layout it includes, and it
 * forwards invalidation, execution and the lifecycle owner to it.
 */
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

public abstract class ToolbarTransparentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Arguments must come in the order appBar, toolbar, titleText. Their types differ, so passing
   * them in the wrong order does not compile.
   */
  public ToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, TextView titleText) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent().
   */
  public static ToolbarTransparentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ToolbarTransparentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Looks up the binding for a view already inflated from toolbar_transparent. The cast assumes
    // that layout maps to this type.
    return (ToolbarTransparentBinding)ViewDataBinding.bind(component, view, R.layout.toolbar_transparent);
  }

  @androidx.annotation.NonNull
  public static ToolbarTransparentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it gives the inflated root its layout parameters, and attachToRoot
    // decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static ToolbarTransparentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static ToolbarTransparentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ToolbarTransparentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_transparent, root, attachToRoot, component);
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static ToolbarTransparentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // tree is detached.
    return (ToolbarTransparentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_transparent, null, false, component);
  }
}
