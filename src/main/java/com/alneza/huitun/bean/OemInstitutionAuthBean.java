/*
 * Holds one institution's settings as plain fields: its number, a long list of int settings, a
 * float reward amount and a currency setting. Every method is a direct getter or setter with no
 * checks, so any int value, including a negative one, is stored and returned as given. The class
 * and all its accessors are final, so the class cannot be subclassed and no accessor can be
 * overridden. Fields without an initializer start at Java's default of 0.
 */
package com.alneza.huitun.bean;

public final class OemInstitutionAuthBean {
    private int kbAvatarMemberModel;
    /**
     * This is a primitive long, unlike the boxed Long of the same name in OemConfigBean, so an
     * unset value reads as 0, never null.
     */
    private long oemInstitutionNo;
    private int openAgentModifyPassWord;
    private int openAiChatAvatar;
    private int openAiGenAvatar;
    private int openAiGenAvatarSelf;
    private int openAiGenChat;
    private int openAiGenImage;
    private int openAiTextAudio;
    private int openAiTextMusic;
    private int openAiTextVideo;
    private int openAliVideoEdit;
    private int openAutoLoadLiveGoods;
    private int openAvatarBgClone;
    private int openAvatarCard;
    private int openAvatarLive;
    private int openAvatarV2Live;
    private int openAvatarVerifySelf;
    private int openDeepSeekChat;

    private int openDyJzBdm;
    private int openEmailVerifyLogin;
    private int openImageAnimationVideo;
    private int openJzBdm;

    private int openJzBdmByAbroad;
    private int openKbAvatar;
    private int openKsJzBdm;
    private int openLangI18n;
    private int openLocalCloneSpeechLive;
    private int openMemberInviteAuth;
    private int openMemberWithdraw;
    private int openMultiUser;
    private int openPassWordLogin;
    private int openPhoneVerifyLogin;
    private int openRagModel;
    private int openRealtimeAvatarAudioAndVideoLive;
    private int openRealtimeAvatarAudioLive;
    private int openRealtimeAvatarLive;
    private int openRecordLive;
    private int openShareRegReward;
    private int openAldaTor;
    private int openAldaTorDetect;
    private int openSoundInteract;
    private int openSoundInteractByByAbroad;
    private int openSoundLive;
    private int openSystemNotice;
    private int openTranslate;
    private int openVideoAlbumimg;
    private int openVideoToText;
    /**
     * A float keeps only about seven significant decimal digits, so an amount such as 0.1, or a
     * large sum, is stored only approximately.
     */
    private float shareRegRewardMoney;
    private int isOpenWxpayJsPay;
    private int isOpenAlipayJsPay;
    /**
     * Starts at 1, so a newly built object reports 1 here until the setter runs, while the int
     * fields with no initializer report 0.
     */
    private int openWebIndexAvatar=1;//PC首页切换分身模式
    private int openJzBdmAiClipV2;
    /**
     * Also starts at 1 rather than 0 on a new object.
     */
    private int currencyUnitType=1;//币种


    /**
     * Returns 1 on a new object and the last value set afterwards; nothing checks that the value
     * falls in any particular range.
     */
    public final int getCurrencyUnitType() {
        return this.currencyUnitType;
    }

    public final void setCurrencyUnitType(int currencyUnitType) {
        this.currencyUnitType = currencyUnitType;
    }

    public final int getKbAvatarMemberModel() {
        return this.kbAvatarMemberModel;
    }

    public final void setKbAvatarMemberModel(int kbAvatarMemberModel) {
        this.kbAvatarMemberModel = kbAvatarMemberModel;
    }

    /**
     * Returns 0 when no institution number was ever set, and that cannot be told apart from a real
     * 0.
     */
    public final long getOemInstitutionNo() {
        return this.oemInstitutionNo;
    }

    public final void setOemInstitutionNo(long oemInstitutionNo) {
        this.oemInstitutionNo = oemInstitutionNo;
    }

    public final int getOpenAgentModifyPassWord() {
        return this.openAgentModifyPassWord;
    }

    public final void setOpenAgentModifyPassWord(int openAgentModifyPassWord) {
        this.openAgentModifyPassWord = openAgentModifyPassWord;
    }

    public final int getOpenAiChatAvatar() {
        return this.openAiChatAvatar;
    }

    public final void setOpenAiChatAvatar(int openAiChatAvatar) {
        this.openAiChatAvatar = openAiChatAvatar;
    }

    public final int getOpenAiGenAvatar() {
        return this.openAiGenAvatar;
    }

    public final void setOpenAiGenAvatar(int openAiGenAvatar) {
        this.openAiGenAvatar = openAiGenAvatar;
    }

    public final int getOpenAiGenAvatarSelf() {
        return this.openAiGenAvatarSelf;
    }

    public final void setOpenAiGenAvatarSelf(int openAiGenAvatarSelf) {
        this.openAiGenAvatarSelf = openAiGenAvatarSelf;
    }

    public final int getOpenAiGenChat() {
        return this.openAiGenChat;
    }

    public final void setOpenAiGenChat(int openAiGenChat) {
        this.openAiGenChat = openAiGenChat;
    }

    public final int getOpenAiGenImage() {
        return this.openAiGenImage;
    }

    public final void setOpenAiGenImage(int openAiGenImage) {
        this.openAiGenImage = openAiGenImage;
    }

    public final int getOpenAiTextAudio() {
        return this.openAiTextAudio;
    }

    public final void setOpenAiTextAudio(int openAiTextAudio) {
        this.openAiTextAudio = openAiTextAudio;
    }

    public final int getOpenAiTextMusic() {
        return this.openAiTextMusic;
    }

    public final void setOpenAiTextMusic(int openAiTextMusic) {
        this.openAiTextMusic = openAiTextMusic;
    }

    public final int getOpenAiTextVideo() {
        return this.openAiTextVideo;
    }

    public final void setOpenAiTextVideo(int openAiTextVideo) {
        this.openAiTextVideo = openAiTextVideo;
    }

    public final int getOpenAliVideoEdit() {
        return this.openAliVideoEdit;
    }

    public final void setOpenAliVideoEdit(int openAliVideoEdit) {
        this.openAliVideoEdit = openAliVideoEdit;
    }

    public final int getOpenAutoLoadLiveGoods() {
        return this.openAutoLoadLiveGoods;
    }

    public final void setOpenAutoLoadLiveGoods(int openAutoLoadLiveGoods) {
        this.openAutoLoadLiveGoods = openAutoLoadLiveGoods;
    }

    public final int getOpenAvatarBgClone() {
        return this.openAvatarBgClone;
    }

    public final void setOpenAvatarBgClone(int openAvatarBgClone) {
        this.openAvatarBgClone = openAvatarBgClone;
    }

    public final int getOpenAvatarCard() {
        return this.openAvatarCard;
    }

    public final void setOpenAvatarCard(int openAvatarCard) {
        this.openAvatarCard = openAvatarCard;
    }

    public final int getOpenAvatarLive() {
        return this.openAvatarLive;
    }

    public final void setOpenAvatarLive(int openAvatarLive) {
        this.openAvatarLive = openAvatarLive;
    }

    public final int getOpenAvatarV2Live() {
        return this.openAvatarV2Live;
    }

    public final void setOpenAvatarV2Live(int openAvatarV2Live) {
        this.openAvatarV2Live = openAvatarV2Live;
    }

    public final int getOpenAvatarVerifySelf() {
        return this.openAvatarVerifySelf;
    }

    public final void setOpenAvatarVerifySelf(int openAvatarVerifySelf) {
        this.openAvatarVerifySelf = openAvatarVerifySelf;
    }

    public final int getOpenDeepSeekChat() {
        return this.openDeepSeekChat;
    }

    public final void setOpenDeepSeekChat(int openDeepSeekChat) {
        this.openDeepSeekChat = openDeepSeekChat;
    }

    public final int getOpenDyJzBdm() {
        return this.openDyJzBdm;
    }

    public final void setOpenDyJzBdm(int openDyJzBdm) {
        this.openDyJzBdm = openDyJzBdm;
    }

    public final int getOpenEmailVerifyLogin() {
        return this.openEmailVerifyLogin;
    }

    public final void setOpenEmailVerifyLogin(int openEmailVerifyLogin) {
        this.openEmailVerifyLogin = openEmailVerifyLogin;
    }

    public final int getOpenImageAnimationVideo() {
        return this.openImageAnimationVideo;
    }

    public final void setOpenImageAnimationVideo(int openImageAnimationVideo) {
        this.openImageAnimationVideo = openImageAnimationVideo;
    }

    public final int getOpenJzBdm() {
        return this.openJzBdm;
    }

    public final void setOpenJzBdm(int openJzBdm) {
        this.openJzBdm = openJzBdm;
    }

    public final int getOpenJzBdmAiClipV2() {
        return this.openJzBdmAiClipV2;
    }

    public final void setOpenJzBdmAiClipV2(int openJzBdmAiClipV2) {
        this.openJzBdmAiClipV2 = openJzBdmAiClipV2;
    }

    public final int getOpenJzBdmByAbroad() {
        return this.openJzBdmByAbroad;
    }

    public final void setOpenJzBdmByAbroad(int openJzBdmByAbroad) {
        this.openJzBdmByAbroad = openJzBdmByAbroad;
    }

    public final int getOpenKbAvatar() {
        return this.openKbAvatar;
    }

    public final void setOpenKbAvatar(int openKbAvatar) {
        this.openKbAvatar = openKbAvatar;
    }

    public final int getOpenKsJzBdm() {
        return this.openKsJzBdm;
    }

    public final void setOpenKsJzBdm(int openKsJzBdm) {
        this.openKsJzBdm = openKsJzBdm;
    }

    public final int getOpenLangI18n() {
        return this.openLangI18n;
    }

    public final void setOpenLangI18n(int openLangI18n) {
        this.openLangI18n = openLangI18n;
    }

    public final int getOpenLocalCloneSpeechLive() {
        return this.openLocalCloneSpeechLive;
    }

    public final void setOpenLocalCloneSpeechLive(int openLocalCloneSpeechLive) {
        this.openLocalCloneSpeechLive = openLocalCloneSpeechLive;
    }

    public final int getOpenMemberInviteAuth() {
        return this.openMemberInviteAuth;
    }

    public final void setOpenMemberInviteAuth(int openMemberInviteAuth) {
        this.openMemberInviteAuth = openMemberInviteAuth;
    }

    public final int getOpenMemberWithdraw() {
        return this.openMemberWithdraw;
    }

    public final void setOpenMemberWithdraw(int openMemberWithdraw) {
        this.openMemberWithdraw = openMemberWithdraw;
    }

    public final int getOpenMultiUser() {
        return this.openMultiUser;
    }

    public final void setOpenMultiUser(int openMultiUser) {
        this.openMultiUser = openMultiUser;
    }

    public final int getOpenPassWordLogin() {
        return this.openPassWordLogin;
    }

    public final void setOpenPassWordLogin(int openPassWordLogin) {
        this.openPassWordLogin = openPassWordLogin;
    }

    public final int getOpenPhoneVerifyLogin() {
        return this.openPhoneVerifyLogin;
    }

    public final void setOpenPhoneVerifyLogin(int openPhoneVerifyLogin) {
        this.openPhoneVerifyLogin = openPhoneVerifyLogin;
    }

    public final int getOpenRagModel() {
        return this.openRagModel;
    }

    public final void setOpenRagModel(int openRagModel) {
        this.openRagModel = openRagModel;
    }

    public final int getOpenRealtimeAvatarAudioAndVideoLive() {
        return this.openRealtimeAvatarAudioAndVideoLive;
    }

    public final void setOpenRealtimeAvatarAudioAndVideoLive(int openRealtimeAvatarAudioAndVideoLive) {
        this.openRealtimeAvatarAudioAndVideoLive = openRealtimeAvatarAudioAndVideoLive;
    }

    public final int getOpenRealtimeAvatarAudioLive() {
        return this.openRealtimeAvatarAudioLive;
    }

    public final void setOpenRealtimeAvatarAudioLive(int openRealtimeAvatarAudioLive) {
        this.openRealtimeAvatarAudioLive = openRealtimeAvatarAudioLive;
    }

    public final int getOpenRealtimeAvatarLive() {
        return this.openRealtimeAvatarLive;
    }

    public final void setOpenRealtimeAvatarLive(int openRealtimeAvatarLive) {
        this.openRealtimeAvatarLive = openRealtimeAvatarLive;
    }

    public final int getOpenRecordLive() {
        return this.openRecordLive;
    }

    public final void setOpenRecordLive(int openRecordLive) {
        this.openRecordLive = openRecordLive;
    }

    public final int getOpenShareRegReward() {
        return this.openShareRegReward;
    }

    public final void setOpenShareRegReward(int openShareRegReward) {
        this.openShareRegReward = openShareRegReward;
    }

    public final int getOpenAldaTor() {
        return this.openAldaTor;
    }

    public final void setOpenAldaTor(int openAldaTor) {
        this.openAldaTor = openAldaTor;
    }

    public final int getOpenAldaTorDetect() {
        return this.openAldaTorDetect;
    }

    public final void setOpenAldaTorDetect(int openAldaTorDetect) {
        this.openAldaTorDetect = openAldaTorDetect;
    }

    public final int getOpenSoundInteract() {
        return this.openSoundInteract;
    }

    public final void setOpenSoundInteract(int openSoundInteract) {
        this.openSoundInteract = openSoundInteract;
    }

    public final int getOpenSoundInteractByByAbroad() {
        return this.openSoundInteractByByAbroad;
    }

    public final void setOpenSoundInteractByByAbroad(int openSoundInteractByByAbroad) {
        this.openSoundInteractByByAbroad = openSoundInteractByByAbroad;
    }

    public final int getOpenSoundLive() {
        return this.openSoundLive;
    }

    public final void setOpenSoundLive(int openSoundLive) {
        this.openSoundLive = openSoundLive;
    }

    public final int getOpenSystemNotice() {
        return this.openSystemNotice;
    }

    public final void setOpenSystemNotice(int openSystemNotice) {
        this.openSystemNotice = openSystemNotice;
    }

    public final int getOpenTranslate() {
        return this.openTranslate;
    }

    public final void setOpenTranslate(int openTranslate) {
        this.openTranslate = openTranslate;
    }

    public final int getOpenVideoAlbumimg() {
        return this.openVideoAlbumimg;
    }

    public final void setOpenVideoAlbumimg(int openVideoAlbumimg) {
        this.openVideoAlbumimg = openVideoAlbumimg;
    }

    public final int getOpenVideoToText() {
        return this.openVideoToText;
    }

    public final void setOpenVideoToText(int openVideoToText) {
        this.openVideoToText = openVideoToText;
    }

    public final int getOpenWebIndexAvatar() {
        return this.openWebIndexAvatar;
    }

    /**
     * Once this is called, the starting value of 1 is replaced, and nothing in the class restores
     * it.
     */
    public final void setOpenWebIndexAvatar(int openWebIndexAvatar) {
        this.openWebIndexAvatar = openWebIndexAvatar;
    }

    /**
     * Returns the float as stored. Widening it to double for display can show extra digits: for
     * example, 0.1f becomes 0.10000000149011612.
     */
    public final float getShareRegRewardMoney() {
        return this.shareRegRewardMoney;
    }

    /**
     * A caller holding a double must cast it to float first, which rounds it to the nearest float
     * value.
     */
    public final void setShareRegRewardMoney(float shareRegRewardMoney) {
        this.shareRegRewardMoney = shareRegRewardMoney;
    }

    /**
     * Uses the is prefix but returns int, not boolean. JavaBeans introspection treats an is method
     * as a getter only when it returns boolean, so tools that rely on it find no readable property
     * here.
     */
    public final int isOpenAlipayJsPay() {
        return this.isOpenAlipayJsPay;
    }

    /**
     * By JavaBeans naming this setter implies a property called openAlipayJsPay, while the field
     * it writes is isOpenAlipayJsPay. Mapping by setter name and mapping by field name therefore
     * use different names.
     */
    public final void setOpenAlipayJsPay(int isOpenAlipayJsPay) {
        this.isOpenAlipayJsPay = isOpenAlipayJsPay;
    }

    /**
     * Also pairs an is prefix with an int return, so it has the same effect on introspection as
     * isOpenAlipayJsPay.
     */
    public final int isOpenWxpayJsPay() {
        return this.isOpenWxpayJsPay;
    }

    /**
     * Writes the field isOpenWxpayJsPay, although the property name this setter implies is
     * openWxpayJsPay.
     */
    public final void setOpenWxpayJsPay(int isOpenWxpayJsPay) {
        this.isOpenWxpayJsPay = isOpenWxpayJsPay;
    }
}
