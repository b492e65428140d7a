/*
 * Immutable pair of an integer type and count, with value equality and copy.
 */
package com.android.twines.data.model.bean

data class SearchResultHeaderBean(val type: Int, val count: Int)
