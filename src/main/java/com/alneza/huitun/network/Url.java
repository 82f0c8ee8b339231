/*
 * Holds the app's server base addresses and builds page URLs from them. The fields are static and
 * set once when the class loads. The annotated fields register RxHttp domains. BAS_H5_END_URL is a
 * query suffix with user, session, device, version and language values, taken from KvStore and app
 * info at load time. Later changes to those values show only after setBAS_H5_END_URL is called.
 */
package com.alneza.huitun.network;

import com.blankj.utilcode.util.AppUtils;

import rxhttp.wrapper.annotation.DefaultDomain;
import rxhttp.wrapper.annotation.Domain;

import app.common.LanguageUtils;

import app.media.KvStore;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Url {
    @NotNull
    public static final Url INSTANCE = new Url();

    @DefaultDomain
    @JvmField
    @NotNull
    public static String baseUrl;
    /**
     * Registered as the RxHttp domain "UploadUrl"; webUrl below is registered as "WebUrl".
     */
    @Domain(
            name = "UploadUrl"
    )
    @JvmField
    @NotNull
    public static String uploadUrl;
    @Domain(
            name = "WebUrl"
    )
    @JvmField
    @NotNull
    public static String webUrl;

    @NotNull
    private static String MoBangLive;

    @NotNull
    private static String BAS_H5_END_URL;

    /**
     * Example: memberId 42 gives baseUrl + "shopMemberCard/42.html".
     */
    @NotNull
    public final String MEMBER_SHARE(long memberId) {
        return baseUrl + "shopMemberCard/" + memberId + ".html";
    }

    @NotNull
    public final String getBAS_H5_END_URL() {
        return BAS_H5_END_URL;
    }

    public final void setBAS_H5_END_URL(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        BAS_H5_END_URL = value;
    }

    @NotNull
    public final String getMoBangLive() {
        return MoBangLive;
    }

    public final void setMoBangLive(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        MoBangLive = value;
    }

    @NotNull
    public final String getSundry_Ethics() {
        return Sundry_Ethics;
    }

    /**
     * Replaces the stored value only; it is not rebuilt from baseUrl or BAS_H5_END_URL.
     */
    public final void setSundry_Ethics(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        Sundry_Ethics = value;
    }

    /**
     * Example: newsId 7 and suffix "?userId=5" give "...?newsId=7&userId=5". A suffix without a
     * leading "?" is appended unchanged.
     */
    @NotNull
    public final String NOTICE_H5(long newsId) {
        // The parameter suffix is appended after newsId, joined with '&'.
        return baseUrl + "edcmanageapi/Shop_noticeInfoUI?newsId=" + newsId
                + (BAS_H5_END_URL.startsWith("?") ? "&" + BAS_H5_END_URL.substring(1) : BAS_H5_END_URL);
    }

    private Url() {
    }

    @NotNull
    private static String Sundry_Ethics;

    static {
        // The backend's address is one setting, the system property "huitun.backend" (e.g. "http://127.0.0.1:8080/").
        baseUrl = System.getProperty("huitun.backend", "https://www.app-host.example/");
        // All three addresses read the same property, so setting it gives them one value; only
        // their fallbacks differ.
        uploadUrl = System.getProperty("huitun.backend", "https://img.upload-host.example/");
        webUrl = System.getProperty("huitun.backend", "https://www.app-host.example/");
        MoBangLive = "https://www.pgyer.com/APP_ID";

        // A missing userId appears here as 0. RxHttpManager sends an empty string in that case
        // instead.
        BAS_H5_END_URL = "?userId=" + KvStore.getLong$default(KvStore.INSTANCE, "userId", 0L, 2, null) + "&sessionId=" + KvStore.getString$default(KvStore.INSTANCE, "sessionId", null, 2, null) + "&pfDevice=Android&pfAppVersion=" + AppUtils.getAppVersionName() + "&pfAppType=3003&oemInstitutionNo=416878&pfLang=" + LanguageUtils.getLocaleCode();
        // Built once from the load-time suffix; a later setBAS_H5_END_URL does not change it.
        Sundry_Ethics = baseUrl + "api/SundryWeb_ethics" + BAS_H5_END_URL;
    }
}
