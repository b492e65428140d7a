/*
 * Event payload carrying one text string for the call float window.
 */
package com.android.twines.app.event

data class TelephoneCallFloatWindowTextEvent(
    val text: String
)
