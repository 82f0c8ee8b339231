/*
 * Shows a CreationFragment in a bare container. initView applies KeyboardUtils.fixAndroidBug5497
 * and adds a new fragment into layout_container, and there is no view model, data loading or
 * listener setup.
 */
package com.alneza.huitun.ui.creation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.alneza.huitun.R;
import com.alneza.huitun.ui.main.fragment.CreationFragment;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import app.databinding.ActivityCustomContainerNoActionBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreationListActivity extends BaseActivity<NoViewModel, ActivityCustomContainerNoActionBinding> {
   public static final CreationListActivity.Companion Companion = new CreationListActivity.Companion((DefaultConstructorMarker)null);

   // CreationListActivity.start(context) as the Kotlin callers write it
   public static void start(Context context) {
      Companion.start(context);
   }

   @Override
   public int layoutId() {
      return R.layout.activity_custom_container_no_action;
   }

   @Override
   public void initData(Bundle bundle) {
   }

   @Override
   public void initView(Bundle bundle) {
      KeyboardUtils.fixAndroidBug5497(this);
      // Uses add, not replace, so each initView call puts one more fragment into the container.
      FragmentUtils.add(this.getSupportFragmentManager(), CreationFragment.Companion.newInstance(), R.id.layout_container);
   }

   @Override
   public void initListener(Bundle bundle) {
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds an explicit intent with no extras; CreationDetailActivity calls this from a success
       * dialog and then finishes itself.
       */
      public final void start(Context context) {
         Intent intent = new Intent(context, CreationListActivity.class);
         context.startActivity(intent);
      }

      public Companion() {
      }
   }
}
