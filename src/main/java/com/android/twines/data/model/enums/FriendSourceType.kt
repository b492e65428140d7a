package com.android.twines.data.model.enums

//好友来源类型: 0-无,1-广场,2-通过账号搜索,3-群聊,4-约会,5-聊天(抽出查看好友),6-随机匹配
enum class FriendSourceType(val type: Int) {
    /**
     * Codes 0 to 6 match the list above; a new source needs the next unused code.
     */
    NONE(0),                    //无;
    SQUARE(1),                  //广场;
    ACCOUNT_TO_SEARCH(2),       //通过账号搜索;
    GROUP_CHAT(3),              //群聊;
    DATE(4),                    //约会;
    CHAT(5),                    //聊天(抽出查看好友);
    RandomMatch(6),             //随机匹配;
}
