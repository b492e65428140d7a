/*
 * Requests the user balance for this call's channel, with the voice type when businessID is
 * "steady_message_voicecall" and video otherwise, and with the other party's uid when inviting,
 * else the signed-in user's.
 */
package com.android.twines.app.manger

import com.android.twines.app.appViewModel
import com.android.twines.app.network.getApiService
import com.android.twines.data.model.enums.CallTypeEnum

suspend fun TelephoneManger.getUserBalance() =
    getApiService().getUserBalance(
        channel, if (businessID == "steady_message_voicecall") CallTypeEnum
            .Voice.type else CallTypeEnum
            .Video.type,
        if (isInviter) otherUid.toString() else appViewModel.userInfo.value?.userId.toString()
    )
