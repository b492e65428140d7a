/*
 * Pairs each label constant with the integer code held in type.
 */
package com.android.twines.data.model.enums

/**
 * 钻石充值档位标签，1：充值页，2：快捷充值
 */
enum class PurchaseDiamondLabelEnum(val type: Int) {
    Normal(1),    //充值页;
    Quick(2),     //快捷充值;
}
