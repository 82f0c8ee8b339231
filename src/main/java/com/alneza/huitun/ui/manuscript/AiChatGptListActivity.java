/*
 * Hosts the copywriting list screen: it sets the title, applies the keyboard resize workaround and
 * adds the list fragment to the layout container. The activity takes no intent data and has no
 * view model.
 */
package com.alneza.huitun.ui.manuscript;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.alneza.huitun.R;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import chat.gpt.fragment.AiChatGptListFragment;

public final class AiChatGptListActivity extends BaseActivity<NoViewModel, ViewDataBinding> {
    /**
     * Static entry point for opening this screen.
     */
    public static final ListLauncher launcher = new ListLauncher();

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.text_title_copywriting));
        // Applied before the fragment is added, so the list layout resizes when the soft keyboard
        // shows.
        KeyboardUtils.fixAndroidBug5497(this);
        FragmentUtils.add(getSupportFragmentManager(), AiChatGptListFragment.Companion.newInstance(), R.id.layout_container);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ai_chat_gpt_list;
    }

    public static final class ListLauncher {
        public ListLauncher() {
        }

        /**
         * No extras are passed, so the list fragment is created without arguments.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, AiChatGptListActivity.class));
        }
    }
}
