/*
 * Lets the user view and edit their profile. lazyLoadData fetches the user record, caches it as
 * JSON under "user_info", and stores it in the view model's observable field. A callback
 * registered in initListener copies each new record into the avatar, the nickname box and the ID
 * text. Tapping the label opens a two-item bottom list; images picked from it come back through
 * onImageSelected and are uploaded, and the first returned key becomes headLogo. Tapping the root
 * layout writes the trimmed nickname into the held record and calls modifyMyInfo.
 */
package com.alneza.huitun.ui.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ClipboardUtils
import com.luck.picture.lib.entity.LocalMedia
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.R
import com.alneza.huitun.bean.UserInfo
import com.alneza.huitun.config.UserInfoErrorHandler
import com.alneza.huitun.config.UserInfoNetErrorHandler
import com.alneza.huitun.network.UploadFileManager
import com.alneza.huitun.network.api.UserApi
import com.alneza.huitun.ui.other.viewmodel.UserInfoEditViewModel
import com.zt.commonlib.base.BaseActivity
import androidx.databinding.Observable
import com.lxj.xpopup.XPopup
import app.common.MessageUtil
import app.common.SafeRunner
import app.databinding.UserInfoEditBinding
import app.media.KvStore
import image.ImageLoader
import rx.RxUtils

class UserInfoEditActivity : BaseActivity<UserInfoEditViewModel, UserInfoEditBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_user_info_edit
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Runs whenever the observable field reports a change, so the fetched or cached record
        // reaches the views only through this callback.
        viewModel.userInfoLiveData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ImageLoader.load(
                    mBinding.ivUserHeader,
                    mContext,
                    viewModel.userInfoLiveData.get()?.headLogo,
                    R.mipmap.icon_user_header_placeholder
                )
                // A null or empty nickname leaves whatever the edit box already holds instead of
                // clearing it.
                if (!viewModel.userInfoLiveData.get()?.nickName.isNullOrEmpty()) {
                    mBinding.editText.setText(viewModel.userInfoLiveData.get()?.nickName.toString())
                }
                // With no record loaded, the safe call yields null, and toString() turns it into
                // the text "null".
                mBinding.valueView.text = viewModel.userInfoLiveData.get()?.userId.toString()
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.labelView.setOnClickListener {
            XPopup.Builder(mContext).asBottomList(
                getString(R.string.text_ai_chat_select_one),
                arrayOf(
                    getString(R.string.text_btn_take_photo),
                    getString(R.string.text_btn_take_album)
                )
            ) { which: Int, text: String? ->
                when (which) {
                    0 -> selectImageCamera()
                    1 -> selectImageGallery(1)
                }
            }.show()
        }
        mBinding.rootLayout.setOnClickListener {
            // The nickname is set on the held record in place; if no record has loaded, the
            // assignment is skipped but modifyMyInfo is still called.
            viewModel.userInfoLiveData.get()?.nickName = mBinding.editText.text.toString().trim()
            viewModel.modifyMyInfo()
        }
        mBinding.valueView.setOnClickListener {
            // Copies the literal text "null" when no record is loaded.
            ClipboardUtils.copyText(viewModel.userInfoLiveData.get()?.userId.toString())
            MessageUtil.showMessage(this@UserInfoEditActivity.getString(R.string.text_copy_success))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        val loadByNet = true
        if (loadByNet) {
            // On success, the progress dialog is dismissed, the record is cached as JSON and then
            // set on the field, which fires the initListener callback.
            RxUtils.bindLifecycle(UserApi.userInfoOb(), this).subscribe({ detailsBean: UserInfo ->
                MProgressDialog.dismissProgress()
                KvStore.INSTANCE.putString("user_info", JSON.toJSONString(detailsBean))
                viewModel.userInfoLiveData.set(detailsBean)
            }, UserInfoErrorHandler)
        } else {
            // use the cached user info, and fetch it when nothing is cached
            val userInfo = KvStore.INSTANCE.getString("user_info", "")
            // An empty cached string means nothing was cached, so it falls back to the same
            // network fetch with a different error handler.
            if (TextUtils.isEmpty(userInfo)) {
                RxUtils.bindLifecycle(UserApi.userInfoOb(), this).subscribe({ detailsBean: UserInfo ->
                    MProgressDialog.dismissProgress()
                    KvStore.INSTANCE.putString("user_info", JSON.toJSONString(detailsBean))
                    viewModel.userInfoLiveData.set(detailsBean)
                }, UserInfoNetErrorHandler)
            } else {
                // Parsing and set() share one block, so the field is only set if parsing
                // completes.
                SafeRunner.runSafely {
                    val `object`: UserInfo = JSON.parseObject(
                        userInfo,
                        object : TypeReference<UserInfo>() {
                        }
                    )
                    viewModel.userInfoLiveData.set(`object`)
                }
            }
        }
    }

    override fun onImageSelected(
        paths: List<String>,
        list: List<LocalMedia>
    ) {
        super.onImageSelected(paths, list)
        // Opens the progress dialog at 0 of paths.size, with a label ending ":0", before the first
        // upload starts.
        showProgressDialog(
            true,
            0,
            paths.size,
            resources.getString(R.string.text_toast_upload_schedule) + ":" + 0
        )
        UploadFileManager.get().uploadSequential(paths, { keys ->
            viewModel.userInfoLiveData.get()?.headLogo = keys.get(0)
            ImageLoader.load(mBinding.ivUserHeader, mContext, viewModel.userInfoLiveData.get()?.headLogo)
            dismissProgressDialog()
            showSuccessMsgDialog(resources.getString(R.string.text_toast_upload_success))
        }, { errorMessage ->
            dismissProgressDialog()
            showErrorMsgDialog(resources.getString(R.string.text_toast_upload_error))
        }) { index, total ->
            showProgressDialog(
                false,
                index.toInt(),
                total.toInt(),
                resources.getString(R.string.text_toast_upload_schedule) + ":" + index + "/" + total
            )
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; its data comes from lazyLoadData.
         */
        fun start(context: Context) {
            val starter = Intent(context, UserInfoEditActivity::class.java)
            context.startActivity(starter)
        }
    }

}
