/*
 * Keeps one shared greenDAO session per database name, so each logged-in user's data lives in its
 * own SQLite file. getInstance compares the requested name with the last one used. When no
 * instance exists or the names differ, it builds a new controller, which opens the file through
 * MyOpenHelper and starts a DaoSession on it. The table controllers call getInstance on every
 * access, so a change of name moves their reads and writes to the other file. closeConnection
 * releases the helper and the session and clears the static instance, so the next getInstance
 * opens the database again.
 */
package com.im.imsdk.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.im.imsdk.common.IMContext;
import com.im.imsdk.conversation.DaoMaster;
import com.im.imsdk.conversation.DaoSession;

/**
 * 数据库基类，主要是支持了多用户登录的需求，不同用户使用不同的数据库文件
 */
public class BaseDbController {

    private MyOpenHelper mHelper;
    private DaoSession mDaoSession;

    private final Context context;
    private static volatile BaseDbController baseDbController;
    private static volatile String mDbName = "";//数据库名称

    public BaseDbController(Context context, String dbName) {
        this.context = context;
        mHelper = new MyOpenHelper(context, dbName, null);
        // SQLiteOpenHelper.getReadableDatabase normally returns the same writable handle as
        // getWritableDatabase, so inserts and updates through this session work.
        DaoMaster mDaoMaster = new DaoMaster(getReadableDatabase(dbName));
        mDaoSession = mDaoMaster.newSession();
    }

    private SQLiteDatabase getReadableDatabase(String dbName) {
        // mHelper is null only after closeHelper, so this rebuilds the helper for a controller
        // whose connection was closed.
        if (mHelper == null) {
            mHelper = new MyOpenHelper(context, dbName, null);
        }
        return mHelper.getReadableDatabase();
    }

    @SuppressWarnings("unused")
    private SQLiteDatabase getWritableDatabase(String dbName) {
        if (mHelper == null) {
            mHelper = new MyOpenHelper(context, dbName, null);
        }
        return mHelper.getWritableDatabase();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * 关闭数据库操作，关闭连接
     */
    public void closeConnection() {
        closeHelper();
        closeDaoSession();
        // Clearing the static reference makes the next getInstance build a fresh controller even
        // for an unchanged name. mDbName is left as it was.
        baseDbController = null;
    }

    private void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

    private void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    /**
     * 获取baseDbController实体的唯一实例，这里传入数据库名，就可以每个用户拥有自己的数据库-->切换用户的时候就可以和原来的数据库区分开
     *
     * @return dbController实体唯一实例
     */
    public static BaseDbController getInstance(String dbName) {
        // mDbName becomes null only if a null name was stored earlier. Resetting it to "" keeps
        // the equals call below from throwing.
        if (mDbName == null)
            mDbName = "";
        // 解决多用户登录不同的账号
        if (baseDbController == null || !mDbName.equals(dbName)) {
            // 判断是否要登陆不同的账号
            synchronized (BaseDbController.class) {
                // The check is repeated inside the lock so that two threads asking for the same
                // new name create only one controller.
                if (baseDbController == null || !mDbName.equals(dbName)) {
                    baseDbController = new BaseDbController(IMContext.getInstance().getApplicationContext(), dbName);
                    mDbName = dbName;
                }
            }
        }
        return baseDbController;
    }
}
