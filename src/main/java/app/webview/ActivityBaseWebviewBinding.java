/*
 * Gives typed access to the views of the activity_base_webview layout: the included toolbar
 * binding and the web view. The static inflateFrom overloads inflate that layout, and bindTo wraps
 * a view that already holds it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work through ViewDataBinding.
 */
package app.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.commonlib.R;
import com.zt.commonlib.widget.webview.X5ProgressBarWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {
  /**
   * The View Binding for the included layout.
   */
  @NonNull
  public final CommToolbarWebviewBinding toolbarBinding;

  @NonNull
  public final X5ProgressBarWebView webView;

  /**
   * Fields are set once here from views that the concrete subclass has already located.
   * _localFieldCount tells the base class how many observed sources to track.
   */
  public ActivityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarWebviewBinding toolbarBinding, X5ProgressBarWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebviewBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_webview, null, false, component);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebviewBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_webview, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_base_webview layout, because the result is
   * cast to this type.
   */
  public static ActivityBaseWebviewBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebviewBinding bindTo(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseWebviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_webview);
  }
}
