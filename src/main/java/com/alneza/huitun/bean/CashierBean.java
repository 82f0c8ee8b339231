/*
 * Carries one cashier record (amounts, rates, ids, type codes and text) and places it in a
 * sectioned list by extending SectionItem<String>. The section key is derived on each call from
 * createTime through DateUtils. getHeadSection hands that key to the list, and isEquals compares
 * two items by it, so records created in the same month share one header. Only createTime feeds
 * the key; the numeric fields play no part in grouping.
 */
package com.alneza.huitun.bean;

import java.util.Objects;

import sectionlist.SectionItem;

import util.DateUtils;

public final class CashierBean extends SectionItem<String> {
    private long buyerUserId;
    private double feeMoney;
    private float feeRates;
    private int interfaceType;
    private double realMoney;
    private int statusType;
    private double tranMoney;
    private int useType;
    private long userId;
    /**
     * Text fields start as empty strings rather than null, though their setters will store null if
     * given it.
     */
    private String paySayText = "";
    private String tranOrderId = "";
    private String useWay = "";
    private String createTime = "";
    private String SectionTime = "";

    public final long getBuyerUserId() {
        return this.buyerUserId;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final double getFeeMoney() {
        return this.feeMoney;
    }

    public final float getFeeRates() {
        return this.feeRates;
    }

    public final int getInterfaceType() {
        return this.interfaceType;
    }

    public final String getPaySayText() {
        return this.paySayText;
    }

    public final double getRealMoney() {
        return this.realMoney;
    }

    // Section header: the year and month of createTime.
    public final String getSectionTime() {
        // Computed afresh from createTime on every call, so after setCreateTime the item reports
        // the new month's header the next time it is read.
        String formatted;
        formatted = DateUtils.getStringByFormat(this.createTime, "yyyy年MM月");
        return formatted;
    }

    public final int getStatusType() {
        return this.statusType;
    }

    public final double getTranMoney() {
        return this.tranMoney;
    }

    public final String getTranOrderId() {
        return this.tranOrderId;
    }

    public final int getUseType() {
        return this.useType;
    }

    public final String getUseWay() {
        return this.useWay;
    }

    public final long getUserId() {
        return this.userId;
    }

    /**
     * Returns true only when both items yield the same non-empty header. It returns false when
     * other is null, when other's header is null or empty, or when this item's own header is null
     * or empty; otherwise Objects.equals on the two strings decides.
     */
    @Override
    public boolean isEquals(SectionItem<String> other) {
        String headSection;
        if(other != null) {
            headSection = other.getHeadSection();
        }
        else {
            headSection = null;
        }

        if(headSection == null || headSection.length() == 0) {
            return false;
        }

        String sectionTime = this.getSectionTime();
        if(sectionTime == null || sectionTime.length() == 0) {
            return false;
        }

        // The other item's header is read a second time here, and this item's key is recomputed in
        // the return, so the compared values come from fresh calls rather than from the ones
        // checked above.
        if(other != null) {
            headSection = other.getHeadSection();
        }
        else {
            headSection = null;
        }

        return Objects.equals(headSection, this.getSectionTime());
    }

    public final void setBuyerUserId(long buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setFeeMoney(double feeMoney) {
        this.feeMoney = feeMoney;
    }

    public final void setFeeRates(float feeRates) {
        this.feeRates = feeRates;
    }

    public final void setInterfaceType(int interfaceType) {
        this.interfaceType = interfaceType;
    }

    public final void setPaySayText(String paySayText) {
        this.paySayText = paySayText;
    }

    public final void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public final void setSectionTime(String sectionTime) {
        this.SectionTime = sectionTime;
    }

    public final void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public final void setTranMoney(double tranMoney) {
        this.tranMoney = tranMoney;
    }

    public final void setTranOrderId(String tranOrderId) {
        this.tranOrderId = tranOrderId;
    }

    public final void setUseType(int useType) {
        this.useType = useType;
    }

    public final void setUseWay(String useWay) {
        this.useWay = useWay;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The header shown for this item is the same derived month string, which is what isEquals
     * compares between items.
     */
    @Override
    public String getHeadSection() {
        return this.getSectionTime();
    }
}
