/*
 * Holds one order's number, status, title, product count, unit price and total in wrapper fields
 * that all start null. totalMoney is stored exactly as given and is never computed from
 * productCount and productPrice.
 */
package com.alneza.huitun.bean;

@SuppressWarnings("unused")
public class VipOrderInfo {

    private String orderNumber;
    private Integer orderStatus;
    private String orderTitle;
    private Integer productCount;
    private Double productPrice;
    private Double totalMoney;

    public String getOrderNumber() {
        return orderNumber;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public Integer getProductCount() {
        return productCount;
    }

    /**
     * Returns a boxed Double that is null until set. Unboxing it in arithmetic, for example
     * productPrice * productCount, then throws NullPointerException.
     */
    public Double getProductPrice() {
        return productPrice;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
