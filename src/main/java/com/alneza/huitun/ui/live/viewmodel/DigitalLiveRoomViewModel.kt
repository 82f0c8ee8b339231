/*
 * Loads the saved resources of one live room and publishes them as three LiveData lists for the
 * screen to observe. findRoomResource reads the room's config row from the LitePal database for
 * the current user, whose id comes from the default preference store, and picks one banner kind
 * from it. For every resource row whose cached file is missing, it downloads the file, stores the
 * cache path and writes the row back, so a later call reuses that file. Errors reach the user as a
 * message through launchRequest's error callback.
 */
package com.alneza.huitun.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.MessageUtil
import app.common.PreferenceDelegatesKt.getDefaultStore
import app.config.CacheFilesKt.getImageCachePath
import app.config.CacheFilesKt.getMediaCachePath
import com.blankj.utilcode.util.FileUtils
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.bean.lite.LiveRoomConfig
import com.alneza.huitun.bean.lite.ResourceRoomBean
import com.alneza.huitun.network.api.CommonApi
import com.zt.commonlib.base.BaseViewModel
import org.litepal.LitePal

class DigitalLiveRoomViewModel : BaseViewModel() {
    /**
     * Message and exhibition rows (types 301 and 401), set each time the request block finishes
     * without error.
     */
    val resourceList = MutableLiveData<List<ResourceRoomBean>>()
    /**
     * Static-image rows, set only when the room's banner type is 101.
     */
    val imageList = MutableLiveData<List<ResourceRoomBean>>()
    /**
     * Slide rows (type 201) in rank order, set only when the banner type is 201.
     */
    val videoList = MutableLiveData<List<ResourceRoomBean>>()

    /**
     * All queries filter by this item's soundLiveItemId and the stored userId. With no config row,
     * neither imageList nor videoList is set, but resourceList still is.
     */
    fun findRoomResource(liveResourceBean: LiveResourceBean) {
        launchRequest({
            /**
             * 找背景视频，或静态图或灯片
             */
            val configList = LitePal.where(
                "soundLiveItemId = ? and userId = ?",
                liveResourceBean.soundLiveItemId.toString(),
                getDefaultStore().decodeLong("userId").toString()
            ).find(LiveRoomConfig::class.java)
            if (!configList.isNullOrEmpty()) {
                // Only the first config row decides the banner, and any value other than 101 or
                // 201 sets neither list.
                val bannerType = configList.first().bannerType
                when (bannerType) {
                    101 -> {//静态图
                        val list = LitePal.where(
                            "userId = ? and soundLiveItemId = ? and type = ?",
                            getDefaultStore().decodeLong("userId").toString(),
                            liveResourceBean.soundLiveItemId.toString(),
                            "101"
                        ).find(ResourceRoomBean::class.java)
                        list.forEach {
                            // A row needs a download when no path was stored or the stored file no
                            // longer exists; otherwise it is left as it is.
                            if (it.locationPath.isNullOrEmpty() || !FileUtils.isFileExists(it.locationPath)) {
                                val cachePath = getImageCachePath(it.resourcePath)
                                CommonApi.downLoadFile(it.resourcePath, cachePath)
                                it.locationPath = cachePath
                                // Updates the row with this id, or saves it if no row matches, so
                                // the cache path persists for the next call.
                                it.saveOrUpdate("id = ${it.id}")
                            }
                        }
                        imageList.value = list
                    }
                    201 -> {    //灯片
                        val list = LitePal.where(
                            "userId = ? and soundLiveItemId = ? and type = ?",
                            getDefaultStore().decodeLong("userId").toString(),
                            liveResourceBean.soundLiveItemId.toString(),
                            "201"
                        ).order("rank asc").find(ResourceRoomBean::class.java).toMutableList()
                        list.forEach {
                            if (it.locationPath.isNullOrEmpty() || !FileUtils.isFileExists(it.locationPath)) {
                                // Slides go to the media cache, while types 101, 301 and 401 use
                                // the image cache.
                                val cachePath = getMediaCachePath(it.resourcePath)
                                CommonApi.downLoadFile(it.resourcePath, cachePath)
                                it.locationPath = cachePath
                                it.saveOrUpdate("id = ${it.id}")
                            }
                        }
                        videoList.value = list
                    }
                }
            }
            /**
             * 找消息,展览图片查询
             */
            val messageList = LitePal.where(
                "userId = ? and soundLiveItemId = ? and ( type = ? or type = ? )",
                getDefaultStore().decodeLong("userId").toString(),
                liveResourceBean.soundLiveItemId.toString(),
                "301",
                "401"
            ).order("rank asc").find(ResourceRoomBean::class.java).toMutableList()

            messageList.forEach {
                if (it.locationPath.isNullOrEmpty() || !FileUtils.isFileExists(it.locationPath)) {
                    val cachePath = getImageCachePath(it.resourcePath)
                    CommonApi.downLoadFile(it.resourcePath, cachePath)
                    it.locationPath = cachePath
                    it.saveOrUpdate("id = ${it.id}")
                }
            }
            resourceList.value = messageList

        }, {
            // A failure at any step shows the error text, and lists not yet set keep their earlier
            // values.
            MessageUtil.showMessage(it.errorMsg)
        }, {}, true)
    }

}
