/*
 * Holds the viewer's relation to another user, namely like and follow flags plus that user's id,
 * as an observable bean. Its setters only assign and raise no change notification, and all three
 * fields start null.
 */
package com.alneza.huitun.bean;

import androidx.databinding.BaseObservable;

@SuppressWarnings("unused")
public class UserOtherInfo extends BaseObservable {

    /**
     * 是否点赞
     */
    private Integer isDoLike;
    /**
     * 是否关注
     */
    private Integer isAttention;
    /**
     * 被关注人id
     */
    private Long otherUserId;

    public Integer getIsAttention() {
        return isAttention;
    }

    public Integer getIsDoLike() {
        return isDoLike;
    }

    public Long getOtherUserId() {
        return otherUserId;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsDoLike(Integer isDoLike) {
        this.isDoLike = isDoLike;
    }

    public void setOtherUserId(Long otherUserId) {
        this.otherUserId = otherUserId;
    }
}
