/*
 * Bottom sheet offering three ways to download a work's image, driven by the ArtisticDetailBean
 * passed in. Each choice first asks for the storage permission group through PermissionUtils. The
 * first two then hand the work's regular image URL to ImageLoader and close at once. The business
 * choice instead asks AppViewModel for the high-definition image URL and opens a
 * DialogDownloadImageProgress on top of this sheet to fetch it. It then records the result as an
 * ImageBusinessInfo row keyed by drawWorkId, and only after that calls downloadSuccess and closes
 * the sheet.
 */
package com.alneza.huitun.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;
import com.alneza.huitun.bean.ImageBusinessInfo;
import com.alneza.huitun.ui.app.AppViewModel;

import java.util.List;

import com.lxj.xpopup.XPopup;

import app.image.ImageUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loader.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 下载选择
 */
public final class DialogDownloadChose extends BottomPopupView {

    public final ArtisticDetailBean artisticDetail;
    public final long userUnionId;
    public final Function0<Unit> downloadSuccess;

    public DialogDownloadChose(@NotNull Context context,
                               @NotNull ArtisticDetailBean artisticDetailBean,
                               long userUnionId,
                               @NotNull Function0<Unit> downloadSuccess
    ) {
        super(context);
        this.artisticDetail = artisticDetailBean;
        this.userUnionId = userUnionId;
        this.downloadSuccess = downloadSuccess;
    }


    /**
     * Views are resolved by findViewById on first access and cached, so they are valid only once
     * onCreate runs on the inflated dialog_download_chose layout.
     */
    public final Lazy btnDownloadCus = LazyKt.lazy(() -> (LinearLayout) findViewById(R.id.btn_download_cus));
    public final Lazy btnDownloadHD = LazyKt.lazy(() -> (LinearLayout) findViewById(R.id.btn_download_hd));
    public final Lazy btnDownloadBusiness = LazyKt.lazy(() -> (LinearLayout) findViewById(R.id.btn_download_business));
    public final Lazy tvDownloadSign = LazyKt.lazy(() -> (TextView) findViewById(R.id.tv_download_sign));
    public final Lazy btnClose = LazyKt.lazy(() -> (LinearLayout) findViewById(R.id.btn_close));

    private LinearLayout getMBtnDownloadCus() {
        return (LinearLayout) btnDownloadCus.getValue();
    }

    private LinearLayout getMBtnDownloadHD() {
        return (LinearLayout) btnDownloadHD.getValue();
    }

    private LinearLayout getMBtnDownloadBusiness() {
        return (LinearLayout) btnDownloadBusiness.getValue();
    }

    private TextView getMBtnDownloadBusinessSign() {
        return (TextView) tvDownloadSign.getValue();
    }

    private LinearLayout getMBtnClose() {
        return (LinearLayout) btnClose.getValue();
    }


    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onCreate() {
        super.onCreate();


        // The sign text comes from a string resource parsed as HTML, so markup inside that
        // resource is rendered as styled text instead of being shown literally.
        getMBtnDownloadBusinessSign().setText(Html.fromHtml(getResources().getString(R.string.text_star_download_business_hd_sub)));
        getMBtnDownloadCus().setOnClickListener(view -> {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // Uses getWorkImage, the same URL the HD button passes, not the
                    // high-definition URL fetched for the business option; the sheet closes right
                    // after the call returns.
                    ImageLoader.downloadImage(getContext(), getArtisticDetailBean().getWorkImage());
                    dismiss();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    // A plain denial leaves the sheet open so the user can tap again; only a
                    // permanent denial calls PermissionUtils.launchAppDetailsSettings().
                    if (!permissionsDeniedForever.isEmpty()) {
                        PermissionUtils.launchAppDetailsSettings();
                    }
                }
            }).request();

        });
        // Behaves the same as the button above: same permission group, same getWorkImage URL, same
        // dismissal, and a plain denial again leaves the sheet open.
        getMBtnDownloadHD().setOnClickListener(view -> {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    ImageLoader.downloadImage(getContext(), getArtisticDetailBean().getWorkImage());
                    dismiss();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    if (!permissionsDeniedForever.isEmpty()) {
                        PermissionUtils.launchAppDetailsSettings();
                    }
                }
            }).request();
        });
        getMBtnDownloadBusiness().setOnClickListener(view -> {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // Unlike the other two options, the sheet is not dismissed here; it stays open
                    // until the business download reports success.
                    getHDImagePath();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    if (!permissionsDeniedForever.isEmpty()) {
                        PermissionUtils.launchAppDetailsSettings();
                    }
                }
            }).request();
        });


        getMBtnClose().setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * AppViewModel delivers the HD bean through this lambda, which returns Unit.INSTANCE to
     * satisfy the Kotlin function type; showDownloadProgress is reached only from inside this
     * callback.
     */
    private void getHDImagePath() {
        AppViewModel.Companion.getInstance().getArtisticHdImage(getContext(), artisticDetail.getDrawWorkId().longValue(), artisticHdBean -> {
            showDownloadProgress(artisticHdBean.getWorkHdImage());
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_download_chose;
    }


    public final @NotNull ArtisticDetailBean getArtisticDetailBean() {
        return artisticDetail;
    }

    public final long getUserUnionId() {
        return userUnionId;
    }

    public final @NotNull Function0<Unit> getDownloadSuccess() {
        return downloadSuccess;
    }


    /**
     * 显示下载的进度
     *
     * @param path 高清图地址
     */
    public final void showDownloadProgress(String path) {
        // With back press and outside touches disabled, the user cannot close the progress popup
        // that way; it closes through its own cancel button, or on success or failure.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new DialogDownloadImageProgress(getContext(), path,
                        urlP -> {
                            // urlP is the local path of the downloaded file; decoding it gives the
                            // pixel size, and when decoding yields null, both width and height are
                            // stored as 0.
                            Bitmap bt = ImageUtilsKt.decodeFile(urlP);

                            ImageBusinessInfo imageBusinessInfo = new ImageBusinessInfo();
                            imageBusinessInfo.setDrawWorkId(artisticDetail.getDrawWorkId());
                            imageBusinessInfo.setUserId(artisticDetail.getUserId());
                            imageBusinessInfo.setItemWidth(bt != null ? bt.getWidth() : 0);
                            imageBusinessInfo.setItemHeight(bt != null ? bt.getHeight() : 0);
                            imageBusinessInfo.setImageSize(FileUtils.getSize(urlP));
                            imageBusinessInfo.setWorkHDImage(path);
                            // The condition matches records by drawWorkId, with the id's string
                            // form as the query argument, so the stored record for this work is
                            // tied to that id.
                            imageBusinessInfo.saveOrUpdate("drawWorkId = ?", artisticDetail.getDrawWorkId().toString());

                            // The toast and downloadSuccess fire first, and then dismiss() closes
                            // this bottom sheet; the progress popup has already dismissed itself
                            // before calling back here.
                            ToastUtils.showShort(getContext().getString(R.string.text_toast_save_success));
                            downloadSuccess.invoke();
                            dismiss();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            return Unit.INSTANCE;
                        })).show();


    }


}
