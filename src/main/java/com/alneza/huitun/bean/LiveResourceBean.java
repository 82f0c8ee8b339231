/*
 * Gathers one live item's resources: avatar and background DrawStyleBean objects, an avatar style
 * id, sound file and video URLs, text content, item name, duration, level, status, type and
 * several configuration strings. Every field is a reference or boxed type with no initializer, so
 * all read as null until set. Accessors store and return values unchanged, and no field is tied to
 * another.
 */
package com.alneza.huitun.bean;

public class LiveResourceBean {
    /**
     * The config data strings (avatarConfigData, coldConfigData, voiceConfigData,
     * canUseConfigData) are held as raw text; this class neither parses nor checks them.
     */
    private String avatarConfigData;
    /**
     * The setters keep the passed DrawStyleBean itself, so later changes made through that object
     * are also seen through this bean's getter.
     */
    private DrawStyleBean avatarDrawStyleBean;
    /**
     * avatarDrawStyleId is kept apart from avatarDrawStyleBean; setting one does not update the
     * other, so the two can hold different ids.
     */
    private Long avatarDrawStyleId;
    private DrawStyleBean backgroundDrawStyleBean;
    private String coldConfigData;
    private Long soundLiveItemId;
    private String soundFileUrl;
    private String textContent;
    private String itemName;
    /**
     * Integer fields such as itemDuration, itemLevel, itemStatus and itemType are null until set,
     * and unboxing them to int then throws NullPointerException.
     */
    private Integer itemDuration;
    private String workVideoUrl;
    private Integer itemLevel;
    private Integer itemStatus;
    /**
     * itemStatusMark is a separate string, not derived from itemStatus.
     */
    private String itemStatusMark;
    private Integer itemType;
    private String voiceConfigData;
    private String canUseConfigData;

    public String getAvatarConfigData() {
        return avatarConfigData;
    }

    public DrawStyleBean getAvatarDrawStyleBean() {
        return avatarDrawStyleBean;
    }

    public Long getAvatarDrawStyleId() {
        return avatarDrawStyleId;
    }

    public DrawStyleBean getBackgroundDrawStyleBean() {
        return backgroundDrawStyleBean;
    }

    public String getCanUseConfigData() {
        return canUseConfigData;
    }

    public String getColdConfigData() {
        return coldConfigData;
    }

    public Integer getItemDuration() {
        return itemDuration;
    }

    public Integer getItemLevel() {
        return itemLevel;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getItemStatus() {
        return itemStatus;
    }

    public String getItemStatusMark() {
        return itemStatusMark;
    }

    public Integer getItemType() {
        return itemType;
    }

    public String getSoundFileUrl() {
        return soundFileUrl;
    }

    public Long getSoundLiveItemId() {
        return soundLiveItemId;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getVoiceConfigData() {
        return voiceConfigData;
    }

    public String getWorkVideoUrl() {
        return workVideoUrl;
    }

    public void setAvatarConfigData(String avatarConfigData) {
        this.avatarConfigData = avatarConfigData;
    }

    /**
     * Null is accepted and later returned by the getter as is.
     */
    public void setAvatarDrawStyleBean(DrawStyleBean avatarDrawStyleBean) {
        this.avatarDrawStyleBean = avatarDrawStyleBean;
    }

    public void setAvatarDrawStyleId(Long avatarDrawStyleId) {
        this.avatarDrawStyleId = avatarDrawStyleId;
    }

    public void setBackgroundDrawStyleBean(DrawStyleBean backgroundDrawStyleBean) {
        this.backgroundDrawStyleBean = backgroundDrawStyleBean;
    }

    public void setCanUseConfigData(String canUseConfigData) {
        this.canUseConfigData = canUseConfigData;
    }

    public void setColdConfigData(String coldConfigData) {
        this.coldConfigData = coldConfigData;
    }

    public void setItemDuration(Integer itemDuration) {
        this.itemDuration = itemDuration;
    }

    public void setItemLevel(Integer itemLevel) {
        this.itemLevel = itemLevel;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemStatus(Integer itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemStatusMark(String itemStatusMark) {
        this.itemStatusMark = itemStatusMark;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setSoundFileUrl(String soundFileUrl) {
        this.soundFileUrl = soundFileUrl;
    }

    public void setSoundLiveItemId(Long soundLiveItemId) {
        this.soundLiveItemId = soundLiveItemId;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setVoiceConfigData(String voiceConfigData) {
        this.voiceConfigData = voiceConfigData;
    }

    public void setWorkVideoUrl(String workVideoUrl) {
        this.workVideoUrl = workVideoUrl;
    }
}
