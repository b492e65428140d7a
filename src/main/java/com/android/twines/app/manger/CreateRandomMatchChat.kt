/*
 * Asks the API to open a private chat with the other party of the current call, tagged with the
 * random-match source type, and returns the response holding the friend info.
 */
package com.android.twines.app.manger

import com.android.twines.app.network.getApiService
import com.android.twines.data.model.bean.friend.CreatePrivateChatReq
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun TelephoneManger.createRandomMatchChat(): BaseResponse<FriendInfoBean> {
    return getApiService().createRandomMatchChat(
        CreatePrivateChatReq(
            otherUid.toLong(), FriendSourceType.RandomMatch.type
        )
    )
}
