package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;
import com.zt.commonlib.widget.webview.X5ProgressBarWebView;

public abstract class ActivityCustomWebviewBinding extends ViewDataBinding {
  @e.o0_2
  public final AppBarLayout appBar;

  @e.o0_2
  public final ImageButton btnClose;

  @e.o0_2
  public final Toolbar toolbar;

  @e.o0_2
  public final TextView toolbarTitle;

  @e.o0_2
  public final X5ProgressBarWebView webview;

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
   * from m_2.i().
   */
  public static ActivityCustomWebviewBinding bind(@e.o0_2 View view) {
    return bindWithComponent(view, m_2.i());
  }

  @Deprecated
  public static ActivityCustomWebviewBinding bindWithComponent(@e.o0_2 View view,
      @e.q0_2 Object component) {
    // The cast holds only when the view was inflated from activity_custom_webview; k is given that
    // layout id to pick the matching binding.
    return (ActivityCustomWebviewBinding) k(component, view, R.layout.activity_custom_webview);
  }

  @e.o0_2
  public static ActivityCustomWebviewBinding inflate(@e.o0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, m_2.i());
  }

  /**
   * Inflates into parent when attachToParent is true; with a null parent the view is returned
   * unattached.
   */
  @e.o0_2
  public static ActivityCustomWebviewBinding inflate(@e.o0_2 LayoutInflater inflater,
      @e.q0_2 ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @e.o0_2
  public static ActivityCustomWebviewBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 ViewGroup parent, boolean attachToParent,
      @e.q0_2 Object component) {
    return (ActivityCustomWebviewBinding) h0(inflater, R.layout.activity_custom_webview, parent, attachToParent, component);
  }

  /**
   * Same as the overload with a null parent and attachToParent false, so the root is never
   * attached here.
   */
  @Deprecated
  @e.o0_2
  public static ActivityCustomWebviewBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 Object component) {
    return (ActivityCustomWebviewBinding) h0(inflater, R.layout.activity_custom_webview, null, false, component);
  }
}
