/*
 * Opens the drafts screen for AI painting by adding the drafts fragment to the layout container.
 * It has no ViewModel and only the generic binding type, as it reads no views of its own.
 */
package com.alneza.huitun.ui.drawing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.alneza.huitun.R;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import app.solnera.AiSolneRaFragment;

/**
 * des: ai绘画创作-草稿箱
 */
public final class AiSolneRaActivity extends BaseActivity<NoViewModel, ViewDataBinding> {

    public static final Companion companion = new Companion();

    // AiSolneRaActivity.start(context) as the Kotlin callers write it
    public static void start(Context context) {
        // Static entry point that passes straight to the companion instance.
        companion.start(context);
    }

    @Override
    public int layoutId() {
        // Uses the works-list layout; the fragment is added to its layout_container, so that id
        // must stay in it.
        return R.layout.activity_ai_draw_woks_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.text_title_drafts));
        // Applies the utility's soft-keyboard layout workaround before the fragment is added.
        KeyboardUtils.fixAndroidBug5497(this);
        FragmentUtils.add(getSupportFragmentManager(), AiSolneRaFragment.Factory.create(), R.id.layout_container);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intent starter = new Intent(context, AiSolneRaActivity.class);
            context.startActivity(starter);
        }
    }
}
