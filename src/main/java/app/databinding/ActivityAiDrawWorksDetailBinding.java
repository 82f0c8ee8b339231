/*
 * Abstract binding for the activity_ai_draw_works_detail layout that exposes its ViewPager2 and
 * offers static factories to create or attach the binding. Each inflate overload ends in one of
 * the two overloads that pass the layout id to ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that is already inflated. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huitun.R;

public abstract class ActivityAiDrawWorksDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 artisticViewPager;

  /**
   * Called by the concrete subclass once it has located the views. _localFieldCount is the number
   * of observable fields the subclass tracks, and the pager is stored as given.
   */
  public ActivityAiDrawWorksDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 artisticViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artisticViewPager = artisticViewPager;
  }

  @NonNull
  public static ActivityAiDrawWorksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiDrawWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiDrawWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_draw_works_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiDrawWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_draw_works_detail, null, false, component);
  }

  public static ActivityAiDrawWorksDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiDrawWorksDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_ai_draw_works_detail
    // layout.
    return (ActivityAiDrawWorksDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_ai_draw_works_detail);
  }
}
