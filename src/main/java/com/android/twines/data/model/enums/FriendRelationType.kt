/*
 * Contact relationship states; each integer code equals its constant's ordinal, zero through
 * three.
 */
package com.android.twines.data.model.enums

//联系人的关系：0-没有关系,1-我申请的联系人,2-好友,3-对方是自己的好友但未开启好友聊天
enum class FriendRelationType(val type: Int) {
    NONE(0),                    //没有关系;
    FriendRequest(1),           //我申请的联系人；
    Friend(2),                  //好友;
    FriendPrivateChat(3),       //对方是自己的好友但未开启好友聊天；
}
