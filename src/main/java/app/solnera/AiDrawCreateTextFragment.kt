/*
 * Drives a text-to-image creation screen where the user types a prompt or taps suggested words to
 * append them. The user also picks a model, an image size and some toggled options, chooses any
 * number of style and artist chips, then taps the header to submit. Lists emitted by
 * AiDrawCreateTextViewModel fill eight RecyclerViews. Style and artist each use a pair of
 * adapters, a full toggleable list and a removable chip list, which the two sync methods keep in
 * step. Submitting and refreshing the remaining-count label both fetch member info through
 * UserApi, and an inner Consumer either calls createAIDrawWork or rewrites the label. When
 * drawWorkResult fires, a popup that back presses and outside taps cannot close follows the new
 * work until it succeeds or fails.
 */
package app.solnera

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.R
import com.alneza.huitun.bean.AppH5Info
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.VipStateInfo
import com.alneza.huitun.config.VipStateErrorHandler
import com.alneza.huitun.dialog.DialogAiDrawLoading
import com.alneza.huitun.dialog.DialogMsgRemind
import com.alneza.huitun.network.LoginFactory
import com.alneza.huitun.network.api.UserApi
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.drawing.AiDrawCreateSuccessActivity
import com.alneza.huitun.ui.drawing.viewmodel.AiDrawCreateTextViewModel
import com.alneza.huitun.ui.web.CustomWebViewActivity
import com.alneza.huitun.widget.flowlayout.FlowLayoutManager
import com.alneza.huitun.widget.flowlayout.SpaceItemDecoration
import com.zt.commonlib.base.BaseApplication
import com.zt.commonlib.base.BaseFragment
import app.common.MessageUtil
import app.config.CreateFailToastCallback
import app.config.DrawLoadingPopupListener
import app.common.dpToPxFloat
import app.common.PreferenceDelegatesKt.getDefaultStore
import app.common.showConfirmDialog
import app.databinding.AiDrawCreateTextBinding
import drawing.adapter.AiModeAdapter
import drawing.adapter.AiTextStyleAdapter
import drawing.adapter.ArtTextCommonAdapter
import drawing.adapter.ArtTextStyleAdapter
import drawing.adapter.StyleAdapter
import drawing.adapter.TwoColumnTextStyleAdapter
import com.lxj.xpopup.XPopup
import grid.decoration.Divider.DividerBuilder
import io.reactivex.rxjava3.functions.Consumer
import com.rxjava.rxlife.lifeOnMain
import app.model.wrapper.DrawEventType
import kotlinx.coroutines.launch
import ui.animation.AnimationState
import ui.animation.AnimationHelper

// The binding's views under the names this fragment gives them: btn_clear, tv_size_remind, tv_style_remind.
private val AiDrawCreateTextBinding.clearView get() = titleView
private val AiDrawCreateTextBinding.sizeHelpView get() = optionLabel7
private val AiDrawCreateTextBinding.typeHelpView get() = optionLabel8

/**
 * Fields are lazy adapters created on first access from initView, so their click listeners can use
 * mBinding, which is ready by then.
 */
class AiDrawCreateTextFragment : BaseFragment<AiDrawCreateTextViewModel, AiDrawCreateTextBinding>() {

    /* ================================ data ================================ */

    //词汇
    private val wordAdapter: ArtTextCommonAdapter by lazy {
        ArtTextCommonAdapter().apply {
            // Appends the tapped word's defaultWord to the prompt with one separating space, or
            // sets it alone when the field is empty; for example "a cat" plus "red" becomes "a cat
            // red".
            setOnItemClickListener { adapter, view, position ->
                val content = mBinding.inputText.text.toString()
                if (content.isEmpty()) {
                    mBinding.inputText.setText(getItem(position).defaultWord)
                } else {
                    mBinding.inputText.setText("$content ${getItem(position).defaultWord}")
                }
                // Puts the caret after the inserted word so further typing continues from the end
                // of the prompt.
                mBinding.inputText.setSelection(mBinding.inputText.length())
            }
        }
    }

    //模型
    private val modelAdapter: AiModeAdapter by lazy {
        AiModeAdapter().apply {
            // A row with isVipExclusive == 1 is not selected on tap: a progress dialog opens,
            // member info is fetched, and VipCheckConsumer decides when the reply comes. Other
            // rows are selected only when their drawStyleId is non-zero, so a zero-id row can
            // never become the chosen model.
            setOnItemClickListener { adapter, view, position ->
                if (getItem(position).isVipExclusive == 1) {
                    mContext?.let {
                        MProgressDialog.showProgress(it)
                        UserApi.getMyMemberInfoOb()
                            .lifeOnMain(it)
                            .subscribe(VipCheckConsumer(true, this@apply, position, this@AiDrawCreateTextFragment), VipStateErrorHandler(true))
                    }
                } else if (getItem(position).drawStyleId != 0L) {
                    // Inside apply the nearest receiver is the adapter, so this sets
                    // AiModeAdapter's own selectedPosition, the index VipStateConsumer later reads
                    // to pick the model.
                    selectedPosition = position
                }
            }
        }
    }

    //图片大小
    private val sizeAdapter: TwoColumnTextStyleAdapter by lazy {
        TwoColumnTextStyleAdapter().apply {
            // Records the tapped row in the size adapter's own selectedPosition, which is read at
            // submit time; any row can be chosen, including one with a zero id.
            setOnItemClickListener { adapter, view, position ->
                selectedPosition = position
            }
        }
    }

    /**
     * Selection index where -1 means nothing is selected; resetForm sets it back to -1.
     */
    private var selectedPosition: Int = -1
    private val ratioAdapter: AiTextStyleAdapter by lazy {
        AiTextStyleAdapter().apply {
            // Behaves as a single choice: the previously recorded row is unchecked and redrawn,
            // then the tapped row is checked and recorded. Rows whose drawStyleId is 0 ignore
            // taps. At submit time only the check flags count, because VipStateConsumer sends
            // every checked row of this adapter.
            setOnItemClickListener { adapter, view, position ->
                if (getItem(position).drawStyleId != 0L) {
                    if (selectedPosition != -1) {
                        getItem(selectedPosition).setCheck(false)
                        notifyItemChanged(selectedPosition)
                    }
                    getItem(position).setCheck(true)
                    notifyItemChanged(position)
                    selectedPosition = position
                }
            }
        }
    }

    //风格
    private val selectedStyleAdapter: ArtTextStyleAdapter by lazy {
        ArtTextStyleAdapter().apply {
            // Registers the delete icon as a child-click target so that its taps reach the
            // listener below.
            addChildClickViewIds(R.id.iv_delete)
            // Removing a chip rebuilds the check flags of the full style list from the chips that
            // remain, so the deleted style also shows as unchecked there.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_delete) {
                    removeAt(position)
                    syncStyleSelection(isFillter = true)
                }
            }
        }
    }

    private val styleAdapter: StyleAdapter by lazy {
        StyleAdapter().apply {
            // Flips the tapped style's check, redraws that row, then rebuilds the chip list from
            // every checked style, so the chips follow the full list's order rather than tap
            // order.
            setOnItemClickListener { adapter, view, position ->
                getItem(position).setCheck(!getItem(position).isCheck)
                notifyItemChanged(position)
                syncStyleSelection(isFillter = false)
            }
        }
    }

    //艺术家
    private val selectedArtistAdapter: ArtTextStyleAdapter by lazy {
        // Same chip behaviour as selectedStyleAdapter, kept in step with artistAdapter instead.
        ArtTextStyleAdapter().apply {
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_delete) {
                    removeAt(position)
                    syncArtistSelection(isFillter = true)
                }
            }
        }
    }

    private val artistAdapter: StyleAdapter by lazy {
        // Same toggle behaviour as styleAdapter, feeding selectedArtistAdapter.
        StyleAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position).setCheck(!getItem(position).isCheck)
                notifyItemChanged(position)
                syncArtistSelection(isFillter = false)
            }
        }
    }

    /* ================================ base ================================ */

    companion object {
        /**
         * Passes no arguments, so the fragment reads nothing from a Bundle.
         */
        fun newInstance(): AiDrawCreateTextFragment {
            return AiDrawCreateTextFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ai_draw_create_text
    }

    /**
     * Left empty, so this fragment does no status bar setup.
     */
    override fun initStatusBar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // ratioList holds the suggested words in a horizontal strip with 10dp gaps between
            // items and at both edges. Divider colour 0, as an Android colour int, is fully
            // transparent, so only the spacing shows.
            ratioList.apply {
                layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                adapter = wordAdapter
                addItemDecoration(
                    DividerBuilder((layoutManager as LinearLayoutManager), context)
                        .color(0)
                        .space(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .edgeSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .build()
                )
            }
            // sizeList holds the model adapter, with the same horizontal spacing.
            sizeList.apply {
                layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                adapter = modelAdapter
                addItemDecoration(
                    DividerBuilder((layoutManager as LinearLayoutManager), context)
                        .color(0)
                        .space(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .edgeSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .build()
                )
            }
            // toneList holds the size adapter in a two-column grid. The cast to
            // LinearLayoutManager holds because GridLayoutManager extends it, and verticalSpace
            // adds gaps between rows in place of edge gaps.
            toneList.apply {
                layoutManager = GridLayoutManager(mContext, 2)
                adapter = sizeAdapter
                addItemDecoration(
                    DividerBuilder((layoutManager as LinearLayoutManager), context)
                        .color(0)
                        .space(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .verticalSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .build()
                )
            }
            // lightList holds ratioAdapter, the single-choice option strip.
            lightList.apply {
                layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                adapter = ratioAdapter
                addItemDecoration(
                    DividerBuilder((layoutManager as LinearLayoutManager), context)
                        .color(0)
                        .space(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .edgeSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .build()
                )
            }
            // colorList shows the chosen style chips in a flow layout that wraps across lines.
            // Nested scrolling is off so the list scrolls with the page, and a null item animator
            // makes setList and removeAt redraw at once. The empty view shows a hint while no
            // style is chosen.
            colorList.apply {
                isNestedScrollingEnabled = false
                layoutManager = FlowLayoutManager()
                addItemDecoration(SpaceItemDecoration(5F.dpToPxFloat()))
                adapter = selectedStyleAdapter
                itemAnimator = null
                val emptyView = layoutInflater.inflate(R.layout.view_empty_data_txt_02, mBinding.colorList, false)
                emptyView.findViewById<TextView>(R.id.tv_empty_data).text = resources.getString(R.string.text_empty_select_style)
                selectedStyleAdapter.setEmptyView(emptyView)
            }
            // moodList holds the full toggleable style list, with no empty view.
            moodList.apply {
                isNestedScrollingEnabled = false
                layoutManager = FlowLayoutManager()
                addItemDecoration(SpaceItemDecoration(5F.dpToPxFloat()))
                adapter = styleAdapter
                itemAnimator = null
            }
            // presetList shows the chosen artist chips with their own empty hint, set up the same
            // way as colorList.
            presetList.apply {
                isNestedScrollingEnabled = false
                layoutManager = FlowLayoutManager()
                addItemDecoration(SpaceItemDecoration(5F.dpToPxFloat()))
                adapter = selectedArtistAdapter
                itemAnimator = null
                val emptyView = layoutInflater.inflate(R.layout.view_empty_data_txt_02, mBinding.presetList, false)
                emptyView.findViewById<TextView>(R.id.tv_empty_data).text = resources.getString(R.string.text_empty_select_artist)
                selectedArtistAdapter.setEmptyView(emptyView)
            }
            // styleList holds the full toggleable artist list.
            styleList.apply {
                isNestedScrollingEnabled = false
                layoutManager = FlowLayoutManager()
                addItemDecoration(SpaceItemDecoration(5F.dpToPxFloat()))
                adapter = artistAdapter
                itemAnimator = null
            }

            // Checking the switch reveals optionsLayout with a show-down animation; unchecking
            // hides it with a hide-up one.
            enableSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AnimationHelper.INSTANCE.animateStateWhenReady(optionsLayout, AnimationState.STATE_SHOW_DOWN, 500)
                } else {
                    AnimationHelper.INSTANCE.animateStateWhenReady(optionsLayout, AnimationState.STATE_HIDE_UP, 500)
                }
            }

            headerLayout.setOnClickListener { onCreateClick(it) }
            labelView.setOnClickListener { onManualClick(it) }

            // Only afterTextChanged does work, writing the current length over 500, for example
            // "42/500". It also runs when a word tap or resetForm calls setText.
            inputText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(source: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(source: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    optionLabel3.text = "${editable?.length}/500"
                }
            })

            // Clearing asks for confirmation first and resets the form only when the user agrees.
            clearView.setOnClickListener { onResetClick(it) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.apply {
            // After a work is created, the remaining-count label is refreshed. The popup is
            // destroyed on dismiss and bound to the context's lifecycle. Its success callback
            // shows a toast and opens the success screen for that drawWorkId; failures go to
            // CreateFailToastCallback.
            drawWorkResult.observe(this@AiDrawCreateTextFragment, Observer {
                refreshMemberInfo()
                mContext?.let { context ->
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .customHostLifecycle(context.lifecycle)
                        .setPopupCallback(DrawLoadingPopupListener())
                        .asCustom(DialogAiDrawLoading(context, it.drawWorkId.toLong(), {
                            showSuccessMsgDialog(getString(R.string.text_toast_creative_success))
                            AiDrawCreateSuccessActivity.start(mContext!!, DrawEventType.AI_TEXT, it.drawWorkId.toLong())
                        }, CreateFailToastCallback(context)))
                        .show()
                }
            })

            // Model, size and option lists use setList, so each emission replaces the rows already
            // shown.
            drawModeList.observe(this@AiDrawCreateTextFragment, Observer { list ->
                modelAdapter.setList(list)
            })
            sizeStyleList.observe(this@AiDrawCreateTextFragment, Observer { list ->
                sizeAdapter.setList(list)
            })

            genModelStyleList.observe(this@AiDrawCreateTextFragment, Observer { list ->
                ratioAdapter.setList(list)
            })

            // Style, artist and word lists use addData, which appends, so a repeated emission adds
            // rows after those already shown.
            picStyleList.observe(this@AiDrawCreateTextFragment, Observer { list ->
                styleAdapter.addData(list!!)
            })
            artisticList.observe(this@AiDrawCreateTextFragment, Observer { list ->
                artistAdapter.addData(list!!)
            })
            defaultWordList.observe(this@AiDrawCreateTextFragment, Observer { list ->
                wordAdapter.addData(list!!)
            })
            // inputEvent only refreshes the remaining-count label.
            inputEvent.observe(this@AiDrawCreateTextFragment, Observer {
                refreshMemberInfo()
            })
        }
        mBinding.apply {
            // Each help label opens an explanation popup: optionLabel6 for the model, optionLabel2
            // for artists and optionLabel5 for styles.
            optionLabel6.setOnClickListener { showModelExplain(it) }
            sizeHelpView.setOnClickListener { showSizeExplain(it) }
            typeHelpView.setOnClickListener { showTypeExplain(it) }
            optionLabel2.setOnClickListener { showArtistExplain(it) }
            optionLabel5.setOnClickListener { showStyleExplain(it) }
        }
    }

    /**
     * On first lazy load, requests the recommendation and style lists that fill the observers
     * above. The count is refreshed only when logged in, meaning sessionId is non-empty and userId
     * is greater than 0, the same test onCreateClick uses.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getDrawWorkRecommendList()
        viewModel.getStyleRefresh(1)
        //更新我的剩余作图次数
        if (!getDefaultStore().decodeString("sessionId").isNullOrEmpty() && getDefaultStore().decodeLong("userId") > 0) {
            refreshMemberInfo()
        }
    }

    /**
     * On resume only the count refresh is repeated, so returning to the screen updates the label.
     */
    override fun lazyResumeData() {
        super.lazyResumeData()
        //更新我的剩余作图次数
        if (!getDefaultStore().decodeString("sessionId").isNullOrEmpty() && getDefaultStore().decodeLong("userId") > 0) {
            refreshMemberInfo()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Example: artists with ids 1, 2 and 3, where 1 and 3 are checked. Deleting chip 3 leaves [1];
     * the true branch unchecks all three and then rechecks 1. Checking 2 instead makes the false
     * branch set the chips to [1, 2]. Each item is compared against each chip.
     */
    private fun syncArtistSelection(isFillter: Boolean) {// true-根据选中数据更新本地数据 false-根据本地数据更新选中数据
        if (isFillter) {//根据选中数据更新本地数据
            val selectedData = selectedArtistAdapter.data
            artistAdapter.data.forEach {
                it.setCheck(false)
                selectedData.forEach { select ->
                    if (it.drawStyleId == select.drawStyleId) {
                        it.setCheck(true)
                    }
                }
            }
            artistAdapter.notifyDataSetChanged()
        } else {//根据本地数据更新选中数据
            val selectedData = mutableListOf<DrawStyleBean>()
            artistAdapter.data.forEach {
                if (it.isCheck) {
                    selectedData.add(it)
                }
            }
            selectedArtistAdapter.setList(selectedData)
        }
    }

    /**
     * Same rules as syncArtistSelection, applied to styleAdapter and selectedStyleAdapter.
     */
    private fun syncStyleSelection(isFillter: Boolean) {// true-根据选中数据更新本地数据 false-根据本地数据更新选中数据
        if (isFillter) {//根据选中数据更新本地数据
            val selectedData = selectedStyleAdapter.data
            styleAdapter.data.forEach {
                it.setCheck(false)
                selectedData.forEach { select ->
                    if (it.drawStyleId == select.drawStyleId) {
                        it.setCheck(true)
                    }
                }
            }
            styleAdapter.notifyDataSetChanged()
        } else {//根据本地数据更新选中数据
            val selectedData = mutableListOf<DrawStyleBean>()
            styleAdapter.data.forEach {
                if (it.isCheck) {
                    selectedData.add(it)
                }
            }
            selectedStyleAdapter.setList(selectedData)
        }
    }

    /**
     * When not logged in, shows a login toast and starts the login flow. Otherwise member info is
     * fetched and VipStateConsumer decides whether to submit; no progress dialog is shown here, so
     * false is passed.
     */
    private fun onCreateClick(view: View) {
        val isLogin = !getDefaultStore().decodeString("sessionId").isNullOrEmpty() &&
                getDefaultStore().decodeLong("userId") > 0

        if (!isLogin) {
            MessageUtil.showMessage(BaseApplication.getInstance().getString(R.string.text_toast_login_in))

            LoginFactory().login()
        } else {
            mContext?.let {
                UserApi.getMyMemberInfoOb()
                    .lifeOnMain(it)
                    .subscribe(VipStateConsumer(false), VipStateErrorHandler(false))
            }
        }
    }

    /**
     * Rewrites the remaining-count label through MemberCountConsumer; nothing happens while
     * mContext is null.
     */
    private fun refreshMemberInfo() {
        mContext?.let {
            UserApi.getMyMemberInfoOb()
                .lifeOnMain(it)
                .subscribe(MemberCountConsumer(false), VipStateErrorHandler(false))
        }
    }

    /**
     * Loads page info through the shared AppViewModel and opens the manual from its callback.
     */
    private fun onManualClick(view: View) {
        AppViewModel.getInstance().loadAppH5Info(false) { info ->
            openManual(info)
        }
    }

    /**
     * A null or empty manualPage falls back to a fixed built-in manual address. Both paths open
     * the web screen under the same title.
     */
    private fun openManual(h5Info: AppH5Info) {
        if (h5Info.manualPage.isNullOrEmpty()) {
            mContext?.let {
                CustomWebViewActivity.start(
                    it,
                    "https://manual.example/apph5/#/pages/index/manual",
                    resources.getString(R.string.text_title_authoring_manual)
                )
            }
        } else {
            mContext?.let {
                CustomWebViewActivity.start(it, h5Info.manualPage, resources.getString(R.string.text_title_authoring_manual))
            }
        }
    }

    private fun onResetClick(view: View) {
        resetFormOnConfirm()
    }

    /**
     * Runs in lifecycleScope because showConfirmDialog suspends until the user answers. Only a
     * true result resets the form; any other answer leaves it as it is.
     */
    private fun resetFormOnConfirm() {
        lifecycleScope.launch {
            mContext!!.let {
                if (showConfirmDialog(
                        it,
                        resources.getString(R.string.text_dialog_hint_title),
                        resources.getString(R.string.text_dialog_clear_or_not),
                        resources.getString(R.string.text_btn_cancel),
                        resources.getString(R.string.text_btn_clear)
                    )
                ) {
                    resetForm()
                }
            }
        }
    }

    /**
     * The order matters: the chip lists must be emptied before each sync, so that the true branch
     * finds no chips and unchecks every item in the full lists. Setting the text to "" makes the
     * counter show "0/500". Model and size selections are left as they are.
     */
    private fun resetForm() {
        selectedPosition = -1
        selectedStyleAdapter.setList(mutableListOf())
        syncStyleSelection(isFillter = true)
        selectedArtistAdapter.setList(mutableListOf())
        syncArtistSelection(isFillter = true)
        mBinding.inputText.setText("")
        ratioAdapter.data.forEach {
            it.setCheck(false)
        }
        ratioAdapter.notifyDataSetChanged()
    }

    /**
     * Each explain method opens a DialogMsgRemind with a fixed title and content string pair; the
     * others differ only in which strings they use.
     */
    private fun showModelExplain(view: View) {
        XPopup.Builder(mContext)
            .asCustom(mContext?.let {
                DialogMsgRemind(
                    it, resources.getString(R.string.text_dialog_model_explain_title),
                    resources.getString(R.string.text_dialog_model_explain_content)
                )
            })
            .show()
    }

    private fun showTypeExplain(view: View) {
        XPopup.Builder(mContext)
            .asCustom(mContext?.let {
                DialogMsgRemind(
                    it, resources.getString(R.string.text_dialog_pic_type_explain_title),
                    resources.getString(R.string.text_dialog_pic_type_explain_content)
                )
            })
            .show()
    }

    private fun showSizeExplain(view: View) {
        XPopup.Builder(mContext)
            .asCustom(mContext?.let {
                DialogMsgRemind(
                    it, resources.getString(R.string.text_dialog_pic_size_explain_title),
                    resources.getString(R.string.text_dialog_pic_size_explain_content)
                )
            })
            .show()
    }

    private fun showStyleExplain(view: View) {
        XPopup.Builder(mContext)
            .asCustom(mContext?.let {
                DialogMsgRemind(
                    it, resources.getString(R.string.text_dialog_style_explain_title),
                    resources.getString(R.string.text_dialog_style_explain_content)
                )
            })
            .show()
    }

    private fun showArtistExplain(view: View) {
        XPopup.Builder(mContext)
            .asCustom(mContext?.let {
                DialogMsgRemind(
                    it, resources.getString(R.string.text_dialog_artist_explain_title),
                    resources.getString(R.string.text_dialog_artist_explain_content)
                )
            })
            .show()
    }

    /**
     * Example: dayWorkCount 5 with 2 used today leaves 3, so createAIDrawWork is called; with 5
     * used, the result is 0 and nothing is sent. The request carries the model and size rows at
     * their adapters' selectedPosition, every checked option row, the chip lists in their
     * displayed order, and the prompt text.
     */
    private inner class VipStateConsumer(private val isshowLoading: Boolean?) : Consumer<VipStateInfo> {
        override fun accept(info: VipStateInfo) {
            // Dismisses the progress dialog only when the flag is true; null and false leave it
            // open.
            this.isshowLoading?.let {
                if (it == true) {
                    MProgressDialog.dismissProgress()
                }
            }
            if (info.dayWorkCount - info.todayUsedWorkCount.toInt() > 0) {
                val selectRatio = mutableListOf<DrawStyleBean>()
                ratioAdapter.data.forEach {
                    if (it.isCheck) {
                        selectRatio.add(it)
                    }
                }
                viewModel.createAIDrawWork(
                    modelAdapter.getItem(modelAdapter.selectedPosition),//模型
                    sizeAdapter.getItem(sizeAdapter.selectedPosition),//图片大小
                    selectRatio,
                    selectedStyleAdapter.data,  //风格
                    selectedArtistAdapter.data, //艺术家
                    mBinding.inputText.text.toString()
                )
            }
        }
    }

    /**
     * Handles the member-info reply for a model row flagged isVipExclusive and dismisses the
     * progress shown before the request. A memberType other than 2 brings up a confirm dialog
     * whose answer is not used, and the selection stays unchanged. A memberType of 2 selects the
     * row only when its drawStyleId is non-zero.
     */
    private inner class VipCheckConsumer(
        private val isshowLoading: Boolean?,
        private val adapter: AiModeAdapter,
        private val position: Int,
        private val fragment: AiDrawCreateTextFragment,
    ) : Consumer<VipStateInfo> {
        override fun accept(info: VipStateInfo) {
            this.isshowLoading?.let {
                if (it == true) {
                    MProgressDialog.dismissProgress()
                }
            }
            if (info.memberType != 2) {
                fragment.lifecycleScope.launch {
                    fragment.mContext?.let {
                        showConfirmDialog(
                            it,
                            it.resources.getString(R.string.text_dialog_hint_title),
                            it.resources.getString(R.string.text_dialog_model_vip),
                            it.resources.getString(R.string.text_btn_cancel),
                            it.resources.getString(R.string.text_vip_open_immediately)
                        )
                    }
                }
            } else if (adapter.getItem(position).drawStyleId != 0L) {
                adapter.selectedPosition = position
            }
        }
    }

    /**
     * Example: dayWorkCount 10 with 3 used today gives 7, which is formatted into the limit string
     * and parsed as HTML. A result of 0 or less shows the no-count string instead. optionLabel1 is
     * reset to the create text each time.
     */
    private inner class MemberCountConsumer(private val isshowLoading: Boolean?) : Consumer<VipStateInfo> {
        override fun accept(info: VipStateInfo) {
            this.isshowLoading?.let {
                if (it == true) {
                    MProgressDialog.dismissProgress()
                }
            }
            val stat = info.dayWorkCount - info.todayUsedWorkCount.toInt()
            mBinding.optionLabel1.text = resources.getString(R.string.text_art_text_create)
            if (stat > 0) {
                mBinding.optionLabel4.text = Html.fromHtml(resources.getString(R.string.text_art_limit_of_times, stat))
            } else {
                mBinding.optionLabel4.text = Html.fromHtml(resources.getString(R.string.text_no_create_count))
            }
        }
    }

}
