// Part of the XPopup stand-in (com.lxj.xpopup.impl): the title and rows of the list popups.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListPopupContent {

    CharSequence title;
    String[] data = new String[0];
    int[] iconIds;
    int checkedPosition = -1;
    OnSelectListener selectListener;
    private final int bindLayoutId;
    private final int bindItemLayoutId;

    ListPopupContent(int bindLayoutId, int bindItemLayoutId) {
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    /** The popup's content: the app's [bindLayoutId] with its list filled, or a built-in list. */
    View create(BasePopupView popup, ViewGroup parent, boolean bottom) {
        Context context = popup.getContext();
        if (bindLayoutId > 0) {
            View view = LayoutInflater.from(context).inflate(bindLayoutId, parent, false);
            RecyclerView list = PopupUi.find(view, "recyclerView");
            if (list == null) {
                list = PopupUi.first(view, RecyclerView.class);
            }
            if (list != null) {
                TextView titleView = PopupUi.find(view, "tv_title");
                if (titleView != null) {
                    titleView.setText(title);
                    titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                    View divider = PopupUi.find(view, "xpopup_divider");
                    if (divider != null && TextUtils.isEmpty(title)) divider.setVisibility(View.GONE);
                }
                View cancel = PopupUi.find(view, "tv_cancel");
                if (cancel != null) cancel.setOnClickListener(v -> popup.dismiss());
                list.setLayoutManager(new LinearLayoutManager(context));
                list.setAdapter(new RowAdapter(popup));
                return view;
            }
        }
        // The built-in rows show only the text and colour the checked row. They show no icons from
        // iconIds and no check mark, both of which XPopup's own list layout displays.
        LinearLayout panel = PopupUi.panel(context, bottom);
        panel.addView(PopupUi.text(context, title, 17, PopupUi.TEXT_COLOR, true));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = PopupUi.text(context, data[i], 16,
                    i == checkedPosition ? PopupUi.ACCENT_COLOR : PopupUi.TEXT_COLOR, false);
            row.setVisibility(View.VISIBLE);
            row.setOnClickListener(v -> select(popup, position));
            panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    PopupUi.dp(context, 50)));
        }
        return panel;
    }

    /**
     * Dismisses straight after the listener, whatever the options. XPopup leaves this choice to
     * autoDismiss.
     */
    private void select(BasePopupView popup, int position) {
        if (selectListener != null) {
            selectListener.onSelect(position, data[position]);
        }
        popup.dismiss();
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final BasePopupView popup;

        RowAdapter(BasePopupView popup) {
            this.popup = popup;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View row = bindItemLayoutId > 0
                    ? LayoutInflater.from(context).inflate(bindItemLayoutId, parent, false)
                    : PopupUi.text(context, "", 16, PopupUi.TEXT_COLOR, false);
            if (row.getLayoutParams() == null) {
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        PopupUi.dp(context, 50)));
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View row = holder.itemView;
            TextView text = row instanceof TextView ? (TextView) row : PopupUi.find(row, "tv_text");
            if (text == null) {
                text = PopupUi.first(row, TextView.class);
            }
            if (text != null) {
                text.setText(data[position]);
                text.setVisibility(View.VISIBLE);
                if (position == checkedPosition) text.setTextColor(PopupUi.ACCENT_COLOR);
            }
            ImageView icon = PopupUi.find(row, "iv_image");
            if (icon != null) {
                if (iconIds != null && position < iconIds.length) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(iconIds[position]);
                } else {
                    icon.setVisibility(View.GONE);
                }
            }
            View check = PopupUi.find(row, "check_view");
            if (check != null) {
                check.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
            }
            row.setOnClickListener(v -> select(popup, holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return data.length;
        }
    }
}
