package com.android.twines.data.model.enums

/**
 * Type equals the ordinal here, so new states belong at the end with the next code.
 */
enum class OrderStatusEnum(val type: Int) {
    New(0),               //新订单
    PaySuccess(1),        //已支付
    Cancel(2),            //取消订单
    CheckedSuccess(3),    //审核通过
    CheckedFailed(4),     //审核不通过
    OrderPending(5),      //待出单
    IssueFail(6),         //出单失败
    OrderFailed(7),       //接单失败
    Completed(8),         //已完成
    /**
     * Declared after Completed, so ordinal order is not the order an order moves through.
     */
    CheckPending(9),      //待审核
    LockOrder(10),        //订单锁定
}
