/*
 * Abstract binding for the activity_ai_draw_woks_list layout that exposes one FrameLayout,
 * container. Every static factory below ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. When the caller passes no component,
 * DataBindingUtil's default component is filled in. ContainerToolbarBinding extends this class and
 * supplies the view lookup and the binding lifecycle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class AiDrawWorksListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Keeps the container view the subclass has already located. _localFieldCount is passed through
   * to ViewDataBinding unchanged; the subclass shown passes 0.
   */
  public AiDrawWorksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static AiDrawWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiDrawWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiDrawWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is whichever binding class the data binding mapper registers for this
    // layout id. With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_draw_woks_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiDrawWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_draw_woks_list, null, false, component);
  }

  public static AiDrawWorksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiDrawWorksListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view tree of this layout that already exists instead of inflating a new one.
    return (AiDrawWorksListBinding)ViewDataBinding.bind(component, view, R.layout.activity_ai_draw_woks_list);
  }
}
