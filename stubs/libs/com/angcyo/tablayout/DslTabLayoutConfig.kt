// Stand-in for DslTabLayout's DslTabLayoutConfig (com.angcyo.tablayout): the selection listener.
package com.angcyo.tablayout

import android.view.View

open class DslTabLayoutConfig(val tabLayout: DslTabLayout) {

    /** Called after the selection changes, before [onSelectIndexChange]: the view selected before, the selected
     *  views, whether the same tab was selected again, whether a tap made the change. */
    var onSelectViewChange: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    /** Called after the selection changes (or the selected tab is selected again): the index selected before,
     *  the selected indexes, whether the same tab was selected again, whether a tap made the change. */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}
