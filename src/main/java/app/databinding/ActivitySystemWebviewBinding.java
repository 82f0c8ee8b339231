/*
 * Exposes the views of the activity_system_webview layout: an app bar with a toolbar, title text
 * and close button, plus a WebView. A caller uses inflate when it builds the tree itself, or bind
 * when the tree already exists, and then works with the five public fields. This abstract class
 * fixes only the view references; the concrete subclass that ViewDataBinding creates handles
 * rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySystemWebviewBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webview;

  public ActivitySystemWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton btnClose, Toolbar toolbar, TextView toolbarTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivitySystemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_webview, null, false, component);
  }

  @NonNull
  public static ActivitySystemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the registered default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_webview, parent, attachToParent, component);
  }

  public static ActivitySystemWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's order.
    return (ActivitySystemWebviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_system_webview);
  }
}
