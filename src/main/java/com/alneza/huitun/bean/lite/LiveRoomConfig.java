/*
 * Persists one user's live-room setup with LitePal: a banner type, the id of the sound live item
 * it belongs to, and the layer data as a JSON string.
 */
package com.alneza.huitun.bean.lite;

import org.litepal.crud.LitePalSupport;

public final class LiveRoomConfig extends LitePalSupport {

    private long userId;

    private long soundLiveItemId;

    /**
     * Starts at 101, the same number as ResourceRoomBean.TYPE_IMAGE_BACKGROUND.
     */
    private int bannerType = 101;

    /**
     * Has no default, so it stays null until setLayerDataJson is called.
     */
    private String layerDataJson;

    public final int getBannerType() {
        return bannerType;
    }

    public final String getLayerDataJson() {
        return layerDataJson;
    }

    public final long getSoundLiveItemId() {
        return soundLiveItemId;
    }

    public final long getUserId() {
        return userId;
    }

    public final void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public final void setLayerDataJson(String layerDataJson) {
        this.layerDataJson = layerDataJson;
    }

    public final void setSoundLiveItemId(long soundLiveItemId) {
        this.soundLiveItemId = soundLiveItemId;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }
}
