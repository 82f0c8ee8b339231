/*
 * Binds the fragment_ai_chat_gpt_list layout and exposes its RecyclerView and SmartRefreshLayout
 * as final fields. You get an instance in one of two ways: inflate builds the layout, and bind
 * attaches to a view that is already inflated. Each short overload fills in DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. A concrete subclass
 * finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

public abstract class AiChatGptListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views exactly as passed. _localFieldCount goes to ViewDataBinding, which uses
   * it to size its table of observed fields.
   */
  public AiChatGptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static AiChatGptListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AiChatGptListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Attaches to a view already inflated from fragment_ai_chat_gpt_list instead of inflating a
    // new one. The cast assumes the binding produced for that layout is of this type.
    return (AiChatGptListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_chat_gpt_list);
  }

  @androidx.annotation.NonNull
  public static AiChatGptListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it gives the inflated root its layout parameters, and attachToRoot
    // decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static AiChatGptListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static AiChatGptListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (AiChatGptListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_chat_gpt_list, root, attachToRoot, component);
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static AiChatGptListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned tree is detached and its root
    // layout parameters are not resolved against any parent.
    return (AiChatGptListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_chat_gpt_list, null, false, component);
  }
}
