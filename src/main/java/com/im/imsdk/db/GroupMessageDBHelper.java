/*
 * Manages one WCDB database file per user, named uid plus "_message", holding one full-text-search
 * (fts4) message table per group, named by the group uid. onConfigure registers the mmicu
 * tokenizer extension so that the table's tokenize clause can work. onCreate builds the table and
 * saves RepairKit master info beside the database. createMessageTable checks sqlite_master through
 * tableIsExist and creates the table only when it is missing. All instances take turns on table
 * creation through one static list.
 */
package com.im.imsdk.db;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.im.imsdk.common.IMLog;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;
import com.tencent.wcdb.extension.fts.MMFtsTokenizer;
import com.tencent.wcdb.repair.RepairKit;

import java.util.ArrayList;
import java.util.List;

public class GroupMessageDBHelper extends SQLiteOpenHelper {
    private final String TAG = getClass().getSimpleName();

    public static final int DB_VERSION = 1;
    private String DB_NAME = "";
    private final String TABLE_NAME;
    public byte[] BACKUP_PASSPHRASE = "BACKUP_PASSPHRASE".getBytes();
    /**
     * Caches only a positive result, so once the table is found, this instance skips the
     * sqlite_master query.
     */
    private boolean mTableIsExist;

    public GroupMessageDBHelper(Context context, String uid, String groupUid) {
        // The file name depends only on uid, so helpers for different groups of one user share one
        // file and differ only in TABLE_NAME.
        super(context, uid + "_message", null, DB_VERSION,null);
        TABLE_NAME = groupUid;
        DB_NAME = uid + "_message";
    }

    @Override
    public void onCreate( SQLiteDatabase db) {
        createTable(db);
        // Writes master info to the database path plus "-mbak", encrypted with BACKUP_PASSPHRASE,
        // for RepairKit to use on this file.
        RepairKit.MasterInfo.save(db, db.getPath() + "-mbak", BACKUP_PASSPHRASE);
    }


    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops only this helper's group table; other groups' tables in the same file stay.
        // onCreate then rebuilds it empty and saves the master info again.
        String deleteSql="DROP TABLE IF EXISTS "+TABLE_NAME;
        IMLog.i(TAG + "GroupMessageDBHelper", deleteSql);

        db.execSQL(deleteSql);
        //重建表
        onCreate(db);
    }
    @Override
    public void onDowngrade( SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
    }

    public void createMessageTable(SQLiteDatabase db,String tableName){
        try {

            if (!mTableIsExist)   mTableIsExist = tableIsExist(db, tableName);
            // Exceptions are logged and not rethrown, so callers get no sign of failure.
            if (!mTableIsExist) createTable(db);
        } catch (Exception e) {
            IMLog.e(TAG + "createMessageTable", e.getMessage());
        }
    }

    public boolean tableIsExist(SQLiteDatabase db, String tableName) {
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            // count(*) always returns one row, for example 1 when the table exists, which gives
            // true. A null name, or any query error, gives false.
            String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            IMLog.e("tableIsExist",e.getMessage());
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return result;
    }


    @Override
    public synchronized void close() {
        super.close();
        IMLog.i(TAG, DB_NAME + "数据库关闭了");
    }

    @Override
    public void onConfigure(SQLiteDatabase db){
        super.onConfigure(db);
        // Must run before createTable, whose "tokenize=mmicu" clause needs this tokenizer.
        db.addExtension(MMFtsTokenizer.EXTENSION);
    }

    /** 正在创建中的表名 */
    public static List<String> creatingTables = new ArrayList<>();
    private void createTable(SQLiteDatabase db) {
        // Locks the static list shared by every instance, so creates run one at a time. The name
        // is listed only while its create runs, and finally removes it even on failure.
        synchronized (creatingTables) {
        if (creatingTables.contains(TABLE_NAME))return;
     IMLog.i(TAG+"创建表",TABLE_NAME);
     // fts4 indexes every column as text and ignores the declared types. IF NOT EXISTS makes a
     // repeat create do nothing.
     String mCreateSql="CREATE VIRTUAL TABLE IF NOT EXISTS " + TABLE_NAME +
             " USING fts4("+
             "messageId INTEGER,"+
             "fromId TEXT,"+
             "groupId TEXT,"+
             "message TEXT,"+
             "messageType INTEGER,"+
             "timeStamp INTEGER,"+
             "readNumber INTEGER,"+
             "path TEXT,"+
             "localCustomNumber INTEGER,"+
             "messageStatus INTEGER,"+
             "nickName TEXT,"+
             "faceUrl TEXT,"+
             "customStr1 TEXT," +
             "customStr2 TEXT," +
             "customStr3 TEXT," +
             "customInt1 INTEGER," +
             "customInt2 INTEGER," +
             "customInt3 INTEGER," +
             "customLong1 INTEGER," +
             "customLong2 INTEGER," +
             "customJson TEXT,"+

             "tokenize=mmicu"+
             ")";
        try {
            creatingTables.add(TABLE_NAME);
            db.execSQL(mCreateSql);
            IMLog.d(TAG, "createMessageTable成功");
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        } finally {
            creatingTables.remove(TABLE_NAME);
        }
        }
    }

}
