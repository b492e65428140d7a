/*
 * Opens the greenDAO database through DaoMaster; on any version change onUpgrade drops every DAO
 * table, skipping absent ones, then onCreate builds the current schema empty, so all local rows
 * are lost.
 */
package com.android.twines.app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.android.twines.data.model.bean.friend.DaoMaster
import org.greenrobot.greendao.database.Database

//数据库升级时删表重建，数据由服务器重新同步
class MyOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?) :
    DaoMaster.OpenHelper(context, name, factory) {

    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        DaoMaster.dropAllTables(db, true)
        onCreate(db)
    }
}
