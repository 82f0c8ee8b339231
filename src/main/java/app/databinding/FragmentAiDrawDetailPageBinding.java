/*
 * Holds fifteen views of fragment_ai_draw_detail_page as typed fields: two ImageViews, four
 * LinearLayouts, eight TextViews and one ArtMoreInfoLayout2 widget. A subclass locates the views
 * and passes them to the constructor. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, differing only in
 * parent, attach flag and component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;
import com.alneza.huitun.widget.ArtMoreInfoLayout2;

public abstract class FragmentAiDrawDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutTags;

  /**
   * Typed as ArtMoreInfoLayout2 rather than a platform view, so that widget's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ArtMoreInfoLayout2 moreInfoLayout;

  @NonNull
  public final LinearLayout layoutPrompt;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutActions;

  /**
   * Each TextView field is only a reference, and nothing in this class fills in its text.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvDownload;


  /**
   * Parameters are positional and several share a type (eight TextViews, four LinearLayouts, two
   * ImageViews). An order change must be matched in the subclass call, or views end up in the
   * wrong fields without any error.
   */
  public FragmentAiDrawDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivAvatar, LinearLayout layoutTags,
      ArtMoreInfoLayout2 moreInfoLayout, LinearLayout layoutPrompt, LinearLayout layoutBottom,
      LinearLayout layoutActions, TextView tvTitle, TextView tvDesc, TextView tvAuthor,
      TextView tvTime, TextView tvLikes, TextView tvComments, TextView tvShare,
      TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivAvatar = ivAvatar;
    this.layoutTags = layoutTags;
    this.moreInfoLayout = moreInfoLayout;
    this.layoutPrompt = layoutPrompt;
    this.layoutBottom = layoutBottom;
    this.layoutActions = layoutActions;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.tvLikes = tvLikes;
    this.tvComments = tvComments;
    this.tvShare = tvShare;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static FragmentAiDrawDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiDrawDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiDrawDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ai_draw_detail_page under root and adds the view to it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_draw_detail_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiDrawDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_draw_detail_page, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAiDrawDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiDrawDetailPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding returned by ViewDataBinding.bind to this type.
    return (FragmentAiDrawDetailPageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_draw_detail_page);
  }
}
