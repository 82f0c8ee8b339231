/*
 * Carries four page address strings as a plain getter and setter bean with no logic.
 */
package com.alneza.huitun.bean;

public class AppH5Info {

    /**
     * All four fields start null, and each setter stores its argument unchanged, so a page that is
     * never set reads back as null.
     */
    private String decimalPage;
    private String exhibitionHallPage;
    private String manualPage;
    private String shareStatisticsPage;

    public String getDecimalPage() {
        return decimalPage;
    }

    public String getExhibitionHallPage() {
        return exhibitionHallPage;
    }

    public String getManualPage() {
        return manualPage;
    }

    public String getShareStatisticsPage() {
        return shareStatisticsPage;
    }

    public void setDecimalPage(String decimalPage) {
        this.decimalPage = decimalPage;
    }

    public void setExhibitionHallPage(String exhibitionHallPage) {
        this.exhibitionHallPage = exhibitionHallPage;
    }

    public void setManualPage(String manualPage) {
        this.manualPage = manualPage;
    }

    public void setShareStatisticsPage(String shareStatisticsPage) {
        this.shareStatisticsPage = shareStatisticsPage;
    }
}
