/*
 * Gives typed access to the activity_ai_chat_gpt_list layout, whose only exposed view is a
 * FrameLayout held in container. Every static factory ends in one of two ViewDataBinding entry
 * points, each keyed by R.layout.activity_ai_chat_gpt_list: bind for a view tree that already
 * exists, or inflateInternal to create one. The binding component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.alneza.huitun.R;

public abstract class ActivityAiChatGptListBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it keeps pointing at the same FrameLayout for
   * the binding's whole lifetime.
   */
  @NonNull
  public final FrameLayout container;

  public ActivityAiChatGptListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Binds an inflated activity_ai_chat_gpt_list view using the default component from DataBindingUtil.getDefaultComponent().
   */
  public static ActivityAiChatGptListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as a plain Object and goes straight to ViewDataBinding.bind together
   * with this layout's id; the returned binding is cast to this abstract type.
   */
  @Deprecated
  public static ActivityAiChatGptListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiChatGptListBinding) bind(component, view, R.layout.activity_ai_chat_gpt_list);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityAiChatGptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiChatGptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiChatGptListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityAiChatGptListBinding) inflateInternal(inflater, R.layout.activity_ai_chat_gpt_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiChatGptListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAiChatGptListBinding) inflateInternal(inflater, R.layout.activity_ai_chat_gpt_list, null, false, component);
  }
}
