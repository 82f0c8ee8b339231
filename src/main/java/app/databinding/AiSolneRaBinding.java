/*
 * Gives typed access to the views of fragment_ai_draw_draft_box: the title and subtitle texts, the
 * tools row, the edit frame, the list and the refresh container, each held as a final field. The
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The shorter overloads fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alneza.huitun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the drafts page: edit and cancel buttons, the delete bar and the refreshable list.
 */
public abstract class AiSolneRaBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final FrameLayout layoutEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public AiSolneRaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText
      , TextView subtitleText
      , LinearLayout toolsLayout
      , FrameLayout layoutEdit
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
  ) {
    // The base class takes the root view and the local field count first; the view fields are then
    // stored from the arguments as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolsLayout = toolsLayout;
    this.layoutEdit = layoutEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static AiSolneRaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiSolneRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the layout params, and attachToRoot decides whether the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiSolneRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this binding ends here or in the detached overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_draw_draft_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiSolneRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_draw_draft_box, null, false, component);
  }

  public static AiSolneRaBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_ai_draw_draft_box; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiSolneRaBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiSolneRaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_draw_draft_box);
  }
}
