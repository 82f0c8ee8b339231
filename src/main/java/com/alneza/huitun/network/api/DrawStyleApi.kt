/*
 * Wraps the server's drawing, avatar-video, audio and sound-live endpoints as a set of request
 * builders that hold no state between calls. Each method starts an RxHttp GET or form POST on a
 * fixed path and adds its required fields. Optional fields are added only when non-null or, for a
 * few ids and types, non-zero, and the reply is parsed into a bean. Most methods suspend on await
 * and throw on failure, a few use tryAwait to yield null instead, and two return RxJava
 * Observables. Several methods poll the single-work detail endpoint every 3000 ms until a check on
 * the reply holds.
 */
package com.alneza.huitun.network.api

import com.alneza.huitun.bean.ArtisticDetailAdditionalBean
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.ArtisticHdBean
import com.alneza.huitun.bean.DefaultWordBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.DrawWorkResult
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.bean.AldaTorStyleBean

import io.reactivex.rxjava3.core.Observable

import rxhttp.RxHttp
import rxhttp.repeat
import rxhttp.toAwaitResponse
import rxhttp.toObservableResponse
import rxhttp.tryAwait

/**
 * Has no fields, so calls share no client-side state, and every request is built fresh per call.
 */
object DrawStyleApi {

    /**
     * 绘画风格列表
     */
    suspend fun getDrawStyleList(pageNo: Int, isHot: Int? = null, styleType: Int? = 1, relatedDrawStyleId: Long? = null, relatedDrawStyleIds: String? = null, sceneType: Int? = 101, isMyExclusive: Int? = 0, sex: Int? = null
    ): List<DrawStyleBean> {
        // styleType and sceneType are always added, defaulting to 1 and 101. The later filters are
        // added only when non-null, so a null leaves that filter out of the query entirely.
        val param = RxHttp.get("api/DrawStyle_drawStyleList")
            .add("pageNo", pageNo)
            .add("styleType", styleType)
            .add("sceneType", sceneType)
        isHot?.let { param.add("isHot", isHot) }
        relatedDrawStyleId?.let { param.add("relatedDrawStyleId", relatedDrawStyleId) }
        relatedDrawStyleIds?.let { param.add("relatedDrawStyleIds", relatedDrawStyleIds) }
        isMyExclusive?.let { param.add("isMyExclusive", isMyExclusive) }
        sex?.let { param.add("sex", it) }
        // await suspends until the reply is parsed as a list and throws if the request or the
        // parsing fails, so callers need their own error handling.
        return param.toAwaitResponse<List<DrawStyleBean>>().await()
    }

    /**
     * Observable variant of the list query for RxJava callers. It sends only pageNo, styleType and
     * three optional filters, so sceneType, isMyExclusive and sex are never sent from here.
     */
    fun getDrawStyleListOb(
        pageNo: Int,
        isHot: Int? = null,
        styleType: Int? = 1,
        relatedDrawStyleId: Long? = null,
        relatedDrawStyleIds: String? = null
    ): Observable<List<DrawStyleBean>>{
        val param = RxHttp.get("api/DrawStyle_drawStyleList")
            .add("pageNo", pageNo)
            .add("styleType", styleType)
        isHot?.let { param.add("isHot", it) }
        relatedDrawStyleId?.let { param.add("relatedDrawStyleId", it) }
        relatedDrawStyleIds?.let { param.add("relatedDrawStyleIds", it) }
        // The Class argument gives the response parser the list's element type; the suspend form
        // takes it from its type argument instead.
        return param.toObservableResponseList(DrawStyleBean::class.java)
    }

    /**
     * 单一绘画风格
     */
    suspend fun singleDrawStyle(drawStyleId: Long, styleType: Int? = null): DrawStyleBean {
        // Unlike the list query, styleType has no default here and is added only when given.
        val param = RxHttp.get("api/DrawStyle_singleDrawStyle").add("drawStyleId", drawStyleId)
        styleType?.let { param.add("styleType", styleType) }
        return param.toAwaitResponse<DrawStyleBean>().await()
    }

    /**
     * 绘画作品 添加 补录
     */
    suspend fun complementDrawWork(drawWorkId: Long, workTitle: String? = null, workMsg: String? = null, workMean: String? = null,
                                   isOpenReadDestroyWorkMean: Int? = null, isApplyRecommend: Int? = null, isOpenVerifyReadWorkMean: Int? = null,
                                   isOpenDownload: Int? = null, downloadPrice: Double? = null, isOpenSameStyle: Int? = null, sameStylePrice: Double? = null): String {
        // drawWorkId is always sent. The text fields and the three flags after them are sent only
        // when non-null, so omitted ones are not part of the form.
        val param = RxHttp.postForm("api/DrawWork_complementDrawWork").add("drawWorkId", drawWorkId)
        workTitle?.let { param.add("workTitle", workTitle) }
        workMsg?.let { param.add("workMsg", workMsg) }
        workMean?.let { param.add("workMean", workMean) }
        isOpenReadDestroyWorkMean?.let { param.add("isOpenReadDestroyWorkMean", isOpenReadDestroyWorkMean) }
        isOpenVerifyReadWorkMean?.let { param.add("isOpenVerifyReadWorkMean", isOpenVerifyReadWorkMean) }
        isApplyRecommend?.let { param.add("isApplyRecommend", isApplyRecommend) }
        // Only an exact 1 sends isOpenDownload=1 together with downloadPrice. Any other value,
        // including null or 2, sends isOpenDownload=0 and no price. For example, (1, 9.9) sends
        // both fields, while (null, 9.9) sends only isOpenDownload=0.
        if (isOpenDownload == 1) {
            param.add("isOpenDownload",  1)
            param.add("downloadPrice", downloadPrice) }
        else {
            param.add("isOpenDownload", 0)
        }
        // Same rule for the same-style flag: sameStylePrice is sent only alongside
        // isOpenSameStyle=1, and every other value sends 0.
        if (isOpenSameStyle == 1) {
            param.add("isOpenSameStyle",  1)
            param.add("sameStylePrice", sameStylePrice) }
        else{
            param.add("isOpenSameStyle", 0)
        }
        return param.toAwaitResponse<String>().await()
    }

    /**
     * 绘画作品 详情
     */
    suspend fun getSingleDrawWork(drawWorkId: Long): ArtisticDetailBean {
        // One fetch of the work-detail path; several polling methods below repeat this same
        // request with a stop check.
        return RxHttp.get("api/DrawWork_singleDrawWork")
            .add("drawWorkId", drawWorkId)
            .toAwaitResponse<ArtisticDetailBean>().await()
    }

    /**
     * 作品高清原图
     */
    suspend fun getSingleDrawWorkHdImage(drawWorkId: Long): ArtisticHdBean {
        val param = RxHttp.get("api/DrawWork_singleDrawWorkHdImage")
        param.add("drawWorkId", drawWorkId)
        return param.toAwaitResponse<ArtisticHdBean>().await()
    }

    /**
     * 绘画作品风格信息
     */
    suspend fun getSingleDrawWorkStyleInfo(drawWorkId: Long): ArtisticDetailAdditionalBean {
        return RxHttp.get("api/DrawWork_singleDrawWorkStyleInfo")
            .add("drawWorkId", drawWorkId)
            .toAwaitResponse<ArtisticDetailAdditionalBean>().await()
    }

    /**
     * 绘画默认词列表
     */
    suspend fun getDrawWorkRecommendList(): List<DefaultWordBean> {
        // Takes no parameters and sends no page number, so the whole default-word list comes back
        // in one reply.
        return RxHttp.get("api/DrawStyle_drawStyleDefaultWordList")
            .toAwaitResponse<List<DefaultWordBean>>().await()
    }

    /**
     * AI生图
     * @param genModelDrawStyleId 图片生成模型
     * @param sizeDrawStyleId 图片生成比例
     * @param categoryDrawStyleIdStr 类型 多选 英文逗号分隔
     * @param embellishDrawStyleIdStr 润色风格 多选 英文逗号分隔
     * @param artistDrawStyleIdStr 画师风格 多选 英文逗号分隔
     * @param inputPrompt 灵感描述
     * @param conversationDrawWorkId 聊天主对话ID
     */
    suspend fun createAIDrawWork(
        genModelDrawStyleId: Long?,
        sizeDrawStyleId: Long?,
        categoryDrawStyleIdStr: String?,
        embellishDrawStyleIdStr: String?,
        artistDrawStyleIdStr: String?,
        inputPrompt: String,
        inputActionSourceType: Int,
        conversationDrawWorkId: Long?, // 聊天主对话id
        chatDrawStyleId: Long?
    ): DrawWorkResult {
        // inputPrompt is the one required text field and goes in first. Ids and comma-separated id
        // strings are added only when non-null, and inputActionSourceType is always sent.
        val param = RxHttp.postForm("api/DrawWork_createAIDrawWork").add("inputPrompt",inputPrompt)
        genModelDrawStyleId?.let { param.add("genModelDrawStyleId",genModelDrawStyleId) }
        sizeDrawStyleId?.let { param.add("sizeDrawStyleId",sizeDrawStyleId) }
        categoryDrawStyleIdStr?.let { param.add("categoryDrawStyleIdStr",categoryDrawStyleIdStr) }
        embellishDrawStyleIdStr?.let { param.add("embellishDrawStyleIdStr",embellishDrawStyleIdStr) }
        artistDrawStyleIdStr?.let { param.add("artistDrawStyleIdStr",artistDrawStyleIdStr) }
        param.add("inputActionSourceType",inputActionSourceType)
        conversationDrawWorkId?.let { param.add("conversationDrawWorkId",conversationDrawWorkId) }
        chatDrawStyleId?.let { param.add("chatDrawStyleId",chatDrawStyleId) }
        return param.toAwaitResponse<DrawWorkResult>().await()
    }
    /**
     * AI生图再次创作
     */
    suspend fun createAIDrawWorkAgain(
        drawWorkId: Long): DrawWorkResult {
        // Shares the creation path with createAIDrawWork but sends only drawWorkId. The request
        // carries none of the prompt, model or style fields.
        return RxHttp.postForm("api/DrawWork_createAIDrawWork")
            .add("drawWorkId", drawWorkId)
            .toAwaitResponse<DrawWorkResult>().await()
    }

    fun createAIDrawWorkAgainOb(
        drawWorkId: Long): Observable<DrawWorkResult>{
        // Observable form of the same drawWorkId-only request, for RxJava chains.
        return RxHttp.postForm("api/DrawWork_createAIDrawWork")
            .add("drawWorkId",drawWorkId)
            .toObservableResponse<DrawWorkResult>()
    }

    /**
     * AI对话-图文
     * @param genModelDrawStyleId 图片生成模型
     * @param sizeDrawStyleId 图片生成比例
     * @param categoryDrawStyleIdStr 类型 多选 英文逗号分隔
     * @param embellishDrawStyleIdStr 润色风格 多选 英文逗号分隔
     * @param artistDrawStyleIdStr 画师风格 多选 英文逗号分隔
     * @param inputPrompt 灵感描述
     * @param conversationDrawWorkId 聊天主对话ID
     */
    suspend fun createAIDrawWorkDeepseek(
        genModelDrawStyleId: Long?,
        sizeDrawStyleId: Long?,
        categoryDrawStyleIdStr: String?,
        embellishDrawStyleIdStr: String?,
        artistDrawStyleIdStr: String?,
        inputPrompt: String,
        inputActionSourceType: Int,
        conversationDrawWorkId: Long?, // 聊天主对话id
        chatDrawStyleId: Long?,
        llmModelDrawStyleId: Long? // 语言模型风格ID
    ): DrawWorkResult {
        // Same path and fields as createAIDrawWork, plus llmModelDrawStyleId when it is non-null.
        // With that argument null, the two methods send identical forms.
        val param = RxHttp.postForm("api/DrawWork_createAIDrawWork").add("inputPrompt",inputPrompt)
        genModelDrawStyleId?.let { param.add("genModelDrawStyleId",genModelDrawStyleId) }
        sizeDrawStyleId?.let { param.add("sizeDrawStyleId",sizeDrawStyleId) }
        categoryDrawStyleIdStr?.let { param.add("categoryDrawStyleIdStr",categoryDrawStyleIdStr) }
        embellishDrawStyleIdStr?.let { param.add("embellishDrawStyleIdStr",embellishDrawStyleIdStr) }
        artistDrawStyleIdStr?.let { param.add("artistDrawStyleIdStr",artistDrawStyleIdStr) }
        param.add("inputActionSourceType",inputActionSourceType)
        conversationDrawWorkId?.let { param.add("conversationDrawWorkId",conversationDrawWorkId) }
        chatDrawStyleId?.let { param.add("chatDrawStyleId",chatDrawStyleId) }
        llmModelDrawStyleId?.let { param.add("llmModelDrawStyleId",llmModelDrawStyleId) }
        return param.toAwaitResponse<DrawWorkResult>().await()
    }

    /**
     * 个人形象 系统头像视频 文字
     */
    suspend fun createAvatarVideoDrawWork(
        avatarDrawStyleId: Long,
        voiceDrawStyleId: Long,
        backgroundDrawStyleId: Long,
        backgroundDrawWorkId: Long,
        sizeDrawStyleId: Long,
        voiceSpeechRate: Float,
        voiceVolume: Int,
        voiceText: String?,
        inputAudioUrl: String?,
        avatarX: Int,
        avatarY: Int,
        avatarW: Int,
        avatarH: Int
    ): DrawWorkResult {
        // The avatar, voice, size, speech rate, volume and the avatar box (X, Y, W, H) are always
        // sent. The background ids and the text or audio inputs follow as optional fields.
        val param = RxHttp.postForm("api/DrawWork_createAvatarVideoDrawWork")
            .add("avatarDrawStyleId",avatarDrawStyleId)
            .add("voiceDrawStyleId",voiceDrawStyleId)
            .add("sizeDrawStyleId",sizeDrawStyleId)
            .add("voiceSpeechRate",voiceSpeechRate)
            .add("voiceVolume",voiceVolume)
            .add("avatarX",avatarX)
            .add("avatarY",avatarY)
            .add("avatarW",avatarW)
            .add("avatarH",avatarH)
        // For the two background ids, 0L means none rather than null: a zero id is left out.
        // Non-zero ids are sent, and both are sent if both are set.
        if (backgroundDrawStyleId != 0L) param.add("backgroundDrawStyleId",backgroundDrawStyleId)
        if (backgroundDrawWorkId != 0L) param.add("backgroundDrawWorkId",backgroundDrawWorkId)
        // voiceText and inputAudioUrl are each added only when non-null, and nothing here requires
        // that one of them is present.
        voiceText?.let { param.add("voiceText",voiceText) }
        inputAudioUrl?.let { param.add("inputAudioUrl",inputAudioUrl) }
        return param.toAwaitResponse<DrawWorkResult>().await()
    }
    /**
     * 个人形象 公版视频 文字
     */
    suspend fun createAvatarVideoModelPublicDrawWork(
        avatarDrawStyleId: Long,
        voiceDrawStyleId: Long,
        voiceSpeechRate: Float,
        voiceVolume: Int,
        voiceText: String
    ): DrawWorkResult {
        return RxHttp.postForm("api/DrawWork_createAvatarVideoModelPublicDrawWork")
            .add("avatarDrawStyleId",avatarDrawStyleId)
            .add("voiceDrawStyleId",voiceDrawStyleId)
            .add("voiceSpeechRate",voiceSpeechRate)
            .add("voiceVolume",voiceVolume)
            .add("voiceText",voiceText)
            .toAwaitResponse<DrawWorkResult>().await()
    }
    /**
     * 个人形象 卡片视频 文字
     */
    suspend fun createAvatarCardVideoDrawWork(
        voiceDrawStyleId: Long,
        voiceSpeechRate: Float,
        voiceVolume: Int,
        voiceText: String,
        workInputImage: String
    ): DrawWorkResult {
        // sizeDrawStyleId is fixed at 3995 instead of being a parameter, so callers cannot choose
        // the size for this request.
        return RxHttp.postForm("api/DrawWork_createAvatarCardVideoDrawWork")
            .add("voiceDrawStyleId",voiceDrawStyleId)
            .add("voiceSpeechRate",voiceSpeechRate)
            .add("voiceVolume",voiceVolume)
            .add("voiceText",voiceText)
            .add("workInputImage",workInputImage)
            .add("sizeDrawStyleId",3995)
            .toAwaitResponse<DrawWorkResult>().await()
    }
    /**
     * 个人形象 音频视频 文字
     */
    suspend fun createAvatarAudioDrawWork(
        voiceDrawStyleId: Long,
        voiceSpeechRate: Float,
        voiceVolume: Int,
        voiceText: String,
        sceneType: Int
    ): DrawWorkResult {
        // Unlike the card request, the caller supplies sceneType, sends no image, and no size is
        // added.
        return RxHttp.postForm("api/DrawWork_createAvatarAudioDrawWork")
            .add("voiceDrawStyleId",voiceDrawStyleId)
            .add("voiceSpeechRate",voiceSpeechRate)
            .add("voiceVolume",voiceVolume)
            .add("voiceText",voiceText)
            .add("sceneType",sceneType)
            .toAwaitResponse<DrawWorkResult>().await()
    }

    /**
     * 自定义声音克隆 风格列表
     */
    suspend fun getAudioModelDemonstration(): List<AldaTorStyleBean>{
        // A form POST with no fields at all; the whole reply is parsed as the style list.
        return RxHttp.postForm("api/DrawWork_avatarAudioModelDemonstration")
            .toAwaitResponse<List<AldaTorStyleBean>>().await()
    }

    /**
     * 视频生真人 文本
     */
    suspend fun createVideoToTextDrawWork(inputPrompt: String): DrawWorkResult{
        return RxHttp.postForm("api/DrawWork_createVideoToTextDrawWork")
            .add("inputPrompt", inputPrompt)
            .toAwaitResponse<DrawWorkResult>().await()
    }

    /**
     * 视频生真人 模型
     */
    suspend fun createVideoToRealUrlDrawWork(inputPrompt: String): DrawWorkResult{
        // Uses GET, so inputPrompt travels in the query string, whereas the text variant above
        // posts it as a form field.
        return RxHttp.get("api/DrawWork_createVideoToRealUrlDrawWork")
            .add("inputPrompt", inputPrompt)
            .toAwaitResponse<DrawWorkResult>().await()
    }

    /**
     * 视频生真人 获取作品视频地址
     */
    suspend fun getCreateDrawWorkVideoToReal(drawWorkId: Long): ArtisticDetailBean{
        // Re-sends the detail request every 3000 ms for up to 999 rounds, roughly 50 minutes,
        // stopping once workImageUrl is non-empty. The tag is shared with getCreateDrawWorkText,
        // so anything that acts on requests by that tag reaches both polls.
        return RxHttp.get("api/DrawWork_singleDrawWork").tag("getCreateDrawWorkText_Home_Poll")
            .add("drawWorkId", drawWorkId)
            .toAwaitResponse<ArtisticDetailBean>()
            .repeat(999, 3000) { result ->
                result.workImageUrl!!.isNotEmpty()
            }.await()
    }

    /**
     * 生图 获取作品地址
     */
    suspend fun getCreateDrawWorkDetail(drawWorkId: Long): ArtisticDetailBean{
        // Same poll under its own tag but with only 20 rounds. An image is therefore awaited for
        // about one minute (20 × 3 s) rather than the long video window.
        return RxHttp.get("api/DrawWork_singleDrawWork").tag("getCreateDrawWorkDetail_Home_Poll")
            .add("drawWorkId", drawWorkId)
            .toAwaitResponse<ArtisticDetailBean>()
            .repeat(20, 3000) { result ->
                result.workImageUrl!!.isNotEmpty()
            }.await()
    }

    /**
     * 视频生真人 获取作品文本
     */
    suspend fun getCreateDrawWorkText(drawWorkId: Long): ArtisticDetailBean{
        // Here completion means the prompt has text. A null, empty or whitespace-only prompt keeps
        // the poll going for up to 999 rounds at 3000 ms.
        return RxHttp.get("api/DrawWork_singleDrawWork").tag("getCreateDrawWorkText_Home_Poll")
            .add("drawWorkId", drawWorkId)
            .toAwaitResponse<ArtisticDetailBean>()
            .repeat(999, 3000) {
                // isNullOrBlank covers null as well, so a reply with no prompt field does not
                // throw and is simply polled again.
                !it.prompt.isNullOrBlank()
            }.await()
    }

    /**
     * 原文配音 创建配音
     */
    suspend fun createOriginalDrawWork(
        workInputImage: String
    ): String {
        // inputImageSourceType=2 and isSaveOriginalAlbum=1 are fixed, so only the image varies per
        // call. The reply is returned as a plain String.
        return RxHttp.postForm("api/DrawWork_createOriginalDrawWork")
            .add("workInputImage",workInputImage)
            .add("inputImageSourceType",2)
            .add("isSaveOriginalAlbum",1)
            .toAwaitResponse<String>().await()
    }

    /**
     * 原文配音 创建配音-视频
     */
    suspend fun createOriginalVideoDrawWork(
        workInputImage: String,
        inputVideoUrl: String
    ): String  {
        // The video variant adds inputVideoUrl and keeps isSaveOriginalAlbum=1, but sends no
        // inputImageSourceType.
        return RxHttp.postForm("api/DrawWork_createOriginalVideoDrawWork")
            .add("workInputImage",workInputImage)
            .add("inputVideoUrl",inputVideoUrl)
            .add("isSaveOriginalAlbum",1)
            .toAwaitResponse<String>().await()
    }
    /**
     * 个人形象 创建音频模型作品
     */
    suspend fun createAvatarAudioModelDrawWork(
        drawWorkId: Long?,
        //作品标题
        workTitle: String,
        //作品原图
        workInputImage: String,
        inputPrompt: String
    ): String {
        // Title, image and prompt are always sent. drawWorkId is added only when non-null, so the
        // same call runs with or without an existing work id.
        val param = RxHttp.postForm("api/DrawWork_createAvatarAudioModelDrawWork")
            .add("workTitle",workTitle)
            .add("workInputImage",workInputImage)
            .add("inputPrompt",inputPrompt)
        drawWorkId?.let{
            param.add("drawWorkId",drawWorkId)
        }
        return param.toAwaitResponse<String>().await()
    }
    /**
     * 个人形象 音频模型检测
     */
    suspend fun avatarAudioModelDetect(
        audioId: Int,
        audioUrl: String
    ): AldaTorStyleBean {
        // Posts the audio URL together with its numeric id and parses the reply as a single style
        // bean.
        return RxHttp.postForm("api/DrawWork_avatarAudioModelDetect")
            .add("audioUrl",audioUrl)
            .add("audioId",audioId)
            .toAwaitResponse<AldaTorStyleBean>().await()
    }

    /**
     * 数字人视频
     * @param workTitle 作品标题
     * @param inputVideoUrl 视频地址
     * @param workType 作品类型
     */
    suspend fun createAvatarVideoModelDrawWork(drawWorkId: Long?, workTitle: String, inputVideoUrl: String, workType: Int): DrawWorkResult {
        return RxHttp.postForm("api/DrawWork_createAvatarVideoModelDrawWork")
            .add("drawWorkId", drawWorkId)
            .add("workTitle", workTitle)
            .add("inputVideoUrl", inputVideoUrl)
            .add("workType", workType)
            .toAwaitResponse<DrawWorkResult>().await()
    }

    /** 个人形象 我的视频 */
    suspend fun getMyAvatarVideoModelDrawWorkList(pageNo: Int, workType: Int): List<ArtisticDetailBean>{
        val param = RxHttp.get("api/DrawWork_myAvatarVideoModelDrawWorkList").add("pageNo",pageNo)
        // A workType of 0 means no filter and leaves the field out; any other value is sent as
        // given.
        if (workType != 0) param.add("workType",workType)
        return param.toAwaitResponse<List<ArtisticDetailBean>>().await()
    }

    /** 个人形象 克隆音频列表 */
    suspend fun getAudioDrawList(pageNo: Int): List<ArtisticDetailBean>{
        // workType is pinned to 2040 for this list, so only pageNo varies between calls.
        return RxHttp.get("api/DrawWork_myAvatarAudioModelDrawWorkList")
            .add("pageNo",pageNo)
            .add("workType",2040)
            .toAwaitResponse<List<ArtisticDetailBean>>().await()
    }
    /** 个人形象 移动端 获取模特风格 */
    suspend fun myAvatarVideoModelDrawStyle(drawWorkId: Long): DrawStyleBean.StyleConfigData?{
         // tryAwait returns null instead of throwing when the request or the parsing fails, which
         // is why the return type is nullable.
         return RxHttp.get("api/DrawStyle_myAvatarVideoModelDrawStyle")
             .add("drawWorkId",drawWorkId)
             .toAwaitResponse<DrawStyleBean.StyleConfigData>().tryAwait()
    }

    /** 个人形象 我的卡片视频 */
    suspend fun myAvatarCardVideoDrawWorkList(pageNo: Int): List<ArtisticDetailBean>{
        // Each of these two list calls pins its own workType, 2022 here and 2023 in the next, and
        // posts it with the page number.
        return RxHttp.postForm("api/DrawWork_myAvatarCardVideoDrawWorkList")
            .add("pageNo",pageNo)
            .add("workType",2022)
            .toAwaitResponse<List<ArtisticDetailBean>>().await()
    }

    /** 个人形象 我的公版视频 */
    suspend fun myAvatarVideoModelPublicDrawWorkList(pageNo: Int): List<ArtisticDetailBean>{
        return RxHttp.postForm("api/DrawWork_myAvatarVideoModelPublicDrawWorkList")
            .add("pageNo",pageNo)
            .add("workType",2023)
            .toAwaitResponse<List<ArtisticDetailBean>>().await()
    }

    /** 视频转文字 我的作品列表 */
    suspend fun myVideoToTextDrawWorkList(workType: Int, pfPagerFormat: Int, pageNo: Int): List<ArtisticDetailBean>{
        // All three values come from the caller and are sent as given, with no defaults and no
        // omissions.
        return RxHttp.postForm("api/DrawWork_myVideoToTextDrawWorkList")
            .add("workType",workType)
            .add("pfPagerFormat",pfPagerFormat)
            .add("pageNo",pageNo)
            .toAwaitResponse<List<ArtisticDetailBean>>().await()
    }

    /** 个人形象 公版视频 */
    suspend fun getVideoModelPulichDrawWorkList(pageNo: Int, popularityOrderType: Int?, pollQuantityOrderType: Int?): List<ArtisticDetailBean>{
        // The two ordering fields are optional and independent, so either, both or neither may be
        // sent alongside pageNo.
        val param = RxHttp.postForm("api/DrawWorkStar_avatarVideoModelPulichDrawWorkList").add("pageNo",pageNo)
        popularityOrderType?.let {   param.add("popularityOrderType",popularityOrderType)  }
        pollQuantityOrderType?.let {   param.add("pollQuantityOrderType",pollQuantityOrderType)  }
        return param.toAwaitResponse<List<ArtisticDetailBean>>().await()
    }

    /** 访问他的形象 */
    suspend fun visitOther(drawWorkId: Long): String?{
        // Failures come back as null through tryAwait, so a failed visit call does not throw to
        // the caller.
        return RxHttp.postForm("api/CollectDrawWork_visitOther")
            .add("drawWorkId",drawWorkId)
            .toAwaitResponse<String>().tryAwait()
    }
    /** 移除绘画作品 */
    suspend fun removeDrawWork(drawWorkId: Long): String{
        // Single removal uses GET with one id. The batch call below posts a string of ids instead.
        return RxHttp.get("api/DrawWork_removeDrawWork")
            .add("drawWorkId",drawWorkId)
            .toAwaitResponse<String>().await()
    }

    /**
     * 移除绘画作品 批量删除
     */
    suspend fun batchRemoveDrawWork(drawWorkIdStr: String): String{
        // drawWorkIdStr is passed through unchanged; this method does no joining or checking of
        // the ids.
        return RxHttp.postForm("api/DrawWork_batchRemoveDrawWork")
            .add("drawWorkIdStr",drawWorkIdStr)
            .toAwaitResponse<String>().await()
    }

    /** 获取音频作品详情 */
    suspend fun getSingleAudioDrawWork(drawWorkId:Long): ArtisticDetailBean{
        // Polls up to 10 rounds at 3000 ms, about 30 seconds, and stops early as soon as
        // workStatus is 2, 3 or 4. Any other status keeps it polling.
        return RxHttp.get("api/DrawWork_singleDrawWork")
            .add("drawWorkId", drawWorkId)
            .toAwaitResponse<ArtisticDetailBean>()
            .repeat(10, 3000) {
                it.workStatus == 2 || it.workStatus == 3 || it.workStatus == 4
            }.await()
    }
    /**
     * 获取原文配音详情
     */
    suspend fun getOriginalDrawWorkDetail(drawWorkId:Long): ArtisticDetailBean{
        return RxHttp.get("api/DrawWork_singleDrawWork")
            .add("drawWorkId", drawWorkId)
            .toAwaitResponse<ArtisticDetailBean>()
            .repeat(60, 3000) {
                // Stops only on workStatus 2 and allows up to 60 rounds, about three minutes, so a
                // status of 3 or 4 does not end this poll.
                it.workStatus == 2
            }.await()
    }
    /**
     * 获取原文配音详情
     */
    suspend fun getOriginalDrawWorkDetail2(drawWorkId:Long): ArtisticDetailBean?{
        // Sends one request with no polling and returns null on failure, leaving any retry to the
        // caller.
        return RxHttp.get("api/DrawWork_singleDrawWork")
            .add("drawWorkId", drawWorkId)
            .toAwaitResponse<ArtisticDetailBean>().tryAwait()
    }

    /**
     * 获取资源
     */
    suspend fun findSoundLiveItemList(pageNo: Int, itemType: Int, parentSoundLiveItemId: Long?): List<LiveResourceBean>{
        // pageNo and itemType are always sent. A null parent id leaves that field out of the
        // query.
        val param = RxHttp.get("api/SoundLiveItem_findSoundLiveItemList")
        param.add("pageNo", pageNo)
        param.add("itemType", itemType)
        parentSoundLiveItemId?.let {
            param.add("parentSoundLiveItemId", it)
        }
        return param.toAwaitResponse<List<LiveResourceBean>>().await()
    }

    /**
     * 录音语聊 列表 创建 清除记录 通用
     */
    suspend fun createSoundLiveItem(
        parentSoundLiveItemId: Long? = null, // 上级ID
        itemType: Int? = null, // 类型
        itemName: String? = null, // 名称
        itemLevel: Int? = null, // 层级
        soundFileUrl: String? = null, // 音频地址
        textContent: String? = null, // 文字内容
        voiceConfigData: String? = null, // 发音人配置
        canUseConfigData: String? = null, // 使用参数
        coldConfigData: String? = null, // 静默参数
        avatarConfigData: String? = null, // 头像视频模型参数
        avatarDrawStyleId: Long? = null // 绑定头像
    ): LiveResourceBean{
        // Every field is optional and added only when non-null, so a call with no arguments sends
        // the request with no fields. Because this is a GET, every field, long config strings
        // included, goes in the query string.
        val param = RxHttp.get("api/SoundLiveItem_createSoundLiveItem")
        parentSoundLiveItemId?.let {
            param.add("parentSoundLiveItemId", it)
        }
        itemType?.let {
            param.add("itemType", it)
        }
        itemName?.let {
            param.add("itemName", it)
        }
        itemLevel?.let {
            param.add("itemLevel", it)
        }
        soundFileUrl?.let {
            param.add("soundFileUrl", it)
        }
        textContent?.let {
            param.add("textContent", it)
        }
        voiceConfigData?.let {
            param.add("voiceConfigData", it)
        }
        canUseConfigData?.let {
            param.add("canUseConfigData", it)
        }
        coldConfigData?.let {
            param.add("coldConfigData", it)
        }
        avatarConfigData?.let {
            param.add("avatarConfigData", it)
        }
        avatarDrawStyleId?.let {
            param.add("avatarDrawStyleId", it)
        }
        return param.toAwaitResponse<LiveResourceBean>().await()
    }

    /**
     * 修改排序
     */
    suspend fun modifySoundLiveItemRankNo(
        soundLiveItemId: Long,
        parentSoundLiveItemId: Long,
        rankNo: Int
    ): String{
        // All three fields are required and always sent, and the reply is returned as a plain
        // String.
        return RxHttp.postForm("api/SoundLiveItem_modifySoundLiveItemRankNo")
            .add("soundLiveItemId", soundLiveItemId)
            .add("parentSoundLiveItemId", parentSoundLiveItemId)
            .add("rankNo", rankNo)
            .toAwaitResponse<String>().await()
    }

    /**
     * 删除
     */
    suspend fun removeSoundLiveItem(
        soundLiveItemId: Long
    ): String{
        // Same pattern as removeDrawWork: a GET keyed by one id, whose reply is returned as a
        // String.
        val param = RxHttp.get("api/SoundLiveItem_removeSoundLiveItem")
        param.add("soundLiveItemId", soundLiveItemId)
        return param.toAwaitResponse<String>().await()
    }

}
