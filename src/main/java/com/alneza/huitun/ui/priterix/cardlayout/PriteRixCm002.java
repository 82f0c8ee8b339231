/*
 * Shows a card's details in the second layout: initView inflates PriteRixCm002Binding as a child
 * of this view and keeps it in binding, and each setter override writes its value into one view of
 * that binding. Several view ids here do not match the setter names, so check each setter's target
 * view before changing the layout. The phone, address and email setters hide and clear their view
 * for empty text and show it otherwise. Any setter throws UninitializedPropertyAccessException
 * while binding is still null.
 */
package com.alneza.huitun.ui.priterix.cardlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.databinding.PriteRixCm002Binding;

import app.common.DefaultLocaleSource;
import app.common.Option;
import app.common.Some;

import image.ImageLoader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Card layout backed by PriteRixCm002Binding. It follows the same setter rules as
 * PriteRixCm001, but writes into this layout's own view ids.
 */
public final class PriteRixCm002 extends BaseCardDigital {
    /**
     * Has no initializer, so the binding stored by initView during the base constructor is kept
     * once this class's fields are initialized; while it is null every setter throws.
     */
    public PriteRixCm002Binding binding;

    public PriteRixCm002(@NotNull Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(@NotNull Context context) {
        // The true argument attaches the inflated views to this ConstraintLayout as its children.
        binding = PriteRixCm002Binding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void setUserName(@NotNull String userNameString) {
        PriteRixCm002Binding priteRixCm002Binding = this.binding;
        // A null binding makes this throw UninitializedPropertyAccessException naming mBinding, so
        // the null assignment never runs and the write below only sees a non-null binding.
        if (priteRixCm002Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priteRixCm002Binding = null;
        }
        // The user name is written into tvPhone.
        priteRixCm002Binding.tvPhone.setText(userNameString);
    }

    @Override
    public void setUserHeader(@NotNull String userHeaderString) {
        PriteRixCm002Binding priteRixCm002Binding = this.binding;
        if (priteRixCm002Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priteRixCm002Binding = null;
        }
        ImageView imageView = priteRixCm002Binding.ivQrCode;
        Context context = getContext();
        // The header image given by path goes into ivQrCode; ImageLoader does the loading with
        // this view's context.
        ImageLoader.loadHeaderImage(imageView, context, userHeaderString, 0, 4, null);
    }

    @Override
    public void setUserHeader(int resourceId) {
        PriteRixCm002Binding priteRixCm002Binding = this.binding;
        if (priteRixCm002Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priteRixCm002Binding = null;
        }
        // All three setUserHeader overloads target ivQrCode; this one sets the drawable directly
        // from the resource id.
        priteRixCm002Binding.ivQrCode.setImageResource(resourceId);
    }

    @Override
    public void setUserHeader(@NotNull Bitmap userHeaderBitmap) {
        PriteRixCm002Binding priteRixCm002Binding = this.binding;
        if (priteRixCm002Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priteRixCm002Binding = null;
        }
        priteRixCm002Binding.ivQrCode.setImageBitmap(userHeaderBitmap);
    }

    @Override
    public void setPhoneNumber(@NotNull String phoneNumberString) {
        // Stays null until one of the else branches copies binding into it; a null binding throws
        // first, so the later dereference only sees a non-null value.
        PriteRixCm002Binding priteRixCm002Binding = null;
        // An empty value hides the field, any other value shows it.
        Option someVar = phoneNumberString.length() == 0 ? new Some<>(Unit.INSTANCE) : DefaultLocaleSource.INSTANCE;
        // Some stands for an empty phone number, as built by the ternary above; any other value
        // gives DefaultLocaleSource.INSTANCE and the next branch.
        if (someVar instanceof Some) {
            PriteRixCm002Binding priteRixCm002Binding2 = this.binding;
            if (priteRixCm002Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                priteRixCm002Binding2 = null;
            }
            // The phone number lives in tvAddress; 8 is View.GONE, so an empty number removes the
            // view from the layout.
            priteRixCm002Binding2.tvAddress.setVisibility(8);
            PriteRixCm002Binding priteRixCm002Binding3 = this.binding;
            if (priteRixCm002Binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                priteRixCm002Binding = priteRixCm002Binding3;
            }
            // Clearing the text keeps an earlier number from staying in the hidden view.
            priteRixCm002Binding.tvAddress.setText("");
            ((Some) someVar).getData();
        } else if (Intrinsics.areEqual(someVar, DefaultLocaleSource.INSTANCE)) {
            PriteRixCm002Binding priteRixCm002Binding4 = this.binding;
            if (priteRixCm002Binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                priteRixCm002Binding4 = null;
            }
            // 0 is View.VISIBLE, which undoes a GONE from an earlier empty call.
            priteRixCm002Binding4.tvAddress.setVisibility(0);
            PriteRixCm002Binding priteRixCm002Binding5 = this.binding;
            if (priteRixCm002Binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                priteRixCm002Binding = priteRixCm002Binding5;
            }
            // The label literal goes in front: "555" is shown in tvAddress as 手机：555.
            priteRixCm002Binding.tvAddress.setText("手机：" + phoneNumberString);
        } else {
            // Reached only if someVar is neither a Some nor equal to DefaultLocaleSource.INSTANCE.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void setCompanyName(@NotNull String companyNameString) {
        PriteRixCm002Binding priteRixCm002Binding = this.binding;
        if (priteRixCm002Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priteRixCm002Binding = null;
        }
        // The company name is written into tvTitle.
        priteRixCm002Binding.tvTitle.setText(companyNameString);
    }

    @Override
    public void setCompanyAddress(@NotNull String companyAddressString) {
        PriteRixCm002Binding priteRixCm002Binding = null;
        // An empty value hides the field, any other value shows it.
        Option someVar = companyAddressString.length() == 0 ? new Some<>(Unit.INSTANCE) : DefaultLocaleSource.INSTANCE;
        if (someVar instanceof Some) {
            PriteRixCm002Binding priteRixCm002Binding2 = this.binding;
            if (priteRixCm002Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                priteRixCm002Binding2 = null;
            }
            // The company address lives in tvName; empty text hides it with GONE, the same as the
            // phone field.
            priteRixCm002Binding2.tvName.setVisibility(8);
            PriteRixCm002Binding priteRixCm002Binding3 = this.binding;
            if (priteRixCm002Binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                priteRixCm002Binding = priteRixCm002Binding3;
            }
            priteRixCm002Binding.tvName.setText("");
            ((Some) someVar).getData();
        } else if (Intrinsics.areEqual(someVar, DefaultLocaleSource.INSTANCE)) {
            PriteRixCm002Binding priteRixCm002Binding4 = this.binding;
            if (priteRixCm002Binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                priteRixCm002Binding4 = null;
            }
            priteRixCm002Binding4.tvName.setVisibility(0);
            PriteRixCm002Binding priteRixCm002Binding5 = this.binding;
            if (priteRixCm002Binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                priteRixCm002Binding = priteRixCm002Binding5;
            }
            // No label is added, so the address appears in tvName exactly as passed.
            priteRixCm002Binding.tvName.setText(companyAddressString);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void setJobTitle(@NotNull String jobTitleString) {
        PriteRixCm002Binding priteRixCm002Binding = this.binding;
        if (priteRixCm002Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priteRixCm002Binding = null;
        }
        // The job title is written into tvCompany.
        priteRixCm002Binding.tvCompany.setText(jobTitleString);
    }

    @Override
    public void setEmail(@NotNull String emailString) {
        PriteRixCm002Binding priteRixCm002Binding = null;
        // An empty value hides the field, any other value shows it.
        Option someVar = emailString.length() == 0 ? new Some<>(Unit.INSTANCE) : DefaultLocaleSource.INSTANCE;
        if (someVar instanceof Some) {
            PriteRixCm002Binding priteRixCm002Binding2 = this.binding;
            if (priteRixCm002Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                priteRixCm002Binding2 = null;
            }
            // tvEmail goes through the same hide, clear and show steps as the phone field.
            priteRixCm002Binding2.tvEmail.setVisibility(8);
            PriteRixCm002Binding priteRixCm002Binding3 = this.binding;
            if (priteRixCm002Binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                priteRixCm002Binding = priteRixCm002Binding3;
            }
            priteRixCm002Binding.tvEmail.setText("");
            ((Some) someVar).getData();
        } else if (Intrinsics.areEqual(someVar, DefaultLocaleSource.INSTANCE)) {
            PriteRixCm002Binding priteRixCm002Binding4 = this.binding;
            if (priteRixCm002Binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                priteRixCm002Binding4 = null;
            }
            priteRixCm002Binding4.tvEmail.setVisibility(0);
            PriteRixCm002Binding priteRixCm002Binding5 = this.binding;
            if (priteRixCm002Binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                priteRixCm002Binding = priteRixCm002Binding5;
            }
            // The email label literal goes in front: "a@b" is shown as 邮箱：a@b.
            priteRixCm002Binding.tvEmail.setText("邮箱：" + emailString);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void setCardBackground(@NotNull String bgPath) {
        PriteRixCm002Binding priteRixCm002Binding = this.binding;
        if (priteRixCm002Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priteRixCm002Binding = null;
        }
        ImageView imageView = priteRixCm002Binding.ivLogo;
        Context context = getContext();
        // The background path is loaded into ivLogo through ImageLoader.loadImage, not
        // loadHeaderImage.
        ImageLoader.loadImage(imageView, context, bgPath, 0, null, null, 28, null);
    }
}
