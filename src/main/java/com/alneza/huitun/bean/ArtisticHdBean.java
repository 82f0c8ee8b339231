/*
 * Pairs an artwork id with its high-definition image string; both start null and pass through the
 * getters and setters unchanged.
 */
package com.alneza.huitun.bean;

public class ArtisticHdBean {
    private Long drawWorkId;
    private String workHdImage;

    public Long getDrawWorkId() {
        return drawWorkId;
    }

    public String getWorkHdImage() {
        return workHdImage;
    }

    public void setDrawWorkId(Long drawWorkId) {
        this.drawWorkId = drawWorkId;
    }

    public void setWorkHdImage(String workHdImage) {
        this.workHdImage = workHdImage;
    }
}
