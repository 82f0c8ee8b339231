/*
 * Abstract binding for the activity_feedback_new layout. It gives typed access to an EditText, two
 * TextViews, two RecyclerViews and a nested ToolbarBinding. Every static inflate and bind overload
 * routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * DataBindingUtil's default component is used unless one is supplied. The class registered for the
 * layout creates the views and the toolbar binding and hands them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

public abstract class FeedbackNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final TextView questionText;

  /**
   * Parameter order differs from field order: countText comes before contentEdit, and imageList
   * comes before recyclerView with other views between them. A caller must keep this exact order,
   * because swapping two views of the same type would still compile but bind the wrong view.
   */
  public FeedbackNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, EditText contentEdit, RecyclerView imageList, ToolbarBinding toolbarBinding,
      TextView questionText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.imageList = imageList;
    this.recyclerView = recyclerView;
    // The toolbar is held as its own binding object, so its views are reached through
    // toolbarBinding rather than through fields of this class.
    this.toolbarBinding = toolbarBinding;
    this.questionText = questionText;
  }

  @NonNull
  public static FeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on to the created binding and to any binding it includes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() wherever it is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_new, null, false, component);
  }

  public static FeedbackNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing tree of activity_feedback_new rather than inflating a new one, then casts
    // the result to this type.
    return (FeedbackNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_feedback_new);
  }
}
