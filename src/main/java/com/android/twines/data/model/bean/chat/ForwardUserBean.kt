/*
 * Describes a user or group entry with mostly mutable fields, whose equality and hashing depend on
 * groupId alone.
 */
package com.android.twines.data.model.bean.chat

class ForwardUserBean(
    var avatar: String,
    var nickname: String,
    val alias: String,
    var isGroup: Boolean,
    var groupId: String,
    var imUserId: String,
    var customGroupType: Int,
) {
    /**
     * Two entries with the same groupId are equal even if every other field differs, so sets and
     * distinct() keep only one.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val that = obj as ForwardUserBean
        return groupId == that.groupId
    }

    /**
     * Matches equals by hashing groupId only; because groupId is a var, changing it while the
     * entry sits in a hash-based collection breaks lookups.
     */
    override fun hashCode(): Int {
        return groupId.hashCode()
    }
}
