/*
 * Reads and writes the blacklist table through greenDAO's BlacklistBeanDao. The DAO is fetched
 * from BaseDbController on each access rather than stored, so calls made after closeConnection
 * reach the newly opened session. The current user's id is passed as the database name, but it
 * only matters when no controller exists yet.
 */
package com.android.twines.app.db

import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.BlacklistBeanDao

/*描述：数据库blacklist表db操作*/
class BlacklistDbController {

    private val mBlacklistBeanDao: BlacklistBeanDao
        get() = BaseDbController.getInstance(CacheUtil.user?.userId.toString())!!.daoSession!!
            .blacklistBeanDao

    fun insertOrReplace(blacklistBean: BlacklistBean) {
        mBlacklistBeanDao.insertOrReplace(blacklistBean)
    }

    /*查询userId对应的BlacklistBean*/
    fun searchByUserId(userId: Long): BlacklistBean? {
        // unique() gives null when no row has this userId and throws if more than one does.
        return mBlacklistBeanDao
            .queryBuilder()
            .where(BlacklistBeanDao.Properties.UserId.eq(userId))
            .unique() as BlacklistBean?
    }

    fun searchAll(): List<BlacklistBean> {
        return mBlacklistBeanDao
            .queryBuilder()
            .build()
            .list()
    }

    fun insertOrReplaceInTx(list: List<BlacklistBean>) {
        mBlacklistBeanDao.insertOrReplaceInTx(list)
    }

    fun remove(userId: Long) {
        // Deleted rows are not detached, so entities already held in the session cache remain
        // there.
        mBlacklistBeanDao.queryBuilder()
            .where(BlacklistBeanDao.Properties.UserId.eq(userId))
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }

    fun removeAll() {
        mBlacklistBeanDao.queryBuilder()
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }

    companion object {
        private var instance: BlacklistDbController? = null

        fun get(): BlacklistDbController {
            synchronized(BlacklistDbController::class.java) {
                if (instance == null) {
                    instance = BlacklistDbController()
                }
            }
            return instance!!
        }

    }

}
