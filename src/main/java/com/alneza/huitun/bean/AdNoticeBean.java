package com.alneza.huitun.bean;

/**
 * A banner or pop-up advert: its large image.
 */
public class AdNoticeBean {
    /**
     * Null until setBigImage is called.
     */
    private String bigImage;

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }
}
