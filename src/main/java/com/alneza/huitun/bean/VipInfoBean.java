/*
 * Carries VIP data with plain getters and setters and no logic. The same shape serves a level
 * offer and the user's current membership, so a field that does not apply stays at its default.
 */
package com.alneza.huitun.bean;

/**
 * A VIP level with its price and limits, or the user's own VIP state (level, expiry, opened product).
 */
public class VipInfoBean {
    /**
     * memberLevel is boxed; comparing it with an int unboxes it and throws on null.
     */
    private Integer memberLevel;
    /**
     * The expiry is kept as the raw String, not parsed into a date.
     */
    private String memberExpireTime;
    /**
     * A boxed Long; compare ids with equals, since == on Long compares references outside the
     * small cached range.
     */
    private Long memberOfOpenedProductId;
    private Integer limitVideoWorkSecond;
    /**
     * dayCount is a primitive int and price a primitive double, so unlike the boxed fields they
     * read 0 rather than null when never set.
     */
    private int dayCount;
    private Integer dayWorkCount;
    private Integer dayChatAiWorkCount;
    private double price;
    /**
     * Both avatar model prices are boxed Doubles and may be null; unboxing one directly would
     * throw NullPointerException.
     */
    private Double createAvatarVideoModelPrice;
    private Double createAvatarBgVideoModelPrice;

    public Integer getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberExpireTime() {
        return memberExpireTime;
    }

    public void setMemberExpireTime(String memberExpireTime) {
        this.memberExpireTime = memberExpireTime;
    }

    public Long getMemberOfOpenedProductId() {
        return memberOfOpenedProductId;
    }

    public void setMemberOfOpenedProductId(Long memberOfOpenedProductId) {
        this.memberOfOpenedProductId = memberOfOpenedProductId;
    }

    public Integer getLimitVideoWorkSecond() {
        return limitVideoWorkSecond;
    }

    public void setLimitVideoWorkSecond(Integer limitVideoWorkSecond) {
        this.limitVideoWorkSecond = limitVideoWorkSecond;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public Integer getDayWorkCount() {
        return dayWorkCount;
    }

    public void setDayWorkCount(Integer dayWorkCount) {
        this.dayWorkCount = dayWorkCount;
    }

    public Integer getDayChatAiWorkCount() {
        return dayChatAiWorkCount;
    }

    public void setDayChatAiWorkCount(Integer dayChatAiWorkCount) {
        this.dayChatAiWorkCount = dayChatAiWorkCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Double getCreateAvatarVideoModelPrice() {
        return createAvatarVideoModelPrice;
    }

    public void setCreateAvatarVideoModelPrice(Double createAvatarVideoModelPrice) {
        this.createAvatarVideoModelPrice = createAvatarVideoModelPrice;
    }

    public Double getCreateAvatarBgVideoModelPrice() {
        return createAvatarBgVideoModelPrice;
    }

    public void setCreateAvatarBgVideoModelPrice(Double createAvatarBgVideoModelPrice) {
        this.createAvatarBgVideoModelPrice = createAvatarBgVideoModelPrice;
    }
}
