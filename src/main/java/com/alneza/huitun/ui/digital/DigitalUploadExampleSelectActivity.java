/*
 * Shows two example images for the clone style and sends the user to the upload example screen
 * with the edition type of the image they tap. initView binds each image to a handler that reads
 * the type code from the edition map in ProjectConfig, starts DigitalUploadExampleActivity through
 * its launcher, and then finishes this chooser. The static launcher opens this screen without
 * extras.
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
import app.databinding.ActivityDigitalUploadExampleSelectBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings("all")
public final class DigitalUploadExampleSelectActivity extends BaseActivity<NoViewModel, ActivityDigitalUploadExampleSelectBinding> {

  /**
   * One shared, stateless launcher, so callers write launcher.start(context) to open this screen.
   */
  public static final DigitalUploadExampleSelectActivity.Launcher launcher = new DigitalUploadExampleSelectActivity.Launcher((DefaultConstructorMarker)null);

  @Override
  public void initView(Bundle savedInstanceState) {
    setTitle(getString(R.string.text_title_clone_style));
    ((ActivityDigitalUploadExampleSelectBinding)getMBinding()).imageOne.setImageResource(R.mipmap.icon_digital_upload_select_oem_ai);
    ((ActivityDigitalUploadExampleSelectBinding)getMBinding()).imageTwo.setImageResource(R.mipmap.icon_digital_upload_select_oem_green);
    // Each image opens the upload example for the matching configured type, then closes this screen
    ((ActivityDigitalUploadExampleSelectBinding)getMBinding()).imageOne.setOnClickListener((View v) -> {
      // The map value is cast to Number and unboxed, so a missing Original_Edition entry throws a
      // NullPointerException here, before any navigation happens.
      DigitalUploadExampleActivity.LAUNCHER.start(getMContext(), ((Number)ProjectConfig.getEditionTypes().get("Original_Edition")).intValue());
      // Finishing after start takes the chooser off the back stack, so pressing back on the
      // example screen skips past it.
      finish();
    });

    ((ActivityDigitalUploadExampleSelectBinding)getMBinding()).imageTwo.setOnClickListener((View v) -> {
      // Same flow as the first image, using the Green_Screen code instead.
      DigitalUploadExampleActivity.LAUNCHER.start(getMContext(), ((Number)ProjectConfig.getEditionTypes().get("Green_Screen")).intValue());
      finish();
    });

  }

  @Override
  public int layoutId() {
    return R.layout.activity_digital_upload_example_select;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  public void initListener(Bundle savedInstanceState) {
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  /**
   * Companion class: Contains the launcher method used to start this Activity.
   */
  public static final class Launcher {

    // No extras are attached, so this screen always shows the same two choices.
    public final void start(Context context) {
      Intent intent = new Intent(context, DigitalUploadExampleSelectActivity.class);
      context.startActivity(intent);
    }

    public Launcher() {
    }

    // Ignores its marker argument and only calls the no-argument constructor; the static launcher
    // field is built through this overload.
    public Launcher(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
