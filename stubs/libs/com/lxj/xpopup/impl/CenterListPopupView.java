// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl): a list to pick one item from, in the middle of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {

    private final ListPopupContent content;

    /** [bindLayoutId] and [bindItemLayoutId] are layouts of the app to use instead of the built-in ones; 0 for none. */
    public CenterListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        content = new ListPopupContent(bindLayoutId, bindItemLayoutId);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        content.title = title;
        content.data = data == null ? new String[0] : data;
        content.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setCheckedPosition(int position) {
        content.checkedPosition = position;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        content.selectListener = selectListener;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        return content.create(this, parent, false);
    }
}
