/*
 * Shows an example picture for a digital-human upload edition, then hands off to the upload
 * screen. The edition type comes from the "type" extra, read lazily and defaulting to 2030.
 * initView compares it with the "Original_Edition" and "Green_Screen" entries of ProjectConfig's
 * edition types to pick the image. The confirm button opens DigitalUploadActivity for the same
 * type and closes this page.
 */
package com.alneza.huitun.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alneza.huitun.R;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import app.config.ProjectConfig;

import app.databinding.ActivityDigitalUploadExampleBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DigitalUploadExampleActivity extends BaseActivity<NoViewModel, ActivityDigitalUploadExampleBinding> {
   public static final Launcher LAUNCHER = new Launcher();
   public final Lazy requestedType$delegate;

   public DigitalUploadExampleActivity() {
      // Read lazily, because the Intent is not yet attached when the constructor runs.
      this.requestedType$delegate = LazyKt.lazy(() -> requestedType_delegate$lambda$0(this));
   }

   private final int getRequestedType() {
      return ((Number)this.requestedType$delegate.getValue()).intValue();
   }

   public static final int requestedType_delegate$lambda$0(DigitalUploadExampleActivity activity) {
      // The 2030 default is used both when the extra is missing and when reading it throws.
      int type = 2030;

      try {
         type = activity.getIntent().getIntExtra("type", 2030);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return type;
   }

   public static final void initView$lambda$1(DigitalUploadExampleActivity activity, View view) {
      // Forwards the same type that chose the example image, so the upload matches what was shown.
      DigitalUploadActivity.Companion.startForType(activity.getMContext(), activity.getRequestedType());
      // Finishing removes this example page, so returning from the upload screen skips it.
      activity.finish();
   }

   @Override
   public void initData(Bundle bundle) {
   }

   @Override
   public void initListener(Bundle bundle) {
   }

   @Override
   public void initView(Bundle bundle) {
      this.setTitle(this.getString(R.string.text_title_videos_character));
      int requestedType = this.getRequestedType();
      // If a lookup returns null or the type matches neither edition, the image from the layout
      // stays.
      Integer originalType = (Integer)ProjectConfig.getEditionTypes().get("Original_Edition");
      if (originalType != null && requestedType == originalType) {
         ((ActivityDigitalUploadExampleBinding)this.getMBinding()).ivExample.setImageResource(R.mipmap.icon_digital_upload_example_oem_ai);
      } else {
         Integer greenScreenType = (Integer)ProjectConfig.getEditionTypes().get("Green_Screen");
         if (greenScreenType != null && requestedType == greenScreenType) {
            ((ActivityDigitalUploadExampleBinding)this.getMBinding()).ivExample.setImageResource(R.mipmap.icon_digital_upload_example_oem_green);
         }
      }

      ((ActivityDigitalUploadExampleBinding)this.getMBinding()).btnSure.setOnClickListener(view -> initView$lambda$1(this, view));
   }

   @Override
   public int layoutId() {
      return R.layout.activity_digital_upload_example;
   }

   public static final class Launcher {
      public Launcher() {
      }

      public final void start(Context context, int type) {
         Intent intent = new Intent(context, DigitalUploadExampleActivity.class);
         // The value is stored under "type", the key that requestedType_delegate$lambda$0 reads
         // back.
         intent.putExtra("type", type);
         context.startActivity(intent);
      }
   }
}
