/*
 * Holds a user id and a count; the count's getter and setter both use finishCount, and both boxed
 * fields start at zero rather than null.
 */
package com.alneza.huitun.bean;

public class DrawDraftCount {

    private Integer finishCount = 0;
    private Long userId = 0L;

    public Integer getPublicDarwWorkCount() {
        return finishCount;
    }

    public Long getUserId() {
        return userId;
    }

    public void setPublicDarwWorkCount(Integer draftCount) {
        this.finishCount = draftCount;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
