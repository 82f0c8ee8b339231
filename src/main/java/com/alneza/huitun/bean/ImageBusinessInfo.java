/*
 * Stores image details for a drawn work (ids, item width and height, and text for the size and HD
 * image) as a LitePal model. Its fields map to table columns, and records are saved and loaded
 * through methods inherited from LitePalSupport.
 */
package com.alneza.huitun.bean;

import org.litepal.crud.LitePalSupport;

public final class ImageBusinessInfo extends LitePalSupport {
    /**
     * Numeric fields default to 0 and the two strings to empty, so a fresh instance reads as zeros
     * and empty text.
     */
    private long drawWorkId;
    private long id;
    private int itemHeight;
    private int itemWidth;
    private long userId;
    /**
     * imageSize is text, kept apart from the int itemWidth and itemHeight; setting one does not
     * update the others.
     */
    private String imageSize = "";
    private String workHDImage = "";

    public final long getDrawWorkId() {
        return this.drawWorkId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageSize() {
        return this.imageSize;
    }

    public final int getItemHeight() {
        return this.itemHeight;
    }

    public final int getItemWidth() {
        return this.itemWidth;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getWorkHDImage() {
        return this.workHDImage;
    }

    public final void setDrawWorkId(long drawWorkId) {
        this.drawWorkId = drawWorkId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public final void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public final void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setWorkHDImage(String workHDImage) {
        this.workHDImage = workHDImage;
    }
}
