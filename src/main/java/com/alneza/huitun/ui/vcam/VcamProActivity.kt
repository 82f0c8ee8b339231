/*
 * Mirrors the device screen into the layout's SurfaceView using MediaProjection. The first button
 * asks for capture consent through the result launcher. On approval, startProjection builds a
 * VirtualDisplay that renders into the view's surface and sets capturing. The buttons, the surface
 * callbacks and stopCapture all share the projection, virtualDisplay and capturing state.
 * stopCapture tears that state down when the second button is pressed or in onDestroy.
 */
package com.alneza.huitun.ui.vcam

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.Surface
import android.view.SurfaceHolder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.common.MessageUtil
import app.databinding.VcamProBinding
import com.alneza.huitun.R
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel

class VcamProActivity : BaseActivity<NoViewModel, VcamProBinding>(), SurfaceHolder.Callback {

    private var projection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * True only between a successful startProjection and the next stopCapture; the buttons and the
     * surface callbacks branch on it.
     */
    private var capturing = false

    /**
     * Registered as a field initializer so it exists before the activity starts, as the AndroidX
     * result API requires; a cancelled result, or one without data, only shows a message.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                startProjection(data)
            } else {
                MessageUtil.showMessage("Screen capture permission denied")
            }
        }

    override fun initListener(savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.surfaceView.holder.addCallback(this)
        mBinding.firstButton.setOnClickListener {
            if (!capturing) {
                val mgr = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                launcher.launch(mgr.createScreenCaptureIntent())
            } else {
                MessageUtil.showMessage("Screen capture already running")
            }
        }
        mBinding.secondButton.setOnClickListener {
            if (capturing) {
                stopCapture()
            } else {
                MessageUtil.showMessage("No screen capture running")
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_vcam_pro
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCapture()
    }

    fun attachSurface(surface: Surface, name: String) {}

    private fun startProjection(data: Intent) {
        val mgr = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // If the projection comes back null, capturing stays false and the buttons are unchanged,
        // so the first button can ask again.
        val proj = mgr.getMediaProjection(Activity.RESULT_OK, data)
        projection = proj
        if (proj != null) {
            val metrics = resources.displayMetrics
            // The display takes the screen's own size and density, so a 1080x2400 screen at 440
            // dpi is mirrored at exactly that size into the view's surface.
            virtualDisplay = proj.createVirtualDisplay(
                "VCamProScreen",
                metrics.widthPixels,
                metrics.heightPixels,
                metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mBinding.surfaceView.holder.surface,
                null,
                null
            )
            capturing = true
            mBinding.firstButton.isEnabled = false
            mBinding.secondButton.isEnabled = true
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Re-attach the running capture to the new surface
        if (capturing) virtualDisplay?.surface = holder.surface
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    /**
     * Detaching stops the display from drawing into a surface that is gone while the capture keeps
     * running; output resumes once surfaceCreated supplies a new surface.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (capturing) virtualDisplay?.surface = null
    }

    fun releaseSurface() {}

    /**
     * The display is released before the projection is stopped. With nothing running, the
     * null-safe calls do nothing and only the flag and buttons are reset, which is why onDestroy
     * can call this unconditionally.
     */
    private fun stopCapture() {
        virtualDisplay?.release()
        projection?.stop()
        virtualDisplay = null
        projection = null
        capturing = false
        mBinding.firstButton.isEnabled = true
        mBinding.secondButton.isEnabled = false
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VcamProActivity::class.java))
        }
    }
}
