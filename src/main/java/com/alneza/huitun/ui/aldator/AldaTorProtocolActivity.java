/*
 * Shows the agreement screen in front of the creation flow. Its confirm button starts
 * AldaTorCreationActivity through the plain start, with no detail extra, and then closes this
 * screen.
 */
package com.alneza.huitun.ui.aldator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alneza.huitun.R;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import app.databinding.AldaTorProtocolBinding;

public final class AldaTorProtocolActivity extends BaseActivity<NoViewModel, AldaTorProtocolBinding> {
    public static final Companion2 Companion = new Companion2();

    @Override
    public int layoutId() {
        return R.layout.activity_sound_clone_protocol;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(getString(R.string.text_home_item_audio_clone));
        ((AldaTorProtocolBinding) getMBinding()).btnSure.setOnClickListener(view -> onAgreeClicked(this, view));
    }

    public static final void onAgreeClicked(AldaTorProtocolActivity this$0, View view) {
        AldaTorCreationActivity.Companion.start(this$0.getMContext());
        // Finished right after the launch, so Back from the creation flow does not return to the
        // agreement.
        this$0.finish();
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initListener(Bundle bundle) {
    }

    public static final class Companion2 {
        public Companion2() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, AldaTorProtocolActivity.class));
        }
    }
}
