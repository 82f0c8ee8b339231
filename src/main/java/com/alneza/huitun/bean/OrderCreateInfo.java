/*
 * Carries one order's details as plain properties with no logic: each getter returns the stored
 * value and each setter stores its argument unchanged.
 */
package com.alneza.huitun.bean;

public class OrderCreateInfo {
    /**
     * Every field is a boxed or String type, so any value never set reads back as null. Unboxing a
     * null orderStatus or payMoney into a primitive throws NullPointerException.
     */
    private Long buyerUserId;
    /**
     * The four time fields are kept as text and nothing here parses them. Comparing them as
     * strings follows time order only if every value uses one fixed format.
     */
    private String createTime;
    private String finishTime;
    private String handleTime;
    private Integer orderStatus;
    /**
     * A Double is binary floating point, so an amount such as 0.1 is not stored exactly, and sums
     * of many amounts can drift in the last digits.
     */
    private Double payMoney;
    private String payTime;
    private String productImage;
    private String productSubject;
    private String tradeNo;

    public Long getBuyerUserId() {
        return buyerUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductSubject() {
        return productSubject;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setBuyerUserId(Long buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductSubject(String productSubject) {
        this.productSubject = productSubject;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
