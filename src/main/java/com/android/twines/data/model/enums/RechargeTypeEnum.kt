package com.android.twines.data.model.enums

/**
 * 充值渠道
 */
enum class RechargeTypeEnum(val type: Int) {
    GooglePay(1),   //Google Play;
}
