/*
 * Holds one feedback entry with its title, content, images and the reply's text, state and time,
 * read and written through plain accessors. Only replyContent has an initializer; every other
 * field is null until set.
 */
package com.alneza.huitun.bean;

import com.alneza.huitun.R;
import com.zt.commonlib.base.BaseApplication;

public class FeedBackBean {
    String content;
    String createTime;
    Long id;
    /**
     * Integer and Long fields are boxed, so reading them into int or long before they are set
     * throws NullPointerException.
     */
    Integer imageSize;
    String images;
    /**
     * Filled when the object is built, from the app's string resource via
     * BaseApplication.getInstance(), so construction needs that application instance to exist. A
     * later setReplyContent, including one with null, replaces this text.
     */
    String replyContent = BaseApplication.getInstance().getString(R.string.text_toast_feed_back_reply);
    Integer replyState;
    String replyTime;
    String title;
    Long userId;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public Integer getImageSize() {
        return imageSize;
    }

    public String getImages() {
        return images;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public Integer getReplyState() {
        return replyState;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getTitle() {
        return title;
    }

    public Long getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageSize(Integer imageSize) {
        this.imageSize = imageSize;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyState(Integer replyState) {
        this.replyState = replyState;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
