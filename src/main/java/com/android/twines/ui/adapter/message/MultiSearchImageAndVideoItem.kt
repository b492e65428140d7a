/*
 * One section-list entry: isHeader marks title rows, and data holds the payload.
 */
package com.android.twines.ui.adapter.message

import com.chad.library.adapter.base.entity.JSectionEntity

data class MultiSearchImageAndVideoItem(var data: Any = Any(), override val isHeader: Boolean) : JSectionEntity(){}
