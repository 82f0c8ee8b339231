/*
 * Holds one AI chat message as a row that LitePal can persist. It carries the prompt, the returned
 * text or work image, and int status fields for sending, model training and the work result. The
 * constructor fills locationUserId from the default MMKV store, kept apart from the settable
 * userId field. getItemType returns chatType, so a multi-type list adapter picks each row's layout
 * from the chat type.
 */
package com.alneza.huitun.bean.lite;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.tencent.mmkv.MMKV;

import org.litepal.crud.LitePalSupport;

import app.common.PreferenceDelegatesKt;

/**
 * All setters store values unchecked, and string fields start as "" so their getters return
 * non-null until a setter is given null.
 */
public final class ChatAiContentBean extends LitePalSupport implements MultiItemEntity {

    private long userId;
    private long drawWorkId;
    private long chatDrawStyleId;

    /**
     * These int codes are stored as given; nothing in this class limits them to any set of values.
     */
    private int inputActionSourceType;
    private int itemWidth;
    private int itemHeight;
    private int workType;
    private int workResultStatus;

    //聊天类型
    private int chatType;
    //模型训练成功
    private int isTrainingSuccess;
    //模型训练时间
    private int trainingTime;
    //内容发送成功使用
    private int isSendSuccess;
    private long id;

    //用户id
    private final long locationUserId ;
    private String inputPrompt="";//输入的关键词

    private String responseText = "";//返回的内容

    private String createTime = "";
    private String workImage = "";//作品图片
    private String failedMessage="";

    /**
     * locationUserId is final and set only here, so it keeps the value stored under "userId" in
     * the default MMKV store at the moment of construction; later changes to that store do not
     * reach an existing instance.
     */
    public ChatAiContentBean() {
        MMKV  lightningMMKV = PreferenceDelegatesKt.getDefaultStore();
        //用户id
          locationUserId = lightningMMKV.decodeLong("userId");
    }


    public final long getChatDrawStyleId() {
        return chatDrawStyleId;
    }

    public final int getChatType() {
        return chatType;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final long getDrawWorkId() {
        return drawWorkId;
    }

    public final String getFailedMessage() {
        return this.failedMessage;
    }

    public final long getId() {
        return id;
    }

    public final int getInputActionSourceType() {
        return inputActionSourceType;
    }

    public final String getInputPrompt() {
        return inputPrompt;
    }

    public final int getItemHeight() {
        return itemHeight;
    }

    public final int getItemWidth() {
        return itemWidth;
    }

    public final long getLocationUserId() {
        return locationUserId;
    }

    public final String getResponseText() {
        return responseText;
    }

    public final int getTrainingTime() {
        return trainingTime;
    }

    public final long getUserId() {
        return userId;
    }

    public final String getWorkImage() {
        return workImage;
    }

    public final int getWorkResultStatus() {
        return workResultStatus;
    }

    public final int getWorkType() {
        return workType;
    }

    /**
     * Returns the raw int flag, not a boolean, despite the "is" prefix; setSendSuccess writes the
     * same field.
     */
    public final int isSendSuccess() {
        return isSendSuccess;
    }

    public final int isTrainingSuccess() {
        return isTrainingSuccess;
    }

    public final void setChatDrawStyleId(long chatDrawStyleId) {
        this.chatDrawStyleId = chatDrawStyleId;
    }

    public final void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDrawWorkId(long drawWorkId) {
        this.drawWorkId = drawWorkId;
    }

    public final void setFailedMessage(String failedMessage) {
        this.failedMessage = failedMessage;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setInputActionSourceType(int inputActionSourceType) {
        this.inputActionSourceType = inputActionSourceType;
    }

    public final void setInputPrompt(String inputPrompt) {
        this.inputPrompt = inputPrompt;
    }

    public final void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public final void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public final void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public final void setSendSuccess(int isSendSuccess) {
        this.isSendSuccess = isSendSuccess;
    }

    public final void setTrainingSuccess(int isTrainingSuccess) {
        this.isTrainingSuccess = isTrainingSuccess;
    }

    public final void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setWorkImage(String workImage) {
        this.workImage = workImage;
    }

    public final void setWorkResultStatus(int workResultStatus) {
        this.workResultStatus = workResultStatus;
    }

    public final void setWorkType(int workType) {
        this.workType = workType;
    }

    /**
     * The adapter takes this value as the view type, so two messages with equal chatType share one
     * row layout.
     */
    @Override
    public int getItemType() {
        return chatType;
    }
}
