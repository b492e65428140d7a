/*
 * Event carrying one integer telephone call status.
 */
package com.android.twines.app.event

data class TelephoneCallStatusEvent(
    val status: Int
)
