/*
 * Holds identity verification data as an observable, Serializable bean: a real name, an ID number,
 * three image references, a user id, a check status and a remark. Setters only assign fields and
 * raise no change notification.
 */
package com.alneza.huitun.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing a field stops older serialized instances from being read back.
 */
@SuppressWarnings("unused")
public class VerifyStatusBean extends BaseObservable implements Serializable {

    /**
     * The String fields start empty and isChecked starts at 0, so a fresh bean reads without
     * nulls; userId alone starts null.
     */
    private String realName = "";
    private String identityNum = "";
    private String personalImage = "";
    private String idFrontImage = "";
    private String idBackImage = "";
    private Long userId;
    private Integer isChecked = 0;
    private String mark = "";

    public String getIdBackImage() {
        return idBackImage;
    }

    public String getIdFrontImage() {
        return idFrontImage;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public String getMark() {
        return mark;
    }

    public String getPersonalImage() {
        return personalImage;
    }

    public String getRealName() {
        return realName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setIdBackImage(String idBackImage) {
        this.idBackImage = idBackImage;
    }

    public void setIdFrontImage(String idFrontImage) {
        this.idFrontImage = idFrontImage;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setPersonalImage(String personalImage) {
        this.personalImage = personalImage;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
