/*
 * Exposes sixteen views of fragment_ai_draw_draft_detail_page: image views, text fields, several
 * LinearLayouts and an ArtMoreInfoLayout2. Field names and layout ids differ. For example,
 * FragmentAiDrawDraftDetailPageBindingImpl fills ivWorkImage from id iv_collect and btnRefresh
 * from id layout_save, so check the id before relying on a name. The static factories bind or
 * inflate through ViewDataBinding with R.layout.fragment_ai_draw_draft_detail_page. They use
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.alneza.huitun.R;
import com.alneza.huitun.widget.ArtMoreInfoLayout2;

public abstract class FragmentAiDrawDraftDetailPageBinding extends ViewDataBinding {
  /**
   * Holds the view with id iv_collect, slot 1.
   */
  @NonNull
  public final ImageView ivWorkImage;

  @NonNull
  public final ImageView ivCollectBlur;

  @NonNull
  public final ImageView ivSave;

  /**
   * Holds the LinearLayout with id layout_again, slot 16.
   */
  @NonNull
  public final LinearLayout btnCreateAgain;

  /**
   * Holds the view with id layout_art_more, slot 11.
   */
  @NonNull
  public final ArtMoreInfoLayout2 artDetailView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout layoutDrawDetail;

  /**
   * Holds the LinearLayout with id layout_save, slot 13.
   */
  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Holds tv_art_memory_size from slot 9, while tvResolution holds tv_art_pic_size from slot 8.
   */
  @NonNull
  public final TextView tvImageSize;

  /**
   * Holds tv_art_name from slot 6, while tvNickName holds tv_author_name from slot 7.
   */
  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvWorkMsg;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow field order, not slot order. The Impl passes slots 1, 2, 14, 16, 11, 12, 5,
   * 13, 10, 9, 6, 8, 4, 3, 7, 15 in that sequence.
   */
  public FragmentAiDrawDraftDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWorkImage, ImageView ivCollectBlur, ImageView ivSave,
      LinearLayout btnCreateAgain, ArtMoreInfoLayout2 artDetailView, LinearLayout btnDownload,
      LinearLayout layoutDrawDetail, LinearLayout btnRefresh, TextView tvCreateTime,
      TextView tvImageSize, TextView tvWorkName, TextView tvResolution, TextView tvWorkMsg,
      TextView tvWorkTitle, TextView tvNickName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWorkImage = ivWorkImage;
    this.ivCollectBlur = ivCollectBlur;
    this.ivSave = ivSave;
    this.btnCreateAgain = btnCreateAgain;
    this.artDetailView = artDetailView;
    this.btnDownload = btnDownload;
    this.layoutDrawDetail = layoutDrawDetail;
    this.btnRefresh = btnRefresh;
    this.tvCreateTime = tvCreateTime;
    this.tvImageSize = tvImageSize;
    this.tvWorkName = tvWorkName;
    this.tvResolution = tvResolution;
    this.tvWorkMsg = tvWorkMsg;
    this.tvWorkTitle = tvWorkTitle;
    this.tvNickName = tvNickName;
    this.tvSave = tvSave;
  }

  /**
   * Binds an inflated fragment_ai_draw_draft_detail_page view using the default component from
   * DataBindingUtil.getDefaultComponent().
   */
  public static FragmentAiDrawDraftDetailPageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiDrawDraftDetailPageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAiDrawDraftDetailPageBinding) bind(component, view, R.layout.fragment_ai_draw_draft_detail_page);
  }

  @NonNull
  public static FragmentAiDrawDraftDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiDrawDraftDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiDrawDraftDetailPageBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentAiDrawDraftDetailPageBinding) inflateInternal(inflater, R.layout.fragment_ai_draw_draft_detail_page, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiDrawDraftDetailPageBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentAiDrawDraftDetailPageBinding) inflateInternal(inflater, R.layout.fragment_ai_draw_draft_detail_page, null, false, component);
  }
}
