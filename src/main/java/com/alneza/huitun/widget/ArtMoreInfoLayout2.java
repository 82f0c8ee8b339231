/*
 * Inflates a fixed layout and fills a panel of generation details for one artwork: the source
 * image, the input prompt with a copy button, and six style-name rows. setLayoutMode records which
 * list the artwork was opened from, and setArtisticDetailBean must be called after it because it
 * branches on that mode, on the artwork's work type, and on whether the stored logged-in user owns
 * the work or same-style access is granted. From these it either hides the whole panel, shows a
 * reduced view with only the style row and an image passed through ImageUtilsKt.blur, or shows the
 * full details. Tapping the source-image button loads an image as a bitmap and opens it in a popup
 * through PhotoDialogTarget.
 */
package com.alneza.huitun.widget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.image.ImageUtilsKt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailAdditionalBean;
import com.alneza.huitun.bean.ArtisticDetailBean;
import com.alneza.huitun.bean.UserInfo;
import com.alneza.huitun.dialog.DialogPhotoView;
import com.lxj.xpopup.XPopup;

import app.common.SafeRunner;

import app.common.MessageUtil;

import image.ImageLoader;

import java.util.Objects;

import app.model.wrapper.ArtListType;

import kotlin.Unit;

import app.media.KvStore;

/**
 * LinearLayout subclass whose children come entirely from the inflated layout; it keeps no data
 * besides the list mode and the cached view references, so each render depends only on the beans
 * passed in and on the view state left by the previous render.
 */
public final class ArtMoreInfoLayout2 extends LinearLayout {
    /**
     * Row containers and their value TextViews are bound once in initView; setArtisticDetailBean
     * only toggles their visibility, text and click listeners, so all of that state carries over
     * from one call to the next.
     */
    private TextView mBtnInputPromptCopy;
    private TextView mBtnOriginalImg;
    private ImageView mIvInputPromptThumb;
    private ImageView mIvOriginalImg;
    private ImageView mIvOriginalImgThumb;
    private LinearLayout mLayoutArtist;
    private LinearLayout mLayoutDrawStyle;
    private LinearLayout mLayoutInputPrompt;
    private LinearLayout mLayoutModeType;
    private LinearLayout mLayoutMtvType;
    /**
     * Container for the source-image block; its visibility is set separately from mIvOriginalImg
     * and mBtnOriginalImg, so each branch sets the three views on their own.
     */
    private CardView mLayoutOriginalImg;
    private LinearLayout mLayoutPicRatio;
    private LinearLayout mLayoutStyleType;
    private TextView mTvArtist;
    private TextView mTvDrawStyle;
    private TextView mTvInputPrompt;
    private TextView mTvModeType;
    private TextView mTvMtvType;
    private TextView mTvPicRatio;
    private TextView mTvStyleType;
    /**
     * Root of the whole detail section; hidden at inflation and made visible only by
     * setArtisticDetailBean when the mode and permission checks pass.
     */
    private LinearLayout mlayoutMain;

    /**
     * Source-list mode read by setArtisticDetailBean; it starts as STAR_LIST, so an instance whose
     * mode is never set takes the ownership and same-style path.
     */
    private ArtListType layout_state = ArtListType.STAR_LIST;

    /**
     * Constructor for creating the view in code; like the other constructors it binds every child
     * view at once, so the setters can be called right after construction.
     */
    public ArtMoreInfoLayout2(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates the layout with this view as parent and caches every child; findViewById returns
     * null for an id missing from that layout, and the later setVisibility and setText calls on
     * such a field would then throw.
     */
    private final void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this LinearLayout
        // instead of returning a detached tree.
        LayoutInflater.from(context).inflate(R.layout.layout_art_more_info_2, this);
        this.mlayoutMain = (LinearLayout) findViewById(R.id.layout_sub_text_detail);
        this.mLayoutOriginalImg = (CardView) findViewById(R.id.layout_original_img);
        this.mIvOriginalImg = (ImageView) findViewById(R.id.iv_original_img);
        this.mBtnOriginalImg = (TextView) findViewById(R.id.btn_original_img);
        this.mIvOriginalImgThumb = (ImageView) findViewById(R.id.iv_art_original_thumb);
        this.mLayoutInputPrompt = (LinearLayout) findViewById(R.id.layout_art_input_prompt);
        this.mBtnInputPromptCopy = (TextView) findViewById(R.id.tv_art_describe_copy);
        this.mTvInputPrompt = (TextView) findViewById(R.id.tv_art_input_prompt);
        this.mIvInputPromptThumb = (ImageView) findViewById(R.id.iv_art_input_prompt_thumb);
        this.mLayoutModeType = (LinearLayout) findViewById(R.id.layout_art_mode_type);
        this.mTvModeType = (TextView) findViewById(R.id.tv_art_mode_type);
        this.mLayoutMtvType = (LinearLayout) findViewById(R.id.layout_art_mtv_type);
        this.mTvMtvType = (TextView) findViewById(R.id.tv_art_mtv_type);
        this.mLayoutDrawStyle = (LinearLayout) findViewById(R.id.layout_art_draw_style);
        this.mTvDrawStyle = (TextView) findViewById(R.id.tv_art_draw_style);
        this.mLayoutStyleType = (LinearLayout) findViewById(R.id.layout_art_style_type);
        this.mTvStyleType = (TextView) findViewById(R.id.tv_art_style_type);
        this.mLayoutArtist = (LinearLayout) findViewById(R.id.layout_art_artist);
        this.mTvArtist = (TextView) findViewById(R.id.tv_art_artist);
        this.mLayoutPicRatio = (LinearLayout) findViewById(R.id.layout_art_picture_ratio);
        this.mTvPicRatio = (TextView) findViewById(R.id.tv_art_picture_ratio);
        // 8 is View.GONE: the section stays hidden until setArtisticDetailBean decides to show it,
        // so a view that is never given data takes no space.
        this.mlayoutMain.setVisibility(8);
    }

    /**
     * Picks one of three outcomes per call from layout_state: panel hidden, reduced view, or full
     * details with texts and click handlers. Both beans are dereferenced without null checks, so
     * neither may be null. Views a branch does not touch keep what the previous call left, so
     * reusing one instance for another artwork depends on each branch setting every view it needs.
     */
    public final void setArtisticDetailBean(ArtisticDetailBean artDetail, ArtisticDetailAdditionalBean additionalBean) {
        // The logged-in user is read from the stored JSON; an empty record keeps a blank UserInfo
        String string = KvStore.getString$default(KvStore.INSTANCE, "user_info", null, 2, null);
        // Starts as an empty UserInfo so the ownership comparisons below still run when nothing is
        // stored; Objects.equals then compares the artwork's owner id with whatever id the blank
        // object returns, and two null ids count as equal.
        UserInfo initialValue = new UserInfo();
        if (!TextUtils.isEmpty(string)) {
            initialValue = JSON.parseObject(string, new TypeReference<UserInfo>() {
            });
        }
        // Modes fall into four behaviours: public and other-people lists gated by openness and
        // ownership, the draw and draft lists always shown in full, the download list gated by
        // isOpenSameStyle and isCanSameStyle, and any other mode hidden.
        switch (this.layout_state) {
            case STAR_LIST:
            case LOVE_LIST:
            case COLLECT_LIST:
            case OTHER_PEOPLE_DRAW:
            case OTHER_PEOPLE_ALBUM:
            case OTHER_PEOPLE_ALL:
                // The panel appears if the work is open for same style or the stored user owns it.
                // Example: isOpenSameStyle 0 with matching user ids still shows it, while
                // isOpenSameStyle 0 with different ids falls to the else branch and hides it.
                if (artDetail.getIsOpenSameStyle() == 1 || Objects.equals(artDetail.getUserId(), initialValue.getUserId())) {
                    // 0 is View.VISIBLE.
                    this.mlayoutMain.setVisibility(0);
                    Integer isCanSameStyle = additionalBean.getIsCanSameStyle();
                    // A null isCanSameStyle counts as not granted. Example: different owner ids
                    // with isCanSameStyle null or 0 run the reduced branch; isCanSameStyle 1, or a
                    // matching owner, skips it and goes on to the full details.
                    if (!(isCanSameStyle != null && isCanSameStyle.intValue() == 1)
                            && !Objects.equals(artDetail.getUserId(), initialValue.getUserId())) {
                        // Another user's work without same-style access only shows the reduced info
                        switch (artDetail.getWorkType()) {
                            // For work types 10 and 31 the reduced view keeps only the style row
                            // and the source image with its thumbnail, hiding the prompt and five
                            // style-name rows; no text is set on this path.
                            case 10:
                            case 31:
                                this.mLayoutInputPrompt.setVisibility(8);
                                this.mLayoutModeType.setVisibility(8);
                                this.mLayoutMtvType.setVisibility(8);
                                this.mLayoutDrawStyle.setVisibility(8);
                                this.mLayoutArtist.setVisibility(8);
                                this.mLayoutPicRatio.setVisibility(8);
                                this.mLayoutOriginalImg.setVisibility(8);
                                this.mLayoutStyleType.setVisibility(0);
                                this.mIvOriginalImg.setVisibility(0);
                                this.mBtnOriginalImg.setVisibility(8);
                                this.mIvOriginalImgThumb.setVisibility(0);
                                // The image is loaded if either bean has a non-empty
                                // workInputImage, and artDetail's value wins. Example: artDetail
                                // gives null and additionalBean gives a URL, so the URL is the one
                                // loaded.
                                String workInputImage = artDetail.getWorkInputImage();
                                if (!(workInputImage == null || workInputImage.length() == 0) || !(additionalBean.getWorkInputImage() == null || additionalBean.getWorkInputImage().length() == 0)) {
                                    // Glide decodes to a Bitmap so it can be processed before it
                                    // is shown; the anonymous target is an inner class, so it
                                    // keeps a reference to this layout until the load is
                                    // delivered.
                                    Glide.with(getContext()).asBitmap().load(!(artDetail.getWorkInputImage() == null || artDetail.getWorkInputImage().length() == 0) ? artDetail.getWorkInputImage() : additionalBean.getWorkInputImage()).into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                            Context context = ArtMoreInfoLayout2.this.getContext();
                                            // The decoded bitmap goes through ImageUtilsKt.blur
                                            // and only the returned bitmap is set on
                                            // mIvOriginalImg, never the raw one.
                                            ArtMoreInfoLayout2.this.mIvOriginalImg.setImageBitmap(ImageUtilsKt.blur(context, bitmap));
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }
                                    });
                                }
                                break;
                            // Work type 30 shows the prompt and the five style-name rows and hides
                            // the style row and source-image block; any other work type changes no
                            // row visibility in this switch.
                            case 30:
                                this.mLayoutStyleType.setVisibility(8);
                                this.mLayoutOriginalImg.setVisibility(8);
                                this.mLayoutInputPrompt.setVisibility(0);
                                this.mLayoutModeType.setVisibility(0);
                                this.mLayoutMtvType.setVisibility(0);
                                this.mLayoutDrawStyle.setVisibility(0);
                                this.mLayoutArtist.setVisibility(0);
                                this.mLayoutPicRatio.setVisibility(0);
                                break;
                        }
                        // This break leaves the outer mode switch, so the reduced view never fills
                        // in texts or attaches the copy and open click listeners.
                        break;
                    }
                    // Full-detail path, reached when the stored user owns the work or
                    // isCanSameStyle is 1.
                    String workInputImage2 = artDetail.getWorkInputImage();
                    // With no input image in either bean, the block, its thumbnail and its open
                    // button are all hidden.
                    if ((workInputImage2 == null || workInputImage2.length() == 0) && (additionalBean.getWorkInputImage() == null || additionalBean.getWorkInputImage().length() == 0)) {
                        this.mLayoutOriginalImg.setVisibility(8);
                        this.mIvOriginalImgThumb.setVisibility(8);
                        this.mBtnOriginalImg.setVisibility(8);
                    } else {
                        // The source-image block itself is shown only to the owner; the open
                        // button below is made visible for owners and non-owners alike.
                        if (Objects.equals(artDetail.getUserId(), initialValue.getUserId())) {
                            this.mLayoutOriginalImg.setVisibility(0);
                        } else {
                            this.mLayoutOriginalImg.setVisibility(8);
                        }
                        this.mIvOriginalImgThumb.setVisibility(8);
                        this.mBtnOriginalImg.setVisibility(0);
                        Context context = getContext();
                        // Fills mIvOriginalImg with the same artDetail-first fallback used for the
                        // blurred image; the remaining arguments are left at their defaults.
                        ImageLoader.load$default(this.mIvOriginalImg, context, !(artDetail.getWorkInputImage() == null || artDetail.getWorkInputImage().length() == 0) ? artDetail.getWorkInputImage() : additionalBean.getWorkInputImage(), 0, null, null, 28, null);
                        // The handler loads additionalBean's workInputImage as a bitmap through
                        // Glide.with(this), which scopes the request to this view's host, and
                        // PhotoDialogTarget shows it in a popup once it is decoded.
                        this.mBtnOriginalImg.setOnClickListener(view -> Glide.with(this).asBitmap().load(additionalBean.getWorkInputImage()).into(new PhotoDialogTarget(this)));
                    }
                    // The prompt prefers additionalBean, then artDetail; with neither, only the
                    // placeholder text is set and the copy button's visibility is left as it was.
                    String inputPrompt = additionalBean.getInputPrompt();
                    if (inputPrompt == null || inputPrompt.length() == 0) {
                        String inputPrompt2 = artDetail.getInputPrompt();
                        if (inputPrompt2 == null || inputPrompt2.length() == 0) {
                            // The same placeholder string is used for each empty style name below.
                            this.mTvInputPrompt.setText("\u65e0");
                        } else {
                            this.mBtnInputPromptCopy.setVisibility(0);
                            this.mTvInputPrompt.setVisibility(0);
                            this.mIvInputPromptThumb.setVisibility(8);
                            this.mTvInputPrompt.setText(artDetail.getInputPrompt());
                            // The listener reads the prompt from the bean again at click time and
                            // copies it with ClipboardUtils, then shows the copy-success string;
                            // the lambda returns Unit.INSTANCE because SafeRunner.runSafely takes
                            // a function returning Unit.
                            this.mBtnInputPromptCopy.setOnClickListener(view2 -> SafeRunner.runSafely(() -> {
                                ClipboardUtils.copyText(artDetail.getInputPrompt());
                                MessageUtil.showMessage(getContext().getString(R.string.text_copy_success));
                                return Unit.INSTANCE;
                            }));
                        }
                    } else {
                        // Showing prompt text also hides mIvInputPromptThumb, so this path never
                        // leaves the thumbnail and the text visible together.
                        this.mBtnInputPromptCopy.setVisibility(0);
                        this.mTvInputPrompt.setVisibility(0);
                        this.mIvInputPromptThumb.setVisibility(8);
                        this.mTvInputPrompt.setText(additionalBean.getInputPrompt());
                        this.mBtnInputPromptCopy.setOnClickListener(view3 -> SafeRunner.runSafely(() -> {
                            ClipboardUtils.copyText(additionalBean.getInputPrompt());
                            MessageUtil.showMessage(getContext().getString(R.string.text_copy_success));
                            return Unit.INSTANCE;
                        }));
                    }
                    // Each of the six style names is read only from additionalBean; a null or
                    // empty value is replaced by the placeholder, so after this path none of these
                    // rows holds empty text.
                    String genModelDrawStyleNameStr = additionalBean.getGenModelDrawStyleNameStr();
                    if (genModelDrawStyleNameStr == null || genModelDrawStyleNameStr.length() == 0) {
                        this.mTvModeType.setText("\u65e0");
                    } else {
                        this.mTvModeType.setText(additionalBean.getGenModelDrawStyleNameStr());
                    }
                    String categoryDrawStyleNameStr = additionalBean.getCategoryDrawStyleNameStr();
                    if (categoryDrawStyleNameStr == null || categoryDrawStyleNameStr.length() == 0) {
                        this.mTvMtvType.setText("\u65e0");
                    } else {
                        this.mTvMtvType.setText(additionalBean.getCategoryDrawStyleNameStr());
                    }
                    String embellishDrawStyleNameStr = additionalBean.getEmbellishDrawStyleNameStr();
                    if (embellishDrawStyleNameStr == null || embellishDrawStyleNameStr.length() == 0) {
                        this.mTvDrawStyle.setText("\u65e0");
                    } else {
                        this.mTvDrawStyle.setText(additionalBean.getEmbellishDrawStyleNameStr());
                    }
                    String artistDrawStyleNameStr = additionalBean.getArtistDrawStyleNameStr();
                    if (artistDrawStyleNameStr == null || artistDrawStyleNameStr.length() == 0) {
                        this.mTvArtist.setText("\u65e0");
                    } else {
                        this.mTvArtist.setText(additionalBean.getArtistDrawStyleNameStr());
                    }
                    String sizeDrawStyleNameStr = additionalBean.getSizeDrawStyleNameStr();
                    if (sizeDrawStyleNameStr == null || sizeDrawStyleNameStr.length() == 0) {
                        this.mTvPicRatio.setText("\u65e0");
                    } else {
                        this.mTvPicRatio.setText(additionalBean.getSizeDrawStyleNameStr());
                    }
                    String drawStyleNameStr = additionalBean.getDrawStyleNameStr();
                    if (drawStyleNameStr == null || drawStyleNameStr.length() == 0) {
                        this.mTvStyleType.setText("\u65e0");
                    } else {
                        this.mTvStyleType.setText(additionalBean.getDrawStyleNameStr());
                    }
                    // Row visibility by work type is applied after the texts, so rows hidden here
                    // still carry up-to-date text if a later call shows them.
                    switch (artDetail.getWorkType()) {
                        case 10:
                        case 31:
                            // Compared with the reduced view, the open button is shown and the
                            // thumbnail hidden; mLayoutOriginalImg keeps the owner-based
                            // visibility set above.
                            this.mLayoutInputPrompt.setVisibility(8);
                            this.mLayoutModeType.setVisibility(8);
                            this.mLayoutMtvType.setVisibility(8);
                            this.mLayoutDrawStyle.setVisibility(8);
                            this.mLayoutArtist.setVisibility(8);
                            this.mLayoutPicRatio.setVisibility(8);
                            this.mLayoutStyleType.setVisibility(0);
                            this.mIvOriginalImg.setVisibility(0);
                            this.mBtnOriginalImg.setVisibility(0);
                            this.mIvOriginalImgThumb.setVisibility(8);
                            break;
                        case 30:
                            this.mLayoutStyleType.setVisibility(8);
                            // Type 30 hides the source-image block whatever the owner check above
                            // decided.
                            this.mLayoutOriginalImg.setVisibility(8);
                            this.mLayoutInputPrompt.setVisibility(0);
                            this.mLayoutModeType.setVisibility(0);
                            this.mLayoutMtvType.setVisibility(0);
                            this.mLayoutDrawStyle.setVisibility(0);
                            this.mLayoutArtist.setVisibility(0);
                            this.mLayoutPicRatio.setVisibility(0);
                            break;
                    }
                } else {
                    // Not open for same style and not owned by the stored user: the whole panel is
                    // hidden.
                    this.mlayoutMain.setVisibility(8);
                }
                break;
            // The draw and draft lists skip every ownership and permission check and always show
            // the full details.
            case IMAGE_DRAW_LIST:
            case IMAGE_DRAFT_LIST:
                this.mlayoutMain.setVisibility(0);
                String workInputImage6 = artDetail.getWorkInputImage();
                if ((workInputImage6 == null || workInputImage6.length() == 0) && (additionalBean.getWorkInputImage() == null || additionalBean.getWorkInputImage().length() == 0)) {
                    this.mLayoutOriginalImg.setVisibility(8);
                    this.mIvOriginalImgThumb.setVisibility(8);
                    this.mBtnOriginalImg.setVisibility(8);
                } else {
                    // Here the source-image block is shown whenever either bean has an input
                    // image, with no owner comparison.
                    this.mLayoutOriginalImg.setVisibility(0);
                    this.mIvOriginalImgThumb.setVisibility(8);
                    this.mBtnOriginalImg.setVisibility(0);
                    Context context3 = getContext();
                    ImageLoader.load$default(this.mIvOriginalImg, context3, !(artDetail.getWorkInputImage() == null || artDetail.getWorkInputImage().length() == 0) ? artDetail.getWorkInputImage() : additionalBean.getWorkInputImage(), 0, null, null, 28, null);
                    // Same open handler as the public-list path: it loads additionalBean's image
                    // and shows it through PhotoDialogTarget.
                    this.mBtnOriginalImg.setOnClickListener(view7 -> Glide.with(this).asBitmap().load(additionalBean.getWorkInputImage()).into(new PhotoDialogTarget(this)));
                }
                // Prompt selection, copy handlers and the six style-name texts follow the same
                // rules as the public-list full path.
                String inputPrompt5 = additionalBean.getInputPrompt();
                if (inputPrompt5 == null || inputPrompt5.length() == 0) {
                    String inputPrompt6 = artDetail.getInputPrompt();
                    if (inputPrompt6 == null || inputPrompt6.length() == 0) {
                        this.mTvInputPrompt.setText("\u65e0");
                    } else {
                        this.mBtnInputPromptCopy.setVisibility(0);
                        this.mTvInputPrompt.setVisibility(0);
                        this.mIvInputPromptThumb.setVisibility(8);
                        this.mTvInputPrompt.setText(artDetail.getInputPrompt());
                        this.mBtnInputPromptCopy.setOnClickListener(view8 -> SafeRunner.runSafely(() -> {
                            ClipboardUtils.copyText(artDetail.getInputPrompt());
                            MessageUtil.showMessage(getContext().getString(R.string.text_copy_success));
                            return Unit.INSTANCE;
                        }));
                    }
                } else {
                    this.mBtnInputPromptCopy.setVisibility(0);
                    this.mTvInputPrompt.setVisibility(0);
                    this.mIvInputPromptThumb.setVisibility(8);
                    this.mTvInputPrompt.setText(additionalBean.getInputPrompt());
                    this.mBtnInputPromptCopy.setOnClickListener(view9 -> SafeRunner.runSafely(() -> {
                        ClipboardUtils.copyText(additionalBean.getInputPrompt());
                        MessageUtil.showMessage(getContext().getString(R.string.text_copy_success));
                        return Unit.INSTANCE;
                    }));
                }
                String genModelDrawStyleNameStr3 = additionalBean.getGenModelDrawStyleNameStr();
                if (genModelDrawStyleNameStr3 == null || genModelDrawStyleNameStr3.length() == 0) {
                    this.mTvModeType.setText("\u65e0");
                } else {
                    this.mTvModeType.setText(additionalBean.getGenModelDrawStyleNameStr());
                }
                String categoryDrawStyleNameStr3 = additionalBean.getCategoryDrawStyleNameStr();
                if (categoryDrawStyleNameStr3 == null || categoryDrawStyleNameStr3.length() == 0) {
                    this.mTvMtvType.setText("\u65e0");
                } else {
                    this.mTvMtvType.setText(additionalBean.getCategoryDrawStyleNameStr());
                }
                String embellishDrawStyleNameStr3 = additionalBean.getEmbellishDrawStyleNameStr();
                if (embellishDrawStyleNameStr3 == null || embellishDrawStyleNameStr3.length() == 0) {
                    this.mTvDrawStyle.setText("\u65e0");
                } else {
                    this.mTvDrawStyle.setText(additionalBean.getEmbellishDrawStyleNameStr());
                }
                String artistDrawStyleNameStr3 = additionalBean.getArtistDrawStyleNameStr();
                if (artistDrawStyleNameStr3 == null || artistDrawStyleNameStr3.length() == 0) {
                    this.mTvArtist.setText("\u65e0");
                } else {
                    this.mTvArtist.setText(additionalBean.getArtistDrawStyleNameStr());
                }
                String sizeDrawStyleNameStr3 = additionalBean.getSizeDrawStyleNameStr();
                if (sizeDrawStyleNameStr3 == null || sizeDrawStyleNameStr3.length() == 0) {
                    this.mTvPicRatio.setText("\u65e0");
                } else {
                    this.mTvPicRatio.setText(additionalBean.getSizeDrawStyleNameStr());
                }
                String drawStyleNameStr3 = additionalBean.getDrawStyleNameStr();
                if (drawStyleNameStr3 == null || drawStyleNameStr3.length() == 0) {
                    this.mTvStyleType.setText("\u65e0");
                } else {
                    this.mTvStyleType.setText(additionalBean.getDrawStyleNameStr());
                }
                // Work-type visibility for these lists: 10 and 31 keep the style row and open
                // button, 30 shows the style-name rows and hides the style row and source-image
                // block.
                switch (artDetail.getWorkType()) {
                    case 10:
                    case 31:
                        this.mLayoutInputPrompt.setVisibility(8);
                        this.mLayoutModeType.setVisibility(8);
                        this.mLayoutMtvType.setVisibility(8);
                        this.mLayoutDrawStyle.setVisibility(8);
                        this.mLayoutArtist.setVisibility(8);
                        this.mLayoutPicRatio.setVisibility(8);
                        this.mLayoutStyleType.setVisibility(0);
                        this.mIvOriginalImg.setVisibility(0);
                        this.mBtnOriginalImg.setVisibility(0);
                        this.mIvOriginalImgThumb.setVisibility(8);
                        break;
                    case 30:
                        this.mLayoutStyleType.setVisibility(8);
                        this.mLayoutOriginalImg.setVisibility(8);
                        this.mLayoutModeType.setVisibility(0);
                        this.mLayoutMtvType.setVisibility(0);
                        this.mLayoutDrawStyle.setVisibility(0);
                        this.mLayoutArtist.setVisibility(0);
                        this.mLayoutPicRatio.setVisibility(0);
                        break;
                }
                break;
            // The download list checks isOpenSameStyle first, then branches on isCanSameStyle: 1
            // gives the full details, -1 hides the panel, and any other value, null included,
            // gives the reduced view.
            case DOWNLOAD_LIST:
                if (artDetail.getIsOpenSameStyle() == 1) {
                    Integer isCanSameStyle2 = additionalBean.getIsCanSameStyle();
                    if (isCanSameStyle2 == null || isCanSameStyle2.intValue() != 1) {
                        // Example: isCanSameStyle null or 0 passes this test and shows the reduced
                        // view, while -1 fails it and hides the panel.
                        if (isCanSameStyle2 == null || isCanSameStyle2.intValue() != -1) {
                            this.mlayoutMain.setVisibility(0);
                            switch (artDetail.getWorkType()) {
                                case 10:
                                case 31:
                                    this.mLayoutInputPrompt.setVisibility(8);
                                    this.mLayoutModeType.setVisibility(8);
                                    this.mLayoutMtvType.setVisibility(8);
                                    this.mLayoutDrawStyle.setVisibility(8);
                                    this.mLayoutArtist.setVisibility(8);
                                    this.mLayoutPicRatio.setVisibility(8);
                                    this.mLayoutStyleType.setVisibility(0);
                                    // In this reduced view the source-image block itself is made
                                    // visible, with the thumbnail shown and the open button
                                    // hidden.
                                    this.mLayoutOriginalImg.setVisibility(0);
                                    this.mIvOriginalImg.setVisibility(0);
                                    this.mBtnOriginalImg.setVisibility(8);
                                    this.mIvOriginalImgThumb.setVisibility(0);
                                    String workInputImage5 = artDetail.getWorkInputImage();
                                    // Same fallback as elsewhere: artDetail's image first, then
                                    // additionalBean's; nothing is loaded when both are null or
                                    // empty.
                                    if (!(workInputImage5 == null || workInputImage5.length() == 0) || !(additionalBean.getWorkInputImage() == null || additionalBean.getWorkInputImage().length() == 0)) {
                                        Glide.with(getContext()).asBitmap().load(!(artDetail.getWorkInputImage() == null || artDetail.getWorkInputImage().length() == 0) ? artDetail.getWorkInputImage() : additionalBean.getWorkInputImage()).into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                Context context3 = ArtMoreInfoLayout2.this.getContext();
                                                // The blurred bitmap replaces whatever
                                                // mIvOriginalImg showed before.
                                                ArtMoreInfoLayout2.this.mIvOriginalImg.setImageBitmap(ImageUtilsKt.blur(context3, bitmap));
                                            }

                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {
                                            }
                                        });
                                    }
                                    break;
                                case 30:
                                    this.mLayoutStyleType.setVisibility(8);
                                    this.mLayoutOriginalImg.setVisibility(8);
                                    this.mLayoutInputPrompt.setVisibility(0);
                                    this.mLayoutModeType.setVisibility(0);
                                    this.mLayoutMtvType.setVisibility(0);
                                    this.mLayoutDrawStyle.setVisibility(0);
                                    this.mLayoutArtist.setVisibility(0);
                                    this.mLayoutPicRatio.setVisibility(0);
                                    break;
                            }
                        } else {
                            this.mlayoutMain.setVisibility(8);
                        }
                    } else {
                        // Full details for the download list, reached only when isOpenSameStyle is
                        // 1 and isCanSameStyle is 1.
                        this.mlayoutMain.setVisibility(0);
                        String workInputImage4 = artDetail.getWorkInputImage();
                        if ((workInputImage4 == null || workInputImage4.length() == 0) && (additionalBean.getWorkInputImage() == null || additionalBean.getWorkInputImage().length() == 0)) {
                            this.mLayoutOriginalImg.setVisibility(8);
                            this.mIvOriginalImgThumb.setVisibility(8);
                            this.mBtnOriginalImg.setVisibility(8);
                        } else {
                            // On this path the source-image block stays hidden even when an image
                            // exists; only the open button is shown.
                            this.mLayoutOriginalImg.setVisibility(8);
                            this.mIvOriginalImgThumb.setVisibility(8);
                            this.mBtnOriginalImg.setVisibility(0);
                            Context context2 = getContext();
                            ImageLoader.load$default(this.mIvOriginalImg, context2, !(artDetail.getWorkInputImage() == null || artDetail.getWorkInputImage().length() == 0) ? artDetail.getWorkInputImage() : additionalBean.getWorkInputImage(), 0, null, null, 28, null);
                            this.mBtnOriginalImg.setOnClickListener(view4 -> Glide.with(this).asBitmap().load(additionalBean.getWorkInputImage()).into(new PhotoDialogTarget(this)));
                        }
                        // Prompt and style-name texts follow the same prefer-additionalBean and
                        // placeholder rules as the other full-detail paths.
                        String inputPrompt3 = additionalBean.getInputPrompt();
                        if (inputPrompt3 == null || inputPrompt3.length() == 0) {
                            String inputPrompt4 = artDetail.getInputPrompt();
                            if (inputPrompt4 == null || inputPrompt4.length() == 0) {
                                this.mTvInputPrompt.setText("\u65e0");
                            } else {
                                this.mBtnInputPromptCopy.setVisibility(0);
                                this.mTvInputPrompt.setVisibility(0);
                                this.mIvInputPromptThumb.setVisibility(8);
                                this.mTvInputPrompt.setText(artDetail.getInputPrompt());
                                this.mBtnInputPromptCopy.setOnClickListener(view5 -> SafeRunner.runSafely(() -> {
                                    ClipboardUtils.copyText(artDetail.getInputPrompt());
                                    MessageUtil.showMessage(getContext().getString(R.string.text_copy_success));
                                    return Unit.INSTANCE;
                                }));
                            }
                        } else {
                            this.mBtnInputPromptCopy.setVisibility(0);
                            this.mTvInputPrompt.setVisibility(0);
                            this.mIvInputPromptThumb.setVisibility(8);
                            this.mTvInputPrompt.setText(additionalBean.getInputPrompt());
                            this.mBtnInputPromptCopy.setOnClickListener(view6 -> SafeRunner.runSafely(() -> {
                                ClipboardUtils.copyText(additionalBean.getInputPrompt());
                                MessageUtil.showMessage(getContext().getString(R.string.text_copy_success));
                                return Unit.INSTANCE;
                            }));
                        }
                        String genModelDrawStyleNameStr2 = additionalBean.getGenModelDrawStyleNameStr();
                        if (genModelDrawStyleNameStr2 == null || genModelDrawStyleNameStr2.length() == 0) {
                            this.mTvModeType.setText("\u65e0");
                        } else {
                            this.mTvModeType.setText(additionalBean.getGenModelDrawStyleNameStr());
                        }
                        String categoryDrawStyleNameStr2 = additionalBean.getCategoryDrawStyleNameStr();
                        if (categoryDrawStyleNameStr2 == null || categoryDrawStyleNameStr2.length() == 0) {
                            this.mTvMtvType.setText("\u65e0");
                        } else {
                            this.mTvMtvType.setText(additionalBean.getCategoryDrawStyleNameStr());
                        }
                        String embellishDrawStyleNameStr2 = additionalBean.getEmbellishDrawStyleNameStr();
                        if (embellishDrawStyleNameStr2 == null || embellishDrawStyleNameStr2.length() == 0) {
                            this.mTvDrawStyle.setText("\u65e0");
                        } else {
                            this.mTvDrawStyle.setText(additionalBean.getEmbellishDrawStyleNameStr());
                        }
                        String artistDrawStyleNameStr2 = additionalBean.getArtistDrawStyleNameStr();
                        if (artistDrawStyleNameStr2 == null || artistDrawStyleNameStr2.length() == 0) {
                            this.mTvArtist.setText("\u65e0");
                        } else {
                            this.mTvArtist.setText(additionalBean.getArtistDrawStyleNameStr());
                        }
                        String sizeDrawStyleNameStr2 = additionalBean.getSizeDrawStyleNameStr();
                        if (sizeDrawStyleNameStr2 == null || sizeDrawStyleNameStr2.length() == 0) {
                            this.mTvPicRatio.setText("\u65e0");
                        } else {
                            this.mTvPicRatio.setText(additionalBean.getSizeDrawStyleNameStr());
                        }
                        String drawStyleNameStr2 = additionalBean.getDrawStyleNameStr();
                        if (drawStyleNameStr2 == null || drawStyleNameStr2.length() == 0) {
                            this.mTvStyleType.setText("\u65e0");
                        } else {
                            this.mTvStyleType.setText(additionalBean.getDrawStyleNameStr());
                        }
                        // Work-type visibility matches the public-list full path, with the
                        // source-image block hidden for type 30.
                        switch (artDetail.getWorkType()) {
                            case 10:
                            case 31:
                                this.mLayoutInputPrompt.setVisibility(8);
                                this.mLayoutModeType.setVisibility(8);
                                this.mLayoutMtvType.setVisibility(8);
                                this.mLayoutDrawStyle.setVisibility(8);
                                this.mLayoutArtist.setVisibility(8);
                                this.mLayoutPicRatio.setVisibility(8);
                                this.mLayoutStyleType.setVisibility(0);
                                this.mIvOriginalImg.setVisibility(0);
                                this.mBtnOriginalImg.setVisibility(0);
                                this.mIvOriginalImgThumb.setVisibility(8);
                                break;
                            case 30:
                                this.mLayoutStyleType.setVisibility(8);
                                this.mLayoutOriginalImg.setVisibility(8);
                                this.mLayoutInputPrompt.setVisibility(0);
                                this.mLayoutModeType.setVisibility(0);
                                this.mLayoutMtvType.setVisibility(0);
                                this.mLayoutDrawStyle.setVisibility(0);
                                this.mLayoutArtist.setVisibility(0);
                                this.mLayoutPicRatio.setVisibility(0);
                                break;
                        }
                    }
                } else {
                    // When isOpenSameStyle is not 1, only isCanSameStyle -1 changes anything by
                    // hiding the panel; other values leave mlayoutMain as it was, which right
                    // after initView is hidden.
                    Integer isCanSameStyle3 = additionalBean.getIsCanSameStyle();
                    if (isCanSameStyle3 != null && isCanSameStyle3.intValue() == -1) {
                        this.mlayoutMain.setVisibility(8);
                    }
                }
                break;
            // Any mode not listed above hides the panel.
            default:
                this.mlayoutMain.setVisibility(8);
                break;
        }
    }

    /**
     * Only stores the mode and does not redraw, so call it before setArtisticDetailBean, or call
     * that method again after changing the mode.
     */
    public final void setLayoutMode(ArtListType locationFromType) {
        this.layout_state = locationFromType;
    }

    /**
     * Constructor used when the view is inflated from XML; the attributes go to LinearLayout and
     * the children are inflated as in the other constructors.
     */
    public ArtMoreInfoLayout2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    /**
     * Same as the two-argument constructor, with a default style attribute passed to LinearLayout.
     */
    public ArtMoreInfoLayout2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    /**
     * Same again, with a default style resource as well.
     */
    public ArtMoreInfoLayout2(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Glide target that shows a decoded bitmap in a popup; being static, it holds only the layout
     * handed to it, which supplies the Context.
     */
    private static final class PhotoDialogTarget extends CustomTarget<Bitmap> {

        /**
         * Provides the Context for both the popup builder and the DialogPhotoView.
         */
        final ArtMoreInfoLayout2 layout;
        PhotoDialogTarget(ArtMoreInfoLayout2 layout) {
            this.layout = layout;
        }

        @Override
        public void onResourceReady(Bitmap bm, Transition<? super Bitmap> transition) {
            new XPopup.Builder(layout.getContext())
                    .asCustom(new DialogPhotoView(layout.getContext(), bm))
                    .show();
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }
}
