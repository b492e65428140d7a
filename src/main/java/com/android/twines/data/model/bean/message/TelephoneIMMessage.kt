/*
 * Models custom call-signaling messages as a nullable raw content string plus three nested payload
 * types. The error type records group, business ID, sender, call type, start time and duration.
 * The normal type carries business ID, call type and a duration that defaults to 0. The signaling
 * type carries room, business ID, type, friend user ID and two match flags.
 */
package com.android.twines.data.model.bean.message

/**
 *     desc   : 自定义信令消息
 */
open class TelephoneIMMessage {
    /**
     * 自定义消息内容
     */
    var customContent: String? = null
    /**
     * 异常情况自定义消息内容
     */
    class CustomErrorContent {
        val groupId: String
        /**
         * Unlike the other fields, businessID is a var and can be changed after construction.
         */
        var businessID: String

        val fromId: String

        /**
         * 1-12:来电通话类型
         */
        val type: Int
        val startTime: Long
        val duration: Int

        constructor(groupId: String, businessID: String, fromId: String, type: Int, startTime: Long, duration: Int) {
            this.groupId = groupId
            this.businessID = businessID
            this.fromId = fromId
            this.type = type
            this.startTime = startTime
            this.duration = duration
        }
    }

    /**
     * 通用自定义消息内容
     * @property businessID String
     * @property type Int
     * @property duration Int
     */
    class CustomNormalContent
    /**
     * 通用消息
     * @param businessID String
     * @param type Int
     * @param duration Int
     */(
        var businessID: String,
        //1-12:自定义通话通知
        val type: Int,
        /**
         * 通话时长. 0.未接通
         */
        val duration: Int = 0,
    )

    /**
     * 自定义消息内容
     */
    class CustomSignalingContent {
        //房间号
        val groupId: String

        /**
         * 1-9:自定义通话通知
         */
        val type: Int

        // 连接好友Id
        var friendUserId: String

        //连接信息
        val businessID: String
        val isMatch: Boolean
        val isAutoMatch: Boolean

        // The parameter order differs from the field order because businessID comes before type,
        // so positional calls must follow this list.
        constructor(
            groupId: String,
            businessID: String,
            type: Int,
            friendUserId: String,
            isMatch: Boolean,
            isAutoMatch: Boolean
        ) {
            this.groupId = groupId
            this.businessID = businessID
            this.type = type
            this.friendUserId = friendUserId
            this.isMatch = isMatch
            this.isAutoMatch = isAutoMatch
        }
    }
}
