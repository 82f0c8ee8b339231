/*
 * Drives the first step of a creation form: the user picks a sound type, types a name and uploads
 * a header image, and each choice is written into fields of AldaTorCreationViewModel. initData
 * reads those same fields back to restore the screen, and isShareVM returns true, so the values
 * live in the view model the base class supplies rather than in this fragment. Picked images
 * arrive through onImageSelected, which uploads them and stores the first result in modelDesc.
 */
package app.aldator.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.luck.picture.lib.entity.LocalMedia
import com.alneza.huitun.R
import com.alneza.huitun.network.UploadFileManager
import com.alneza.huitun.ui.aldator.viewmodel.AldaTorCreationViewModel
import com.zt.commonlib.base.BaseFragment
import app.common.showChooseImageDialog
import app.databinding.FragmentAldaTorCreationOneBinding
import image.ImageLoader

class AldaTorCreationOneFragment : BaseFragment<AldaTorCreationViewModel, FragmentAldaTorCreationOneBinding>() {

    /**
     * Stores the choice before repainting; the click handlers pass 1 for firstText and 0 for
     * secondText.
     */
    fun setSoundType(type: Int) {
        viewModel.soundSex.set(type)
        updateTypeButtons(type)
    }

    /**
     * 更新两个类型按钮的背景状态
     */
    fun updateTypeButtons(type: Int) {
        // Only 0 gives secondText the primary background; 1 and any other value highlight
        // firstText, so 2 looks the same as 1.
        if (type == 0) {
            mBinding.firstText.setBackgroundResource(R.drawable.shape_bg_1c1c1e_r2)
            mBinding.secondText.setBackgroundResource(R.drawable.shape_bg_primary_r2)
        } else {
            mBinding.firstText.setBackgroundResource(R.drawable.shape_bg_primary_r2)
            mBinding.secondText.setBackgroundResource(R.drawable.shape_bg_1c1c1e_r2)
        }
    }

    override fun initStatusBar() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no stored type it falls back to 1, so firstText starts highlighted, but soundSex
        // itself stays null until a button is tapped.
        val soundType = viewModel.soundSex.get() ?: 1
        updateTypeButtons(soundType)
        // modelDesc is where onImageSelected stores the uploaded image, so a header chosen earlier
        // reappears when this view is rebuilt.
        ImageLoader.loadWithPlaceholder(mBinding.ivHeader, requireContext(), viewModel.modelDesc.get(), R.mipmap.icon_digital_card_new_header)
        // A null or empty name leaves the field as it is rather than clearing it.
        viewModel.avatarName.get()?.takeIf { it.isNotEmpty() }?.let { mBinding.etSoundName.setText(it) }
    }

    override fun initListener(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.thirdText.setOnClickListener {
            // Only signals through pathEvent with an empty value; this fragment changes no state
            // on this tap.
            viewModel.pathEvent.setValue("")
        }
        mBinding.etSoundName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including deleting down to empty text, is copied into avatarName.
                viewModel.avatarName.set(s.toString())
            }
        })
        mBinding.firstText.setOnClickListener {
            setSoundType(1)
        }
        mBinding.secondText.setOnClickListener {
            setSoundType(0)
        }
        //选择封面
        mBinding.ivHeader.setOnClickListener {
            // The first callback opens the camera and the second the gallery.
            showChooseImageDialog(requireContext(), {
                //选择相机
                selectImageCamera(1)
            }, {
                //选择相册
                selectImageGallery(1)
            })
        }
    }

    override fun onImageSelected(imgList: List<String>, medias: List<LocalMedia>) {
        super.onImageSelected(imgList, medias)
        // Opens the dialog at 0 of imgList.size before any upload starts, e.g. 0 of 1 for a single
        // picked image.
        showProgressDialog(true, 0, imgList.size, "${resources.getString(R.string.text_toast_upload_schedule)}:0")
        // uploadSequential takes the file list, a success callback with the results list, a
        // failure callback and a progress callback with current and total counts; both success and
        // failure dismiss the progress dialog before showing their message.
        UploadFileManager.get()
            .uploadSequential(
                imgList,
                {
                    // Only the first upload result becomes the header, even if several images were
                    // uploaded.
                    viewModel.modelDesc.set(it[0])
                    ImageLoader.load(mBinding.ivHeader, mContext!!, it[0])
                    dismissProgressDialog()
                    showSuccessMsgDialog(resources.getString(R.string.text_toast_upload_success))
                },
                {
                    dismissProgressDialog()
                    showErrorMsgDialog(resources.getString(R.string.text_toast_upload_error))
                },
                { curr, total ->
                    showProgressDialog(
                        false,
                        curr,
                        total,
                        "${resources.getString(R.string.text_toast_upload_schedule)}:${curr}/${total}"
                    )
                }
            )
    }

    override fun isShareVM(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_sound_clone_creation_one
    }

    companion object {
        fun newInstance(): AldaTorCreationOneFragment = AldaTorCreationOneFragment()
    }
}
