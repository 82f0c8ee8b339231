/*
 * Abstract view-binding base for the activity_ai_draw_create layout, which exposes its single
 * FrameLayout as container. The static inflate methods build a new view tree from that layout, and
 * the bind methods attach to a tree that already exists. Both routes defer to ViewDataBinding,
 * which creates the concrete subclass and fills the field through this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAiDrawCreateBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  /**
   * Subclasses pass in the view found in the inflated tree. The field is final, so it points at
   * the same view for the binding's whole life.
   */
  public ActivityAiDrawCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAiDrawCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiDrawCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, so the caller must add it
    // to a window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_draw_create, null, false, component);
  }

  @NonNull
  public static ActivityAiDrawCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiDrawCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_draw_create, parent, attachToParent, component);
  }

  public static ActivityAiDrawCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiDrawCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiDrawCreateBinding)ViewDataBinding.bind(component, view, R.layout.activity_ai_draw_create);
  }
}
