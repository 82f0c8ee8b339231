/*
 * Gives typed access to the comm_toolbar_webview layout, whose root is an AppBarLayout holding a
 * Toolbar, an ImageButton and a TextView. The two activity bindings in this package hold it as
 * their included toolbar. inflateFrom and bindTo create an instance from a fresh layout or from
 * one already inflated, and the overloads without a component fill in DataBindingUtil's default
 * component.
 */
package app.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zt.commonlib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public abstract class CommToolbarWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass passes the layout root as appBar, so appBar is both a field and the view this
   * binding is attached to.
   */
  public CommToolbarWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton btnClose, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CommToolbarWebviewBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommToolbarWebviewBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, for callers that add the toolbar to a hierarchy
    // themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_toolbar_webview, null, false, component);
  }

  @NonNull
  public static CommToolbarWebviewBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommToolbarWebviewBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_toolbar_webview, root, attachToRoot, component);
  }

  public static CommToolbarWebviewBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommToolbarWebviewBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The view must be the AppBarLayout root of a comm_toolbar_webview layout, because the binding
    // is cast to this type.
    return (CommToolbarWebviewBinding) ViewDataBinding.bind(component, view, R.layout.comm_toolbar_webview);
  }
}
