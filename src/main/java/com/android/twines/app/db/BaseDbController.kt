/*
 * Opens one app-wide database through MyOpenHelper and exposes a greenDAO DaoSession built over
 * it, which the table controllers share. getInstance creates the controller once with
 * double-checked locking, so dbName only takes effect on that first call; later names are ignored
 * while an instance exists. closeConnection drops the cached instance, closes the helper and
 * clears the session under the same class lock, after which the next getInstance opens a fresh
 * controller.
 */
package com.android.twines.app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.android.twines.app.App
import com.android.twines.data.model.bean.friend.DaoMaster
import com.android.twines.data.model.bean.friend.DaoSession

class BaseDbController {
    var context: Context
    private var mHelper: MyOpenHelper? = null
    private val mDaoMaster: DaoMaster
    var daoSession: DaoSession?

    constructor(context: Context, dbName: String) {
        this.context = context
        mHelper = MyOpenHelper(this.context, dbName, null)
        mDaoMaster = DaoMaster(getReadableDatabase(dbName))
        daoSession = mDaoMaster?.newSession()
    }

    private fun getReadableDatabase(dbName: String): SQLiteDatabase {
        if (mHelper == null) {
            mHelper = MyOpenHelper(context, dbName, null)
        }
        return mHelper!!.readableDatabase
    }

    private fun getWritableDatabase(dbName: String): SQLiteDatabase {
        if (mHelper == null) {
            mHelper = MyOpenHelper(context, dbName, null)
        }
        return mHelper!!.writableDatabase
    }

    /**
     * 关闭数据库
     */
    fun closeConnection() {
        synchronized(BaseDbController::class.java) {
            instance = null
            closeHelper()
            closeDaoSession()
        }
    }

    /**
     * 关闭辅助类MyOpenHelper
     */
    private fun closeHelper() {
        if (mHelper != null) {
            mHelper!!.close()
            mHelper = null
        }
    }

    /**
     * 关闭Session
     */
    private fun closeDaoSession() {
        if (daoSession != null) {
            // clear() empties the session's cached entities before the reference is dropped.
            daoSession!!.clear()
            daoSession = null
        }
    }

    companion object {
        @Volatile
        private var instance: BaseDbController? = null

        fun getInstance(dbName: String): BaseDbController? {
            var local = instance
            if (local == null) {
                synchronized(BaseDbController::class.java) {
                    // Re-read under the lock so that two threads which both saw null create only
                    // one controller.
                    local = instance
                    if (local == null) {
                        local = BaseDbController(App.instance, dbName)
                        instance = local
                    }
                }
            }
            return local
        }
    }
}
