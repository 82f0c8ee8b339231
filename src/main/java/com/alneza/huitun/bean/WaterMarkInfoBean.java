/*
 * Describes one watermark tag as plain fields that start null: a type, content, name, URL and a
 * highlight flag.
 */
package com.alneza.huitun.bean;

public class WaterMarkInfoBean {

    private String tagContent;
    private String tagName;
    private String tagUrl;
    private Integer tagType;

    /**
     * 是否高亮
     */
    private Integer isHighLight;

    public Integer getIsHighLight() {
        return isHighLight;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getTagType() {
        return tagType;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setIsHighLight(Integer isHighLight) {
        this.isHighLight = isHighLight;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    /**
     * Leaves every field null. The two-argument constructor sets only tagType and tagContent, and
     * name, URL and isHighLight stay null until their setters run.
     */
    public WaterMarkInfoBean() {
    }
    /**
     * 设置用户能看到的水印类型和具体内容
     */
    public WaterMarkInfoBean(Integer tagType, String tagContent) {
        this.tagType = tagType;
        this.tagContent = tagContent;
    }
}
