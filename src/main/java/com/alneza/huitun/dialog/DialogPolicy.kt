/*
 * Shows a centered consent popup whose text links to the terms of service and the privacy policy,
 * each link opening its page in a web view. An agree row toggles isAgreed together with its check
 * icon. The confirm button picks between two blocks on isAgreed: one dismisses the popup and calls
 * consentCall, the other shows a reminder. onCreate builds both linked texts and wires all three
 * buttons.
 */
package com.alneza.huitun.dialog

import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.alneza.huitun.R
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.web.SystemWebViewActivity
import app.common.OptionKt.getOrElse
import app.common.OptionKt.someIf
import span.enableClicks
import span.setClickSpan
import span.setColor
import app.common.MessageUtil

/**
 * consentCall may be null, and then confirming only dismisses the popup.
 */
class DialogPolicy(context: Context, val consentCall:(() -> Unit )?) : CenterPopupView(context) {

    /**
     * Each view is looked up on first use, which is in onCreate or in a click handler, so no
     * lookup happens during construction.
     */
    private val tvPolicyContent by lazy { findViewById<TextView>(R.id.tv_policy_content) }
    private val btnSure by lazy { findViewById<TextView>(R.id.btn_policy_sure) }
    private val btnCancel by lazy { findViewById<TextView>(R.id.btn_policy_cancel) }
    private val tvAgree by lazy { findViewById<TextView>(R.id.tv_agree) }
    private val ivAgree by lazy { findViewById<ImageView>(R.id.iv_agree) }
    private val btnAgree by lazy { findViewById<LinearLayout>(R.id.btn_agree) }

    /**
     * Starts false, so confirming does not take the consent branch until the agree row has been
     * tapped once.
     */
    var isAgreed = false;

    private fun onAgreeClick(v:View){
        // Both branches update the flag and the icon together, so the check mark always matches
        // isAgreed.
        getOrElse(someIf(isAgreed) {
            isAgreed = false
            ivAgree.setImageResource(R.drawable.icon_check_unagree)
        }) {
            isAgreed = true
            ivAgree.setImageResource(R.drawable.icon_check_agree)
        }
    }

    private fun onSureClick(term:String, privacy:String, v:View){
        getOrElse(someIf(isAgreed) {
            // The popup is dismissed before the callback runs, so the callback starts with the
            // popup already on its way out.
            dismiss()
            consentCall?.invoke()
        }) {
            // Uses the same formatted string as the agree label, so the reminder repeats what the
            // user was asked to accept.
            MessageUtil.showMessage(context.getString(R.string.text_policy_content2,term,privacy))
        }
    }
    private fun onCancelClick(v:View){
        // Cancel does not dismiss the dialog itself; leaving the app is the only effect of this
        // button.
        AppUtils.exitApp()
    }

    override fun onCreate() {
        super.onCreate()

        // These two strings fill the format placeholders and also mark the text for the spans, so
        // each link and its color cover exactly the title that is shown.
        val term = context.getString(R.string.app_terms_service)
        val privacy = context.getString(R.string.app_privacy_policy)

        val s1 = context.getString(R.string.text_policy_content,term,privacy)
        val sp1 = SpannableString(s1)

        sp1.setClickSpan(term, object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page address is fetched at click time, and the web view opens inside the
                // callback once the data arrives.
                AppViewModel.getInstance().loadSzrOemInstitution {
                    SystemWebViewActivity.start(context,it.szrAppShopServiceProtocolUrl.toString(),context.getString(R.string.text_setting_registration_protocol))
                }
            }
        })
        sp1.setColor(term, ColorUtils.getColor(R.color.colorPrimary))

        sp1.setClickSpan(privacy, object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppViewModel.getInstance().loadSzrOemInstitution {
                    SystemWebViewActivity.start(context,it.szrAppShopPrivacyProtocolUrl.toString(),context.getString(R.string.text_setting_privacy_policy))
                }
            }
        })
        sp1.setColor(privacy, ColorUtils.getColor(R.color.colorPrimary))
        tvPolicyContent.text = sp1
        tvPolicyContent.enableClicks()

        // The agree label gets its own spannable with the same two links, because each TextView
        // needs its own spanned text.
        val s2 = context.getString(R.string.text_policy_content2,term,privacy)
        val sp2 = SpannableString(s2)

        sp2.setClickSpan(term, object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppViewModel.getInstance().loadSzrOemInstitution {
                    SystemWebViewActivity.start(context,it.szrAppShopServiceProtocolUrl.toString(),context.getString(R.string.text_setting_registration_protocol))
                }
            }
        })
        sp2.setColor(term, ColorUtils.getColor(R.color.colorPrimary))

        sp2.setClickSpan(privacy, object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppViewModel.getInstance().loadSzrOemInstitution {
                    SystemWebViewActivity.start(context,it.szrAppShopPrivacyProtocolUrl.toString(),context.getString(R.string.text_setting_privacy_policy))
                }
            }
        })
        sp2.setColor(privacy, ColorUtils.getColor(R.color.colorPrimary))
        tvAgree.text = sp2
        tvAgree.enableClicks()

        btnSure.setOnClickListener {
            // The titles are passed along so the reminder message can name both documents.
            this.onSureClick(term,privacy,it)
        }

        btnCancel.setOnClickListener {
            this.onCancelClick(it)
        }

        btnAgree.setOnClickListener {
            this.onAgreeClick(it)
        }

    }

    /**
     * This layout supplies every view id that the lazy fields look up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_policy
    }
}
