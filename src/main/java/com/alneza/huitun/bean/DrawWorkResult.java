/*
 * Holds a created work's id, its creation time and a watermark security code, as set from outside;
 * nothing is validated.
 */
package com.alneza.huitun.bean;

public class DrawWorkResult {
    /**
     * Fields are package-private and have no initializer, so they are null until set, and unboxing
     * a null drawWorkId to long throws NullPointerException.
     */
    String createTime;
    Long drawWorkId;
    String watermarkSecurityCode;

    public String getCreateTime() {
        return createTime;
    }

    public Long getDrawWorkId() {
        return drawWorkId;
    }

    public String getWatermarkSecurityCode() {
        return watermarkSecurityCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDrawWorkId(Long drawWorkId) {
        this.drawWorkId = drawWorkId;
    }

    public void setWatermarkSecurityCode(String watermarkSecurityCode) {
        this.watermarkSecurityCode = watermarkSecurityCode;
    }
}
