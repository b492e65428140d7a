/*
 * Reads and writes the friend-request table through greenDAO's FriendRequestBeanDao, which is
 * fetched from BaseDbController on every access so it targets the current session. Requests are
 * listed by id or split by their IsAgreed flag, and are removed per user or all at once through
 * bulk delete queries.
 */
package com.android.twines.app.db

import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.bean.friend.FriendRequestBeanDao

/**
 * 描述：数据库friendrequest表db操作
 */
class FriendApplicationDbController {

    /*获得FriendRequestBeanDao*/
    private val friendRequestBeanDao: FriendRequestBeanDao
        get() = BaseDbController.getInstance(CacheUtil.user?.userId.toString())!!.daoSession!!
            .friendRequestBeanDao

    fun insertOrReplace(friendRequestBean: FriendRequestBean) {
        friendRequestBeanDao.insertOrReplace(friendRequestBean)
    }

    fun searchByUserId(userId: Long): FriendRequestBean{
        // Requires exactly one matching row: with none, unique() yields null and the cast to a
        // non-null type throws.
        return friendRequestBeanDao.queryBuilder().where(FriendRequestBeanDao.Properties.UserId.eq(userId)).unique() as FriendRequestBean
    }

    fun searchAll(): List<FriendRequestBean> {
        return friendRequestBeanDao.queryBuilder().orderAsc(FriendRequestBeanDao.Properties.Id).build().list()
    }

    fun searchAgree(): List<FriendRequestBean> {
        // Returns agreed requests with the newest RequestTime first; searchNoAgree runs the same
        // query for pending ones.
        return friendRequestBeanDao.queryBuilder().where(FriendRequestBeanDao.Properties.IsAgreed.eq(true)).orderDesc(FriendRequestBeanDao.Properties.RequestTime).build().list()
    }

    fun searchNoAgree(): List<FriendRequestBean> {
        return friendRequestBeanDao.queryBuilder().where(FriendRequestBeanDao.Properties.IsAgreed.eq(false)).orderDesc(FriendRequestBeanDao.Properties.RequestTime).build().list()
    }

    fun insertOrReplaceInTx(list: List<FriendRequestBean>) {
        friendRequestBeanDao.insertOrReplaceInTx(list)
    }

    fun searchAgreed(): List<FriendRequestBean> {
        // Uses the same filter as searchAgree but with no ordering, so rows come back in whatever
        // order the database returns.
        return friendRequestBeanDao.queryBuilder().where(FriendRequestBeanDao.Properties.IsAgreed.eq(true)).build().list()
    }

    fun remove(userId: String) {
        // Deletes every row with this userId, unlike searchByUserId, which demands a single match;
        // cached entities are not detached.
        friendRequestBeanDao.queryBuilder()
                .where(FriendRequestBeanDao.Properties.UserId.eq(userId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities()
    }

    fun removeAll() {
        friendRequestBeanDao.queryBuilder()
                .buildDelete()
                .executeDeleteWithoutDetachingEntities()
    }

    companion object {
        private var instance: FriendApplicationDbController? = null

        fun get(): FriendApplicationDbController {
            synchronized(FriendApplicationDbController::class.java) {
                if (instance == null) {
                    instance = FriendApplicationDbController()
                }
            }
            return instance as FriendApplicationDbController
        }
    }

}
