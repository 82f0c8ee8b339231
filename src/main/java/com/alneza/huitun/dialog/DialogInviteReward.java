/*
 * Shows a centered invite card whose QR code encodes the referral URL from the given ReferralInfo.
 * Both actions snapshot the invite layout into a bitmap, save it to the photo album as JPEG and
 * close the popup; one then shows a save toast, and the other opens WeChat through WeChatHelper.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ReferralInfo;

import app.image.QrCodeGenerator;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.common.MessageUtil;

import org.jetbrains.annotations.NotNull;

import wechat.WeChatHelper;

/**
 * Description: 分享邀请奖励弹窗
 */
public final class DialogInviteReward extends CenterPopupView {
    public final ReferralInfo referralInfo;

    public DialogInviteReward(@NotNull Context context, @NotNull ReferralInfo referralInfo) {
        super(context);

        this.referralInfo = referralInfo;

    }

    /**
     * Views resolve through findViewById on first getValue and are cached, so they are only usable
     * after the dialog_invite_reward layout is inflated.
     */
    public final Lazy ivCode = LazyKt.lazy(() -> (ImageView) findViewById(R.id.iv_code));
    public final Lazy tvInviteSaveImage = LazyKt.lazy(() -> (TextView) findViewById(R.id.tv_invite_save_image));
    public final Lazy btnInviteToWx = LazyKt.lazy(() -> (LinearLayout) findViewById(R.id.tv_invite_to_wx));
    public final Lazy layoutInvite = LazyKt.lazy(() -> (FrameLayout) findViewById(R.id.layout_invite));


    private TextView getTv_invite_save_image() {
        return (TextView) tvInviteSaveImage.getValue();
    }

    private ImageView getIv_code() {
        return (ImageView) ivCode.getValue();
    }

    private LinearLayout getTv_invite_to_wx() {
        return (LinearLayout) btnInviteToWx.getValue();
    }

    private FrameLayout getLayout_invite() {
        return (FrameLayout) layoutInvite.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The QR bitmap is built once in onCreate from the referral URL as it is at that moment
        // and is not regenerated afterward.
        getIv_code().setImageBitmap(QrCodeGenerator.createQrCode(referralInfo.getReferralUrl()));

        getTv_invite_save_image().setOnClickListener(view -> {

            // Captures the whole invite layout, QR code included, as it is drawn at this moment,
            // so this must happen before dismiss() closes it.
            Bitmap bitmap = ConvertUtils.view2Bitmap(getLayout_invite());
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            dismiss();
            MessageUtil.showMessage(getContext().getString(R.string.text_toast_save_success));
        });
        getTv_invite_to_wx().setOnClickListener(view -> {
            // Same capture and album save as the save button; no image is passed to WeChatHelper,
            // which gets only a Context, so the picture exists only as the album copy.
            Bitmap bitmap = ConvertUtils.view2Bitmap(getLayout_invite());
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            dismiss();
            WeChatHelper.openWeChat(getContext());
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_invite_reward;
    }

    public final @NotNull ReferralInfo getReferralInfo() {
        return referralInfo;
    }
}
