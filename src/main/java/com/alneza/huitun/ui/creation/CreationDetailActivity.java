/*
 * Runs the creation editor screen. It reads an optional JSON style config from the launching
 * intent and builds three tab fragments (avatar, dubbing, background) for a ViewPager2 that cannot
 * be swiped. It then shows a portrait or landscape preview, and on submit it maps the visible
 * image rect to output pixels for the view model. The mode field is shared by the layout, the
 * orientation toggle and the submit path, and decides which frame, zoom container and image view
 * are used. LiveData from CreationDetailViewModel loads the preview and background images and
 * drives the loading popup and the two success dialogs. initData must fill the fragment list
 * before setupViewPager reads it.
 */
package com.alneza.huitun.ui.creation;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.lifecycle.Observer;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.core.BasePopupView;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.bean.DrawWorkResult;
import com.alneza.huitun.dialog.DialogCreationLoading;
import com.alneza.huitun.dialog.DialogCreationSuccess;
import com.alneza.huitun.ui.creation.viewmodel.CreationDetailViewModel;
import com.alneza.huitun.widget.ZoomContainer;
import com.zt.commonlib.base.BaseActivity;

import app.databinding.BottomNavCreationDetailBinding;
import app.databinding.CreationDetailBinding;
import app.media.ViewHeightAnimator;
import app.creation.digital.CreationBackgroundFragment;
import app.creation.digital.CreationDigitalFragment;
import app.creation.digital.CreationDubbingFragment;
import ui.widgets.FragmentListAdapter;
import event.EventMessage;
import com.lxj.xpopup.XPopup;
import image.ImageLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class CreationDetailActivity extends BaseActivity<CreationDetailViewModel, CreationDetailBinding> {
   // Portrait (9:16) output
   public static final long PORTRAIT_MODE = 3996L;
   // Landscape (16:9) output
   public static final long LANDSCAPE_MODE = 3995L;
   /**
    * Holds the launch helper; the static start overloads above only delegate to it.
    */
   public static final CreationDetailActivity.Companion Companion = new CreationDetailActivity.Companion((DefaultConstructorMarker)null);

   // CreationDetailActivity.start(context[, styleConfigJson]) as the Kotlin callers write it
   public static void start(Context context) {
      Companion.start(context, null);
   }

   public static void start(Context context, String styleConfigJson) {
      Companion.start(context, styleConfigJson);
   }
   /**
    * Expanded height of the tab panel (linearLayout); selectTab and collapsePanel animate its
    * height between 0 and this value.
    */
   public static final int PANEL_HEIGHT;
   /**
    * Layout height given to frameLayout2 whenever updateOrientationLayout switches to landscape.
    */
   public static final int LANDSCAPE_PREVIEW_HEIGHT;
   /**
    * Parsed on the first getStyleConfig call and cached after that, so the intent extra is read at
    * most once; the value is null when parsing throws.
    */
   public final Lazy _styleConfig$delegate = LazyKt.lazy(() -> parseStyleConfig(this));
   /**
    * Starts at PORTRAIT_MODE; startCreate returns without submitting for any value other than the
    * two mode constants.
    */
   public long mode = 3996L;
   /**
    * The same list object is handed to the pager adapter, so createFragments must fill it in
    * initData before setupViewPager runs.
    */
   public final List<Fragment> fragments = new ArrayList<>();
   /**
    * Built once and reused: it is shown when an uploaded video URL arrives, and each success
    * dialog dismisses it first.
    */
   public final Lazy loadingPopup$delegate = LazyKt.lazy(() -> buildLoadingPopup(this));

   /**
    * Any parse exception is printed and turned into null, so createFragments must handle a missing
    * config.
    */
   public static final DrawStyleBean.StyleConfigData parseStyleConfig(CreationDetailActivity activity) {
      Intent intent = activity.getIntent();
      Object config;
      try {
         config = JSON.parseObject(intent.getStringExtra("styleConfigData"), DrawStyleBean.StyleConfigData.class);
      } catch (Exception e) {
         e.printStackTrace();
         config = null;
      }
      return (DrawStyleBean.StyleConfigData)config;
   }

   public static final BasePopupView buildLoadingPopup(CreationDetailActivity activity) {
      return activity.createLoadingPopup(new DialogCreationLoading(activity.getMContext()));
   }

   public final BasePopupView getLoadingPopup() {
      return (BasePopupView)this.loadingPopup$delegate.getValue();
   }

   /**
    * Neither back press nor a touch outside closes the popup built here.
    */
   public final BasePopupView createLoadingPopup(DialogCreationLoading loading) {
      XPopup.Builder builder = new XPopup.Builder(this.getMContext());
      Boolean disabled = Boolean.FALSE;
      return builder.dismissOnBackPressed(disabled).dismissOnTouchOutside(disabled).asCustom(loading);
   }

   public final DrawStyleBean.StyleConfigData getStyleConfig() {
      return (DrawStyleBean.StyleConfigData)this._styleConfig$delegate.getValue();
   }

   /**
    * Parses into Object.class rather than T, so the caller gets whatever fastjson builds for
    * untyped JSON, cast unchecked; a parse error yields null.
    */
   public final <T> T getJsonExtra(Intent intent, String key) {
      Object result;
      try {
         String json = intent.getStringExtra(key);
         result = JSON.parseObject(json, Object.class);
      } catch (Exception e) {
         e.printStackTrace();
         result = null;
      }
      return (T)result;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The pager starts on item 0, so this expands the panel and highlights tab 0 only while the
      // panel height is still 0; if the panel already had height, selectTab would collapse it
      // instead.
      this.selectTab(0);
   }

   // Tapping the already open tab collapses the panel; otherwise switches tab and expands it
   public final void selectTab(int index) {
      // The panel counts as open when its height is above 0. For example, tapping tab 1 while on
      // tab 1 with height PANEL_HEIGHT collapses it, while tapping tab 2 switches pages without
      // animation and expands the panel only if it was closed.
      if (index == ((CreationDetailBinding)this.getMBinding()).viewPager.getCurrentItem() && ((CreationDetailBinding)this.getMBinding()).linearLayout.getLayoutParams().height > 0) {
         this.collapsePanel();
      } else {
         // Every tab is reset to normal first, so only the chosen one ends up highlighted.
         this.resetTabs();
         this.updateTabStyle(index);
         ((CreationDetailBinding)this.getMBinding()).viewPager.setCurrentItem(index, false);
         if (((CreationDetailBinding)this.getMBinding()).linearLayout.getLayoutParams().height <= 0) {
            ViewHeightAnimator.animateHeight(((CreationDetailBinding)this.getMBinding()).linearLayout, 0, PANEL_HEIGHT, 300L);
         }
      }

   }

   /**
    * collapsePanel also calls this, which leaves no tab highlighted after a collapse.
    */
   public final void resetTabs() {
      BottomNavCreationDetailBinding toolbar = ((CreationDetailBinding)this.getMBinding()).includedToolbar;
      toolbar.centerIcon.setImageResource(R.mipmap.icon_creation_tab_digital_normal);
      toolbar.rightIcon.setImageResource(R.mipmap.icon_creation_tab_toning_normal);
      toolbar.leftIcon.setImageResource(R.mipmap.icon_creation_tab_background_normal);
      toolbar.centerLabel.setTextColor(this.getColorById(R.color.color_cacaca));
      toolbar.rightLabel.setTextColor(this.getColorById(R.color.color_cacaca));
      toolbar.leftLabel.setTextColor(this.getColorById(R.color.color_cacaca));
   }

   /**
    * Tab indexes map to toolbar slots out of order: 0 is the center slot, 1 the right and 2 the
    * left, matching bindTabClickListeners and the fragment order. Any other index changes nothing.
    */
   public final void updateTabStyle(int index) {
      BottomNavCreationDetailBinding toolbar = ((CreationDetailBinding)this.getMBinding()).includedToolbar;
      switch (index) {
         case 0:
            toolbar.centerIcon.setImageResource(R.mipmap.icon_creation_tab_digital_selector);
            toolbar.centerLabel.setTextColor(this.getColorById(R.color.color_ae95e8));
            ((CreationDetailBinding)this.getMBinding()).descriptionText.setText(R.string.text_title_digital_man);
            return;
         case 1:
            toolbar.rightIcon.setImageResource(R.mipmap.icon_creation_tab_toning_selector);
            toolbar.rightLabel.setTextColor(this.getColorById(R.color.color_ae95e8));
            ((CreationDetailBinding)this.getMBinding()).descriptionText.setText(R.string.text_title_dub);
            return;
         case 2:
            toolbar.leftIcon.setImageResource(R.mipmap.icon_creation_tab_background_selector);
            toolbar.leftLabel.setTextColor(this.getColorById(R.color.color_ae95e8));
            ((CreationDetailBinding)this.getMBinding()).descriptionText.setText(R.string.text_title_background);
            return;
      }
   }

   public final void bindTabClickListeners() {
      BottomNavCreationDetailBinding toolbar = ((CreationDetailBinding)this.getMBinding()).includedToolbar;
      toolbar.centerNavLayout.setOnClickListener((v) -> {
         onDigitalTabClick(this, v);
      });
      toolbar.rightNavLayout.setOnClickListener((v) -> {
         onDubTabClick(this, v);
      });
      toolbar.leftNavLayout.setOnClickListener((v) -> {
         onBackgroundTabClick(this, v);
      });
   }

   /**
    * Collapse takes 600 ms against 300 ms for expand and runs only while the panel is open, but
    * tab styles are reset even when it was already closed.
    */
   public final void collapsePanel() {
      if (((CreationDetailBinding)this.getMBinding()).linearLayout.getLayoutParams().height > 0) {
         ViewHeightAnimator.animateHeight(((CreationDetailBinding)this.getMBinding()).linearLayout, PANEL_HEIGHT, 0, 600L);
      }

      this.resetTabs();
   }

   // Maps the visible image rect of the current preview to output pixels (1080x1920 or 1920x1080)
   public final void startCreate() {
      // Each of the three mode checks picks the portrait or the landscape view; any other mode
      // value returns before anything is submitted.
      long currentMode = this.mode;
      ImageView preview;
      if (currentMode == 3996L) {
         preview = ((CreationDetailBinding)this.getMBinding()).imageView1;
      } else {
         if (currentMode != 3995L) {
            return;
         }
         preview = ((CreationDetailBinding)this.getMBinding()).imageView2;
      }

      currentMode = this.mode;
      ZoomContainer zoom;
      if (currentMode == 3996L) {
         zoom = ((CreationDetailBinding)this.getMBinding()).zoomContainerTop;
      } else {
         if (currentMode != 3995L) {
            return;
         }
         zoom = ((CreationDetailBinding)this.getMBinding()).zoomContainerBottom;
      }

      currentMode = this.mode;
      View frame;
      if (currentMode == 3996L) {
         frame = ((CreationDetailBinding)this.getMBinding()).frameLayout1;
      } else {
         if (currentMode != 3995L) {
            return;
         }
         frame = ((CreationDetailBinding)this.getMBinding()).frameLayout2;
      }

      float curScale = zoom.getCurScale();
      Drawable drawable = preview.getDrawable();
      // With no image loaded, the whole output frame is submitted: origin 0,0 with 1080x1920 in
      // portrait or 1920x1080 in landscape.
      if (drawable == null) {
         currentMode = this.mode;
         int width = currentMode == 3996L ? 1080 : 1920;
         int height = currentMode == 3996L ? 1920 : 1080;
         this.getViewModel().submitVideoDraw(this.mode, 0, 0, width, height);
         return;
      }

      int intrinsicWidth = drawable.getIntrinsicWidth();
      int intrinsicHeight = drawable.getIntrinsicHeight();
      float frameWidth = (float)frame.getWidth();
      float frameHeight = (float)frame.getHeight();
      // The image is first fitted inside the frame with its aspect ratio kept. For example, a
      // portrait frame of 360x640 with a 1000x500 image (ratio 2) gives fitHeight 360/2 = 180,
      // which fits, so the fitted size is 360x180. A landscape frame of 640x360 with a 500x1000
      // image gives fitWidth 360*0.5 = 180 and fitHeight 360.
      float imageRatio = (float)intrinsicWidth / intrinsicHeight;
      currentMode = this.mode;
      float fitHeight;
      float fitWidth;
      if (currentMode == 3996L) {
         fitHeight = frameWidth / imageRatio;
         if (fitHeight > frameHeight) {
            fitWidth = imageRatio * frameHeight;
            fitHeight = frameHeight;
         } else {
            fitWidth = frameWidth;
         }
      } else {
         fitWidth = frameHeight * imageRatio;
         if (!(fitWidth > frameWidth)) {
            fitHeight = frameHeight;
         } else {
            fitHeight = frameWidth / imageRatio;
            fitWidth = frameWidth;
         }
      }

      // Zoom enlarges the fitted size around the frame center, so the top-left corner is half the
      // leftover space plus the view's translation. In the portrait example at scale 2 the size is
      // 720x360, with offsets (360-720)/2 = -180 and (640-360)/2 = 140 before translation.
      float scaledWidth = fitWidth * curScale;
      float scaledHeight = fitHeight * curScale;
      float divisor = 2;
      float offsetY = (frameHeight - scaledHeight) / divisor;
      // Frame pixels are converted to output pixels on each axis. A portrait frame of 360x640
      // gives 1080/360 = 3 and 1920/640 = 3, so with no translation the example submits left -540,
      // top 420 and size 2160x1080.
      float scaleX = (currentMode == 3996L ? 1080.0F : 1920.0F) / frameWidth;
      float scaleY = (currentMode != 3996L ? 1080.0F : 1920.0F) / frameHeight;
      float left = ((frameWidth - scaledWidth) / divisor + preview.getTranslationX()) * scaleX;
      float top = (offsetY + preview.getTranslationY()) * scaleY;
      // Each value is truncated to int, and the rect can be negative or larger than the output
      // when the image is zoomed or panned; it is passed on unchanged.
      this.getViewModel().submitVideoDraw(this.mode, (int)left, (int)top, (int)(scaledWidth * scaleX), (int)(scaledHeight * scaleY));
   }

   /**
    * Switches on the mode cast to int, so only the two constants change anything. Landscape also
    * resizes frameLayout2 to LANDSCAPE_PREVIEW_HEIGHT, and each case writes its own aspect label
    * into subtitleText.
    */
   public final void updateOrientationLayout() {
      switch ((int)this.mode) {
         case 3995:
            ((CreationDetailBinding)this.getMBinding()).frameLayout1.setVisibility(View.GONE);
            View landscapeFrame = ((CreationDetailBinding)this.getMBinding()).frameLayout2;
            landscapeFrame.setVisibility(View.VISIBLE);
            landscapeFrame.getLayoutParams().height = LANDSCAPE_PREVIEW_HEIGHT;
            ((CreationDetailBinding)this.getMBinding()).subtitleText.setText("\u6a2a\u5c4f(16:9)");
            break;
         case 3996:
            ((CreationDetailBinding)this.getMBinding()).frameLayout1.setVisibility(View.VISIBLE);
            ((CreationDetailBinding)this.getMBinding()).frameLayout2.setVisibility(View.GONE);
            ((CreationDetailBinding)this.getMBinding()).subtitleText.setText("\u7ad6\u5c4f(9:16)");
      }

   }

   /**
    * Both beans come from the same cached config. With a config, each bean takes the id and image
    * from its avatar or background fields; without one, both fragments get null. The add order
    * fixes the tab indexes 0, 1 and 2 that selectTab uses.
    */
   public final List<Fragment> createFragments() {
      List<Fragment> fragmentList = CollectionsKt.createListBuilder();
      DrawStyleBean.StyleConfigData config = this.getStyleConfig();
      DrawStyleBean backgroundStyle = null;
      DrawStyleBean avatarStyle;
      if (config != null) {
         avatarStyle = new DrawStyleBean();
         avatarStyle.setDrawStyleId(config.getAvatarDrawStyleId());
         avatarStyle.setStyleImage(config.getAvatarDrawStyleImage());
      } else {
         avatarStyle = null;
      }

      DrawStyleBean.StyleConfigData backgroundConfig = this.getStyleConfig();
      if (backgroundConfig != null) {
         backgroundStyle = new DrawStyleBean();
         backgroundStyle.setDrawStyleId(backgroundConfig.getBackgroundDrawStyleId());
         backgroundStyle.setStyleImage(backgroundConfig.getBackgroundDrawStyleImage());
      }

      fragmentList.add(CreationDigitalFragment.Companion.newInstance(avatarStyle));
      fragmentList.add(CreationDubbingFragment.Companion.newInstance());
      fragmentList.add(CreationBackgroundFragment.Companion.newInstance(backgroundStyle));
      return CollectionsKt.build(fragmentList);
   }

   /**
    * Swiping is turned off, so pages change only through selectTab. The offscreen limit equals the
    * fragment count so every page stays created; ViewPager2 rejects a limit of 0, which is why the
    * list must be filled first.
    */
   public final void setupViewPager() {
      ViewPager2 viewPager = ((CreationDetailBinding)this.getMBinding()).viewPager;
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Lifecycle lifecycle = this.getLifecycle();
      viewPager.setAdapter(new FragmentListAdapter(fragmentManager, lifecycle, this.fragments));
      viewPager.setUserInputEnabled(false);
      viewPager.setOffscreenPageLimit(this.fragments.size());
   }

   @Override
   public void initListener(Bundle bundle) {
      ((CreationDetailViewModel)this.getViewModel()).getBackgroundStyle().observe(this, new FunctionObserver(new Function1<DrawStyleBean, Unit>() {
         @Override
         public Unit invoke(DrawStyleBean it) {
            CreationDetailActivity.this.setPreviewImage(it.getStyleImage());
            return Unit.INSTANCE;
         }
      }));
      ((CreationDetailViewModel)this.getViewModel()).getSelectedWork().observe(this, new FunctionObserver(new Function1<DrawStyleBean, Unit>() {
         @Override
         public Unit invoke(DrawStyleBean it) {
            String bgUrl;
            // A work with an empty style image falls back to its work image, and both background
            // views load the chosen URL.
            if (it.getStyleImage().length() == 0) {
               bgUrl = it.getWorkImage();
            } else {
               bgUrl = it.getStyleImage();
            }

            CreationDetailActivity.this.setBackgroundImage(bgUrl);
            return Unit.INSTANCE;
         }
      }));
      ((CreationDetailViewModel)this.getViewModel()).getUploadedVideoUrl().observe(this, new FunctionObserver(new Function1<String, Unit>() {
         @Override
         public Unit invoke(String it) {
            // The URL value itself is unused; its arrival only shows the loading popup while the
            // result is awaited.
            CreationDetailActivity.this.getLoadingPopup().show();
            return Unit.INSTANCE;
         }
      }));
      ((CreationDetailViewModel)this.getViewModel()).getDrawWorkResult().observe(this, new FunctionObserver(new Function1<DrawWorkResult, Unit>() {
         @Override
         public Unit invoke(DrawWorkResult it) {
            // A draw-work result ends in the dialog that finishes the screen, while a video result
            // message ends in the dialog that opens the list screen.
            CreationDetailActivity.this.showSuccessAndExit();
            return Unit.INSTANCE;
         }
      }));
      ((CreationDetailViewModel)this.getViewModel()).getVideoResultMessage().observe(this, new FunctionObserver(new Function1<String, Unit>() {
         @Override
         public Unit invoke(String it) {
            CreationDetailActivity.this.showSuccessNavigatingToList();
            return Unit.INSTANCE;
         }
      }));
   }

   public final void setBackgroundImage(String url) {
      ImageView background = ((CreationDetailBinding)this.getMBinding()).imageView3;
      ImageLoader.load(background, this.getMContext(), url);
      ImageView background2 = ((CreationDetailBinding)this.getMBinding()).imageView4;
      ImageLoader.load(background2, this.getMContext(), url);
   }

   /**
    * The portrait preview loads the URL plainly, while the landscape preview goes through
    * loadBlurredImage.
    */
   public final void setPreviewImage(String url) {
      ImageView preview = ((CreationDetailBinding)this.getMBinding()).imageView1;
      ImageLoader.load(preview, this.getMContext(), url);
      ImageView preview2 = ((CreationDetailBinding)this.getMBinding()).imageView2;
      this.loadBlurredImage(preview2, url);
   }

   /**
    * Loads the URL as a circle-cropped bitmap and hands it to BitmapTarget, which sets it on the
    * view.
    */
   public final void loadBlurredImage(ImageView view, String url) {
      ((RequestBuilder)Glide.with(this.getMContext()).asBitmap().load(url).circleCrop()).into(new BitmapTarget(view));
   }

   @Override
   public int layoutId() {
      return R.layout.activity_creation_detail;
   }

   @Override
   public void initView(Bundle bundle) {
      // Lays out the current mode before wiring tabs and the pager; imageView5 then collapses the
      // panel, titleText submits and subtitleText toggles orientation.
      this.updateOrientationLayout();
      this.bindTabClickListeners();
      this.setupViewPager();
      ((CreationDetailBinding)this.getMBinding()).imageView5.setOnClickListener((v) -> {
         onCollapseClick(this, v);
      });
      ((CreationDetailBinding)this.getMBinding()).titleText.setOnClickListener((v) -> {
         onStartCreateClick(this, v);
      });
      ((CreationDetailBinding)this.getMBinding()).subtitleText.setOnClickListener((v) -> {
         onOrientationClick(this, v);
      });
   }

   @Override
   public void initStatusBar() {
      super.initStatusBar();
   }

   @Override
   public void initData(Bundle bundle) {
      this.fragments.addAll(this.createFragments());
   }

   /**
    * Dismisses the loading popup first, then shows a success dialog built with 2. Its confirm
    * callback opens CreationListActivity and finishes this screen, and the second callback does
    * nothing.
    */
   public final void showSuccessNavigatingToList() {
      this.getLoadingPopup().dismiss();
      XPopup.Builder builder = new XPopup.Builder(this.getMContext());
      Boolean disabled = Boolean.FALSE;
      builder.dismissOnBackPressed(disabled).dismissOnTouchOutside(disabled).asCustom(new DialogCreationSuccess(this.getMContext(), 2, () -> {
         CreationListActivity.Companion.start(this.getMContext());
         this.finish();
         return Unit.INSTANCE;
      }, () -> Unit.INSTANCE)).show();
   }

   /**
    * Works like showSuccessNavigatingToList but passes 1; its confirm callback posts EventMessage
    * 1056 with an empty string on the default EventBus before finishing.
    */
   public final void showSuccessAndExit() {
      this.getLoadingPopup().dismiss();
      XPopup.Builder builder = new XPopup.Builder(this.getMContext());
      Boolean disabled = Boolean.FALSE;
      builder.dismissOnBackPressed(disabled).dismissOnTouchOutside(disabled).asCustom(new DialogCreationSuccess(this.getMContext(), 1, () -> {
         EventBus.getDefault().post(new EventMessage<>(1056, ""));
         this.finish();
         return Unit.INSTANCE;
      }, () -> Unit.INSTANCE)).show();
   }

   public static final void onCollapseClick(CreationDetailActivity activity, View view) {
      activity.collapsePanel();
   }

   public static final void onStartCreateClick(CreationDetailActivity activity, View view) {
      activity.startCreate();
   }

   public static final void onOrientationClick(CreationDetailActivity activity, View view) {
      // Any value other than PORTRAIT_MODE toggles to PORTRAIT_MODE, so a stray mode recovers on
      // the next tap.
      if (activity.mode == 3996L) {
         activity.mode = 3995L;
      } else {
         activity.mode = 3996L;
      }

      activity.updateOrientationLayout();
   }

   public static final void onDigitalTabClick(CreationDetailActivity activity, View view) {
      activity.selectTab(0);
   }

   public static final void onDubTabClick(CreationDetailActivity activity, View view) {
      activity.selectTab(1);
   }

   public static final void onBackgroundTabClick(CreationDetailActivity activity, View view) {
      activity.selectTab(2);
   }

   static {
      // Computed once when the class loads: PANEL_HEIGHT is ScreenUtils.getScreenHeight() / 2.32 and
      // LANDSCAPE_PREVIEW_HEIGHT is ScreenUtils.getAppScreenWidth() * 0.562, both truncated.
      PANEL_HEIGHT = (int)(ScreenUtils.getScreenHeight() / 2.32F);
      LANDSCAPE_PREVIEW_HEIGHT = (int)(ScreenUtils.getAppScreenWidth() * 0.562F);
   }

   /**
    * Glide target that only sets the ready bitmap on the view; onLoadCleared does nothing.
    */
   public static final class BitmapTarget extends CustomTarget<Bitmap> {
      public final ImageView targetView;

      public BitmapTarget(ImageView view) {
         super();
         this.targetView = view;
      }

      @Override
      public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
         targetView.setImageBitmap(bitmap);
      }

      @Override
      public void onLoadCleared(Drawable placeholder) {
      }
   }

   /**
    * Wraps a Kotlin Function1 as a LiveData Observer. equals and hashCode use the wrapped
    * function, so two wrappers of the same function count as the same observer.
    */
   public static final class FunctionObserver implements Observer, FunctionAdapter {
      public final Function1 function;

      public FunctionObserver(Function1 function) {
         this.function = function;
      }

      @Override
      public final Function<?> getFunctionDelegate() {
         return function;
      }

      @Override
      public final void onChanged(Object value) {
         function.invoke(value);
      }

      @Override
      public final boolean equals(Object other) {
         boolean result;
         // Any other object that is both an Observer and a FunctionAdapter is compared by its
         // function delegate; every other type is unequal.
         if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public final int hashCode() {
         return this.getFunctionDelegate().hashCode();
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Default-argument bridge: bit 2 of mask marks styleConfigJson as omitted, which then
       * becomes null.
       */
      public static void start$default(CreationDetailActivity.Companion companion, Context context, String styleConfigJson, int mask, Object unused) {
         if ((mask & 2) != 0) {
            styleConfigJson = null;
         }

         companion.start(context, styleConfigJson);
      }

      public final void start(Context context, String styleConfigJson) {
         Intent extra = new Intent(context, CreationDetailActivity.class);
         // With null JSON the extra is left unset, so parseStyleConfig later reads no config
         // string.
         if (styleConfigJson != null) {
            extra.putExtra("styleConfigData", styleConfigJson);
         }

         context.startActivity(extra);
      }

      public Companion() {
      }
   }
}
