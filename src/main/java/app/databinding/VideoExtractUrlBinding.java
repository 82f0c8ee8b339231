/*
 * Abstract binding for activity_video_extract_url that exposes an EditText, urlInput, and two
 * TextViews, titleText and extractButton. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When none is
 * passed, DataBindingUtil's default component is substituted. The subclass registered for the
 * layout supplies the found views to the constructor.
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

import com.alneza.huitun.R;

public abstract class VideoExtractUrlBinding extends ViewDataBinding {
  @NonNull
  public final EditText urlInput;

  @NonNull
  public final TextView extractButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive as titleText, extractButton, urlInput, the reverse of the field order. The
   * two TextViews must not be swapped, because their types alone would not catch it.
   */
  public VideoExtractUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView extractButton, EditText urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlInput = urlInput;
    this.extractButton = extractButton;
    this.titleText = titleText;
  }

  @NonNull
  public static VideoExtractUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoExtractUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller attaches the
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoExtractUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class returned is the one the data binding mapper registers for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_extract_url, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoExtractUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_extract_url, null, false, component);
  }

  public static VideoExtractUrlBinding bind(@NonNull View view) {
    // For a tree of this layout that already exists; no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoExtractUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the given tree with this layout id, and the cast narrows the
    // result to this type.
    return (VideoExtractUrlBinding)ViewDataBinding.bind(component, view, R.layout.activity_video_extract_url);
  }
}
