/*
 * Declares the typed view holder for the activity_ai_chat_gpt_dialogue layout, exposing its
 * FrameLayout root as rootLayout. The static factories either inflate that layout or attach to a
 * view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding, which creates the concrete subclass.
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

public abstract class ActivityAiChatGptDialogueBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Stores the root view that the concrete subclass passes in; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityAiChatGptDialogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityAiChatGptDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAiChatGptDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the root element's layout_ attributes
    // against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_chat_gpt_dialogue, null, false, component);
  }

  @NonNull
  public static ActivityAiChatGptDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the root's layout params be resolved; attachToRoot true also adds the
    // inflated view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAiChatGptDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_chat_gpt_dialogue, root, attachToRoot, component);
  }

  public static ActivityAiChatGptDialogueBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_ai_chat_gpt_dialogue layout,
    // because the binding is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAiChatGptDialogueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the lookup is keyed to this layout id.
    return (ActivityAiChatGptDialogueBinding)ViewDataBinding.bind(component, view, R.layout.activity_ai_chat_gpt_dialogue);
  }
}
