/*
 * Stores system messages in the current user's database and reads them back in fixed pages ordered
 * by SystemMessageId, highest id first. Access goes through a lazily created singleton.
 */
package com.android.twines.app.db

import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.message.SystemMessageBean
import com.android.twines.data.model.bean.message.SystemMessageBeanDao

class SystemMessageDbController {
    private val systemMessageBeanDao: SystemMessageBeanDao
        get() = BaseDbController.getInstance(CacheUtil.user?.userId.toString())?.daoSession!!.systemMessageBeanDao

    fun insertOrReplace(systemMessageBean: SystemMessageBean) {
        systemMessageBeanDao.insertOrReplace(systemMessageBean)
    }

    // pageSize is the page index; each page holds 100 messages
    fun getListByPage(pageSize: Int): List<SystemMessageBean> {
        // Page 2 skips 200 rows and returns up to the next 100, with ids ordered from high to low.
        // A page beyond the end returns an empty list.
        return systemMessageBeanDao.queryBuilder().orderDesc(SystemMessageBeanDao.Properties.SystemMessageId)
            .offset(pageSize * 100)
            .limit(100).build().list()
    }

    fun getAllData(): List<SystemMessageBean> {
        return systemMessageBeanDao.queryBuilder().build().list()
    }

    fun removeAll() {
        // Clears every stored system message in one SQL delete.
        systemMessageBeanDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities()
    }

    companion object {
        private var instance: SystemMessageDbController? = null

        @Synchronized
        fun get(): SystemMessageDbController {
            if (instance == null) {
                instance = SystemMessageDbController()
            }
            return instance!!
        }
    }
}
