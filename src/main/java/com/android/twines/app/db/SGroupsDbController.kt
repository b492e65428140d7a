/*
 * Keeps group records in the current user's database and returns filtered lists of them. Most
 * queries require GroupStatus 1 and MemberStatus 0, differ in which GroupType values, names or
 * owner they accept, and list the newest CreationTime first. Single inserts derive creationTime
 * from creationDate so that the ordering has a value to sort by; batch inserts write rows
 * unchanged.
 */
package com.android.twines.app.db

import com.android.twines.app.ext.getDateWithServerTimeStamp
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBeanDao

class SGroupsDbController {
    private val sGroupInfoBeanDao: SGroupInfoBeanDao
        get() {
            return BaseDbController.getInstance(CacheUtil.user?.userId.toString())
                ?.daoSession!!.sGroupInfoBeanDao
        }

    fun insertOrReplace(sGroupInfoBean: SGroupInfoBean) {
        // The date is parsed only when creationTime is missing and a date string exists, so a
        // creationTime that is already set is never overwritten.
        if (sGroupInfoBean.creationTime == null && !sGroupInfoBean.creationDate.isNullOrEmpty()) {
            sGroupInfoBean.creationTime = sGroupInfoBean.creationDate.getDateWithServerTimeStamp(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ"
            )
        }
        sGroupInfoBeanDao.insertOrReplace(sGroupInfoBean)
    }

    fun insertOrReplaceInTx(list: List<SGroupInfoBean>) {
        // Rows are written as given, without the creationTime derivation that insertOrReplace
        // performs.
        sGroupInfoBeanDao.insertOrReplaceInTx(list)
    }

    fun searchAll(): MutableList<SGroupInfoBean> {
        // The in condition accepts type 1 or type 7, whereas searchGroup accepts only 1 and
        // searchSubscription only 7.
        return sGroupInfoBeanDao.queryBuilder().where(
            SGroupInfoBeanDao.Properties.GroupStatus.eq(1),
            SGroupInfoBeanDao.Properties.MemberStatus.eq(0),
            SGroupInfoBeanDao.Properties.GroupType.`in`(1, 7)
        ).orderDesc(SGroupInfoBeanDao.Properties.CreationTime).list()
    }

    fun searchGroup(): List<SGroupInfoBean> {
        return sGroupInfoBeanDao.queryBuilder().where(
            SGroupInfoBeanDao.Properties.GroupStatus.eq(1),
            SGroupInfoBeanDao.Properties.MemberStatus.eq(0),
            SGroupInfoBeanDao.Properties.GroupType.eq(1)
        ).orderDesc(SGroupInfoBeanDao.Properties.CreationTime).list()
    }

    fun searchByGroupId(groupId: String): SGroupInfoBean? {
        // Matches on groupId alone, whatever the status. unique() throws if more than one row
        // shares the id.
        return sGroupInfoBeanDao.queryBuilder().where(
            SGroupInfoBeanDao.Properties.GroupId.eq(
                groupId
            )
        ).unique()
    }

    fun searchSubscription(): List<SGroupInfoBean> {
        return sGroupInfoBeanDao.queryBuilder()
            .where(
                SGroupInfoBeanDao.Properties.GroupType.eq(
                    7
                ),
                SGroupInfoBeanDao.Properties.GroupStatus.eq(1),
                SGroupInfoBeanDao.Properties.MemberStatus.eq(0),
            )
            .orderDesc(SGroupInfoBeanDao.Properties.CreationTime)
            .build()
            .list()
    }

    fun searchByGroupIdAndNormal(groupId: String): SGroupInfoBean? {
        // The ordering has no effect on unique(), which returns null when nothing matches and
        // throws when several rows match.
        return sGroupInfoBeanDao.queryBuilder()
            .where(
                SGroupInfoBeanDao.Properties.GroupId.eq(groupId),
                SGroupInfoBeanDao.Properties.GroupStatus.eq(1),
                SGroupInfoBeanDao.Properties.MemberStatus.eq(0),
                SGroupInfoBeanDao.Properties.GroupType.eq(1)
            )
            .orderDesc(SGroupInfoBeanDao.Properties.CreationTime)
            .unique()
    }

    fun remove(groupId: String) {
        // Bulk SQL delete of every row with this groupId.
        sGroupInfoBeanDao.queryBuilder().where(SGroupInfoBeanDao.Properties.GroupId.eq(groupId)).buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }

    fun searchGroupsByKeyword(keyword: String, groupType: Int): List<SGroupInfoBean> {
        // Keyword "ab" becomes "%ab%", which matches any group name containing "ab". An empty
        // keyword matches every non-null name of the given type.
        return sGroupInfoBeanDao.queryBuilder()
            .where(
                SGroupInfoBeanDao.Properties.GroupName.like("%$keyword%"),
                SGroupInfoBeanDao.Properties.GroupType.eq(groupType),
                SGroupInfoBeanDao.Properties.GroupStatus.eq(1),
                SGroupInfoBeanDao.Properties.MemberStatus.eq(0)
            )
            .orderDesc(SGroupInfoBeanDao.Properties.CreationTime)
            .build()
            .list()
    }

    fun searchMySelfCreateSubscription(keyword: String): List<SGroupInfoBean> {
        // Restricts type 7 groups to rows whose ImUserId equals the cached user's imUserId. With
        // no cached user, the value compared is the string "null".
        return sGroupInfoBeanDao.queryBuilder()
            .where(
                SGroupInfoBeanDao.Properties.GroupName.like("%$keyword%"),
                SGroupInfoBeanDao.Properties.GroupType.eq(7),
                SGroupInfoBeanDao.Properties.GroupStatus.eq(1),
                SGroupInfoBeanDao.Properties.MemberStatus.eq(0),
                SGroupInfoBeanDao.Properties.ImUserId.eq(CacheUtil.user?.imUserId.toString())
            )
            .orderDesc(SGroupInfoBeanDao.Properties.CreationTime)
            .build()
            .list()
    }

    companion object {
        /**
         * Held for the life of the process; the DAO getter still ties each call to the current
         * user.
         */
        private var instance: SGroupsDbController? = null

        @Synchronized
        fun get(): SGroupsDbController {
            if (instance == null) {
                instance = SGroupsDbController()
            }
            return instance!!
        }
    }
}
