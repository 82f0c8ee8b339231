package callback

import com.kingja.loadsir.callback.Callback
import com.zt.commonlib.R

/**
 * The error page shown by the page-state service (LoadSir) over a screen's content.
 */
class ErrorCallback : Callback() {
    /**
     * Layout LoadSir inflates for the error state, from commonlib resources.
     */
    override fun onCreateView(): Int = R.layout.comm_layout_custom_error
}
