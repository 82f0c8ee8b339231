/*
 * Holds one artwork record as plain fields with getters and setters, plus one derived view:
 * getWaterMarkInfoList parses the JSON text kept in watermarkInfoData into a list of
 * WaterMarkInfoBean on every call, using fastjson. Nothing is cached, so the string stays the only
 * stored form and each call returns a fresh list. Counters, prices, sizes and several flags start
 * at zero and a few strings start empty, so those getters return non-null values until a setter
 * stores null. Ids, times, URLs and the other unset references start as null. The download and
 * same-style flags are held as Integer but read back as int.
 */
package com.alneza.huitun.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class ArtisticDetailBean {
    /**
     * Ids are boxed Long with no initializer, so they read as null until set.
     */
    private Long avatarDrawStyleId;
    private Long chatDrawStyleId;
    private Long conversationDrawWorkId;
    private String createTime;
    private Long creatorUserId;
    private String digitalFingerprint;
    private Long drawStyleId;
    private Long drawWorkId;
    private String finishTime;
    private String headLogo;
    private String inputPrompt;
    private String inputVideoUrl;
    private Integer isHasCopyright;
    private Integer isOpenCommercialLicensing;
    private Integer isOpenOwnership;
    private Integer isOpenReadDestroyWorkMean;
    private Long itemDuration;
    private String itemMd5Code;
    private String nickName;
    /**
     * Stored and returned as the same reference; neither the setter nor the getter makes a copy.
     */
    private OrderCreateInfo orderCreateInfo;
    /**
     * Kept as raw text; unlike watermarkInfoData, nothing in this class parses it.
     */
    private String styleConfigData;
    private Long userId;
    private String watermarkSecurityCode;
    private String workAudioUrl;
    private String workCoverImage;
    private String workHdImage;
    private String workImage;
    private String workImageUrl;
    private String prompt;
    private Integer workStatus;
    private String workInputImage;
    private Integer workPriority;
    private String workResultMsg;
    private Integer workResultStatus;
    private String workText;
    private String workVideoUrl;
    /**
     * Title and message start empty rather than null, so their getters return an empty string
     * until a setter stores null.
     */
    private String workTitle = "";
    private String workMsg = "";
    /**
     * Media size fields default to zero: width and height 0, size 0L, and the hash starts as an
     * empty string.
     */
    private Integer itemWidth = 0;
    private Integer itemHeight = 0;
    private Long itemSize = 0L;
    private String itemHashCode = "";
    /**
     * Starts at 0 and is boxed, so a setter can still store null.
     */
    private Integer locationHeight = 0;
    private String workMean = "";
    private Integer isOpenVerifyReadWorkMean = 0;
    /**
     * Prices default to 0.0 and are boxed Double, so a setter can still store null.
     */
    private Double ownershipPrice = 0d;
    private Double licensingPrice = 0d;
    private Integer isApplyRecommend = 0;
    /**
     * The only flag-like field with a non-zero default: it starts at 1, while its neighbours start
     * at 0.
     */
    private Integer workLookAuthType = 1;
    /**
     * Collect, popularity, poll and draft counts all start at 0.
     */
    private Integer collectQuantity = 0;
    private Integer popularity = 0;
    private Integer pollQuantity = 0;
    private Integer draftNumber = 0;
    /**
     * Primitive int, so it can never be null; its getter and setter use int directly.
     */
    private int isSameStyleSource = 0;
    /**
     * Unlike the other id fields, this one starts at 0L instead of null.
     */
    private Long sourceDrawWorkId = 0L;
    /**
     * Boxed Integer starting at 0, but getIsOpenDownload returns int, so the stored value must be
     * non-null when that getter runs, or unboxing throws a NullPointerException.
     */
    private Integer isOpenDownload = 0;
    private Double downloadPrice = 0.00;
    private Double vipDownloadPrice = 0.00;
    /**
     * Same arrangement as isOpenDownload: boxed storage, starting at 0, read through an int
     * getter.
     */
    private Integer isOpenSameStyle = 0;
    private Double sameStylePrice = 0.00;
    private Double vipSameStylePrice = 0.00;
    private Long userUnionId;
    /**
     * Starts false; it is read through isEditSelect and written through setEditSelect.
     */
    private boolean isEditSelect = false;
    /**
     * Raw JSON array text that getWaterMarkInfoList decodes on demand; null or empty text means no
     * watermarks.
     */
    private String watermarkInfoData;
    private String local_ImagePath;
    private String local_VideoPath;
    /**
     * Primitive double defaulting to 2, unlike the local path strings above it, which start null.
     */
    private double local_VideoTime = 2;

    public Long getAvatarDrawStyleId() {
        return avatarDrawStyleId;
    }

    public Long getChatDrawStyleId() {
        return chatDrawStyleId;
    }

    public Integer getCollectQuantity() {
        return collectQuantity;
    }

    public Long getConversationDrawWorkId() {
        return conversationDrawWorkId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCreatorUserId() {
        return creatorUserId;
    }

    public String getDigitalFingerprint() {
        return digitalFingerprint;
    }

    public Double getDownloadPrice() {
        return downloadPrice;
    }


    public Integer getDraftNumber() {
        return draftNumber;
    }

    public Long getDrawStyleId() {
        return drawStyleId;
    }

    public Long getDrawWorkId() {
        return drawWorkId;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    public String getInputPrompt() {
        return inputPrompt;
    }

    public String getInputVideoUrl() {
        return inputVideoUrl;
    }

    public Integer getIsApplyRecommend() {
        return isApplyRecommend;
    }

    public Integer getIsHasCopyright() {
        return isHasCopyright;
    }

    public Integer getIsOpenCommercialLicensing() {
        return isOpenCommercialLicensing;
    }

    /**
     * Unboxes isOpenDownload; with the default value of 0 this returns 0.
     */
    public int getIsOpenDownload() {
        return isOpenDownload;
    }

    public Integer getIsOpenOwnership() {
        return isOpenOwnership;
    }


    public Integer getIsOpenReadDestroyWorkMean() {
        return isOpenReadDestroyWorkMean;
    }

    /**
     * Unboxes isOpenSameStyle, under the same non-null precondition as getIsOpenDownload.
     */
    public int getIsOpenSameStyle() {
        return isOpenSameStyle;
    }

    public Integer getIsOpenVerifyReadWorkMean() {
        return isOpenVerifyReadWorkMean;
    }

    public int getIsSameStyleSource() {
        return isSameStyleSource;
    }

    public Long getItemDuration() {
        return itemDuration;
    }

    public String getItemHashCode() {
        return itemHashCode;
    }

    public Integer getItemHeight() {
        return itemHeight;
    }

    public String getItemMd5Code() {
        return itemMd5Code;
    }

    public Long getItemSize() {
        return itemSize;
    }

    public Integer getItemWidth() {
        return itemWidth;
    }

    public Double getLicensingPrice() {
        return licensingPrice;
    }

    public String getLocal_ImagePath() {
        return local_ImagePath;
    }

    public String getLocal_VideoPath() {
        return local_VideoPath;
    }

    /**
     * Returns 2 until setLocal_VideoTime stores another value.
     */
    public double getLocal_VideoTime() {
        return local_VideoTime;
    }

    public Integer getLocationHeight() {
        return locationHeight;
    }

    public String getNickName() {
        return nickName;
    }

    public OrderCreateInfo getOrderCreateInfo() {
        return orderCreateInfo;
    }

    public Double getOwnershipPrice() {
        return ownershipPrice;
    }

    public Integer getPollQuantity() {
        return pollQuantity;
    }

    public Integer getPopularity() {
        return popularity;
    }

    public Double getSameStylePrice() {
        return sameStylePrice;
    }

    public Long getSourceDrawWorkId() {
        return sourceDrawWorkId;
    }

    public String getStyleConfigData() {
        return styleConfigData;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getUserUnionId() {
        return userUnionId;
    }

    public Double getVipDownloadPrice() {
        return vipDownloadPrice;
    }

    public Double getVipSameStylePrice() {
        return vipSameStylePrice;
    }

    /**
     * Decodes watermarkInfoData afresh on each call, so edits to the returned list are not written
     * back. To change the stored watermarks, pass a new JSON string to setWatermarkInfoData.
     */
    public List<WaterMarkInfoBean> getWaterMarkInfoList() {
        // Null or empty text short-circuits to an empty list, so no parse is attempted and callers
        // can iterate without a null check.
        if (TextUtils.isEmpty(watermarkInfoData)) {
            return new ArrayList<>();
        }
        try {
            // The anonymous TypeReference subclass carries the generic List<WaterMarkInfoBean>
            // type to fastjson, which a plain List.class could not do because of erasure.
            return JSON.parseObject(watermarkInfoData, new TypeReference<List<WaterMarkInfoBean>>() {
            });
        } catch (Exception exception) {
            // Malformed JSON is printed as a stack trace and swallowed; control then falls through
            // to the empty list below.
            exception.printStackTrace();
        }
        // Reached only after a parse exception.
        return new ArrayList<>();
    }

    /**
     * Returns the raw JSON text, not the parsed list.
     */
    public String getWatermarkInfoData() {
        return watermarkInfoData;
    }

    public String getWatermarkSecurityCode() {
        return watermarkSecurityCode;
    }

    public String getWorkAudioUrl() {
        return workAudioUrl;
    }

    public String getWorkCoverImage() {
        return workCoverImage;
    }

    public String getWorkHdImage() {
        return workHdImage;
    }

    public String getWorkImage() {
        return workImage;
    }

    public String getWorkImageUrl() {
        return workImageUrl;
    }

    public String getPrompt() {
        return prompt;
    }

    public Integer getWorkStatus() {
        return workStatus;
    }

    public String getWorkInputImage() {
        return workInputImage;
    }

    public Integer getWorkLookAuthType() {
        return workLookAuthType;
    }

    public String getWorkMean() {
        return workMean;
    }

    public String getWorkMsg() {
        return workMsg;
    }

    public Integer getWorkPriority() {
        return workPriority;
    }

    public String getWorkResultMsg() {
        return workResultMsg;
    }

    public Integer getWorkResultStatus() {
        return workResultStatus;
    }

    public String getWorkText() {
        return workText;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public String getWorkVideoUrl() {
        return workVideoUrl;
    }

    public boolean isEditSelect() {
        return isEditSelect;
    }

    public void setAvatarDrawStyleId(Long avatarDrawStyleId) {
        this.avatarDrawStyleId = avatarDrawStyleId;
    }

    public void setChatDrawStyleId(Long chatDrawStyleId) {
        this.chatDrawStyleId = chatDrawStyleId;
    }

    public void setCollectQuantity(Integer collectQuantity) {
        this.collectQuantity = collectQuantity;
    }

    public void setConversationDrawWorkId(Long conversationDrawWorkId) {
        this.conversationDrawWorkId = conversationDrawWorkId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUserId(Long creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    public void setDigitalFingerprint(String digitalFingerprint) {
        this.digitalFingerprint = digitalFingerprint;
    }

    public void setDownloadPrice(Double downloadPrice) {
        this.downloadPrice = downloadPrice;
    }

    public void setDraftNumber(Integer draftNumber) {
        this.draftNumber = draftNumber;
    }

    public void setDrawStyleId(Long drawStyleId) {
        this.drawStyleId = drawStyleId;
    }

    public void setDrawWorkId(Long drawWorkId) {
        this.drawWorkId = drawWorkId;
    }

    /**
     * The setter name drops the "is" prefix, pairing with the isEditSelect getter for the boolean
     * field.
     */
    public void setEditSelect(boolean isEditSelect) {
        this.isEditSelect = isEditSelect;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public void setInputPrompt(String inputPrompt) {
        this.inputPrompt = inputPrompt;
    }

    public void setInputVideoUrl(String inputVideoUrl) {
        this.inputVideoUrl = inputVideoUrl;
    }

    public void setIsApplyRecommend(Integer isApplyRecommend) {
        this.isApplyRecommend = isApplyRecommend;
    }

    public void setIsHasCopyright(Integer isHasCopyright) {
        this.isHasCopyright = isHasCopyright;
    }

    public void setIsOpenCommercialLicensing(Integer isOpenCommercialLicensing) {
        this.isOpenCommercialLicensing = isOpenCommercialLicensing;
    }

    /**
     * Boxed overload: passing null stores null, which getIsOpenDownload cannot unbox.
     */
    public void setIsOpenDownload(Integer isOpenDownload) {
        this.isOpenDownload = isOpenDownload;
    }

    public void setIsOpenOwnership(Integer isOpenOwnership) {
        this.isOpenOwnership = isOpenOwnership;
    }

    public void setIsOpenReadDestroyWorkMean(Integer isOpenReadDestroyWorkMean) {
        this.isOpenReadDestroyWorkMean = isOpenReadDestroyWorkMean;
    }

    /**
     * Boxed overload: passing null stores null, which getIsOpenSameStyle cannot unbox.
     */
    public void setIsOpenSameStyle(Integer isOpenSameStyle) {
        this.isOpenSameStyle = isOpenSameStyle;
    }

    public void setIsOpenVerifyReadWorkMean(Integer isOpenVerifyReadWorkMean) {
        this.isOpenVerifyReadWorkMean = isOpenVerifyReadWorkMean;
    }

    public void setIsSameStyleSource(int isSameStyleSource) {
        this.isSameStyleSource = isSameStyleSource;
    }

    public void setItemDuration(Long itemDuration) {
        this.itemDuration = itemDuration;
    }

    public void setItemHashCode(String itemHashCode) {
        this.itemHashCode = itemHashCode;
    }

    public void setItemHeight(Integer itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemMd5Code(String itemMd5Code) {
        this.itemMd5Code = itemMd5Code;
    }

    public void setItemSize(Long itemSize) {
        this.itemSize = itemSize;
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setLicensingPrice(Double licensingPrice) {
        this.licensingPrice = licensingPrice;
    }

    public void setLocal_ImagePath(String local_ImagePath) {
        this.local_ImagePath = local_ImagePath;
    }

    public void setLocal_VideoPath(String local_VideoPath) {
        this.local_VideoPath = local_VideoPath;
    }

    public void setLocal_VideoTime(double local_VideoTime) {
        this.local_VideoTime = local_VideoTime;
    }

    public void setLocationHeight(Integer locationHeight) {
        this.locationHeight = locationHeight;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderCreateInfo(OrderCreateInfo orderCreateInfo) {
        this.orderCreateInfo = orderCreateInfo;
    }

    public void setOwnershipPrice(Double ownershipPrice) {
        this.ownershipPrice = ownershipPrice;
    }

    public void setPollQuantity(Integer pollQuantity) {
        this.pollQuantity = pollQuantity;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public void setSameStylePrice(Double sameStylePrice) {
        this.sameStylePrice = sameStylePrice;
    }

    public void setSourceDrawWorkId(Long sourceDrawWorkId) {
        this.sourceDrawWorkId = sourceDrawWorkId;
    }

    public void setStyleConfigData(String styleConfigData) {
        this.styleConfigData = styleConfigData;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserUnionId(Long userUnionId) {
        this.userUnionId = userUnionId;
    }

    public void setVipDownloadPrice(Double vipDownloadPrice) {
        this.vipDownloadPrice = vipDownloadPrice;
    }

    public void setVipSameStylePrice(Double vipSameStylePrice) {
        this.vipSameStylePrice = vipSameStylePrice;
    }

    /**
     * Replaces the text that getWaterMarkInfoList parses on its next call.
     */
    public void setWatermarkInfoData(String watermarkInfoData) {
        this.watermarkInfoData = watermarkInfoData;
    }

    public void setWatermarkSecurityCode(String watermarkSecurityCode) {
        this.watermarkSecurityCode = watermarkSecurityCode;
    }

    public void setWorkAudioUrl(String workAudioUrl) {
        this.workAudioUrl = workAudioUrl;
    }

    public void setWorkCoverImage(String workCoverImage) {
        this.workCoverImage = workCoverImage;
    }

    public void setWorkHdImage(String workHdImage) {
        this.workHdImage = workHdImage;
    }

    public void setWorkImageUrl(String workImageUrl) {
        this.workImageUrl = workImageUrl;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }

    public void setWorkImage(String workImage) {
        this.workImage = workImage;
    }

    public void setWorkInputImage(String workInputImage) {
        this.workInputImage = workInputImage;
    }

    public void setWorkLookAuthType(Integer workLookAuthType) {
        this.workLookAuthType = workLookAuthType;
    }

    public void setWorkMean(String workMean) {
        this.workMean = workMean;
    }

    public void setWorkMsg(String workMsg) {
        this.workMsg = workMsg;
    }

    public void setWorkPriority(Integer workPriority) {
        this.workPriority = workPriority;
    }

    public void setWorkResultMsg(String workResultMsg) {
        this.workResultMsg = workResultMsg;
    }

    public void setWorkResultStatus(Integer workResultStatus) {
        this.workResultStatus = workResultStatus;
    }

    public void setWorkText(String workText) {
        this.workText = workText;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public void setWorkVideoUrl(String workVideoUrl) {
        this.workVideoUrl = workVideoUrl;
    }

    /**
     * Declared among the methods but still an instance field; as a primitive int it reads 0 until
     * set.
     */
    private int workType;

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    /**
     * Primitive overload of the Integer setter above. An int argument binds here without boxing
     * and an Integer argument binds to the other; both write the same field.
     */
    public void setIsOpenDownload(int isOpenDownload) {
        this.isOpenDownload = isOpenDownload;
    }

    /**
     * Same pairing as setIsOpenDownload, writing isOpenSameStyle.
     */
    public void setIsOpenSameStyle(int isOpenSameStyle) {
        this.isOpenSameStyle = isOpenSameStyle;
    }


}
