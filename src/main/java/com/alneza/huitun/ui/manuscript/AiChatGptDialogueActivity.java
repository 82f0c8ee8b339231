/*
 * Hosts the dialogue screen for one drawing style. The style travels as a JSON string in the
 * intent extra "drawStyleBean", written by DialogueLauncher. It is parsed lazily the first time it
 * is needed, and that happens in initView when the dialogue fragment is created and added to the
 * container.
 */
package com.alneza.huitun.ui.manuscript;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.ui.manuscript.fragment.AiChatGptDialogueFragment;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AiChatGptDialogueActivity extends BaseActivity<NoViewModel, ViewDataBinding> {
    /**
     * Shared launcher behind the static start method.
     */
    public static final DialogueLauncher launcher = new DialogueLauncher();
    // Style handed over by the launcher as JSON, parsed on first access
    public final Lazy drawStyleBean = LazyKt.lazy(() -> parseDrawStyleBean(this));

    /**
     * The first call runs parseDrawStyleBean, and later calls return the same instance.
     */
    private final DrawStyleBean getDrawStyleBean() {
        Object value = this.drawStyleBean.getValue();
        return (DrawStyleBean) value;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // AndroidUtilCode workaround that makes the content resize when the soft keyboard opens.
        // It runs before the fragment is added.
        KeyboardUtils.fixAndroidBug5497(this);
        FragmentUtils.add(getSupportFragmentManager(), AiChatGptDialogueFragment.Companion.newInstance(getDrawStyleBean()), R.id.layout_container);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ai_chat_gpt_dialogue;
    }

    /**
     * If parsing throws, the stack trace is printed and an empty DrawStyleBean is returned, so the
     * screen still opens.
     */
    public static final DrawStyleBean parseDrawStyleBean(AiChatGptDialogueActivity activity) {
        DrawStyleBean bean;
        try {
            bean = JSON.parseObject(activity.getIntent().getStringExtra("drawStyleBean"), new TypeReference<DrawStyleBean>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
            bean = new DrawStyleBean();
        }
        return bean;
    }

    public static void start(Context context, DrawStyleBean drawStyleBean) {
        launcher.start(context, drawStyleBean);
    }

    public static final class DialogueLauncher {
        public DialogueLauncher() {
        }

        /**
         * The bean is serialized with fastjson under the same key that parseDrawStyleBean reads.
         * The two must stay in step.
         */
        public final void start(Context context, DrawStyleBean drawStyleBean) {
            Intent intent = new Intent(context, AiChatGptDialogueActivity.class);
            intent.putExtra("drawStyleBean", JSON.toJSONString(drawStyleBean));
            context.startActivity(intent);
        }
    }
}
