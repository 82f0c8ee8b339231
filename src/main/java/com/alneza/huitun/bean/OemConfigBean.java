/*
 * Holds configuration values as plain fields, with getters and setters that mostly pass values
 * through unchanged. The two protocol URL getters are different: each reads the current locale
 * code from LanguageUtils when called and appends it as a pfLang query parameter. So the URL they
 * return differs from the one that was stored.
 */
package com.alneza.huitun.bean;

import app.common.LanguageUtils;

public class OemConfigBean {
    private String masterWebUrl;
    /**
     * This is a boxed Long, so it stays null until set rather than defaulting to 0.
     */
    private Long oemInstitutionNo;
    private String szrAndroidDownloadUrl;
    private String szrAndroidPackName;
    private String szrAppAboutUsUrl;
    private String szrAppLogo;
    private String szrAppName;
    private String szrAppShopPrivacyProtocolName;
    private String szrAppShopPrivacyProtocolUrl;
    private String szrAppShopServiceProtocolName;
    private String szrAppShopServiceProtocolUrl;


    public String getMasterWebUrl() {
        return masterWebUrl;
    }

    public Long getOemInstitutionNo() {
        return oemInstitutionNo;
    }

    public String getSzrAndroidDownloadUrl() {
        return szrAndroidDownloadUrl;
    }

    public String getSzrAndroidPackName() {
        return szrAndroidPackName;
    }

    public String getSzrAppAboutUsUrl() {
        return szrAppAboutUsUrl;
    }

    public String getSzrAppLogo() {
        return szrAppLogo;
    }

    public String getSzrAppName() {
        return szrAppName;
    }

    public String getSzrAppShopPrivacyProtocolName() {
        return szrAppShopPrivacyProtocolName;
    }

    /**
     * A new string is built on each call and the stored field is left as set, so repeated calls do
     * not pile up parameters. The separator depends on whether a '?' is already present: a stored
     * /privacy?v=2 yields /privacy?v=2&pfLang= plus the locale code, while /privacy yields
     * /privacy?pfLang= plus it. If the field was never set, the contains call throws
     * NullPointerException.
     */
    public String getSzrAppShopPrivacyProtocolUrl() {
        if (szrAppShopPrivacyProtocolUrl.contains("?")) {
            return szrAppShopPrivacyProtocolUrl + "&pfLang=" + LanguageUtils.getLocaleCode();
        } else {
            return szrAppShopPrivacyProtocolUrl + "?pfLang=" + LanguageUtils.getLocaleCode();
        }
    }

    public String getSzrAppShopServiceProtocolName() {
        return szrAppShopServiceProtocolName;
    }

    /**
     * Follows the same rule as the privacy URL getter, using '&' when the stored URL already has
     * '?' and '?' otherwise. The locale code is read fresh on every call, so a locale change shows
     * up on the next read.
     */
    public String getSzrAppShopServiceProtocolUrl() {
        if (szrAppShopServiceProtocolUrl.contains("?")) {
            return szrAppShopServiceProtocolUrl + "&pfLang=" + LanguageUtils.getLocaleCode();
        } else {
            return szrAppShopServiceProtocolUrl + "?pfLang=" + LanguageUtils.getLocaleCode();
        }
    }

    public void setMasterWebUrl(String masterWebUrl) {
        this.masterWebUrl = masterWebUrl;
    }

    public void setOemInstitutionNo(Long oemInstitutionNo) {
        this.oemInstitutionNo = oemInstitutionNo;
    }

    public void setSzrAndroidDownloadUrl(String szrAndroidDownloadUrl) {
        this.szrAndroidDownloadUrl = szrAndroidDownloadUrl;
    }

    public void setSzrAndroidPackName(String szrAndroidPackName) {
        this.szrAndroidPackName = szrAndroidPackName;
    }

    public void setSzrAppAboutUsUrl(String szrAppAboutUsUrl) {
        this.szrAppAboutUsUrl = szrAppAboutUsUrl;
    }

    public void setSzrAppLogo(String szrAppLogo) {
        this.szrAppLogo = szrAppLogo;
    }

    public void setSzrAppName(String szrAppName) {
        this.szrAppName = szrAppName;
    }

    public void setSzrAppShopPrivacyProtocolName(String szrAppShopPrivacyProtocolName) {
        this.szrAppShopPrivacyProtocolName = szrAppShopPrivacyProtocolName;
    }

    /**
     * Stores the URL exactly as given; the pfLang parameter is added only when the URL is read
     * through its getter.
     */
    public void setSzrAppShopPrivacyProtocolUrl(String szrAppShopPrivacyProtocolUrl) {
        this.szrAppShopPrivacyProtocolUrl = szrAppShopPrivacyProtocolUrl;
    }

    public void setSzrAppShopServiceProtocolName(String szrAppShopServiceProtocolName) {
        this.szrAppShopServiceProtocolName = szrAppShopServiceProtocolName;
    }

    public void setSzrAppShopServiceProtocolUrl(String szrAppShopServiceProtocolUrl) {
        this.szrAppShopServiceProtocolUrl = szrAppShopServiceProtocolUrl;
    }
}
