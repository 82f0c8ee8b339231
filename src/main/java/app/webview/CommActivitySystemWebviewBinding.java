/*
 * Gives typed access to the comm_activity_system_webview layout: the included toolbar binding and
 * a platform WebView. inflateFrom inflates the layout, and bindTo wraps a view already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and delegates to its deprecated counterpart, which calls ViewDataBinding.
 */
package app.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.commonlib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public abstract class CommActivitySystemWebviewBinding extends ViewDataBinding {
  /**
   * The View Binding for the included layout.
   */
  @NonNull
  public final CommToolbarWebviewBinding toolbarBinding;

  @NonNull
  public final WebView webView;

  /**
   * Both fields are fixed once here. The subclass supplies the toolbar binding and the WebView it
   * located in the inflated tree.
   */
  public CommActivitySystemWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommToolbarWebviewBinding toolbarBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.webView = webView;
  }

  @NonNull
  public static CommActivitySystemWebviewBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommActivitySystemWebviewBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_activity_system_webview, null, false, component);
  }

  @NonNull
  public static CommActivitySystemWebviewBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect and the caller must attach the
    // view itself.
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommActivitySystemWebviewBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_activity_system_webview, root, attachToRoot, component);
  }

  public static CommActivitySystemWebviewBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommActivitySystemWebviewBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from comm_activity_system_webview.
    return (CommActivitySystemWebviewBinding) ViewDataBinding.bind(component, view, R.layout.comm_activity_system_webview);
  }
}
