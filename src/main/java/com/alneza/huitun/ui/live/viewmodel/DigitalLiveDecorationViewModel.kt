/*
 * Keeps the sticker lists for a digital live room as LiveData, reading and writing
 * ResourceRoomBean rows through LitePal. Every query is filtered by the current userId, read as a
 * Long from the default store, and by the live item's soundLiveItemId. Load methods select rows by
 * type code (101, 201, or 301 with 401), prepend a freshly constructed ResourceRoomBean and post
 * the list. Rank methods first write each saved sticker's list position as its rank, then call a
 * load method to re-post the list. Save methods give a sticker the next rank for its type, store
 * it, read it back by resourcePath and post it to the frame, avatar or badge list.
 */
package com.alneza.huitun.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.FileUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.bean.lite.ResourceRoomBean
import com.alneza.huitun.network.api.CommonApi
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseViewModel
import app.common.MessageUtil
import app.common.PreferenceDelegatesKt.getDefaultStore
import app.config.CacheFilesKt.getImageCachePath
import org.litepal.LitePal

/**
 * Every LiveData here is updated with postValue, so these methods may run off the main thread;
 * launchRequest in findLiveStickerResource relies on this.
 */
class DigitalLiveDecorationViewModel : BaseViewModel() {
    private val selectedTab = MutableLiveData<Int>(1)
    private val defaultStickerList = MutableLiveData<List<ResourceRoomBean>>()
    private val rankedStickerList = MutableLiveData<List<ResourceRoomBean>>()
    private val pendantStickerList = MutableLiveData<List<ResourceRoomBean>>()
    private val frameStickerList = MutableLiveData<List<ResourceRoomBean>>()
    private val avatarStickerList = MutableLiveData<List<ResourceRoomBean>>()
    private val badgeStickerList = MutableLiveData<List<ResourceRoomBean>>()
    /**
     * Starts at 101, the same type code that loadDefaultStickers queries.
     */
    private val selectedCategory = MutableLiveData<Int>(101)
    private val selectedSticker = MutableLiveData<ResourceRoomBean>()
    private val secondaryStickerList=MutableLiveData<List<ResourceRoomBean>>()
    private val tertiaryStickerList=MutableLiveData<List<ResourceRoomBean>>()

    // 加载预设贴纸
    fun loadDefaultStickers(liveResourceBean: LiveResourceBean) {
        // No order clause is given here, unlike the ranked loaders, so rows come back in whatever
        // order LitePal returns them.
        val list =
            LitePal.where(
                "userId = ? and soundLiveItemId = ? and type = ?",
                getDefaultStore().decodeLong("userId").toString(),
                liveResourceBean.soundLiveItemId.toString(),
                "101"
            ) // userId: 当前用户ID
                .find(ResourceRoomBean::class.java)
        val list1 = list.toMutableList()
        // The prepended object is not stored and has id 0, so real rows begin at index 1; the rank
        // updaters skip id 0 for this reason.
        list1.add(0, ResourceRoomBean())
        defaultStickerList.postValue(list1)

    }

    /**
     * Posts its own loading text before the request and dismisses it in complete, so the dismissal
     * happens after both success and error.
     */
    fun findLiveStickerResource(liveResourceBean: LiveResourceBean) {
        uiEvents.showLoadingEvent.postValue(BaseApplication.getInstance().getString(R.string.text_resource_loading))
        launchRequest(
            block = {
                var list = LitePal.where(
                    "userId = ? and soundLiveItemId = ? and ( type = ? or type = ? )",
                    getDefaultStore().decodeLong("userId").toString(),
                    liveResourceBean.soundLiveItemId.toString(),
                    "301",
                    "401"
                ).order("rank asc").find(ResourceRoomBean::class.java).toMutableList()

                val defaultSticker = list.find { it.type == 401 }
                if (defaultSticker != null) {
                    // Makes the type 401 row checked, writing to the database only when the flag
                    // was false.
                    if (!defaultSticker.isCheck) {
                        defaultSticker.isCheck = true
                        defaultSticker.saveOrUpdate("id = ${defaultSticker.id}")
                        LogUtils.d("Updated default sticker: id=${defaultSticker.id}, type=401, isCheck=true")
                    }
                } else {
                    // No type 401 row exists yet, so one is built from the avatar style image. It
                    // is stored with rank 1 and isCheck true. Its image is downloaded only if the
                    // cache file is not already there.
                    val resourceRoomBean = ResourceRoomBean().apply {
                        soundLiveItemId = liveResourceBean.soundLiveItemId
                        userId = getDefaultStore().decodeLong("userId")
                        resourcePath = liveResourceBean.avatarDrawStyleBean.styleImage
                        thumbnailPath = liveResourceBean.avatarDrawStyleBean.styleImage
                        isCheck = true
                        rank = 1 // 预设头像贴纸rank为1
                        type = 401
                        val locationPath = getImageCachePath(liveResourceBean.avatarDrawStyleBean.styleImage)
                        if (!FileUtils.isFileExists(locationPath))
                            CommonApi.downLoadFile(liveResourceBean.avatarDrawStyleBean.styleImage, locationPath)

                        setLocationPath(locationPath)
                    }

                    // After the save, the list still lacks the new row. Its rank 1 can tie with a
                    // 301 row that was also given rank 1, and "rank asc" leaves the order of tied
                    // rows unspecified.
                    resourceRoomBean.save()
                    LogUtils.d("Added default sticker: id=${resourceRoomBean.id}, type=401, rank=${resourceRoomBean.rank}")
                    // 重新查询以包含新添加的记录
                    list = LitePal.where(
                        "userId = ? and soundLiveItemId = ? and ( type = ? or type = ? )",
                        getDefaultStore().decodeLong("userId").toString(),
                        liveResourceBean.soundLiveItemId.toString(),
                        "301",
                        "401"
                    ).order("rank asc").find(ResourceRoomBean::class.java).toMutableList()
                }

                // 更新 locationPath 并记录日志
                list.forEach {
                    // Rows with no local path get the cache path derived from resourcePath. They
                    // download the file only if it is absent, and update(it.id) persists the new
                    // path.
                    if (it.locationPath.isEmpty()) {
                        val cachePath = getImageCachePath(it.resourcePath)
                        it.locationPath = cachePath
                        if (!FileUtils.isFileExists(cachePath))
                            CommonApi.downLoadFile(it.resourcePath, cachePath)
                        it.update(it.id)
                        LogUtils.d("Updated locationPath for sticker: id=${it.id}, type=${it.type}, locationPath=${it.locationPath}")
                    }
                }
                LogUtils.d("Loaded sticker list: ${list.map { "id=${it.id}, type=${it.type}, rank=${it.rank}" }}")
                list.add(0, ResourceRoomBean())
                getTertiaryStickerList().postValue(list)
            },
            error = {
                MessageUtil.showMessage(it.errorMsg)
            },
            complete = {
                uiEvents.dismissLoadingEvent.postValue("")
            },
            showLoading = false
        )
    }
    // 加载可排序贴纸
    fun loadRankedStickers(liveResourceBean: LiveResourceBean) {
        // Same filter as loadDefaultStickers but for type 201, sorted by rank ascending.
        val list = LitePal.where("userId = ? and soundLiveItemId = ? and type = ?",
        getDefaultStore().decodeLong("userId").toString(),
        liveResourceBean.soundLiveItemId.toString(),
        "201") // userId: 当前用户ID
            .order("rank asc")
            .find(ResourceRoomBean::class.java)
        val list1 = list.toMutableList()
        list1.add(0, ResourceRoomBean())
        rankedStickerList.postValue(list1)
    }
    /**
     * Returns the mutable LiveData itself, so observers can also post to it.
     */
    fun getDefaultStickerList(): MutableLiveData<List<ResourceRoomBean>> {
        return defaultStickerList
    }
    fun getSelectedSticker(): MutableLiveData<ResourceRoomBean> {
        return selectedSticker
    }

    fun getSelectedCategory(): MutableLiveData<Int> {
        return selectedCategory
    }

    fun getSecondaryStickerList(): MutableLiveData<List<ResourceRoomBean>> {
        return secondaryStickerList
    }

    /**
     * Filled by findLiveStickerResource with the 301/401 rows plus the leading unsaved entry.
     */
    fun getTertiaryStickerList(): MutableLiveData<List<ResourceRoomBean>> {
        return tertiaryStickerList
    }
    fun getPendantStickerList(): MutableLiveData<List<ResourceRoomBean>> {
        return pendantStickerList
    }

    fun getFrameStickerList(): MutableLiveData<List<ResourceRoomBean>> {
        return frameStickerList
    }

    fun getAvatarStickerList(): MutableLiveData<List<ResourceRoomBean>> {
        return avatarStickerList
    }

    fun getBadgeStickerList(): MutableLiveData<List<ResourceRoomBean>> {
        return badgeStickerList
    }

    fun getRankedStickerList(): MutableLiveData<List<ResourceRoomBean>> {
        return rankedStickerList
    }
    fun getSelectedTab(): MutableLiveData<Int> {
        return selectedTab
    }

    /**
     * Each saved sticker's rank becomes its list index. With [unsaved, A, B], the unsaved entry
     * (id 0) is skipped, A gets rank 1 and B gets rank 2. The reload then re-posts the tertiary
     * list in the new order.
     */
    fun updateStickerRanksAndReload(
        liveResourceBean: LiveResourceBean,
        resourceRoomList: MutableList<ResourceRoomBean>
    ) {
        resourceRoomList.forEachIndexed { index, sticker ->
            if (sticker.id != 0L) { // 只更新已保存的贴纸
                sticker.rank = index
                sticker.saveOrUpdate("id = ${sticker.id}")
                LogUtils.d("Updated sticker rank: id=${sticker.id}, type=${sticker.type}, new rank=${index}")
            }
        }
        // 重新加载完整列表
        findLiveStickerResource(liveResourceBean)
    }

    /**
     * Same rank rewrite as updateStickerRanksAndReload, without logging. It re-posts the type 201
     * list through loadRankedStickers.
     */
    fun updateRanksAndLoadRanked(liveResourceBean: LiveResourceBean,resourceRoomList: MutableList<ResourceRoomBean>) {
        resourceRoomList.forEachIndexed { index, selectedSticker ->
            if (selectedSticker.id != 0L) {
                selectedSticker.rank = index
                selectedSticker.saveOrUpdate("id = ${selectedSticker.id}")
            }
        }
        // 直接加载排序列表
        loadRankedStickers(liveResourceBean)
    }

    /**
     * Locked on the ViewModel, so two calls of this method cannot interleave their count-then-save
     * steps and hand out the same rank.
     */
    fun saveStickerListForType(
        type: Int,
        resourceRoomList: List<ResourceRoomBean>
    ) {
        synchronized(this) {
            val stickerList = mutableListOf<ResourceRoomBean>()
            resourceRoomList.forEach {
                // Type 301 counts 301 and 401 rows together, because findLiveStickerResource sorts
                // both in one rank sequence.
                var rankLiveList = if (type == 301) {
                    LitePal.where(
                        "userId = ? and soundLiveItemId = ? and ( type = ? or type = ? )",
                        getDefaultStore().decodeLong("userId").toString(),
                        it.soundLiveItemId.toString(),
                        "301",
                        "401"
                    )
                        .find(ResourceRoomBean::class.java)
                } else {
                    // userId: 当前用户ID
                    LitePal.where(
                        "userId = ? and soundLiveItemId = ? and type = ?",
                        getDefaultStore().decodeLong("userId").toString(),
                        it.soundLiveItemId.toString(),
                        type.toString()
                    )
                        .find(ResourceRoomBean::class.java)
                }
                // The next rank is count + 1. With two 301 rows and one 401 row, the new sticker
                // gets rank 4.
                it.rank = rankLiveList.size + 1
                it.save()
                // Reads the stored row back by resourcePath. first() throws if nothing matches,
                // and when several rows share a path it takes whichever LitePal returns first.
                var list = LitePal.where(
                    "userId = ? and soundLiveItemId = ? and resourcePath = ?",
                    getDefaultStore().decodeLong("userId").toString(),
                    it.soundLiveItemId.toString(),
                    it.resourcePath
                )
                    .find(ResourceRoomBean::class.java)
                stickerList.add(list.first())
            }
            // Only types 101, 201 and 301 are posted anywhere. For any other type the stickers are
            // saved but no list is notified.
            when (type) {
                101 -> frameStickerList.postValue(stickerList)
                201 -> avatarStickerList.postValue(stickerList)
                301 -> badgeStickerList.postValue(stickerList)
            }
        }

    }

    /**
     * Single-sticker form of saveStickerListForType. It has no lock and posts a one-element list.
     */
    fun saveStickerAndNotify(resourceRoomBean: ResourceRoomBean) {
        var rankLiveList = if (resourceRoomBean.type == 301) {
            LitePal.where(
                "userId = ? and soundLiveItemId = ? and ( type = ? or type = ? )",
                getDefaultStore().decodeLong("userId").toString(),
                resourceRoomBean.soundLiveItemId.toString(),
                "301",
                "401"
            )
                .find(ResourceRoomBean::class.java)
        } else {
            LitePal.where(
                "userId = ? and soundLiveItemId = ? and type = ?",
                getDefaultStore().decodeLong("userId").toString(),
                resourceRoomBean.soundLiveItemId.toString(),
                resourceRoomBean.type.toString()
            )
                .find(ResourceRoomBean::class.java)
        }
        // Uses the same count + 1 rule: with no existing rows of this type, the rank is 1.
        resourceRoomBean.rank = rankLiveList.size + 1
        resourceRoomBean.save()
        var list = LitePal.where(
            "userId = ? and soundLiveItemId = ? and resourcePath = ?",
            getDefaultStore().decodeLong("userId").toString(),
            resourceRoomBean.soundLiveItemId.toString(),
            resourceRoomBean.resourcePath
        )
            .find(ResourceRoomBean::class.java)

        // The isNotEmpty guards mean nothing is posted if the read-back finds no row.
        when (resourceRoomBean.type) {
            101 -> if (list.isNotEmpty()) frameStickerList.postValue(arrayListOf(list.first()))
            201 -> if (list.isNotEmpty()) avatarStickerList.postValue(arrayListOf(list.first()))
            301 -> if (list.isNotEmpty()) badgeStickerList.postValue(arrayListOf(list.first()))
        }
    }
}
