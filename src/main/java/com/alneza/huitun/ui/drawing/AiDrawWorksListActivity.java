/*
 * Shows the user's works list in a bare activity without a view model: it sets its title and adds
 * the list fragment into its container. Companion.start launches it with no extras.
 */
package com.alneza.huitun.ui.drawing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.alneza.huitun.R;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import app.solnera.AiDrawWorksListFragment;

public final class AiDrawWorksListActivity extends BaseActivity<NoViewModel, ViewDataBinding> {

    public static final Companion Companion = new Companion();
    // The same launcher under the name AiDrawCreateActivity reaches it by
    public static final Companion companion = Companion;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Sends no extras, so the fragment starts from its own defaults.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, AiDrawWorksListActivity.class));
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ai_draw_woks_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.text_art_text_mine_works));
        // Applies the keyboard resize workaround before the fragment is added.
        KeyboardUtils.fixAndroidBug5497(this);
        // The fragment is added in initView into layout_container of the activity layout.
        FragmentUtils.add(getSupportFragmentManager(), AiDrawWorksListFragment.Companion.newInstance(), R.id.layout_container);
    }
}
