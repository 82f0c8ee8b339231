/*
 * Gives typed access to four views of the comm_activity_doc_display layout: two TextViews, a
 * LinearLayout and a FrameLayout. inflateFrom inflates the layout, and bindTo wraps a view that is
 * already inflated. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call into ViewDataBinding.
 */
package app.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.commonlib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public abstract class CommActivityDocDisplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetryWithTbs;

  @NonNull
  public final TextView btnViewWithOtherApp;

  @NonNull
  public final LinearLayout llErrorHandle;

  @NonNull
  public final FrameLayout tbsParent;

  /**
   * Constructor parameters come in alphabetical field order, not in the order the subclass finds
   * the views. The subclass must therefore pass each view to its matching parameter.
   */
  public CommActivityDocDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRetryWithTbs, TextView btnViewWithOtherApp,
      LinearLayout llErrorHandle, FrameLayout tbsParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryWithTbs = btnRetryWithTbs;
    this.btnViewWithOtherApp = btnViewWithOtherApp;
    this.llErrorHandle = llErrorHandle;
    this.tbsParent = tbsParent;
  }

  @NonNull
  public static CommActivityDocDisplayBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommActivityDocDisplayBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false means no layout parameters from a parent are
    // applied. Use the three-argument overload when a parent is known.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_activity_doc_display, null, false, component);
  }

  @NonNull
  public static CommActivityDocDisplayBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommActivityDocDisplayBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_activity_doc_display, root, attachToRoot, component);
  }

  public static CommActivityDocDisplayBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommActivityDocDisplayBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a comm_activity_doc_display layout.
    return (CommActivityDocDisplayBinding) ViewDataBinding.bind(component, view, R.layout.comm_activity_doc_display);
  }
}
