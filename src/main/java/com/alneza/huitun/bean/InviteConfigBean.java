/*
 * Holds one invite configuration entry: its id, type, level, enable flag, a parent user id, a
 * string of child type ids and a rule mark, with plain accessors and no checks.
 */
package com.alneza.huitun.bean;

public class InviteConfigBean {
    private long agenterConfigId;
    /**
     * The String fields have no initializer and stay null until set; numeric fields start at 0.
     */
    private String childConfigTypeStrIds;
    private int configType;
    /**
     * isEnable is an int, not a boolean, and is stored as given; no values are checked.
     */
    private int isEnable;
    private int level;
    private long parentAgenterUserId;
    private String ruleMark;

    public long getAgenterConfigId() {
        return agenterConfigId;
    }

    /**
     * Returned unparsed as a single string; splitting it into ids is left to the caller.
     */
    public String getChildConfigTypeStrIds() {
        return childConfigTypeStrIds;
    }

    public int getConfigType() {
        return configType;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public int getLevel() {
        return level;
    }

    public long getParentAgenterUserId() {
        return parentAgenterUserId;
    }

    public String getRuleMark() {
        return ruleMark;
    }

    public void setAgenterConfigId(long agenterConfigId) {
        this.agenterConfigId = agenterConfigId;
    }

    public void setChildConfigTypeStrIds(String childConfigTypeStrIds) {
        this.childConfigTypeStrIds = childConfigTypeStrIds;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentAgenterUserId(long parentAgenterUserId) {
        this.parentAgenterUserId = parentAgenterUserId;
    }

    public void setRuleMark(String ruleMark) {
        this.ruleMark = ruleMark;
    }
}
