package com.alneza.huitun.bean;

/**
 * An Alipay order: the order string handed to the payment sheet.
 */
public class PayAliBean {
    /**
     * Passed on as given; this class neither parses nor checks it.
     */
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
