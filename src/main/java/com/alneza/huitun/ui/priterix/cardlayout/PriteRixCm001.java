/*
 * Shows one card's details in an inflated layout: initView inflates LayoutPriteRixCm001Binding as
 * a child of this view and keeps the binding, and every setter override reads binding before
 * touching a view. The phone, address and email setters branch on empty text, hiding and clearing
 * their view when empty and showing it otherwise, with a fixed label in front of phone and email.
 * Header images come from ImageLoader for a path, or straight from a resource id or bitmap. Any
 * setter throws UninitializedPropertyAccessException while binding is still null.
 */
package com.alneza.huitun.ui.priterix.cardlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.databinding.LayoutPriteRixCm001Binding;

import app.common.DefaultLocaleSource;
import app.common.Option;
import app.common.Some;

import image.ImageLoader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Card layout backed by LayoutPriteRixCm001Binding. Each setter writes one value into one view
 * of the inflated layout.
 */
public final class PriteRixCm001 extends BaseCardDigital {
    /**
     * Has no initializer, so the binding stored by initView while the base constructor runs is not
     * reset when this class's fields are initialized; a null value here makes every setter throw.
     */
    public LayoutPriteRixCm001Binding binding;

    public PriteRixCm001(@NotNull Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(@NotNull Context context) {
        // The true argument attaches the inflated views to this ConstraintLayout, so they become
        // its children rather than a separate tree.
        binding = LayoutPriteRixCm001Binding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void setUserName(@NotNull String userNameString) {
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = this.binding;
        // binding is null when initView has not stored it;
        // throwUninitializedPropertyAccessException then throws
        // UninitializedPropertyAccessException naming mBinding, so the null assignment after it
        // never runs and the dereference below only ever sees a non-null binding.
        if (layoutPriteRixCm001Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutPriteRixCm001Binding = null;
        }
        layoutPriteRixCm001Binding.nameText.setText(userNameString);
    }

    @Override
    public void setUserHeader(@NotNull String userHeaderString) {
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = this.binding;
        if (layoutPriteRixCm001Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutPriteRixCm001Binding = null;
        }
        ImageView imageView = layoutPriteRixCm001Binding.headerImage;
        Context context = getContext();
        // Unlike the resource-id and bitmap overloads, this one does not set the image itself;
        // ImageLoader receives the header view, this view's context and the path.
        ImageLoader.loadHeaderImage(imageView, context, userHeaderString, 0, 4, null);
    }

    @Override
    public void setUserHeader(int resourceId) {
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = this.binding;
        if (layoutPriteRixCm001Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutPriteRixCm001Binding = null;
        }
        // Same target as the path overload, but the drawable is set at once from the resource id,
        // with no ImageLoader call.
        layoutPriteRixCm001Binding.headerImage.setImageResource(resourceId);
    }

    @Override
    public void setUserHeader(@NotNull Bitmap userHeaderBitmap) {
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = this.binding;
        if (layoutPriteRixCm001Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutPriteRixCm001Binding = null;
        }
        layoutPriteRixCm001Binding.headerImage.setImageBitmap(userHeaderBitmap);
    }

    @Override
    public void setPhoneNumber(@NotNull String phoneNumberString) {
        // Starts as null and takes the value of binding in the else branches below; when binding
        // is null the throw comes first, so the later dereference is reached only with a non-null
        // binding.
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = null;
        // An empty value hides the field, any other value shows it.
        Option someVar = phoneNumberString.length() == 0 ? new Some<>(Unit.INSTANCE) : DefaultLocaleSource.INSTANCE;
        // Some marks the empty case here, as the ternary above builds it; a non-empty number
        // yields DefaultLocaleSource.INSTANCE and goes to the next branch.
        if (someVar instanceof Some) {
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding2 = this.binding;
            if (layoutPriteRixCm001Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutPriteRixCm001Binding2 = null;
            }
            // 8 is View.GONE, so the view takes no space in the layout, unlike INVISIBLE.
            layoutPriteRixCm001Binding2.phoneNumberText.setVisibility(8);
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding3 = this.binding;
            if (layoutPriteRixCm001Binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                layoutPriteRixCm001Binding = layoutPriteRixCm001Binding3;
            }
            // The text is cleared as well, so a number set by an earlier call does not stay in the
            // hidden view.
            layoutPriteRixCm001Binding.phoneNumberText.setText("");
            ((Some) someVar).getData();
        } else if (Intrinsics.areEqual(someVar, DefaultLocaleSource.INSTANCE)) {
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding4 = this.binding;
            if (layoutPriteRixCm001Binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutPriteRixCm001Binding4 = null;
            }
            // 0 is View.VISIBLE, which undoes a GONE left by an earlier empty call.
            layoutPriteRixCm001Binding4.phoneNumberText.setVisibility(0);
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding5 = this.binding;
            if (layoutPriteRixCm001Binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                layoutPriteRixCm001Binding = layoutPriteRixCm001Binding5;
            }
            // The label literal goes in front of the value: "555" is shown as 手机：555.
            layoutPriteRixCm001Binding.phoneNumberText.setText("手机：" + phoneNumberString);
        } else {
            // Reached only if someVar is neither a Some nor equal to DefaultLocaleSource.INSTANCE;
            // the ternary above produces only those two values.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void setCompanyName(@NotNull String companyNameString) {
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = this.binding;
        if (layoutPriteRixCm001Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutPriteRixCm001Binding = null;
        }
        layoutPriteRixCm001Binding.companyNameText.setText(companyNameString);
    }

    @Override
    public void setCompanyAddress(@NotNull String companyAddressString) {
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = null;
        // An empty value hides the field, any other value shows it.
        Option someVar = companyAddressString.length() == 0 ? new Some<>(Unit.INSTANCE) : DefaultLocaleSource.INSTANCE;
        if (someVar instanceof Some) {
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding2 = this.binding;
            if (layoutPriteRixCm001Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutPriteRixCm001Binding2 = null;
            }
            // Same GONE step as the phone field, here for addressText.
            layoutPriteRixCm001Binding2.addressText.setVisibility(8);
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding3 = this.binding;
            if (layoutPriteRixCm001Binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                layoutPriteRixCm001Binding = layoutPriteRixCm001Binding3;
            }
            // Cleared so that an earlier address does not stay in the hidden view.
            layoutPriteRixCm001Binding.addressText.setText("");
            ((Some) someVar).getData();
        } else if (Intrinsics.areEqual(someVar, DefaultLocaleSource.INSTANCE)) {
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding4 = this.binding;
            if (layoutPriteRixCm001Binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutPriteRixCm001Binding4 = null;
            }
            layoutPriteRixCm001Binding4.addressText.setVisibility(0);
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding5 = this.binding;
            if (layoutPriteRixCm001Binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                layoutPriteRixCm001Binding = layoutPriteRixCm001Binding5;
            }
            // Unlike the phone and email setters, no label is added: the address appears exactly
            // as passed, so "A" is shown as A.
            layoutPriteRixCm001Binding.addressText.setText(companyAddressString);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void setJobTitle(@NotNull String jobTitleString) {
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = this.binding;
        if (layoutPriteRixCm001Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutPriteRixCm001Binding = null;
        }
        layoutPriteRixCm001Binding.jobTitleText.setText(jobTitleString);
    }

    @Override
    public void setEmail(@NotNull String emailString) {
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = null;
        // An empty value hides the field, any other value shows it.
        Option someVar = emailString.length() == 0 ? new Some<>(Unit.INSTANCE) : DefaultLocaleSource.INSTANCE;
        if (someVar instanceof Some) {
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding2 = this.binding;
            if (layoutPriteRixCm001Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutPriteRixCm001Binding2 = null;
            }
            // emailText goes through the same hide, clear and show steps as the phone field.
            layoutPriteRixCm001Binding2.emailText.setVisibility(8);
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding3 = this.binding;
            if (layoutPriteRixCm001Binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                layoutPriteRixCm001Binding = layoutPriteRixCm001Binding3;
            }
            layoutPriteRixCm001Binding.emailText.setText("");
            ((Some) someVar).getData();
        } else if (Intrinsics.areEqual(someVar, DefaultLocaleSource.INSTANCE)) {
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding4 = this.binding;
            if (layoutPriteRixCm001Binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                layoutPriteRixCm001Binding4 = null;
            }
            layoutPriteRixCm001Binding4.emailText.setVisibility(0);
            LayoutPriteRixCm001Binding layoutPriteRixCm001Binding5 = this.binding;
            if (layoutPriteRixCm001Binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                layoutPriteRixCm001Binding = layoutPriteRixCm001Binding5;
            }
            // The email label literal goes in front: "a@b" is shown as 邮箱：a@b.
            layoutPriteRixCm001Binding.emailText.setText("邮箱：" + emailString);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void setCardBackground(@NotNull String bgPath) {
        LayoutPriteRixCm001Binding layoutPriteRixCm001Binding = this.binding;
        if (layoutPriteRixCm001Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            layoutPriteRixCm001Binding = null;
        }
        ImageView imageView = layoutPriteRixCm001Binding.cardImage;
        Context context = getContext();
        // The background goes into cardImage through ImageLoader.loadImage rather than
        // loadHeaderImage, which the header uses.
        ImageLoader.loadImage(imageView, context, bgPath, 0, null, null, 28, null);
    }
}
