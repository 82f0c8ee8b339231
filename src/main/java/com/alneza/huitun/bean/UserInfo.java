/*
 * Holds a user's profile for data binding: it extends BaseObservable, but each setter only assigns
 * its field and raises no property-change notification, so a bound layout is not refreshed just
 * because a setter ran. Related follow and like state hangs off a nested UserOtherInfo reference.
 */
package com.alneza.huitun.bean;

import androidx.databinding.BaseObservable;

public class UserInfo extends BaseObservable {

    /**
     * Defaults to 0L rather than null, so getUserId returns a non-null Long on a fresh object;
     * setUserId(null) can still clear it.
     */
    private Long userId = 0L;
    /**
     * 昵称
     */
    private String nickName = "";
    /**
     * 头像
     */
    private String headLogo = "";
    /**
     * 地址城市
     */
    private String ipAddressCity;
    /**
     * provinceId and cityId start null, unlike userId, so unboxing either to long before its
     * setter runs throws NullPointerException.
     */
    private Long provinceId;
    private Long cityId;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 年龄
     */
    private String age;
    /**
     * 用户手机号
     */
    private String phoneNum;
    /**
     * 用户性别 0-未知 1-男 2-女 3-直男 4-御姐
     */
    private Integer sex = 0;
    /**
     * 个性签名
     */
    private String personalitySign;
    /**
     * 个人标签
     */
    private String personTags;
    /**
     * 会员类型
     */
    private int memberType;
    /**
     * 用户类型，1是自己2是其他人
     */
    private Integer userType;
    /**
     * 用户身份验证
     * 0.未申请
     * 1.未通过
     * 2.正在审核
     * 3.审核通过
     */
    private Integer idAttest;
    /**
     * 用户惟一标识
     */
    private Long userUnionId;

    /**
     * Null until setUserOtherInfo is called. The setter stores the given reference and the getter
     * returns that same object, so changes made through the returned object are seen through this
     * UserInfo.
     */
    private UserOtherInfo userOtherInfo ;

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public Long getCityId() {
        return cityId;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    public Integer getIdAttest() {
        return idAttest;
    }

    public String getIpAddressCity() {
        return ipAddressCity;
    }

    /**
     * memberType is a primitive int and reads 0 when unset. Most other numeric fields here are
     * wrappers that start null, except userId at 0L and sex at 0.
     */
    public int getMemberType() {
        return memberType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonTags() {
        return personTags;
    }

    public String getPersonalitySign() {
        return personalitySign;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public Integer getSex() {
        return sex;
    }

    public Long getUserId() {
        return userId;
    }

    public UserOtherInfo getUserOtherInfo() {
        return userOtherInfo;
    }

    public Integer getUserType() {
        return userType;
    }

    public Long getUserUnionId() {
        return userUnionId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public void setIdAttest(Integer idAttest) {
        this.idAttest = idAttest;
    }

    public void setIpAddressCity(String ipAddressCity) {
        this.ipAddressCity = ipAddressCity;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonTags(String personTags) {
        this.personTags = personTags;
    }

    public void setPersonalitySign(String personalitySign) {
        this.personalitySign = personalitySign;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Accepts any Integer, including null or values outside the codes listed on the field, with no
     * range check.
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserOtherInfo(UserOtherInfo userOtherInfo) {
        this.userOtherInfo = userOtherInfo;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUserUnionId(Long userUnionId) {
        this.userUnionId = userUnionId;
    }
}
