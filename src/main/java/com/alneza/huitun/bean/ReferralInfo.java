/*
 * Holds referral details as four plain properties with direct getters and setters.
 */
package com.alneza.huitun.bean;

public class ReferralInfo {
    /**
     * This is a primitive long, so a code that was never set reads as 0 rather than null, and a
     * real 0 cannot be told apart from an unset code.
     */
    private long referralCode;
    private String referralSimpleText;
    private String referralText;
    private String referralUrl;

    public long getReferralCode() {
        return referralCode;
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

    public void setReferralCode(long referralCode) {
        this.referralCode = referralCode;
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
}
