/*
 * Holds one audio item as a mutable record: ids, remote and local audio locations, a sample clip,
 * spoken text and review results, read and written only through paired getters and setters. No
 * logic or checks sit between them.
 */
package com.alneza.huitun.bean;

/**
 * <p>
 * 语音模型项目Bean
 * </p>
 */

public class AldaTorStyleBean {

    //音频id
    private Integer audioId;
    //音频地址
    private String audioUrl;
    //播放样本
    private String demoAudio;
    //说话内容
    private String text;
    /**
     * Starts as an empty string rather than null, as audioPath does, so a fresh bean can be shown
     * without a null check; setReason can still store null.
     */
    private String reason = "";
    /**
     * The boolean pass and the Integer isPass are stored separately, and setting one never changes
     * the other, so readers of the review state must choose one.
     */
    private boolean pass = false;
    //审核状态
    private Integer isPass = 0;
    //用户本地音频地址
    private String audioPath = "";

    public Integer getAudioId() {
        return audioId;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getDemoAudio() {
        return demoAudio;
    }

    public Integer getIsPass() {
        return isPass;
    }

    public String getReason() {
        return reason;
    }

    public String getText() {
        return text;
    }

    public boolean isPass() {
        return pass;
    }

    public void setAudioId(Integer audioId) {
        this.audioId = audioId;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDemoAudio(String demoAudio) {
        this.demoAudio = demoAudio;
    }

    public void setIsPass(Integer isPass) {
        this.isPass = isPass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setText(String text) {
        this.text = text;
    }
}
