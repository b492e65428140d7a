package com.android.twines.data.model.enums

/**
 * Codes are not contiguous: Refused is 9, so convert by type, never by ordinal.
 */
enum class AuditStatusEnum(val type: Int) {

    Audit(0),        //待审核
    Audited(1),      //已经审核
    Expired(2),      //过期
    Refused(9),      //拒绝
}
