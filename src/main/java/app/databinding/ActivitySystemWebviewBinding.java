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

import e.o0_2;
import e.q0_2;

/**
 * Typed view holder for activity_system_webview: app bar, back button, toolbar, title and a
 * WebView.
 */
public abstract class ActivitySystemWebviewBinding extends ViewDataBinding {

  @o0_2
  public final AppBarLayout appBar;

  @o0_2
  public final ImageButton backButton;

  @o0_2
  public final Toolbar toolbar;

  @o0_2
  public final TextView toolbarTitle;

  @o0_2
  public final WebView webView;

  /**
   * Every view argument must come from this layout; the subclass casts each one to the declared
   * type.
   */
  public ActivitySystemWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton backButton, Toolbar toolbar, TextView toolbarTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @o0_2
  public static ActivitySystemWebviewBinding inflate(@o0_2 LayoutInflater inflater) {
    // Uses the default component, which may be null when none is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static ActivitySystemWebviewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Inflating with no parent drops root layout parameters from XML.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_webview, null, false, component);
  }

  @o0_2
  public static ActivitySystemWebviewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated view is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static ActivitySystemWebviewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_webview, parent, attachToParent, component);
  }

  public static ActivitySystemWebviewBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemWebviewBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Fails if the view's layout is not activity_system_webview.
    return (ActivitySystemWebviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_system_webview);
  }
}
