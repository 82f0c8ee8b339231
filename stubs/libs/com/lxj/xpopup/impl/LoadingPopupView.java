// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a spinner with a line of text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    private CharSequence title;
    private TextView tv_title;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context context = getContext();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int pad = PopupUi.dp(context, 20);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC222222);
        bg.setCornerRadius(PopupUi.dp(context, 10));
        panel.setBackground(bg);
        panel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(new ProgressBar(context), new LinearLayout.LayoutParams(PopupUi.dp(context, 36), PopupUi.dp(context, 36)));
        tv_title = PopupUi.text(context, null, 14, 0xFFFFFFFF, false);
        panel.addView(tv_title);
        setTitle(title);
        return panel;
    }
}
