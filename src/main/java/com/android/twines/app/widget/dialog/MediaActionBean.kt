/*
 * Pairs a numeric action id with the name shown for that action.
 */
package com.android.twines.app.widget.dialog

data class MediaActionBean(val actionId: Int, val actionName: String)
