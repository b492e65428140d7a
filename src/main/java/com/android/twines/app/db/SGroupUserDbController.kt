/*
 * Keeps group member rows for each group in the current user's database and answers member lookups
 * for a group. Writes stamp each row with its groupId and, when isRemove is set, mark it with
 * memberStatus 3. The list queries keep only rows with a status below 3, so marked members drop
 * out of those lists while staying stored. Batch writes also convert creationDate into
 * creationTimestamp, which the lists sort by, with Id breaking ties.
 */
package com.android.twines.app.db

import com.android.twines.app.ext.getDateWithServerTimeStamp
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBeanDao

class SGroupUserDbController {
    private val sGroupUserInfoBeanDao: SGroupUserInfoBeanDao
        get() = BaseDbController.getInstance(CacheUtil.user?.userId.toString())?.daoSession!!.sGroupUserInfoBeanDao

    /**
     * Unlike insertOrReplaceInTx, this path leaves creationTimestamp exactly as it arrives.
     */
    fun insertOrReplace(groupId: String, isRemove: Boolean, sGroupUserInfoBean: SGroupUserInfoBean) {
        sGroupUserInfoBean.groupId = groupId
        if (isRemove) {
            sGroupUserInfoBean.memberStatus = 3 //移除群人员
        }
        sGroupUserInfoBeanDao.insertOrReplace(sGroupUserInfoBean)
    }

    fun searchByGroupId(groupId: String): List<SGroupUserInfoBean> {
        // The status-below-3 condition drops members marked as removed. Ordering by
        // creationTimestamp and then Id keeps members with equal timestamps in a stable order.
        return sGroupUserInfoBeanDao.queryBuilder().where(
            SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId),
            SGroupUserInfoBeanDao.Properties.MemberStatus.lt(3)
        )
            .orderAsc(
                SGroupUserInfoBeanDao.Properties.CreationTimestamp,
                SGroupUserInfoBeanDao.Properties.Id
            )
            .build()
            .list()
    }

    /** Members stored for the group that [fresh] no longer holds, matched by imUserId: cached {A, B, C} and fresh {A, C} give {B}. */
    fun searchRemovedMembers(groupId: String, fresh: List<SGroupUserInfoBean>): List<SGroupUserInfoBean> {
        // A set keeps each membership check constant time. Because searchByGroupId already drops
        // status-3 rows, members already marked removed are not reported again.
        val freshIds = fresh.map { it.imUserId }.toSet()
        return searchByGroupId(groupId).filter { it.imUserId !in freshIds }
    }

    fun searchByGroupIdNoLeader(groupId: String, leaderImUserId: String): List<SGroupUserInfoBean> {
        // notEq leaves out the given imUserId, so that member's row is skipped; the other
        // conditions and the ordering match searchByGroupId.
        return sGroupUserInfoBeanDao.queryBuilder().where(
            SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId),
            SGroupUserInfoBeanDao.Properties.ImUserId.notEq(leaderImUserId),
            SGroupUserInfoBeanDao.Properties.MemberStatus.lt(3)
        )
            .orderAsc(
                SGroupUserInfoBeanDao.Properties.CreationTimestamp,
                SGroupUserInfoBeanDao.Properties.Id
            )
            .build()
            .list()
    }

    fun searchByGroupIdAndImUserId(groupId: String, imUserId: String): SGroupUserInfoBean? {
        return sGroupUserInfoBeanDao.queryBuilder().where(
            SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId),
            SGroupUserInfoBeanDao.Properties.ImUserId.eq(imUserId)
        )
            .unique()
    }

    fun insertOrReplaceInTx(groupId: String, isRemove: Boolean, list: List<SGroupUserInfoBean>) {
        for (sGroupUserInfoBean in list) {
            // The timestamp is replaced only when creationDate is non-empty and parses to a
            // non-null value. Otherwise the existing value stays.
            if (!sGroupUserInfoBean.creationDate.isNullOrEmpty()) {
                val date = sGroupUserInfoBean.creationDate.getDateWithServerTimeStamp()
                if (date != null) {
                    sGroupUserInfoBean.creationTimestamp = date
                }
            }
            sGroupUserInfoBean.groupId = groupId
            if (isRemove) {
                sGroupUserInfoBean.memberStatus = 3 //移除群人员
            }
        }
        // Entities are changed in place before the single transactional write, so the caller's
        // list also carries the new groupId and status.
        sGroupUserInfoBeanDao.insertOrReplaceInTx(list)
    }

    fun removeByGroupId(groupId: String) {
        // Deletes all member rows for the group, whatever their status.
        sGroupUserInfoBeanDao.queryBuilder().where(SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId))
            .buildDelete().executeDeleteWithoutDetachingEntities()
    }

    fun searchByKeyword(keyword: String, groupId: String, imUserId: String): List<SGroupUserInfoBean>? {
        // There is no memberStatus condition here, so rows marked removed still match. The given
        // imUserId is excluded.
        return sGroupUserInfoBeanDao.queryBuilder().where(
            SGroupUserInfoBeanDao.Properties.NickName.like("%$keyword%"),
            SGroupUserInfoBeanDao.Properties.ImUserId.notEq(imUserId),
            SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId)
        )
            .orderAsc(
                SGroupUserInfoBeanDao.Properties.CreationTimestamp,
                SGroupUserInfoBeanDao.Properties.Id
            )
            .build()
            .list()
    }

    companion object {
        private var instance: SGroupUserDbController? = null

        @Synchronized
        fun get(): SGroupUserDbController {
            if (instance == null) {
                instance = SGroupUserDbController()
            }
            return instance!!
        }
    }
}
