package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.alneza.huitun.R;
import com.alneza.huitun.widget.ArtMoreInfoLayout2;

public abstract class FragmentAiDrawDraftDetailPageBinding extends ViewDataBinding {
  @e.o0_2
  public final ImageView ivCollect;

  @e.o0_2
  public final ImageView ivCollectBlur;

  @e.o0_2
  public final ImageView ivSave;

  @e.o0_2
  public final LinearLayout layoutAgain;

  @e.o0_2
  public final ArtMoreInfoLayout2 layoutArtMore;

  @e.o0_2
  public final LinearLayout layoutDownload;

  @e.o0_2
  public final LinearLayout layoutDrawDetail;

  @e.o0_2
  public final LinearLayout layoutSave;

  @e.o0_2
  public final TextView tvArtCreateTime;

  @e.o0_2
  public final TextView tvArtMemorySize;

  @e.o0_2
  public final TextView tvArtName;

  @e.o0_2
  public final TextView tvArtPicSize;

  @e.o0_2
  public final TextView tvArtWorkMsg;

  @e.o0_2
  public final TextView tvArtWorkTitle;

  @e.o0_2
  public final TextView tvAuthorName;

  @e.o0_2
  public final TextView tvSave;

  /**
   * Sixteen views are passed in one fixed order; the Impl class pulls each one from its own slot
   * in the bindings array, so reordering parameters here breaks that mapping.
   */
  public FragmentAiDrawDraftDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollect, ImageView ivCollectBlur, ImageView ivSave,
      LinearLayout layoutAgain, ArtMoreInfoLayout2 layoutArtMore, LinearLayout layoutDownload,
      LinearLayout layoutDrawDetail, LinearLayout layoutSave, TextView tvArtCreateTime,
      TextView tvArtMemorySize, TextView tvArtName, TextView tvArtPicSize, TextView tvArtWorkMsg,
      TextView tvArtWorkTitle, TextView tvAuthorName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivCollectBlur = ivCollectBlur;
    this.ivSave = ivSave;
    this.layoutAgain = layoutAgain;
    this.layoutArtMore = layoutArtMore;
    this.layoutDownload = layoutDownload;
    this.layoutDrawDetail = layoutDrawDetail;
    this.layoutSave = layoutSave;
    this.tvArtCreateTime = tvArtCreateTime;
    this.tvArtMemorySize = tvArtMemorySize;
    this.tvArtName = tvArtName;
    this.tvArtPicSize = tvArtPicSize;
    this.tvArtWorkMsg = tvArtWorkMsg;
    this.tvArtWorkTitle = tvArtWorkTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvSave = tvSave;
  }

  /**
   * Binds an inflated fragment_ai_draw_draft_detail_page view using the default component from
   * m_2.i().
   */
  public static FragmentAiDrawDraftDetailPageBinding bind(@e.o0_2 View view) {
    return bindWithComponent(view, m_2.i());
  }

  @Deprecated
  public static FragmentAiDrawDraftDetailPageBinding bindWithComponent(@e.o0_2 View view,
      @e.q0_2 Object component) {
    // The cast holds only for a view inflated from fragment_ai_draw_draft_detail_page, the layout
    // id given to k.
    return (FragmentAiDrawDraftDetailPageBinding) k(component, view, R.layout.fragment_ai_draw_draft_detail_page);
  }

  @e.o0_2
  public static FragmentAiDrawDraftDetailPageBinding inflate(@e.o0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, m_2.i());
  }

  /**
   * With attachToParent true the root is added to parent; parent may be null only when
   * attachToParent is false.
   */
  @e.o0_2
  public static FragmentAiDrawDraftDetailPageBinding inflate(@e.o0_2 LayoutInflater inflater,
      @e.q0_2 ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @e.o0_2
  public static FragmentAiDrawDraftDetailPageBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 ViewGroup parent, boolean attachToParent,
      @e.q0_2 Object component) {
    return (FragmentAiDrawDraftDetailPageBinding) h0(inflater, R.layout.fragment_ai_draw_draft_detail_page, parent, attachToParent, component);
  }

  @Deprecated
  @e.o0_2
  public static FragmentAiDrawDraftDetailPageBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 Object component) {
    // Same as inflating with a null parent and attachToParent false, so the root stays detached.
    return (FragmentAiDrawDraftDetailPageBinding) h0(inflater, R.layout.fragment_ai_draw_draft_detail_page, null, false, component);
  }
}
