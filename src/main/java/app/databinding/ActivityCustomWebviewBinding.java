/*
 * Exposes five views of activity_custom_webview: an AppBarLayout, a Toolbar, a close ImageButton,
 * a title TextView and an X5ProgressBarWebView. ActivityCustomWebviewBindingImpl looks these views
 * up by id and passes them in through the constructor. The static methods either bind an existing
 * view tree or inflate a new one. Both paths go through ViewDataBinding with
 * R.layout.activity_custom_webview and use DataBindingUtil.getDefaultComponent() unless a
 * component is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;
import com.zt.commonlib.widget.webview.X5ProgressBarWebView;

public abstract class ActivityCustomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final X5ProgressBarWebView webview;

  /**
   * Takes the views in a fixed order that differs from slot order:
   * ActivityCustomWebviewBindingImpl feeds appBar, btnClose, toolbar, toolbarTitle and webview
   * from mapped slots 1, 3, 2, 4 and 5.
   */
  public ActivityCustomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton btnClose, Toolbar toolbar, TextView toolbarTitle,
      X5ProgressBarWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }

  /**
   * Binds an already inflated activity_custom_webview root using the default binding component
   * from DataBindingUtil.getDefaultComponent().
   */
  public static ActivityCustomWebviewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object to ViewDataBinding.bind along with this layout's id, and
   * the result is cast down to this type.
   */
  @Deprecated
  public static ActivityCustomWebviewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomWebviewBinding) bind(component, view, R.layout.activity_custom_webview);
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies LayoutParams for the root.
   */
  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomWebviewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityCustomWebviewBinding) inflateInternal(inflater, R.layout.activity_custom_webview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomWebviewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCustomWebviewBinding) inflateInternal(inflater, R.layout.activity_custom_webview, null, false, component);
  }
}
