/*
 * Event payload holding a single isStopScroller flag.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

data class RecyclerviewStopScrollerEvent(var isStopScroller: Boolean)
