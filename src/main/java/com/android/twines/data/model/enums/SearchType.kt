package com.android.twines.data.model.enums

enum class SearchType(val type: Int) {

    //查询类型
    //0-好友和群组,1-好友,2-群组,3-频道,4-群组和频道,5-群组和自己创建频道
    ALL(0),                        //好友和群组；
    /**
     * ALL(0) covers friends and groups only; channels need CHANNEL or a combined type.
     */
    FRIEND(1),                     //好友；
    GROUP(2),                      //群组；
    CHANNEL(3),                    //频道；
    GROUP_AND_CHANNEL(4),          //群组和频道；
    GROUP_AND_SELF_CREATED_CHANNEL(5)//群组和自己创建的频道
}
