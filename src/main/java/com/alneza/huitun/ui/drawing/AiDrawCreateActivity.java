/*
 * Opens the AI painting creation screen by adding a text-input fragment to the layout container.
 * It also puts a text action in the toolbar that opens the list of the user's painting works.
 */
package com.alneza.huitun.ui.drawing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.alneza.huitun.R;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import app.databinding.ActivityAiDrawCreateBinding;
import app.solnera.AiDrawCreateTextFragment;

/**
 * des: ai绘画创作
 */
public final class AiDrawCreateActivity extends BaseActivity<NoViewModel, ActivityAiDrawCreateBinding> {

    public static final Companion companion = new Companion();

    // AiDrawCreateActivity.start(context) as the Kotlin callers write it
    public static void start(Context context) {
        companion.start(context);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ai_draw_create;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.text_title_painting));
        // Applies the utility's soft-keyboard layout workaround before the fragment with its text
        // input is added.
        KeyboardUtils.fixAndroidBug5497(this);
        FragmentUtils.add(getSupportFragmentManager(), AiDrawCreateTextFragment.Companion.newInstance(), R.id.layout_container);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the shared one-item menu from the common library; that single item becomes the
        // text action.
        getMenuInflater().inflate(com.zt.commonlib.R.menu.menu_1, menu);

        // Each step below is null-guarded, so a missing menu, item or text view leaves the toolbar
        // without the action instead of crashing.
        MenuItem menuItem01 = menu == null ? null : menu.findItem(com.zt.commonlib.R.id.item_1);
        if (menuItem01 != null)
        {
            // Replaces the item's plain display with a custom layout, so the click is handled on
            // the TextView inside it, not through menu item selection.
            menuItem01.setActionView(R.layout.view_toolbar_action_view_text);
        }

        View actionView = menuItem01 == null ? null : menuItem01.getActionView();
        TextView tvToolbarAction = actionView == null ? null : (TextView) actionView.findViewById(R.id.text);

        if (tvToolbarAction != null)
        {
            tvToolbarAction.setText(tvToolbarAction.getResources().getString(R.string.text_art_text_mine_works));
            tvToolbarAction.setOnClickListener(v -> {
                AiDrawWorksListActivity.companion.start(getMContext());
            });
        }

        // Whether the menu is shown is left to the superclass's result.
        return super.onCreateOptionsMenu(menu);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intent starter = new Intent(context, AiDrawCreateActivity.class);
            context.startActivity(starter);
        }
    }
}
