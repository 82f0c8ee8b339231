/*
 * Holds three text values for an image captcha (a path, a token and a URL), each set and read
 * through plain accessors with no checks.
 */
package com.alneza.huitun.bean;

public class CaptchaImageBean {
    /**
     * None of the three fields has an initializer, so each getter returns null until its setter
     * runs.
     */
    private String imageCaptchaPath;
    private String imageCaptchaToken;
    private String imageCaptchaUrl;

    public String getImageCaptchaPath() {
        return imageCaptchaPath;
    }

    public String getImageCaptchaToken() {
        return imageCaptchaToken;
    }

    public String getImageCaptchaUrl() {
        return imageCaptchaUrl;
    }

    public void setImageCaptchaPath(String imageCaptchaPath) {
        this.imageCaptchaPath = imageCaptchaPath;
    }

    public void setImageCaptchaToken(String imageCaptchaToken) {
        this.imageCaptchaToken = imageCaptchaToken;
    }

    public void setImageCaptchaUrl(String imageCaptchaUrl) {
        this.imageCaptchaUrl = imageCaptchaUrl;
    }
}
