/*
 * Stores one layer of a live-room scene as a LitePal row. Each layer records its kind through the
 * TYPE_ constants, its resource, thumbnail and local paths, and its placement as position, size,
 * scale, rotation, rank and z-order. userId and soundLiveItemId tie a layer to its owner and sound
 * item, the same keys that LiveRoomConfig carries. The nested Companion has only a private
 * constructor and no members.
 */
package com.alneza.huitun.bean.lite;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public final class ResourceRoomBean extends LitePalSupport {

   /**
    * Single shared instance of the empty Companion class; it carries no state.
    */
   public static final Companion Companion = new Companion();
    //101 图片背景  201 视频背景   301贴纸
   // 401人物视频
   private int type;

   /**
    * A plain in-memory and stored flag; nothing here changes it except setCheck.
    */
   private boolean isCheck;

   private String resourcePath="";
    private String thumbnailPath="";//缩略图路径
    private String locationPath="";//本地图片路径

   /**
    * The unique constraint means two saved rows cannot share an id value, and a column default of
    * 0 applies when no value is given.
    */
   @Column(defaultValue = "0", unique = true)
   private long id;

   private float width;//宽
   private float height;//高
   private long userId;//所属用户
    private float x;//坐标点
    private float y;//坐标点
    /**
     * Both scales start at 1.0 so a new layer is unscaled, while position, size and rotation start
     * at 0.
     */
    private float scaleX=1.0f;//缩放
    private float scaleY=1.0f;//缩放
    private float rotation;//旋转角度
    /**
     * rank and zIndex are separate fields with no link between them in this class, so code that
     * orders layers must set the one it reads.
     */
    private int rank;//层级

    private long soundLiveItemId;//所属声音组ID

    private  int zIndex;//层叠顺序

    public ResourceRoomBean() {

    }
    /**
     * Codes for the type field, one per kind of layer.
     */
    public static final int TYPE_IMAGE_BACKGROUND = 101;
    public static final int TYPE_VIDEO_BACKGROUND = 201;
    public static final int TYPE_STICKER = 301;
    public static final int TYPE_VIDEO_PERSON= 401;

    public final float getHeight() {
        return height;
    }

    public final long getId() {
        return id;
    }


    public final String getLocationPath() {
        return locationPath;
    }

    public final int getRank() {
        return rank;
    }

    public final String getResourcePath() {
        return this.resourcePath;
    }

    public final float getRotation() {
        return rotation;
    }

    public final float getScaleX() {
        return scaleX;
    }

    public final float getScaleY() {
        return scaleY;
    }

    public final long getSoundLiveItemId() {
        return soundLiveItemId;
    }

    public final String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public final int getType() {
        return type;
    }

    public final long getUserId() {
        return userId;
    }

    public final float getWidth() {
        return width;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final int getZIndex() {
        return zIndex;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setHeight(float height) {
        this.height = height;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLocationPath(String locationPath) {
        this.locationPath = locationPath;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setSoundLiveItemId(long soundLiveItemId) {
        this.soundLiveItemId = soundLiveItemId;
    }

    public final void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setWidth(float width) {
        this.width = width;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final void setY(float y) {
        this.y = y;
    }

    public final void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
