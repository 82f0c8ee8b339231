/*
 * Lists the audio files on the device from MediaStore and lets the user pick one. initView wires
 * the list to a lazily built adapter. initListener then runs the query in a lifecycle coroutine
 * and appends one row for each cursor row that has a file path. Tapping a row posts that item on
 * the default EventBus with code 1054 and closes the screen. Pull-to-refresh is turned off, so the
 * list is filled once each time the activity is created.
 */
package com.alneza.huitun.ui.creation

import creation.adapter.SoundSelectAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alneza.huitun.R
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import app.databinding.CustomListBinding
import grid.decoration.Divider as GridDivider
import event.EventMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SoundSelectListActivity : BaseActivity<NoViewModel, CustomListBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SoundSelectListActivity::class.java))
        }
    }

    /**
     * Lazy, so the adapter and its click listener are built on first use, whether initView or
     * initListener reaches it first.
     */
    private val adapter by lazy { createAdapter() }
    private fun createAdapter(): SoundSelectAdapter {
        val soundAdapter = SoundSelectAdapter()
        soundAdapter.setOnItemClickListener { baseAdapter, view, position ->
            onAdapterItemClick(soundAdapter, baseAdapter, view, position)
        }
        return soundAdapter
    }

    private fun onAdapterItemClick(
        soundAdapter: SoundSelectAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        // The tapped SoundItem travels with code 1054, which is what subscribers on the default
        // bus match on, and finish() then closes the screen.
        EventBus.getDefault().post(EventMessage(1054, soundAdapter.getItem(position)))
        finish()
    }

    /**
     * Lint is silenced because getColumnIndex can return -1 for a missing column, and that result
     * goes straight into getString.
     */
    @SuppressLint("Range")
    override fun initListener(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // 查询全部手机音频
            val cursor: Cursor? = contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null
            )
            // A null cursor leaves the list empty.
            cursor?.apply {
                while (cursor.moveToNext()) {
                    // A null title or display name falls back to empty text, so the row is still
                    // kept.
                    val title: String =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)) ?: ""
                    val fileNameWithExt: String =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)) ?: ""
                    // A row with no file path is skipped entirely, because continue jumps to the
                    // next moveToNext.
                    val path: String =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)) ?: continue
                    // Rows are added one by one, and the adapter is notified for each one.
                    adapter.addData(SoundSelectAdapter.SoundItem(title, fileNameWithExt, path))
                }
                cursor.close()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.text_title_recording_selection))

        // Refresh is disabled because the list comes from this single query.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            // The qualifier is needed because, inside apply, a bare `adapter` would refer to the
            // RecyclerView's own property.
            adapter = this@SoundSelectListActivity.adapter
            addItemDecoration(
                GridDivider.DividerBuilder(layoutManager as LinearLayoutManager, this.context)
                    .setOrientation(0)
                    .top(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .left(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                    .right(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                    .build()
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_custom_list
    }

}
