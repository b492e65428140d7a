/*
 * Search result row whose itemType holds its category from the constants below; data holds the
 * payload, isHeader marks section titles, and the class is Serializable.
 */
package com.android.twines.ui.adapter.message

import com.chad.library.adapter.base.entity.JSectionEntity
import java.io.Serializable

data class MultiSearchResultItem(
    override val itemType: Int,
    var data: Any = Any(),
    override val isHeader: Boolean,
) : JSectionEntity(), Serializable {

    companion object {
        const val ALL = 0
        const val CONTRACT = 1
        const val CHANNEL = 2
        const val GROUP = 3
        const val CONVERSATION = 4
    }

}
