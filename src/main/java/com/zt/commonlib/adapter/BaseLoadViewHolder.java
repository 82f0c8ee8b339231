/*
 * BaseViewHolder subclass that also implements LoadHolder; it adds no members of its own and only
 * passes the view to the base constructor.
 */
package com.zt.commonlib.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import holder.LoadHolder;

import org.jetbrains.annotations.NotNull;

public class BaseLoadViewHolder extends BaseViewHolder implements LoadHolder {
    public BaseLoadViewHolder(@NotNull View view) {
        super(view);
    }
}
