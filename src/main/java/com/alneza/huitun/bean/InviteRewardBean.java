/*
 * Holds one invite reward record: when it was created, the money and work count rewarded, the
 * source user's avatar, nickname and phone number, and a text field named 注册奖励.
 */
package com.alneza.huitun.bean;

public class InviteRewardBean {
    /**
     * No field is initialized: strings stay null and the two numbers stay 0 until their setters
     * run.
     */
    private String createTime;
    private double rewardMoney;
    private int rewardWorkCount;
    private String sourceHeadLogo;
    private String sourceNickName;
    private String sourcePhoneNum;
    /**
     * Java allows this non-ASCII identifier, and its accessors get注册奖励 and set注册奖励 follow the
     * usual bean pattern around it.
     */
    private String 注册奖励;

    public String getCreateTime() {
        return createTime;
    }

    public double getRewardMoney() {
        return rewardMoney;
    }

    public int getRewardWorkCount() {
        return rewardWorkCount;
    }

    public String getSourceHeadLogo() {
        return sourceHeadLogo;
    }

    public String getSourceNickName() {
        return sourceNickName;
    }

    public String getSourcePhoneNum() {
        return sourcePhoneNum;
    }
    public String get注册奖励(){
        return 注册奖励;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRewardMoney(double rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public void setRewardWorkCount(int rewardWorkCount) {
        this.rewardWorkCount = rewardWorkCount;
    }

    public void setSourceHeadLogo(String sourceHeadLogo) {
        this.sourceHeadLogo = sourceHeadLogo;
    }

    public void setSourceNickName(String sourceNickName) {
        this.sourceNickName = sourceNickName;
    }

    public void setSourcePhoneNum(String sourcePhoneNum) {
        this.sourcePhoneNum = sourcePhoneNum;
    }
    public  void set注册奖励(String 注册奖励){
        this.注册奖励 = 注册奖励;
    }

}
