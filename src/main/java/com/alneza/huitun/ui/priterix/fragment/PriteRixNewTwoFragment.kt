/*
 * Builds a digital card editor screen. It restores the shared view model's text, sliders, avatar
 * and voice style into the form, and mirrors each card field edit onto a card view chosen from the
 * style passed in arguments. At the end it renders that card to a JPEG for a creation request. The
 * style arrives as JSON through newInstance and is parsed lazily by mCardStyleBean. initView wires
 * the form, initListener keeps the voice style display in step with drawStyle, and onImageSelected
 * turns a picked photo into a round face avatar. submitCard needs an avatar, the text fields, a
 * chosen voice style and a card before it saves anything.
 */
package com.alneza.huitun.ui.priterix.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.core.widget.doAfterTextChanged
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.luck.picture.lib.entity.LocalMedia
import com.angcyo.tablayout.DslTabLayoutConfig
import com.alneza.huitun.R
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.dialog.DialogCreationSoundSelect
import com.alneza.huitun.ui.priterix.cardlayout.BaseCardDigital
import com.alneza.huitun.ui.priterix.cardlayout.PriteRixCm001
import com.alneza.huitun.ui.priterix.cardlayout.PriteRixCm002
import com.alneza.huitun.ui.priterix.viewmodel.PriteRixNewViewModel
import com.zt.commonlib.base.BaseFragment
import app.databinding.PriteRixTwoBinding
import app.common.MessageUtil
import app.common.showChooseImageDialog
import app.config.CacheFilesKt.buildCacheFilePath
import image.toCircle
import com.lxj.xpopup.XPopup
import image.loadImage
import rk.FaceDetectUtils
import ui.widgets.LengthLimitFilter

/** DslTabLayout's selection listener under the name this fragment sets it by. */
private fun DslTabLayoutConfig.setOnTabSelected(listener: (Int, List<Int>, Boolean, Boolean) -> Unit) {
    onSelectIndexChange = listener
}

class PriteRixNewTwoFragment : BaseFragment<PriteRixNewViewModel, PriteRixTwoBinding>() {

    companion object {
        /**
         * Stores the style as a JSON string under the key drawStyleBean, the same key
         * mCardStyleBean reads back.
         */
        fun newInstance(drawStyleBean: DrawStyleBean): PriteRixNewTwoFragment {
            val fragment = PriteRixNewTwoFragment()
            val args = Bundle()
            val value = JSON.toJSONString(drawStyleBean)
            args.putString("drawStyleBean", value)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Parsed once on first access. A missing argument or unparsable JSON is caught and yields a
     * default DrawStyleBean instead of a crash.
     */
    val mCardStyleBean: DrawStyleBean by lazy {
        try {
            val value = requireArguments().getString("drawStyleBean")
            JSON.parseObject(value, object : TypeReference<DrawStyleBean>() {})
        } catch (e: Exception) {
            e.printStackTrace()
            DrawStyleBean()
        }
    }

    /**
     * Stays null when styleSrcName is neither sw01 nor sw02. The field watchers use safe calls in
     * that case, and submitCard refuses to proceed.
     */
    private var cardView: BaseCardDigital? = null

    override fun layoutId(): Int {
        return R.layout.fragment_digital_card_new_two
    }

    override fun initStatusBar() {

    }

    override fun isShareVM(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {

        mContext?.title = resources.getString(R.string.text_title_digital_card)


        mBinding.tabLayout.configTabLayoutConfig {
            setOnTabSelected { tab, selectIndexList, isClick, isByUser ->
                val index = selectIndexList.first().toInt()
                if (isByUser) {
                    when (index) {
                        0 -> {
                            mBinding.layoutColor.visibility = View.VISIBLE
                            mBinding.layoutStyle.visibility = View.GONE
                        }

                        1 -> {
                            mBinding.layoutColor.visibility = View.GONE
                            mBinding.layoutStyle.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }



        val drawStyle = viewModel.drawStyle.value
        if (drawStyle != null) {
            mBinding.tvLabel05.text = drawStyle.styleName.toString()
            mBinding.ivSoundName.loadImage(requireContext(), drawStyle.styleImage)
        }

        mBinding.layoutFont.setOnClickListener {
            // Falls back to a default bean so the dialog always gets a style. The picked style is
            // written to drawStyle, and the observer in initListener then displays it.
            val js = viewModel.drawStyle.value ?: DrawStyleBean()
            XPopup.Builder(requireContext()).asCustom(
                DialogCreationSoundSelect(requireContext(), js) {
                    viewModel.drawStyle.value = it
                }
            ).show()
        }

        // Counts input against a 3000-character limit and shows the count, so 120 typed characters
        // reads 120/3000.
        val limitFilter = LengthLimitFilter(3000)
        limitFilter.setListener(object : LengthLimitFilter.LimitListener {
            override fun onInputLengthChanged(length: Int) {
                mBinding.tvLabel02.text = "$length/3000"
            }

            override fun onLengthChanged(length: Int) {

            }

            override fun onLimitReached() {

            }
        })
        mBinding.etContent.filters = arrayOf(limitFilter)

        mBinding.etContent.doAfterTextChanged {
            val cont = it.toString()
            viewModel.inputText.set(cont)
        }

        // The text watcher is attached first, so restoring the saved text writes the same value
        // back to inputText.
        mBinding.etContent.setText(viewModel.inputText.get() ?: "")

        mBinding.seekBarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is in tenths: progress 15 becomes volume 1.5 and the label +1.5.
                val v = progress / 10f

                viewModel.volume.set(v)

                mBinding.tvLabel03.text = "+"+v
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        mBinding.seekBarSpacing.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // Spacing progress is stored unscaled as quality, so progress 7 shows +7.
                viewModel.quality.set(progress)

                mBinding.tvLabel04.text = "+"+progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Reverses the tenths scaling, so volume 1.5 gives progress 15. Both values are asserted
        // non-null, so the view model must already hold them. The listeners are attached above, so
        // a restored position that differs from the bar's current one also refreshes the labels.
        mBinding.seekBarSize.progress = (viewModel.volume.get()!! * 10).toInt()
        mBinding.seekBarSpacing.progress = viewModel.quality.get()!!


        // Only styleSrcName sw01 or sw02 produces a card. Any other name leaves cardView null, and
        // no preview is added.
        when (mCardStyleBean.styleSrcName) {
            "sw01" -> {
                cardView = PriteRixCm001(requireContext())
            }

            "sw02" -> {
                cardView = PriteRixCm002(requireContext())
            }
        }
        val card = cardView
        if (card != null) {
            mBinding.layoutCover.addView(card)

            mBinding.layoutCover.setOnClickListener {
                showChooseImageDialog(it)
            }

            // Without a saved avatar a placeholder image is shown. The placeholder is not stored,
            // so submitCard still asks for a photo.
            if (viewModel.avatarBitmap.get() == null) {
                card.setUserHeader(R.mipmap.icon_digital_card_new_header)
            } else {
                val bitmap = viewModel.avatarBitmap.get()!!
                card.setUserHeader(bitmap)
            }

            val bitmap = viewModel.avatarBitmap.get()
            // The name restored from inputImage is set before the edName watcher is attached
            // below, so this setText does not pass through that watcher.
            card.setUserName(viewModel.inputImage.get() ?: "")
            mBinding.edName.setText(viewModel.inputImage.get() ?: "")


            card.setCardBackground(mCardStyleBean.styleSrcImage)
        }

        mBinding.edName.doAfterTextChanged {
            cardView?.setUserName(it.toString())
        }

        mBinding.edJobTitle.doAfterTextChanged {
            cardView?.setJobTitle(it.toString())
        }

        mBinding.edCompany.doAfterTextChanged {
            cardView?.setCompanyName(it.toString())
        }

        mBinding.edPhoneNumber.doAfterTextChanged {
            cardView?.setPhoneNumber(it.toString())
        }

        mBinding.edAddress.doAfterTextChanged {
            cardView?.setCompanyAddress(it.toString())
        }

        mBinding.edEmail.doAfterTextChanged {
            cardView?.setEmail(it.toString())
        }




        mBinding.layoutTop.setOnClickListener {
            submitCard(it)
        }

    }

    /**
     * The clicked view is not used; only the context is needed to show the camera or gallery
     * choice.
     */
    private fun showChooseImageDialog(it: View) {

        showChooseImageDialog(
            context = requireContext(),
            onCamera = { selectImageCamera(1) },
            onGallery = { selectImageGallery(1) }
        )

    }

    /**
     * Validates in a fixed order and stops at the first failure with a message: avatar, name,
     * content text, job title, company, phone number, a voice style with a nonzero id, then the
     * card. Only when all checks pass does it snapshot the card and request the work.
     */
    private fun submitCard(view: View) {
        val hed = viewModel.avatarBitmap.get()
        if (hed == null) {
            MessageUtil.showMessage(resources.getString(R.string.text_user_edit_please_header))
            return
        }

        val email = mBinding.edName.text.toString()
        if (email.isEmpty()) {
            MessageUtil.showMessage(resources.getString(R.string.text_user_edit_please_name))
            return
        }

        val job = viewModel.inputText.get().toString()
        if (job.isEmpty()) {
            MessageUtil.showMessage(resources.getString(R.string.text_user_edit_please_content))
            return
        }

        val phone = mBinding.edJobTitle.text.toString()
        if (phone.isEmpty()) {
            MessageUtil.showMessage(resources.getString(R.string.text_user_edit_job_title))
            return
        }

        val company = mBinding.edCompany.text.toString()
        if (company.isEmpty()) {
            MessageUtil.showMessage(resources.getString(R.string.text_user_edit_company))
            return
        }

        val address = mBinding.edPhoneNumber.text.toString()
        if (address.isEmpty()) {
            MessageUtil.showMessage(resources.getString(R.string.text_user_edit_phone_number))
            return
        }


        // A drawStyleId of 0 counts as no style selected, the same as a null value.
        if (viewModel.drawStyle.value == null || viewModel.drawStyle.value?.drawStyleId == 0L) {
            MessageUtil.showMessage(resources.getString(R.string.text_toast_select_voice_style))
            return
        }

        val card = cardView

        if (card == null) {
            MessageUtil.showMessage(resources.getString(R.string.text_toast_no_card_style))
            return
        }

        // The card's current drawing is scaled to 1280x720 and saved to this cache path. The path,
        // style id and voice text then go to the view model.
        val cachePhotoPath = buildCacheFilePath(".jpg")

        // 将名片视图缩放到 1280x720 后保存为 JPEG
        ImageUtils.save(
            ImageUtils.scale(ImageUtils.view2Bitmap(card), 1280, 720),
            cachePhotoPath,
            Bitmap.CompressFormat.JPEG
        )

        viewModel.createAvatarCardVideoDrawWork(
            viewModel.drawStyle.value!!.drawStyleId,
            voiceText = viewModel.inputText.get().toString(),
            cachePhotoPath
        )

    }

    override fun initData(savedInstanceState: Bundle?) {


    }

    override fun initListener(savedInstanceState: Bundle?) {

        // Runs on each drawStyle change, including the one made by the sound select dialog, and
        // refreshes the style name and image.
        viewModel.drawStyle.observe(this) {
            // (Setting the observed value again here re-notified this observer without end.)
            mBinding.tvLabel05.text = it.styleName.toString()
            mBinding.ivSoundName.loadImage(requireContext(), it.styleImage)
        }

    }


    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        viewModel.launchUI {
            try {
                // paths.get(0) throws on an empty list. That failure and any below it land in the
                // catch, which shows the exception message.
                val bitmap = ImageUtils.getBitmap(paths.get(0))

                // 检测人脸并剪切
                val images = FaceDetectUtils.cutOutFace(ConvertUtils.bitmap2Bytes(bitmap))
                // 记录检测到的人脸
                images.forEach { face ->
                    Log.d("FaceDetect", "Detected face: $face")
                }

                if (images.isEmpty()) {
                    MessageUtil.showMessage(resources.getString(R.string.text_toast_no_face))
                    return@launchUI
                }
                val card = cardView
                if (card == null) {
                    return@launchUI
                }

                // Only the first detected face is used, and it is cropped to a circle before
                // display.
                val image = ConvertUtils.bytes2Bitmap(images[0])!!

                val bi = image.toCircle()

                card.setUserHeader(bi)

                // Storing the round face lets submitCard pass its avatar check and lets initView
                // show it again when the view is rebuilt.
                viewModel.avatarBitmap.set(bi)
            } catch (e: Exception) {
                MessageUtil.showMessage("error: " + e.message)
            }

        }

    }

}
