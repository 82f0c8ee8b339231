/*
 * Holds the input state for creating a digital-human work, validates it, and turns it into
 * audio-synthesis, video-synthesis, list, delete and upload requests. The observable fields
 * (speed, quality, type, text, filePath, submitEnabled) are filled by the screen, while the
 * LiveData holders carry selections and results both ways. Every network call runs through
 * launchRequest, with a body, an error block that usually toasts errorMsg, and a loading flag.
 * Audio must exist before video: submitAudioDraw publishes artisticDetail, and the caller then
 * passes an id into submitVideoDraw. The four list loaders all delegate to fetchList, which
 * decides how an empty or failed page is published.
 */
package com.alneza.huitun.ui.creation.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.DrawWorkResult
import com.alneza.huitun.network.api.CommonApi
import com.alneza.huitun.network.api.DrawStyleApi
import com.alneza.huitun.network.api.UserApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import kotlinx.coroutines.delay

/**
 * 创作详情页的ViewModel，负责：
 * 1. 数字人音频/视频合成任务的提交
 * 2. 数字人形象、背景、语音风格等列表的加载
 * 3. 背景图片和视频的上传
 *
 * 功能说明：
 * - submitAudioDraw()     : 提交音频合成任务（使用语音风格和输入文字）
 * - submitVideoDraw()     : 提交视频合成任务
 * - fetchDigitalList()    : 加载数字人形象列表（分页）
 * - fetchBackgroundList() : 加载相册背景列表
 * - fetchBackgroundCustomList() : 加载背景模板列表
 * - fetchBackgroundVideoList() : 加载背景视频列表
 * - loadSoundFirstStyle() : 加载默认语音风格
 * - removeDrawWork()      : 删除作品
 * - uploadBackground()    : 上传背景图片
 * - uploadBackgroundVideo() : 上传背景视频
 *
 * @see DrawStyleApi 数字人创作相关API
 * @see CommonApi 通用API（文件上传）
 */
class CreationDetailViewModel : BaseViewModel() {

    // ==================== 生成参数 ====================

    /** 语速（默认1.0） */
    var speed = ObservableField(1f)

    /** 质量（默认75） */
    var quality = ObservableField(75)

    /** 输入类型（为3时使用 filePath，否则使用 text） */
    var type = ObservableField(1)

    /** 输入的文字内容 */
    var text = ObservableField("")

    /** 文件路径（type=3时使用） */
    var filePath = ObservableField("")

    /** 为 false 且已有音频时不再重新生成音频 */
    var submitEnabled = ObservableField(true)

    // ==================== LiveData ====================

    /** 数字人音频生成结果 */
    val artisticDetail: MutableLiveData<ArtisticDetailBean> = MutableLiveData()

    /** 语音风格 */
    val voiceStyle = MutableLiveData<DrawStyleBean>()

    /** 选中的数字人形象 */
    val backgroundStyle = MutableLiveData<DrawStyleBean>()

    /** 数字人形象列表 */
    val digitalStyleList = MutableLiveData<List<DrawStyleBean>>()

    /** 选中的背景 */
    val selectedWork = MutableLiveData<DrawStyleBean>()

    /** 背景模板列表 */
    val customBackgroundList = MutableLiveData<List<DrawStyleBean>>()

    /** 相册背景列表 */
    val backgroundList = MutableLiveData<List<DrawStyleBean>>()

    /** 背景视频列表 */
    val backgroundVideoList = MutableLiveData<List<DrawStyleBean>>()

    /** 背景图片上传完成通知 */
    val backgroundImageUrl = MutableLiveData<String>()

    /** 背景视频上传完成通知 */
    val backgroundVideoUrl = MutableLiveData<String>()

    /** 删除完成通知 */
    val removeMessage = MutableLiveData<String>()

    /** 提交视频合成前重置 */
    val uploadedVideoUrl = MutableLiveData<String>()

    /** 视频生成结果 */
    val drawWorkResult = MutableLiveData<DrawWorkResult>()

    /** 视频合成失败消息 */
    val videoResultMessage = MutableLiveData<String>()

    // ==================== 核心功能 ====================

    /**
     * 提交音频合成任务
     *
     * 根据选中的语音风格，合成对应文字的音频。
     * - 如果 submitEnabled 为 false 且已有音频，则重新发布已有结果并返回
     * - 需要先选择语音风格
     * - 需要输入文字
     */
    fun submitAudioDraw() {
        // 已有音频则直接返回
        if (submitEnabled.get() == false && artisticDetail.value?.workAudioUrl?.isNotEmpty() == true) {
            // The check above proved artisticDetail.value was non-null with a non-empty
            // workAudioUrl. Reposting the same object makes observers fire again with the cached
            // audio, so no new task is created.
            artisticDetail.postValue(artisticDetail.value!!)
            return
        }

        // 验证语音风格
        if (voiceStyle.value == null || voiceStyle.value?.drawStyleId == 0L) {
            // A missing voice style and a style whose drawStyleId is 0L are treated alike. Either
            // one stops the request before any network call.
            uiEvents.toastEvent.postValue(BaseApplication.getInstanceRef().getString(R.string.text_toast_select_voice_style))
            return
        }

        // 验证文字
        if (text.get().isNullOrEmpty()) {
            // Only null or "" is rejected. Whitespace-only text still passes to the API.
            uiEvents.toastEvent.postValue(BaseApplication.getInstanceRef().getString(R.string.text_toast_input_text))
            return
        }

        // The result is read once, after a fixed 3 s wait, not polled. The second 3 s wait delays
        // publishing, so with showLoading the spinner lasts at least 6 s. drawWorkId is converted
        // with toLong before the lookup. speed and quality are force-unwrapped and must not be set
        // to null.
        launchRequest(
            {
                // 步骤1：创建音频合成任务
                val work = DrawStyleApi.createAvatarAudioDrawWork(
                    voiceDrawStyleId = voiceStyle.value!!.drawStyleId,
                    voiceSpeechRate = speed.get()!!,
                    voiceVolume = quality.get()!!,
                    voiceText = text.get() ?: "",
                    sceneType = 0
                )

                // 步骤2：延迟3秒等待生成
                delay(3000)

                // 步骤3：获取生成结果
                val detail = DrawStyleApi.getSingleAudioDrawWork(work.drawWorkId.toLong())

                // 步骤4：再次延迟3秒
                delay(3000)

                // 步骤5：更新UI
                artisticDetail.postValue(detail)

                // After a success, another submitAudioDraw with submitEnabled still false and a
                // non-empty workAudioUrl only reposts this detail.
                submitEnabled.set(false)
            },
            error = { error ->
                uiEvents.toastEvent.postValue(error.errorMsg)
            },
            complete = {},
            showLoading = true
        )
    }

    /**
     * 提交视频合成任务
     *
     * - 需要选择数字人形象、语音风格和背景
     * - 需要有文字或文件
     *
     * @param audioWorkId        音频作品ID
     * @param avatarXPosition    形象X坐标
     * @param avatarYPosition    形象Y坐标
     * @param avatarXSize        形象宽度
     * @param avatarYSpeed       形象高度
     */
    fun submitVideoDraw(
        audioWorkId: Long,
        avatarXPosition: Int,
        avatarYPosition: Int,
        avatarXSize: Int,
        avatarYSpeed: Int
    ) {
        // 验证数字人形象
        if (backgroundStyle.value == null || backgroundStyle.value?.drawStyleId == 0L) {
            // Checks run in a fixed order: avatar, voice style, background, then text or file.
            // Only the first failing check is toasted.
            uiEvents.toastEvent.postValue(BaseApplication.getInstanceRef().getString(R.string.text_toast_select_digital))
            return
        }

        // 验证语音风格
        if (voiceStyle.value == null || voiceStyle.value?.drawStyleId == 0L) {
            // This is the same voice-style rule as in submitAudioDraw, because the video request
            // also sends voiceDrawStyleId.
            uiEvents.toastEvent.postValue(BaseApplication.getInstanceRef().getString(R.string.text_toast_select_voice_style))
            return
        }

        // 验证背景
        if (selectedWork.value == null ||
            selectedWork.value?.drawStyleId == 0L &&
            selectedWork.value?.drawWorkId == 0L) {
            // && binds tighter than ||, so a non-null background is rejected only when both ids
            // are 0L. For example, drawStyleId 0 with drawWorkId 5 passes, and so does drawStyleId
            // 7 with drawWorkId 0.
            uiEvents.toastEvent.postValue(BaseApplication.getInstanceRef().getString(R.string.text_toast_select_background))
            return
        }

        // 验证文字/文件
        if (type.get() != 3) {
            // type != 3 时验证文字
            if (text.get().isNullOrEmpty()) {
                // When type is not 3, the text is required and filePath is ignored.
                uiEvents.toastEvent.postValue(BaseApplication.getInstanceRef().getString(R.string.text_toast_enter_text_or_file))
                return
            }
        } else {
            // type == 3 时验证文件
            if (filePath.get().isNullOrEmpty()) {
                // When type is 3, filePath is required instead. Both branches show the same
                // message.
                uiEvents.toastEvent.postValue(BaseApplication.getInstanceRef().getString(R.string.text_toast_enter_text_or_file))
                return
            }
        }

        // uploadedVideoUrl is cleared only after every check has passed. postValue delivers it on
        // the main thread later, not at once.
        uploadedVideoUrl.postValue("")  // 清空上次结果

        // type decides which input is sent, and the other is sent empty. Type 3 sends voiceText ""
        // with inputAudioUrl = filePath. Any other type sends the text with inputAudioUrl "".
        // audioWorkId is passed as sizeDrawStyleId, and both background ids are sent as they are.
        launchRequest(
            {
                // 调用创建视频作品接口
                val result = DrawStyleApi.createAvatarVideoDrawWork(
                    avatarDrawStyleId = backgroundStyle.value!!.drawStyleId,
                    voiceDrawStyleId = voiceStyle.value!!.drawStyleId,
                    backgroundDrawStyleId = selectedWork.value!!.drawStyleId,
                    backgroundDrawWorkId = selectedWork.value!!.drawWorkId,
                    sizeDrawStyleId = audioWorkId,
                    voiceSpeechRate = speed.get()!!,
                    voiceVolume = quality.get()!!,
                    voiceText = if (type.get() == 3) "" else text.get(),
                    inputAudioUrl = if (type.get() == 3) filePath.get() else "",
                    avatarX = avatarXPosition,    // 数字人X位置
                    avatarY = avatarYPosition,    // 数字人Y位置
                    avatarW = avatarXSize,            // 数字人宽度
                    avatarH = avatarYSpeed          // 数字人高度
                )
                // On success only drawWorkResult is posted. On failure the same errorMsg goes to
                // both the toast and videoResultMessage.
                drawWorkResult.postValue(result)
            },
            error = { error ->
                uiEvents.toastEvent.postValue(error.errorMsg)
                videoResultMessage.postValue(error.errorMsg)
            },
            complete = {},
            showLoading = true
        )
    }

    // ==================== 列表加载 ====================

    /**
     * 通用列表加载函数
     *
     * 用于加载各种数字人相关列表。
     * 错误码为 -1 时发布空列表，addPlaceholder 为 true 且为第一页时在列表头部添加占位项。
     *
     * @param page             页码
     * @param fetcher           异步数据获取函数
     * @param target            LiveData 目标
     * @param addPlaceholder    是否添加占位项
     */
    fun fetchList(
        page: Int,
        fetcher: suspend () -> List<DrawStyleBean>,
        target: MutableLiveData<List<DrawStyleBean>>,
        addPlaceholder: Boolean
    ) {
        // Loading is never shown here. Refresh is dismissed through the complete block rather than
        // per result.
        launchRequest(
            {
                // fetcher runs inside the request body, so anything it throws reaches the error
                // block below.
                target.postValue(fetcher())
            },
            error = { error ->
                if (error.errorCode == -1) {
                    // 返回空列表，可能添加占位项
                    val list = mutableListOf<DrawStyleBean>()
                    // An errorCode of -1 is published as a list, not as a message. It is empty, or
                    // holds only a default DrawStyleBean when addPlaceholder is true and page is
                    // 1.
                    if (addPlaceholder && page == 1) {
                        list.add(0, DrawStyleBean())
                    }
                    target.postValue(list)
                } else {
                    // Every other error code leaves target unchanged and sends the message to
                    // dismissLoadMoreEvent.
                    uiEvents.dismissLoadMoreEvent.postValue(error.errorMsg)
                }
            },
            complete = {
                uiEvents.dismissRefreshEvent.postValue("")
            },
            showLoading = false
        )
    }

    /**
     * 加载相册背景列表
     *
     * 第一页在列表头部添加占位项。
     */
    fun fetchBackgroundList(page: Int) {
        // The placeholder is inserted in two places: by the fetcher on success, and by fetchList
        // on a -1 error. Either way, page 1 starts with exactly one default bean.
        fetchList(
            page,
            {
                val list = UserApi.myAlbumDrawWorkList(110, page).toMutableList()
                if (page == 1) {
                    // Inserting at index 0 shifts the real items by one. For example, 10 returned
                    // items become 11, with the default bean first.
                    list.add(0, DrawStyleBean())  // 第一页添加占位项
                }
                list
            },
            backgroundList,
            true
        )
    }

    /**
     * 加载背景模板列表
     */
    fun fetchBackgroundCustomList(page: Int) {
        fetchList(
            page,
            {
                // addPlaceholder is false, so a -1 error on page 1 yields a truly empty list.
                DrawStyleApi.getDrawStyleList(page, null, 2031, 3996L, null)
            },
            customBackgroundList,
            false  // 不添加占位项
        )
    }

    /**
     * 加载背景视频列表
     */
    fun fetchBackgroundVideoList(page: Int) {
        fetchList(
            page,
            {
                // This follows the same pattern as fetchBackgroundList, but with the video album
                // request.
                val list = UserApi.myVideoAlbumimgDrawWorkList(330, page).toMutableList()
                if (page == 1) {
                    list.add(0, DrawStyleBean())
                }
                list
            },
            backgroundVideoList,
            true
        )
    }

    /**
     * 加载数字人形象列表
     *
     * @param page        页码
     * @param sexType    性别筛选
     */
    fun fetchDigitalList(page: Int, sexType: Int) {
        // sexType is forwarded as the sex argument. Because the fetcher captures page and sexType,
        // each call fetches exactly one filtered page.
        fetchList(
            page,
            { DrawStyleApi.getDrawStyleList(page, null, 2011, 3996L, null, sex = sexType) },
            digitalStyleList,
            false  // 数字人列表不添加占位项
        )
    }

    /**
     * 加载默认语音风格
     *
     * 取一级分类的第一项，再取其下语音风格列表的第一项作为默认选项。
     */
    fun loadSoundFirstStyle() {
        // The default voice is found with a two-level lookup. The first item of page 1 from the
        // first query becomes the parent id for the second query, and that query's first item is
        // the default.
        launchRequest(
            {
                // 调用语音风格接口
                val first = DrawStyleApi.getDrawStyleList(1, null, 2020, null, null)
                // If either query returns null or an empty list, voiceStyle keeps its current
                // value. The error block is empty, so failures are also silent.
                if (!first.isNullOrEmpty()) {
                    val styles = DrawStyleApi.getDrawStyleList(1, null, 2021, first[0].drawStyleId, null)
                    if (!styles.isNullOrEmpty()) {
                        voiceStyle.postValue(styles[0])
                    }
                }
            },
            error = { error ->
            },
            complete = {},
            showLoading = false
        )
    }

    // ==================== 删除功能 ====================

    /**
     * 删除作品
     *
     * @param styleBean 要删除的样式对象
     */
    fun removeDrawWork(styleBean: DrawStyleBean) {
        launchRequest(
            {
                val result = DrawStyleApi.removeDrawWork(drawWorkId = styleBean.drawWorkId)
                // The empty string carries no data. LiveData notifies observers on every
                // dispatched value, even a repeated one, so this acts purely as a completion
                // signal.
                removeMessage.postValue("")  // 触发观察者
            },
            error = { error ->
                uiEvents.toastEvent.postValue(error.errorMsg)
            },
            complete = {},
            showLoading = true
        )
    }

    // ==================== 背景上传 ====================

    /**
     * 上传背景图片
     *
     * @param imagePath 图片文件路径
     */
    fun uploadBackground(imagePath: String) {
        // The upload runs first because its returned url is the creation input. If the upload
        // throws, the creation call is never made.
        launchRequest(
            {
                // 步骤1：上传图片
                val fileUrl = CommonApi.uploadImage(imagePath)
                // 步骤2：创建背景作品
                val result = DrawStyleApi.createOriginalDrawWork(workInputImage = fileUrl.url)
                // The created work is not published. Observers of backgroundImageUrl get only an
                // empty-string completion signal.
                backgroundImageUrl.postValue("")
            },
            error = { error ->
                uiEvents.toastEvent.postValue(error.errorMsg)
            },
            complete = {},
            showLoading = true
        )
    }

    /**
     * 上传背景视频
     *
     * @param coverPath  封面图片路径
     * @param videoPath 视频文件路径
     */
    fun uploadBackgroundVideo(coverPath: String, videoPath: String) {
        // The video is uploaded before the cover, and each upload waits for the previous one.
        // Despite its name, videoUrl holds the cover upload, which becomes workInputImage, while
        // fileUrl holds the video upload, which becomes inputVideoUrl.
        launchRequest(
            {
                // 步骤1：上传视频
                val fileUrl = CommonApi.uploadVideo(videoPath)
                // 步骤2：上传封面图片
                val videoUrl = CommonApi.uploadImage(coverPath)
                // 步骤3：创建视频背景作品
                val result = DrawStyleApi.createOriginalVideoDrawWork(
                    workInputImage = videoUrl.url,
                    inputVideoUrl = fileUrl.url
                )
                // As with the image upload, only an empty-string completion signal is posted, not
                // the created work.
                backgroundVideoUrl.postValue("")
            },
            error = { error ->
                uiEvents.toastEvent.postValue(error.errorMsg)
            },
            complete = {},
            showLoading = true
        )
    }
}
