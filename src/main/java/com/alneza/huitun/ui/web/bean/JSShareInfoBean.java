/*
 * Plain data holder for referral share content: text, a simpler text, image, link and video URLs,
 * a type and a user id. It uses boxed types, so every field can be null, and fields stay null
 * until their setter runs, except type, which starts at 0.
 */
package com.alneza.huitun.ui.web.bean;

public class JSShareInfoBean {

    private String referralText;
    private String referralImage;
    private String referralUrl;
    private String referralVideoUrl;
    private String referralSimpleText;
    /**
     * Starts at 0 rather than null, so getType returns 0 when it was never set, until
     * setType(null) is called.
     */
    private Integer type = 0;
    private Long userId;

    public String getReferralImage() {
        return referralImage;
    }

    public String getReferralSimpleText() {
        return referralSimpleText;
    }

    public String getReferralText() {
        return referralText;
    }

    public String getReferralUrl() {
        return referralUrl;
    }

    public String getReferralVideoUrl() {
        return referralVideoUrl;
    }

    public Integer getType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setReferralImage(String referralImage) {
        this.referralImage = referralImage;
    }

    public void setReferralSimpleText(String referralSimpleText) {
        this.referralSimpleText = referralSimpleText;
    }

    public void setReferralText(String referralText) {
        this.referralText = referralText;
    }

    public void setReferralUrl(String referralUrl) {
        this.referralUrl = referralUrl;
    }

    public void setReferralVideoUrl(String referralVideoUrl) {
        this.referralVideoUrl = referralVideoUrl;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
