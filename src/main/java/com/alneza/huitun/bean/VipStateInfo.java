/*
 * Holds a membership snapshot: type, level and expiry text, then daily quotas beside today's usage
 * for voice cloning, voice verification and assistant video. It also keeps a video-seconds limit
 * with seconds used, two avatar video prices, and album capacity used and total. Nothing is
 * computed or checked here. Each limit and its usage counter are set separately, so any remaining
 * amount is worked out by the code that reads them.
 */
package com.alneza.huitun.bean;

@SuppressWarnings("unused")
public class VipStateInfo {

    /**
     * 用户会员类型
     * 0.普通
     * 1.会员
     */
    private Integer memberType;

    /**
     * 用户会员等级
     * 0.普通
     * 1.白银-素问
     * 2.黄金-灵枢
     * 3.钻石-华佗
     * 4.超级-岐伯
     * 5.永久-黄帝
     */
    private Integer memberLevel;

    /**
     * 会员过期时间
     */
    private String memberExpireTime;

    /**
     * 今日可使用次数
     */
    private Integer dayWorkCount;


    /**
     * 剩余可使用次数
     */
    private Integer realDayWorkCount;

    /**
     * 今日已使用人声克隆次数
     */
    private Integer todayUsedWorkCount = 0;

    /**
     * vip单天可以使用AI声音校验次数
     */
    private Integer dayVerifyWorkCount = 0;

    /**
     * 今天已使用AI声音校验次数
     */
    private Integer todayUsedVerifyWorkCount = 0;


    /**
     * vip单天可以使用 chatAI(语音助手)形象视频生成次数
     */
    private Integer dayChatAiWorkCount = 0;

    /**
     * 今天已使用  chatAI(语音助手)形象视频生成次数
     */
    private Integer todayUsedChatAiWorkCount = 0;

    /**
     * vip可生成视频最大时长(单位秒)，本次需要生成视频的时长(文本时长)小于此，可以继续提交申请，否则提示超时(时长超时返回)
     */
    private Long limitVideoWorkSecond = 0L;

    /**
     * vip时间段内已生成视频总时长(单位秒)
     */
    private Long limitVideoUsedWorkSecond = 0L;

    /**
     * vip指定user形象模板视频生成价格
     */
    private double createAvatarVideoModelPrice = 0;

    /**
     * vip指定user形象背景模板视频生成价格
     */
    private double createAvatarBgVideoModelPrice = 0;

    /**
     * 已使用相册容量
     */
    private Long usedAlbumCapacitySize;

    /**
     * 总相册容量
     */
    private Long totalAlbumCapacitySize;

    /**
     * Both prices are primitive doubles, so they read 0.0 when never set and cannot be null,
     * unlike the wrapper fields in this class.
     */
    public double getCreateAvatarBgVideoModelPrice() {
        return createAvatarBgVideoModelPrice;
    }

    public double getCreateAvatarVideoModelPrice() {
        return createAvatarVideoModelPrice;
    }

    public Integer getDayChatAiWorkCount() {
        return dayChatAiWorkCount;
    }

    public Integer getDayVerifyWorkCount() {
        return dayVerifyWorkCount;
    }

    /**
     * dayWorkCount and realDayWorkCount start null, unlike the usage counters that start at 0.
     * Unboxing either one to int before its setter runs throws NullPointerException.
     */
    public Integer getDayWorkCount() {
        return dayWorkCount;
    }

    /**
     * Limit and used seconds are separate Longs starting at 0L. A limit of 600 with 450 used
     * leaves 150 seconds, but that difference is not stored and is not updated when either setter
     * runs.
     */
    public Long getLimitVideoUsedWorkSecond() {
        return limitVideoUsedWorkSecond;
    }

    public Long getLimitVideoWorkSecond() {
        return limitVideoWorkSecond;
    }

    /**
     * The expiry time is kept as a raw String with no parsing or validation, so its format is
     * whatever the setter received.
     */
    public String getMemberExpireTime() {
        return memberExpireTime;
    }

    /**
     * memberLevel and memberType start null. The setters accept any Integer with no check against
     * the codes listed on the fields.
     */
    public Integer getMemberLevel() {
        return memberLevel;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public Integer getRealDayWorkCount() {
        return realDayWorkCount;
    }

    public Integer getTodayUsedChatAiWorkCount() {
        return todayUsedChatAiWorkCount;
    }

    public Integer getTodayUsedVerifyWorkCount() {
        return todayUsedVerifyWorkCount;
    }

    /**
     * Usage counters start at 0 rather than null, so a fresh object reads as nothing used today.
     * Nothing here resets them when the day changes.
     */
    public Integer getTodayUsedWorkCount() {
        return todayUsedWorkCount;
    }

    /**
     * Both capacity fields start null and carry no unit. Used and total are set independently, and
     * no check keeps used at or below total.
     */
    public Long getTotalAlbumCapacitySize() {
        return totalAlbumCapacitySize;
    }

    public Long getUsedAlbumCapacitySize() {
        return usedAlbumCapacitySize;
    }

    public void setCreateAvatarBgVideoModelPrice(double createAvatarBgVideoModelPrice) {
        this.createAvatarBgVideoModelPrice = createAvatarBgVideoModelPrice;
    }

    public void setCreateAvatarVideoModelPrice(double createAvatarVideoModelPrice) {
        this.createAvatarVideoModelPrice = createAvatarVideoModelPrice;
    }

    public void setDayChatAiWorkCount(Integer dayChatAiWorkCount) {
        this.dayChatAiWorkCount = dayChatAiWorkCount;
    }

    public void setDayVerifyWorkCount(Integer dayVerifyWorkCount) {
        this.dayVerifyWorkCount = dayVerifyWorkCount;
    }

    public void setDayWorkCount(Integer dayWorkCount) {
        this.dayWorkCount = dayWorkCount;
    }

    public void setLimitVideoUsedWorkSecond(Long limitVideoUsedWorkSecond) {
        this.limitVideoUsedWorkSecond = limitVideoUsedWorkSecond;
    }

    public void setLimitVideoWorkSecond(Long limitVideoWorkSecond) {
        this.limitVideoWorkSecond = limitVideoWorkSecond;
    }

    public void setMemberExpireTime(String memberExpireTime) {
        this.memberExpireTime = memberExpireTime;
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public void setRealDayWorkCount(Integer realDayWorkCount) {
        this.realDayWorkCount = realDayWorkCount;
    }

    public void setTodayUsedChatAiWorkCount(Integer todayUsedChatAiWorkCount) {
        this.todayUsedChatAiWorkCount = todayUsedChatAiWorkCount;
    }

    public void setTodayUsedVerifyWorkCount(Integer todayUsedVerifyWorkCount) {
        this.todayUsedVerifyWorkCount = todayUsedVerifyWorkCount;
    }

    public void setTodayUsedWorkCount(Integer todayUsedWorkCount) {
        this.todayUsedWorkCount = todayUsedWorkCount;
    }

    public void setTotalAlbumCapacitySize(Long totalAlbumCapacitySize) {
        this.totalAlbumCapacitySize = totalAlbumCapacitySize;
    }

    public void setUsedAlbumCapacitySize(Long usedAlbumCapacitySize) {
        this.usedAlbumCapacitySize = usedAlbumCapacitySize;
    }
}
