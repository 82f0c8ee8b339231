/*
 * Abstract ConstraintLayout base for card views: each of its three constructors calls the abstract
 * initView right after super, so a subclass builds its content there, and callers then fill any
 * card through the shared setters below.
 */
package com.alneza.huitun.ui.priterix.cardlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseCardDigital extends ConstraintLayout {
    public BaseCardDigital(@NotNull Context context) {
        super(context);
        initView(context);

    }

    public BaseCardDigital(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public BaseCardDigital(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    /**
     * Runs inside the base constructor, before the subclass's field initializers; a value it
     * stores survives only in a field declared without an initializer.
     */
    public abstract void initView(@NotNull Context context);

    // The setters below do nothing by default; each card layout overrides the ones it shows.
    public void setUserName(@NotNull String userNameString) {
    }

    /**
     * Path-string form; the resource-id and bitmap overloads below are the other two ways to
     * supply the same header.
     */
    public void setUserHeader(@NotNull String userHeaderString) {
    }

    public void setUserHeader(int resourceId) {
    }

    public void setUserHeader(@NotNull Bitmap userHeaderBitmap) {
    }

    public void setPhoneNumber(@NotNull String phoneNumberString) {
    }

    public void setCompanyName(@NotNull String companyNameString) {
    }

    public void setCompanyAddress(@NotNull String companyAddressString) {
    }

    public void setJobTitle(@NotNull String jobTitleString) {
    }

    public void setEmail(@NotNull String emailString) {
    }

    public void setCardBackground(@NotNull String bgPath) {

        //设置背景图片的方法
    }

}
