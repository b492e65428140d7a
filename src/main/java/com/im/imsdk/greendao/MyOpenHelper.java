/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and handles any schema version change
 * by dropping every table and creating them again empty.
 */
package com.im.imsdk.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.im.imsdk.conversation.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
