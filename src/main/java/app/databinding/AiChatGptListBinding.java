package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

/**
 * Abstract base for fragment_ai_chat_gpt_list: a recycler view inside a refresh layout.
 */
public abstract class AiChatGptListBinding extends ViewDataBinding {
  @annotation.NonNull
  public final RecyclerView recyclerView;

  @annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  public AiChatGptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default binding component.
   */
  public static AiChatGptListBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.i());
  }
  @Deprecated
  public static AiChatGptListBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
    // Casting fails if the view came from another layout.
    return (AiChatGptListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_chat_gpt_list);
  }

  @annotation.NonNull
  public static AiChatGptListBinding inflate(@annotation.NonNull LayoutInflater inflater,
       @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }
  @annotation.NonNull
  public static AiChatGptListBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.i());
  }
  @Deprecated
  @annotation.NonNull
    public static AiChatGptListBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    // A null root requires attachToRoot to be false.
    return (AiChatGptListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_chat_gpt_list, root, attachToRoot, component);
  }
  @Deprecated
  @annotation.NonNull
    public static AiChatGptListBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view.
    return (AiChatGptListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_chat_gpt_list, null, false, component);
  }
}
