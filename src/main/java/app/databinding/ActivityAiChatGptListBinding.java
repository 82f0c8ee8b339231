package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.alneza.huitun.R;

public abstract class ActivityAiChatGptListBinding extends ViewDataBinding {
  @e.o0_2
  public final FrameLayout container;

  /**
   * container is the only view this binding exposes.
   */
  public ActivityAiChatGptListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Binds an inflated activity_ai_chat_gpt_list view using the default component from m_2.i().
   */
  public static ActivityAiChatGptListBinding bind(@e.o0_2 View view) {
    return bindWithComponent(view, m_2.i());
  }

  @Deprecated
  public static ActivityAiChatGptListBinding bindWithComponent(@e.o0_2 View view,
      @e.q0_2 Object component) {
    // k is given activity_ai_chat_gpt_list; any other layout's view makes the cast fail.
    return (ActivityAiChatGptListBinding) k(component, view, R.layout.activity_ai_chat_gpt_list);
  }

  @e.o0_2
  public static ActivityAiChatGptListBinding inflate(@e.o0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, m_2.i());
  }

  @e.o0_2
  public static ActivityAiChatGptListBinding inflate(@e.o0_2 LayoutInflater inflater,
      @e.q0_2 ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @e.o0_2
  public static ActivityAiChatGptListBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 ViewGroup parent, boolean attachToParent,
      @e.q0_2 Object component) {
    return (ActivityAiChatGptListBinding) h0(inflater, R.layout.activity_ai_chat_gpt_list, parent, attachToParent, component);
  }

  @Deprecated
  @e.o0_2
  public static ActivityAiChatGptListBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 Object component) {
    // Passes null and false, so the root is returned detached.
    return (ActivityAiChatGptListBinding) h0(inflater, R.layout.activity_ai_chat_gpt_list, null, false, component);
  }
}
