/*
 * Collects a new feedback entry: a type chosen from four fixed strings, a text of at least 10
 * trimmed characters, and up to maxImageCount images. Images are uploaded one after another
 * through UploadFileManager, and the adapter holds the results. The "position" intent extra is
 * read in initData and then used in initView to preselect the type and pick the title, so initView
 * depends on it being read first. onSubmit checks the input and calls viewModel.addFeedBack. A
 * messageEvent emission then shows a success dialog that posts EventMessage 1057 and closes the
 * screen.
 */
package com.alneza.huitun.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FeedbackNewBinding
import app.feedback.FeedImageChoseAdapter
import feedback.FeedTypeAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.entity.LocalMedia
import com.alneza.huitun.R
import com.alneza.huitun.network.UploadFileManager
import com.alneza.huitun.ui.feedback.viewmodel.FeedBackListViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.dialog.CommDialogTakePhoto
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.animation.AlphaInAnimation
import grid.decoration.Divider.DividerBuilder
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import app.common.MessageUtil

class FeedBackNewActivity : BaseActivity<FeedBackListViewModel, FeedbackNewBinding>() {
    private val imageAdapter by lazy {
        createImageAdapter()
    }
    private val typeAdapter by lazy {
        createTypeAdapter()
    }
    /**
     * Type index taken from the intent; 3 is the index of the write-off string in the list built
     * by createTypeAdapter.
     */
    private var position: Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_feedback_new
    }

    override fun initData(bundle: Bundle?) {
        position = getIntent().getIntExtra("position", 0)
    }

    override fun initListener(bundle: Bundle?) {
        // Any messageEvent emission is treated as success. The event and finish() run only from
        // the dialog callback, once the dialog is done.
        viewModel.messageEvent.observe(this) {
            showSuccessMsgDialog(
                resources.getString(R.string.text_feedback_success), {
                    EventBus.getDefault().post(EventMessage(1057, ""))
                    finish()
                })
        }
        mBinding.questionText.setOnClickListener {
            onSubmit(it)
        }
        mBinding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole current text, so 37 characters shows "37/200". Nothing here
                // stops input beyond 200.
                mBinding.countText.text = mBinding.contentEdit.text.toString().length.toString() + "/200"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initView(bundle: Bundle?) {
        // Position 3 is the write-off entry, the fourth string in createTypeAdapter, and it gets
        // its own title.
        if (position == 3) {
            setTitle(resources.getString(R.string.text_title_feedback_write_off))
        } else {
            setTitle(resources.getString(R.string.text_title_feedback_new))
        }
        
        mBinding.imageList.run {
            layoutManager = GridLayoutManager(mContext, 4)
            addItemDecoration(
                DividerBuilder(this.layoutManager as GridLayoutManager, this.context)
                    .color(0)
                    .edgeSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_14))
                    .horizontalSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_14))
                    .verticalSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_14))
                    .build()
            )
            // Preselects the type that came from the intent before the adapter is attached.
            typeAdapter.selectedPosition = position
            adapter = typeAdapter
        }

        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = imageAdapter
            addItemDecoration(
                DividerBuilder(this.layoutManager as GridLayoutManager, this.context)
                    .color(0)
                    .horizontalSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .build()
            )
        }
    }

    private fun onSubmit(it: View) {
        // -1 means no type is selected.
        if (typeAdapter.selectedPosition == -1) {
            MessageUtil.showMessage(resources.getString(R.string.text_feedback_please_type))
            return
        }
        val content = mBinding.contentEdit.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            MessageUtil.showMessage(resources.getString(R.string.text_feedback_please_issus))
            return
        }
        // The length is measured after trimming, so "  short  " counts as 5 characters and is
        // rejected.
        if (content.length < 10) {
            MessageUtil.showMessage(resources.getString(R.string.text_feedback_please_content))
            return
        }
        try {
            // The type is wrapped in hashes before the untrimmed text. For example, type "Bug" and
            // text "App crashes on login" give "#Bug#App crashes on login".
            val title = "#${typeAdapter.data[typeAdapter.selectedPosition]}#${mBinding.contentEdit.text}"
            viewModel.addFeedBack(
                typeAdapter.data[typeAdapter.selectedPosition], title, joinImagePaths()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            MessageUtil.showMessage(resources.getString(R.string.text_feedback_please_correct_type))
        }
    }

    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // The progress dialog starts at 0 of list.size and is then updated by the third callback
        // as "current/size".
        showProgressDialog(true, 0, list.size, resources.getString(R.string.text_toast_upload_schedule) + ":0")
        UploadFileManager.get().uploadSequential(paths, {
            dismissProgressDialog()
            showSuccessMsgDialog(resources.getString(R.string.text_toast_upload_success))
            // The uploaded results returned by the success callback are added to the image
            // adapter.
            imageAdapter.addImages(it)
            joinImagePaths()
        }, {
            dismissProgressDialog()
            showErrorMsgDialog(resources.getString(R.string.text_toast_upload_error))
        }, { current, size ->
            showProgressDialog(
                false, current.toInt(), size.toInt(),
                resources.getString(R.string.text_toast_upload_schedule) + ":${current}/${size}"
            )
        })
    }

    private fun createTypeAdapter(): FeedTypeAdapter {
        val adapter = FeedTypeAdapter()
        adapter.setList(
            mutableListOf(
                resources.getString(R.string.text_feedback_tab_dysfunction),
                resources.getString(R.string.text_feedback_tab_suggestion),
                resources.getString(R.string.text_feedback_tab_complaint),
                resources.getString(R.string.text_feedback_tab_write_off)
            )
        )
        // Only stores the index that onSubmit later reads.
        adapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.selectedPosition = position
        }
        return adapter
    }

    private fun createImageAdapter(): FeedImageChoseAdapter {
        // Passes the width left after two dp_20 margins, four columns, the image limit, and a
        // callback that runs when an item is removed.
        val adapter = FeedImageChoseAdapter(
            ScreenUtils.getAppScreenWidth()
                - getDimensionById(com.zt.commonlib.R.dimen.dp_20) * 2, 4, maxImageCount,
            onItemRemoved = {
                joinImagePaths()
            })
        adapter.also {
            it.adapterAnimation = AlphaInAnimation()
        }
        // Only the empty placeholder entry opens the picker. Tapping an uploaded image does
        // nothing here.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CharSequence?
            if (TextUtils.isEmpty(item)) {
                // the empty item is the add-image placeholder and is not counted
                if (maxImageCount - adapter.data.size + 1 < 1) {
                    MessageUtil.showMessage(resources.getString(R.string.text_toast_select_max))
                } else {
                    XPopup.Builder(mContext)
                        .asCustom(CommDialogTakePhoto(mContext, {
                            selectImageCamera()
                        }, {
                            // Asks only for the remaining slots. With the placeholder plus 2
                            // images, size is 3, so 4 − 3 + 1 = 2.
                            selectImageGallery(
                                maxImageCount - adapter.data.size + 1
                            )
                        })).show()
                }
            }
        }
        // The list starts with a single empty string, the add-image placeholder.
        adapter.setNewInstance(mutableListOf(""))

        return adapter
    }

    /**
     * Joins every non-empty adapter entry with commas, e.g. ["a","b",""] gives "a,b". An empty list gives "".
     */
    fun joinImagePaths(): String {
        if (imageAdapter.data.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (item in 0 until imageAdapter.data.size) {
            val path = imageAdapter.data.get(item)
            if (TextUtils.isEmpty(path)) continue
            if (builder.isNotEmpty()) builder.append(",")
            builder.append(path)
        }
        val result = builder.toString()
        return result
    }

    companion object {
        /**
         * Caps attached images. It also sets the limit passed to the adapter and the
         * remaining-slot math in the placeholder click.
         */
        const val maxImageCount = 4
        /**
         * The position passed here becomes the preselected type index.
         */
        fun start(
            context: Context, position: Int
        ) {
            val intent = Intent(context, FeedBackNewActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
