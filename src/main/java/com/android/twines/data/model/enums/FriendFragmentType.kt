package com.android.twines.data.model.enums

/**
 * Codes start at 1, so there is no entry for 0.
 */
enum class FriendFragmentType(val type: Int){
    FRIEND_LIST(1),//好友列表
    CREATE_GROUP(2),//群聊
    JOIN_GROUP(3),//加入群聊
    CREATE_SUBSCRIPTION(4),//创建订阅号
    JOIN_SUBSCRIPTION(5),//加入订阅号
    MANAGE(6)//订阅号管理
}
