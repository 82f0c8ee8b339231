/*
 * Holds extra display data for one artwork: several style-name strings, the input prompt and input
 * image, two Integer permission values, and a title and message. Every member is a direct getter
 * or setter with no validation or conversion, so values pass through exactly as stored.
 */
package com.alneza.huitun.bean;

public class ArtisticDetailAdditionalBean {
    /**
     * Style-name strings start null, and nothing here joins, splits or formats them.
     */
    private String artistDrawStyleNameStr;
    private String categoryDrawStyleNameStr;
    private String drawStyleNameStr;
    private String embellishDrawStyleNameStr;
    private String genModelDrawStyleNameStr;
    private String inputPrompt;
    /**
     * Boxed Integer with no initializer, so an unset value reads null rather than 0; check for
     * null before unboxing.
     */
    private Integer isCanDownload;
    private Integer isCanSameStyle;
    private String sizeDrawStyleNameStr;
    private String workInputImage;
    /**
     * Title and message start as empty strings, so their getters return non-null text until a
     * setter stores null.
     */
    private String workTitle = "";
    private String workMsg = "";

    public String getArtistDrawStyleNameStr() {
        return artistDrawStyleNameStr;
    }


    public String getCategoryDrawStyleNameStr() {
        return categoryDrawStyleNameStr;
    }


    public String getDrawStyleNameStr() {
        return drawStyleNameStr;
    }

    public String getEmbellishDrawStyleNameStr() {
        return embellishDrawStyleNameStr;
    }


    public String getGenModelDrawStyleNameStr() {
        return genModelDrawStyleNameStr;
    }


    public String getInputPrompt() {
        return inputPrompt;
    }

    public Integer getIsCanDownload() {
        return isCanDownload;
    }

    public Integer getIsCanSameStyle() {
        return isCanSameStyle;
    }

    public String getSizeDrawStyleNameStr() {
        return sizeDrawStyleNameStr;
    }

    public String getWorkInputImage() {
        return workInputImage;
    }

    public String getWorkMsg() {
        return workMsg;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setArtistDrawStyleNameStr(String artistDrawStyleNameStr) {
        this.artistDrawStyleNameStr = artistDrawStyleNameStr;
    }

    public void setCategoryDrawStyleNameStr(String categoryDrawStyleNameStr) {
        this.categoryDrawStyleNameStr = categoryDrawStyleNameStr;
    }

    public void setDrawStyleNameStr(String drawStyleNameStr) {
        this.drawStyleNameStr = drawStyleNameStr;
    }

    public void setEmbellishDrawStyleNameStr(String embellishDrawStyleNameStr) {
        this.embellishDrawStyleNameStr = embellishDrawStyleNameStr;
    }

    public void setGenModelDrawStyleNameStr(String genModelDrawStyleNameStr) {
        this.genModelDrawStyleNameStr = genModelDrawStyleNameStr;
    }

    public void setInputPrompt(String inputPrompt) {
        this.inputPrompt = inputPrompt;
    }

    public void setIsCanDownload(Integer isCanDownload) {
        this.isCanDownload = isCanDownload;
    }

    public void setIsCanSameStyle(Integer isCanSameStyle) {
        this.isCanSameStyle = isCanSameStyle;
    }

    public void setSizeDrawStyleNameStr(String sizeDrawStyleNameStr) {
        this.sizeDrawStyleNameStr = sizeDrawStyleNameStr;
    }

    public void setWorkInputImage(String workInputImage) {
        this.workInputImage = workInputImage;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setWorkMsg(String workMsg) {
        this.workMsg = workMsg;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }
}
