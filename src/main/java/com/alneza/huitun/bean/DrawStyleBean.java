/*
 * Describes one drawing style as a flat set of ids, flags, size, text and image fields, plus a
 * nested StyleConfigData holding avatar, background and size style ids. Values are only stored and
 * returned: no method checks or derives anything, and every setter keeps its input unchanged.
 * Strings start empty, width, height and styleType start at 1, and the remaining numbers and flags
 * start at zero or false.
 */
package com.alneza.huitun.bean;

public final class DrawStyleBean {
    private int backgroundMipmap;
    private long drawStyleId;
    private long drawWorkId;
    /**
     * isCheck and isPlaying are booleans with getters isCheck() and isPlaying() and setters
     * setCheck and setPlaying, so JavaBeans naming exposes them as properties check and playing
     * while the fields keep the is prefix.
     */
    private boolean isCheck;
    /**
     * isHot and isVipExclusive are ints, not booleans, even though their getters are named isHot()
     * and isVipExclusive(); callers compare the returned number themselves, and the setters are
     * setHot and setVipExclusive.
     */
    private int isHot;
    private int isVipExclusive;
    /**
     * Width and height default to 1 instead of 0; a setter may still store 0 or a negative value.
     */
    private int width = 1;
    private int height = 1;
    /**
     * All text fields default to the empty string, so getters return non-null unless a setter was
     * given null.
     */
    private String styleName = "";
    private String styleDesc = "";
    private String styleImage = "";
    private String workImage = "";
    private String styleAudioUrl = "";
    private String styleExtDesc = "";

    private String styleSrcName = "";
    private String styleSrcImage = "";

    /**
     * styleType defaults to 1, unlike the other ints, which default to 0.
     */
    private int styleType = 1;
    private String locationTime = "";
    private String locationPath = "";
    /**
     * styleConfigData is kept as raw text; this class stores and returns it as is and does not
     * turn it into a StyleConfigData.
     */
    private String styleConfigData = "";

    /**
     * isPlaying has no initializer, so a new bean reports false.
     */
    private boolean isPlaying;

    public final int getBackgroundMipmap() {
        return this.backgroundMipmap;
    }

    public final long getDrawStyleId() {
        return this.drawStyleId;
    }

    public final long getDrawWorkId() {
        return this.drawWorkId;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getLocationPath() {
        return this.locationPath;
    }

    public final String getLocationTime() {
        return this.locationTime;
    }

    public final String getStyleAudioUrl() {
        return this.styleAudioUrl;
    }

    public final String getStyleConfigData() {
        return this.styleConfigData;
    }

    public final String getStyleDesc() {
        return this.styleDesc;
    }

    public final String getStyleExtDesc() {
        return this.styleExtDesc;
    }

    public final String getStyleImage() {
        return this.styleImage;
    }

    public final String getStyleName() {
        return this.styleName;
    }

    public final String getStyleSrcImage() {
        return this.styleSrcImage;
    }

    public final String getStyleSrcName() {
        return this.styleSrcName;
    }

    public final int getStyleType() {
        return this.styleType;
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getWorkImage() {
        return this.workImage;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    /**
     * Returns the stored int as is; this method does not turn a nonzero value into a boolean.
     */
    public final int isHot() {
        return this.isHot;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final int isVipExclusive() {
        return this.isVipExclusive;
    }

    public final void setBackgroundMipmap(int backgroundMipmap) {
        this.backgroundMipmap = backgroundMipmap;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setDrawStyleId(long drawStyleId) {
        this.drawStyleId = drawStyleId;
    }

    public final void setDrawWorkId(long drawWorkId) {
        this.drawWorkId = drawWorkId;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setHot(int isHot) {
        this.isHot = isHot;
    }

    public final void setLocationPath(String locationPath) {
        this.locationPath = locationPath;
    }

    public final void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public final void setStyleAudioUrl(String styleAudioUrl) {
        this.styleAudioUrl = styleAudioUrl;
    }

    public final void setStyleConfigData(String styleConfigData) {
        this.styleConfigData = styleConfigData;
    }

    public final void setStyleDesc(String styleDesc) {
        this.styleDesc = styleDesc;
    }

    public final void setStyleExtDesc(String styleExtDesc) {
        this.styleExtDesc = styleExtDesc;
    }

    public final void setStyleImage(String styleImage) {
        this.styleImage = styleImage;
    }

    public final void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public final void setStyleSrcImage(String styleSrcImage) {
        this.styleSrcImage = styleSrcImage;
    }

    public final void setStyleSrcName(String styleSrcName) {
        this.styleSrcName = styleSrcName;
    }

    public final void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public final void setVipExclusive(int isVipExclusive) {
        this.isVipExclusive = isVipExclusive;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setWorkImage(String workImage) {
        this.workImage = workImage;
    }

    /**
     * Static nested, so it needs no enclosing DrawStyleBean instance. It groups style ids for an
     * avatar, a background and a size, with an image string for the first two only.
     */
    public static final class StyleConfigData {
        /**
         * The ids default to 0 and the image strings to empty.
         */
        private long avatarDrawStyleId;
        private long backgroundDrawStyleId;
        private long sizeDrawStyleId;
        private String avatarDrawStyleImage = "";
        private String backgroundDrawStyleImage = "";

        public final long getAvatarDrawStyleId() {
            return this.avatarDrawStyleId;
        }

        public final String getAvatarDrawStyleImage() {
            return this.avatarDrawStyleImage;
        }

        public final long getBackgroundDrawStyleId() {
            return this.backgroundDrawStyleId;
        }

        public final String getBackgroundDrawStyleImage() {
            return this.backgroundDrawStyleImage;
        }

        public final long getSizeDrawStyleId() {
            return this.sizeDrawStyleId;
        }

        public final void setAvatarDrawStyleId(long avatarDrawStyleId) {
            this.avatarDrawStyleId = avatarDrawStyleId;
        }

        public final void setAvatarDrawStyleImage(String avatarDrawStyleImage) {
            this.avatarDrawStyleImage = avatarDrawStyleImage;
        }

        public final void setBackgroundDrawStyleId(long backgroundDrawStyleId) {
            this.backgroundDrawStyleId = backgroundDrawStyleId;
        }

        public final void setBackgroundDrawStyleImage(String backgroundDrawStyleImage) {
            this.backgroundDrawStyleImage = backgroundDrawStyleImage;
        }

        public final void setSizeDrawStyleId(long sizeDrawStyleId) {
            this.sizeDrawStyleId = sizeDrawStyleId;
        }
    }
}
