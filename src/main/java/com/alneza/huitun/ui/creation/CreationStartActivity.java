/*
 * Lets the user choose between a portrait and a landscape creation style, then opens the creation
 * detail page. initView sets the title, draws the default selection and wires three click targets.
 * The two style layouts change styleType and redraw through updateStyleViews. The next button
 * searches the view model's size list for the style that matches the selection before navigating.
 * lazyLoadData shows a reminder dialog and starts loading that size list, so the next button does
 * nothing until the list has arrived.
 */
package com.alneza.huitun.ui.creation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.dialog.DialogMsgRemind;
import com.alneza.huitun.ui.creation.viewmodel.CreationStartViewModel;
import com.zt.commonlib.base.BaseActivity;

import app.common.PreferenceDelegatesKt;
import app.databinding.ActivityCreationStartBinding;

import com.lxj.xpopup.XPopup;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CreationStartActivity extends BaseActivity<CreationStartViewModel, ActivityCreationStartBinding> {
   /**
    * Shared entry point that callers use to open this screen without building the Intent
    * themselves.
    */
   public static final Launcher LAUNCHER = new Launcher();
   /**
    * Computed on the first isHintShown call by reading "key_dialog_creation_hint" from the default
    * preference store; later calls return the cached result.
    */
   public final Lazy hintShown$delegate;
   // 1: portrait style, 2: landscape style
   public int styleType;

   public CreationStartActivity() {
      // Starting at 1 means the screen opens with the portrait style selected, which initView's
      // updateStyleViews call then draws.
      this.hintShown$delegate = LazyKt.lazy(() -> hintShown_delegate$lambda$0());
      this.styleType = 1;
   }

   public final boolean isHintShown() {
      return ((Boolean)this.hintShown$delegate.getValue()).booleanValue();
   }

   public static final boolean hintShown_delegate$lambda$0() {
      return PreferenceDelegatesKt.getDefaultStore().decodeBool("key_dialog_creation_hint");
   }

   public static final void initListener$lambda$8(List list) {
   }

   // Opens the detail page once the size matching the selected style is loaded
   public static final void initView$lambda$1(CreationStartActivity activity, View view) {
      // The two branches differ only in the label they search for; any other styleType makes the
      // click do nothing.
      if (activity.styleType == 1) {
         // Reads the size list's current value; it is null until loadSizeList has delivered, and
         // then the click is ignored.
         Iterable sizeList = (Iterable)(List)((CreationStartViewModel)activity.getViewModel()).getSizeList().getValue();
         if (sizeList != null) {
            Iterator iterator = sizeList.iterator();

            String styleName;
            String portraitName;
            do {
               // Reaching the end without a match also leaves the user on this screen.
               if (!iterator.hasNext()) {
                  return;
               }

               DrawStyleBean bean = (DrawStyleBean)iterator.next();
               styleName = bean.getStyleName();
               portraitName = activity.getString(R.string.text_unit_money_portrait_screen);
            } while(!StringsKt.contains(styleName, portraitName, false));

            // The matched bean is not passed on: the default-argument bridge gets null with mask
            // 2, so the detail page falls back to its default for that second parameter.
            CreationDetailActivity.Companion.start$default(CreationDetailActivity.Companion, activity.getMContext(), null, 2, null);
            // Finishing keeps this picker out of the back stack, so leaving the detail page does
            // not return here.
            activity.finish();
         }
      } else if (activity.styleType == 2) {
         Iterable sizeList = (Iterable)(List)((CreationStartViewModel)activity.getViewModel()).getSizeList().getValue();
         if (sizeList != null) {
            Iterator iterator = sizeList.iterator();

            String styleName;
            String landscapeName;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               DrawStyleBean bean = (DrawStyleBean)iterator.next();
               styleName = bean.getStyleName();
               landscapeName = activity.getString(R.string.text_unit_money_landscape_screen);
            } while(!StringsKt.contains(styleName, landscapeName, false));

            CreationDetailActivity.Companion.start$default(CreationDetailActivity.Companion, activity.getMContext(), null, 2, null);
            activity.finish();
         }
      }

   }

   public static final void initView$lambda$3(CreationStartActivity activity, View view) {
      activity.styleType = 1;
      activity.updateStyleViews();
   }

   public static final void initView$lambda$4(CreationStartActivity activity, View view) {
      activity.styleType = 2;
      activity.updateStyleViews();
   }

   /**
    * Keeps exactly one preview animating and visible: the selected wrv view is started and shown,
    * the other is stopped and hidden. It also swaps the interior images and the selected and
    * normal icons. A styleType other than 1 or 2 leaves every view as it was.
    */
   public final void updateStyleViews() {
      if (this.styleType == 1) {
         ((ActivityCreationStartBinding)this.getMBinding()).wrv1.startMoving();
         ((ActivityCreationStartBinding)this.getMBinding()).wrv2.stopMoving();
         ((ActivityCreationStartBinding)this.getMBinding()).wrv1.setVisibility(View.VISIBLE);
         ((ActivityCreationStartBinding)this.getMBinding()).wrv2.setVisibility(View.GONE);
         ((ActivityCreationStartBinding)this.getMBinding()).ivCreationInteriorStyle2.setVisibility(View.GONE);
         ((ActivityCreationStartBinding)this.getMBinding()).ivCreationInteriorStyle1.setVisibility(View.VISIBLE);
         ((ActivityCreationStartBinding)this.getMBinding()).ivCreationStyle1.setImageResource(R.mipmap.icon_creation_style_1_selector);
         ((ActivityCreationStartBinding)this.getMBinding()).ivCreationStyle2.setImageResource(R.mipmap.icon_creation_style_2_normal);
      } else if (this.styleType == 2) {
         ((ActivityCreationStartBinding)this.getMBinding()).wrv1.stopMoving();
         ((ActivityCreationStartBinding)this.getMBinding()).wrv2.startMoving();
         ((ActivityCreationStartBinding)this.getMBinding()).wrv1.setVisibility(View.GONE);
         ((ActivityCreationStartBinding)this.getMBinding()).wrv2.setVisibility(View.VISIBLE);
         ((ActivityCreationStartBinding)this.getMBinding()).ivCreationInteriorStyle2.setVisibility(View.VISIBLE);
         ((ActivityCreationStartBinding)this.getMBinding()).ivCreationInteriorStyle1.setVisibility(View.GONE);
         ((ActivityCreationStartBinding)this.getMBinding()).ivCreationStyle1.setImageResource(R.mipmap.icon_creation_style_1_normal);
         ((ActivityCreationStartBinding)this.getMBinding()).ivCreationStyle2.setImageResource(R.mipmap.icon_creation_style_2_selector);
      }

   }

   @Override
   public void initData(Bundle bundle) {
   }

   @Override
   public void initListener(Bundle bundle) {
      ((CreationStartViewModel)this.getViewModel()).getSizeList().observe(this, list -> initListener$lambda$8(list));
   }

   @Override
   public void initView(Bundle bundle) {
      this.setTitle(this.getString(R.string.text_home_item_creating));
      // Must run after the binding exists, so that the default styleType 1 is highlighted before
      // any tap.
      this.updateStyleViews();
      ((ActivityCreationStartBinding)this.getMBinding()).btnNext.setOnClickListener(view -> initView$lambda$1(this, view));
      ((ActivityCreationStartBinding)this.getMBinding()).layoutCreationStyle1.setOnClickListener(view -> initView$lambda$3(this, view));
      ((ActivityCreationStartBinding)this.getMBinding()).layoutCreationStyle2.setOnClickListener(view -> initView$lambda$4(this, view));
   }

   @Override
   public int layoutId() {
      return R.layout.activity_creation_start;
   }

   @Override
   public void lazyLoadData() {
      super.lazyLoadData();
      // Pops the warm-prompt reminder each time lazyLoadData runs, then requests the size list
      // that the next button depends on.
      XPopup.Builder builder = new XPopup.Builder(this.getMContext());
      Context context = this.getMContext();
      String title = this.getString(R.string.text_title_warm_prompt);
      String content = this.getString(R.string.text_creation_dialog_hint);
      builder.asCustom(new DialogMsgRemind(context, title, content)).show();
      ((CreationStartViewModel)this.getViewModel()).loadSizeList();
   }

   public static final class Launcher {
      public Launcher() {
      }

      public final void start(Context context) {
         // No extras are added; the screen always starts with its default style.
         Intent intent = new Intent(context, CreationStartActivity.class);
         context.startActivity(intent);
      }
   }
}
