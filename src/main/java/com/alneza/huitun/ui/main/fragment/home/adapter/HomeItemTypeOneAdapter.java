/*
 * Binds menu entries as a title plus a logo, taken from a remote image URL when one exists and
 * from a local drawable otherwise.
 */
package com.alneza.huitun.ui.main.fragment.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;

import app.creation.MenuItem2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import image.ImageLoader;

public final class HomeItemTypeOneAdapter extends BaseQuickAdapter<MenuItem2, BaseViewHolder> {
    public HomeItemTypeOneAdapter() {
        super(R.layout.item_home_type_one_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, MenuItem2 item) {
        holder.setText(R.id.tv_name, item.getTitle());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_logo);
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the item's
        // icon resource.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            imageView.setImageResource(item.getIconRes());
        } else {
            ImageLoader.loadImage$default(imageView, getContext(), item.getImageUrl(), 0, null, null, 28, null);
        }
    }
}
