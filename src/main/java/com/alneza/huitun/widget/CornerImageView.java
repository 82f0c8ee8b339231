/*
 * This is an AppCompatImageView whose only addition is setRoundCorner, which passes the view and a
 * size to CornerUtils.applyRoundCorner. Each constructor chains down to the three-argument super
 * constructor, supplying a null attribute set and a zero default style where they are omitted.
 */
package com.alneza.huitun.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import corner.CornerUtils;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CornerImageView extends AppCompatImageView {
    /**
     * The size is passed through unchanged; what unit it uses and how the corners are drawn are
     * decided inside CornerUtils.
     */
    public final void setRoundCorner(int size) {
        CornerUtils.applyRoundCorner(this, size);
    }

    /**
     * In Java source this annotation generates nothing, so every overload is written out by hand.
     */
    @JvmOverloads
    public CornerImageView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public CornerImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public CornerImageView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
