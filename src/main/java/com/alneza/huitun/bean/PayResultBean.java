/*
 * Holds the result of a payment request as plain properties; each getter returns exactly what its
 * setter stored.
 */
package com.alneza.huitun.bean;

public class PayResultBean {
    private String alipayNotifyUrl;
    /**
     * This is an Integer rather than an int, so an unset value reads as null, and unboxing it to
     * compare with a number throws NullPointerException in that case.
     */
    private Integer canUseWallet;
    /**
     * As a Double, this holds an approximation of decimal amounts such as 0.1, not the exact
     * value.
     */
    private Double totalMoney;
    private String tranDesc;
    private String tranOrderId;
    private String tranSimpleDesc;

    public String getAlipayNotifyUrl() {
        return alipayNotifyUrl;
    }

    public Integer getCanUseWallet() {
        return canUseWallet;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public String getTranDesc() {
        return tranDesc;
    }

    public String getTranOrderId() {
        return tranOrderId;
    }

    public String getTranSimpleDesc() {
        return tranSimpleDesc;
    }

    public void setAlipayNotifyUrl(String alipayNotifyUrl) {
        this.alipayNotifyUrl = alipayNotifyUrl;
    }

    public void setCanUseWallet(Integer canUseWallet) {
        this.canUseWallet = canUseWallet;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTranDesc(String tranDesc) {
        this.tranDesc = tranDesc;
    }

    public void setTranOrderId(String tranOrderId) {
        this.tranOrderId = tranOrderId;
    }

    public void setTranSimpleDesc(String tranSimpleDesc) {
        this.tranSimpleDesc = tranSimpleDesc;
    }
}
