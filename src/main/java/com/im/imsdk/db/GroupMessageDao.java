/*
 * Stores and queries one group's chat messages in a table of its own, named from the group id,
 * through a WCDB helper. Most methods open a connection from the helper, call createMessageTable
 * on it, do their work and close the connection in finally. No connection is kept between calls,
 * except one that a caller passes to insertOrReplaceInTx. parseMessage turns rows into MessageBean
 * and getContentValues turns beans back into rows. Before writing, insertOrReplaceInTx copies file
 * names and text out of the JSON body into customStr1 and customStr2, so the search queries can
 * MATCH them. Writers share mLockObject, and database errors are logged and turned into false,
 * null or an empty list instead of being thrown.
 */
package com.im.imsdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.im.imsdk.bean.message.FileMessageBean;
import com.im.imsdk.bean.message.SendAtAttachmentTextBean;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.message.MessageKey;
import com.im.imsdk.message.TextAtElement;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteConstraintException;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupMessageDao {
    public String groupId;
    private static final String TAG = "GroupMessageDao";
    private final GroupMessageDBHelper mDBHelper;
    /**
     * Each group gets its own table: "message_" followed by the raw group id, so group id abc
     * gives message_abc. The same name is passed to the helper and pasted into every raw SQL
     * string below.
     */
    private final String TABLE_NAME;
    /**
     * Projection used by getMessageById and getAll. The raw-SQL methods select * instead, which
     * works because parseMessage looks every column up by name rather than by position.
     */
    private final String[] ORDER_COLUMNS = {"messageId", "fromId", "groupId", "message", "messageType", "timeStamp", "readNumber", "localCustomNumber", "path", "messageStatus", "nickName", "faceUrl", "customStr1", "customStr2", "customStr3", "customInt1", "customInt2", "customInt3", "customLong1", "customLong2", "customJson"};
    /**
     * Serializes the write paths and getAll within this instance. The lookup and search methods do
     * not take it. Some methods are also synchronized on the instance itself, which is a separate
     * monitor.
     */
    private final Object mLockObject = new Object();

    /**
     * Each instance is bound to one group. The helper is created with the derived table name, but
     * no connection is opened until a method runs.
     */
    public GroupMessageDao(Context context, String dbName, String groupId) {
        this.groupId = groupId;
        this.TABLE_NAME = "message_" + groupId;
        mDBHelper = new GroupMessageDBHelper(context, dbName, TABLE_NAME);
    }

    /**
     * Runs one write statement inside its own transaction. The filter is a case-sensitive
     * substring test: the text must contain lowercase insert, update or delete and must not
     * contain select anywhere. So "INSERT INTO ..." or an insert with a subselect does nothing,
     * and no connection is opened.
     */
    public void execSQL(String sql) {
        SQLiteDatabase db = null;
        try {
            if (!sql.contains("select") && (sql.contains("insert") || sql.contains("update") || sql.contains("delete"))) {
                db = mDBHelper.getWritableDatabase();
                db.beginTransaction();
                db.execSQL(sql);
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            IMLog.e(TAG, "execSQL:" + e.getMessage());
        } finally {
            if (db != null) {
                // Reaching endTransaction without setTransactionSuccessful rolls back, so a
                // statement that throws leaves the table as it was.
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
    }

    /**
     * Looks up one row by MATCHing messageId against the id bound as a string. Returns the first
     * row found, or null when nothing matches or the query throws.
     */
    public MessageBean getMessageById(long id) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            String whereClause = "messageId MATCH ?";
            String[] whereArgs = {id + ""};
            cursor = db.query(TABLE_NAME, ORDER_COLUMNS, whereClause, whereArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return parseMessage(cursor);
            } else {
                return null;
            }
        } catch (Exception e) {
            IMLog.e(TAG, "getMessageById:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * 根据消息IDs获取消息
     */
    public List<MessageBean> getMessagesById(Long[] ids) {
        // A null or empty array returns an empty list before any connection is opened, so the IN
        // list built below always has at least one element.
        if (ids == null || ids.length == 0) {
            return new ArrayList<>();
        }
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            // Inlines a comma-separated id list into the SQL; for example {5, 9, 12} gives WHERE
            // messageId IN (5,9,12). Rows come back in the database's order, not the order of ids,
            // and ids with no row are simply absent.
            StringBuilder querySb = new StringBuilder();
            querySb.append(ids[0]);
            if (ids.length > 1) {
                for (int i = 1; i < ids.length; i++) {
                    querySb.append(",").append(ids[i]);
                }
            }
            String rawQuery = "SELECT * FROM " + TABLE_NAME + " WHERE messageId IN (" + querySb + ");";
            cursor = db.rawQuery(rawQuery, null);
            List<MessageBean> list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(parseMessage(cursor));
                }
            }
            return list;
        } catch (Exception e) {
            IMLog.e(TAG, "getMessagesById:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns every row of this group's table sorted by messageId ascending. On failure an empty
     * list is returned, so callers cannot tell an error from an empty table.
     */
    public List<MessageBean> getAll() {
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = mDBHelper.getReadableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                cursor = db.query(TABLE_NAME, ORDER_COLUMNS, null, null, null, null, "messageId ASC");
                if (cursor != null) {
                    List<MessageBean> list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        list.add(parseMessage(cursor));
                    }
                    return list;
                }
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            return new ArrayList<>();
        }
    }

    /**
     * Writes one message as an upsert keyed on messageId. Returns whether the insert produced a
     * row id greater than zero.
     */
    public synchronized boolean insert(MessageBean bean) {
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                // The delete and the insert share one transaction. It is marked successful only
                // when insertWithOnConflict returns a positive row id, so a failed insert also
                // rolls back the delete and the old row survives.
                db.beginTransaction();
                db.delete(TABLE_NAME, "messageId MATCH ?", new String[]{bean.getMessageId() + ""});
                ContentValues cv = getContentValues(bean);
                long result = db.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                if (result > 0) {
                    db.setTransactionSuccessful();
                }
                return result > 0;
            } catch (SQLiteConstraintException e) {
                // A constraint failure logs the bean's groupId and falls through to return false.
                IMLog.e(TAG, "主键重复:" + bean.getGroupId());
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
        }
        return false;
    }

    /**
     * Writes a list of messages on one shared connection, each through the single-message
     * overload. That overload opens and ends its own transaction per message and catches its own
     * database errors. So a failed write rolls back only that message, and the loop goes on. An
     * empty list returns before locking, and the connection is closed once after the loop.
     */
    public void insertOrReplaceInTx(List<MessageBean> entities) {
        if (entities.isEmpty()) {
            return;
        }
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                for (MessageBean messageBean : entities) {
                    insertOrReplaceInTx(db, messageBean);
                }
            } catch (SQLiteConstraintException e) {
                IMLog.e(TAG, "主键重复");
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
            } finally {
                if (db != null) {
                    // The inner calls end their own transactions, so this check only acts if an
                    // exception escapes between them.
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
        }
    }

    /**
     * Convenience form: passing null makes the overload below open and close its own connection.
     */
    public void insertOrReplaceInTx(MessageBean messageBean) {
        insertOrReplaceInTx(null, messageBean);
    }

    /**
     * Fills searchable copies of the message body, then upserts the row. With a null db this call
     * opens and closes its own connection; a db passed in is used and left open for the caller.
     * Re-entering mLockObject from the batch method works because Java monitors are reentrant.
     */
    public void insertOrReplaceInTx(SQLiteDatabase db, MessageBean message) {
        synchronized (mLockObject) {
            // Type 2 holds a single file as JSON, and its file name goes into customStr1, which
            // the file search MATCHes. If jsonToBean gives null, customStr1 is left as it was.
            if (message.getMessageType() == 2) {
                FileMessageBean fileMessageBean = GsonUtil.jsonToBean(message.getMessage(), FileMessageBean.class);
                if (fileMessageBean != null) {
                    message.setCustomStr1(fileMessageBean.getFileName());
                }
            } else if (message.getMessageType() == 24) {
                SendAtAttachmentTextBean sendAtAttachmentTextBean = GsonUtil.jsonToBean(message.getMessage(), SendAtAttachmentTextBean.class);
                // Joins all attachment file names with ☯ into customStr1 and copies the text part
                // into customStr2. Files "a.pdf" and "b.doc" give a.pdf☯b.doc, one file gets no
                // separator, and no files give the empty string.
                StringBuilder fileNames = new StringBuilder();
                for (int i = 0; i < sendAtAttachmentTextBean.getFiles().size(); i++) {
                    fileNames.append(sendAtAttachmentTextBean.getFiles().get(i).getFileName());
                    if (i < sendAtAttachmentTextBean.getFiles().size() - 1) {
                        fileNames.append("☯");
                    }
                }
                message.setCustomStr1(fileNames.toString());
                message.setCustomStr2(sendAtAttachmentTextBean.getMsg());
            } else if (message.getMessageType() == 0) {
                // Plain text is mirrored into customStr2 so the all-types search can MATCH it
                // there as well as in message.
                message.setCustomStr2(message.getMessage());
            } else if (message.getMessageType() == 8 || message.getMessageType() == 7) {
                // Same extraction as type 24, but any parse failure is swallowed and the message
                // is stored with its custom fields unchanged.
                try {
                    SendAtAttachmentTextBean sendAtAttachmentTextBean = GsonUtil.jsonToBean(message.getMessage(), SendAtAttachmentTextBean.class);
                    StringBuilder fileNames = new StringBuilder();
                    for (int i = 0; i < sendAtAttachmentTextBean.getFiles().size(); i++) {
                        fileNames.append(sendAtAttachmentTextBean.getFiles().get(i).getFileName());
                        if (i < sendAtAttachmentTextBean.getFiles().size() - 1) {
                            fileNames.append("☯");
                        }
                    }
                    message.setCustomStr1(fileNames.toString());
                    message.setCustomStr2(sendAtAttachmentTextBean.getMsg());
                } catch (Exception e) {

                }
            }
            boolean isNull = db == null;
            try {
                if (isNull) {
                    db = mDBHelper.getWritableDatabase();
                    mDBHelper.createMessageTable(db, TABLE_NAME);
                }
                // Starts a transaction on whichever connection is in use. Delete-then-insert
                // leaves one row per messageId. Success is marked only for a positive row id, so a
                // failed insert restores the deleted row.
                db.beginTransaction();
                db.delete(TABLE_NAME, "messageId MATCH ?", new String[]{message.getMessageId() + ""});
                ContentValues cv = getContentValues(message);
                long result = db.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                if (result > 0) {
                    db.setTransactionSuccessful();
                }
            } catch (SQLiteConstraintException e) {
                IMLog.e(TAG, "主键重复");
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    // Only a connection opened by this call is closed; a caller's connection stays
                    // open for the next message in the batch.
                    if (isNull) {
                        db.close();
                    }
                }
            }
        }
    }

    /**
     * Applies read counts to the current user's own messages. Each map key is the value to store
     * in readNumber, and its list holds the messageIds that get it. All keys run in one
     * transaction, so any exception rolls back every key and returns false.
     */
    public boolean updateReadNum(Map<Integer, List<Long>> readNum) {
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                Iterator<Integer> iterator = readNum.keySet().iterator();
                StringBuilder querySb;
                Integer i;
                while (iterator.hasNext()) {
                    i = iterator.next();
                    querySb = new StringBuilder();
                    // Builds this key's IN list; for example [10, 11] gives 10,11.
                    for (int j = 0; j < readNum.get(i).size(); j++) {
                        if (j > 0) {
                            querySb.append(",");
                        }
                        querySb.append(readNum.get(i).get(j));
                    }
                    String rawQuery;
                    // -1 acts as a final value. It may overwrite any count, but the <> -1 guard in
                    // both statements means a row already at -1 never changes again. For other
                    // keys the count only grows: with {3: [10, 11]}, a row at 1 becomes 3 while a
                    // row at 5 stays 5.
                    if (i == -1) {
                        rawQuery = "UPDATE " + TABLE_NAME + " SET readNumber = " + i + " WHERE messageId IN (" + querySb + ") AND readNumber <> -1  AND fromId = '" + MyUserInfo.getInstance().getUserId() + "'";
                    } else {
                        rawQuery = "UPDATE " + TABLE_NAME + " SET readNumber = " + i + " WHERE messageId IN (" + querySb + ") AND readNumber < " + i + " AND readNumber <> -1 " + " AND fromId = '" + MyUserInfo.getInstance().getUserId() + "'";
                    }
                    db.execSQL(rawQuery);
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                IMLog.e(TAG, "updateReadNum:" + e.getMessage());
                return false;
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return true;
        }
    }

    /**
     * Overwrites every column of the row whose messageId MATCHes id with the bean's values,
     * messageId included, so a bean carrying a different id renumbers the row. The transaction
     * commits only when a row changed. Still, the method returns true for any run without an
     * exception, even when nothing matched.
     */
    public boolean update(long id, MessageBean message) {
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                ContentValues cv = getContentValues(message);
                int result = db.update(TABLE_NAME, cv, "messageId MATCH ?", new String[]{String.valueOf(id)});
                if (result > 0) {
                    db.setTransactionSuccessful();
                }
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
                return false;
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return true;
        }
    }

    /**
     * isToOlderMessage：true 查询历史消息，false 查询新消息
     */
    public synchronized List<MessageBean> searchPaging(String groupId, String messageId, long timeStamp, int count, boolean isToOlderMessage) {
        // Pages through history by timeStamp. messageId only chooses the mode, and the timeStamp
        // argument is the page boundary, which is excluded in both directions.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDBHelper.getWritableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            // The id "1" combined with paging toward older messages returns an empty page at once.
            if (messageId.equals("1") && isToOlderMessage) {
                return new ArrayList<>();
            }
            String rawQuery;
            // An empty messageId gives the newest count rows, newest first. Older pages are also
            // newest first, while newer pages come oldest first. From timeStamp 1000 with count
            // 20: older returns up to 20 rows below 1000 in descending order, and newer returns
            // the 20 nearest above 1000 in ascending order.
            if (TextUtils.isEmpty(messageId)) {
                rawQuery = "SELECT * FROM " + TABLE_NAME + " ORDER BY timeStamp DESC LIMIT " + count;
            } else if (isToOlderMessage) {
                rawQuery = "SELECT * FROM " + TABLE_NAME + " WHERE timeStamp<" + timeStamp + " ORDER BY timeStamp DESC LIMIT " + count;
            } else {
                rawQuery = "SELECT * FROM " + TABLE_NAME + " WHERE timeStamp>" + timeStamp + " ORDER BY timeStamp ASC LIMIT " + count;
            }
            cursor = db.rawQuery(rawQuery, null);
            List<MessageBean> list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(parseMessage(cursor));
                }
                return list;
            }
        } catch (Exception e) {
            IMLog.e(TAG, "searchPaging:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 搜索最新的一部分数据（查询未离线消息）
     */
    public synchronized List<MessageBean> searchLastPagingAndNoOfflineMessage(int size, long timeStamp) {
        // Returns up to size rows at or before timeStamp, newest first. Unlike searchPaging the
        // boundary is included, so timeStamp 1000 also returns a row stamped 1000.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDBHelper.getWritableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            String rawQuery = "SELECT * FROM " + TABLE_NAME + " WHERE timeStamp <= " + timeStamp + " ORDER BY timeStamp DESC LIMIT " + size;
            cursor = db.rawQuery(rawQuery, null);
            List<MessageBean> list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(parseMessage(cursor));
                }
                return list;
            }
        } catch (Exception e) {
            IMLog.e(TAG, "searchPaging:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Removes the rows whose groupId column MATCHes the argument, which need not be the group this
     * table was opened for; the table itself stays. Returns false only when an exception is
     * raised.
     */
    public synchronized boolean delete(String groupId) {
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                db.delete(TABLE_NAME, "groupId MATCH ?", new String[]{groupId});
                db.setTransactionSuccessful();
            } catch (Exception e) {
                IMLog.e(TAG, "delete:" + e.getMessage());
                return false;
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return true;
        }
    }

    /**
     * Deletes rows that are older than the key on both axes: a row goes only if its messageId is
     * below the key's id and its timeStamp is below the key's server time. With key (100, 5000),
     * row (99, 4999) is removed, but rows (99, 5000) and (101, 10) stay.
     */
    public synchronized boolean clearRange(MessageKey messageKey) {
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                String execStatement = "DELETE FROM " + TABLE_NAME + " WHERE messageId < " + messageKey.getMessageID() + " AND timeStamp < " + messageKey.getServerTime();
                db.execSQL(execStatement);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                IMLog.e(TAG, "clearRange:" + e.getMessage());
                return false;
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
        }
        return true;
    }

    /**
     * 获取所有表名
     */
    public synchronized List<String> getAllTableNames() {
        // Reads sqlite_master for every table name in the database file, sorted by name, not only
        // this group's table. Returns null on failure, where the list methods return an empty
        // list.
        Cursor cursor = null;
        try {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();
            String rawQuery = "SELECT name FROM sqlite_master WHERE type='table' ORDER BY name";
            cursor = db.rawQuery(rawQuery, null);
            List<String> list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(parseTableName(cursor));
                }
            }
            return list;
        } catch (Exception e) {
            IMLog.e(TAG, "getAllTableNames:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Searches this group in two stages. First, a MATCH query chosen by searchMessageType and
     * searchKey narrows the rows. Then a Java pass rechecks types 0, 7 and 8 with case-insensitive
     * substring tests. Every query built here excludes messageStatus 4 and 6, and most also
     * require customInt1=0, the flag that deleteCloudMessages sets to 1.
     */
    public synchronized List<MessageBean> searchMessagesBySearchKey(String groupId, String searchKey, List<Integer> searchMessageType) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            StringBuilder rawQuery = new StringBuilder();
            // the search key is bound as a MATCH argument instead of being concatenated into the SQL
            String[] selectionArgs = null;
            // Null, empty, or a list with both 0 and 2 means all types. Three OR'd groups search
            // message, customStr1 and customStr2, each bound to the key with * appended as a
            // prefix term, so "rep" becomes rep*. The first group reads message only when
            // customStr2 IS NULL; rows with customStr2 filled are matched through the third group.
            if (searchMessageType == null || searchMessageType.isEmpty() || (searchMessageType.contains(0) && searchMessageType.contains(2))) { // 全部类型
                rawQuery = new StringBuilder("SELECT * FROM " + TABLE_NAME + " WHERE ( messageStatus<>4 AND messageStatus<>6 AND customInt1=0 AND (messageType=0 OR messageType=7 OR messageType=8) AND customStr2 IS NULL AND message MATCH ?)" + " OR (" + " messageStatus<>4 AND messageStatus<>6 AND " + " ( messageType=2 OR messageType=7 OR messageType=8 OR messageType=24)" + " AND customStr1 MATCH ?)" +
                        " OR (" + " messageStatus<>4 AND messageStatus<>6 AND " + " (messageType=0 OR messageType=7 OR messageType=8 OR messageType=24)" + " AND customStr2 MATCH ?)" +
                        " ORDER BY timeStamp DESC");
                selectionArgs = new String[]{searchKey + "*", searchKey + "*", searchKey + "*"};
            } else if (searchMessageType.size() == 1) {
                // Type 0 alone searches message for the text-bearing types 0, 7 and 8.
                if (searchMessageType.get(0) == 0) {  // 所有文本
                    rawQuery = new StringBuilder("SELECT * FROM " + TABLE_NAME + " WHERE " +
                            "messageStatus<>4 AND messageStatus<>6 AND " +
                            "customInt1=0 AND (messageType=0 OR messageType=7 OR messageType=8) " +
                            "AND message MATCH ? " +
                            "ORDER BY timeStamp DESC");
                    selectionArgs = new String[]{searchKey + "*"};
                } else if (searchMessageType.get(0) == 2) { // 文件信息
                    if (TextUtils.isEmpty(searchKey)) {
                        rawQuery = new StringBuilder("SELECT * FROM " + TABLE_NAME + " WHERE " +
                                "( messageType=2 OR messageType=7 OR messageType=8 OR messageType=24) AND " +
                                "messageStatus<>4 AND messageStatus<>6 AND " +
                                "customInt1=0 " +
                                "ORDER BY timeStamp DESC");
                    } else {
                        rawQuery = new StringBuilder("SELECT * FROM " + TABLE_NAME + " WHERE " +
                                "( messageType=2 OR messageType=7 OR messageType=8 OR messageType=24) AND " +
                                "messageStatus<>4 AND messageStatus<>6 AND " +
                                "customInt1=0 AND customStr1 MATCH ? " +
                                "ORDER BY timeStamp DESC");
                        selectionArgs = new String[]{searchKey + "*"};
                    }
                }
            } else if (searchMessageType.size() == 2) {
                // Types 1 and 4 together select types 1, 4, 7, 8 and 24. With a key, customStr1 is
                // MATCHed and the customInt1=0 filter is not applied.
                if (searchMessageType.contains(1) && searchMessageType.contains(4)) { // 所有媒体类型
                    if (TextUtils.isEmpty(searchKey)) {
                        rawQuery = new StringBuilder("SELECT * FROM " + TABLE_NAME + " WHERE " +
                                "( messageType=1 OR messageType=4 OR messageType=7 OR messageType=8 OR messageType=24) AND " +
                                "messageStatus<>4 AND messageStatus<>6 AND " +
                                "customInt1=0 " +
                                "ORDER BY timeStamp DESC");
                    } else {
                        rawQuery = new StringBuilder("SELECT * FROM " + TABLE_NAME + " WHERE " +
                                "( messageType=1 OR messageType=4 OR messageType=7 OR messageType=8 OR messageType=24) AND " +
                                "messageStatus<>4 AND messageStatus<>6 AND " +
                                "customStr1 MATCH ? " +
                                "ORDER BY timeStamp DESC");
                        selectionArgs = new String[]{searchKey + "*"};
                    }
                }
            } else {
                // A list longer than two falls back to plain type-0 text MATCHed in message.
                rawQuery = new StringBuilder("SELECT * FROM " + TABLE_NAME + " WHERE " +
                        "messageStatus<>4 AND messageStatus<>6 " +
                        " AND customInt1=0 AND messageType=0 AND message MATCH ? " +
                        "ORDER BY timeStamp DESC");
                selectionArgs = new String[]{searchKey + "*"};
            }
            // selectionArgs stays null for the branches that have no MATCH placeholder.
            cursor = db.rawQuery(rawQuery.toString(), selectionArgs);
            if (cursor != null) {
                List<MessageBean> list = new ArrayList<>();
                MessageBean messageBean;
                while (cursor.moveToNext()) {
                    messageBean = parseMessage(cursor);
                    // A type 0 row is kept only when its body contains the key, ignoring case, so
                    // a MATCH hit that lacks that exact substring is dropped. An empty key keeps
                    // them all.
                    if (messageBean.getMessageType() == 0) {
                        if (messageBean.getMessage().toLowerCase().contains(searchKey.toLowerCase())) {
                            list.add(messageBean);
                        }
                    } else if (messageBean.getMessageType() == 8 || messageBean.getMessageType() == 7) {
                        try {
                            SendAtAttachmentTextBean sendAtAttachmentTextBean = GsonUtil.jsonToBean(messageBean.getMessage(), SendAtAttachmentTextBean.class);
                            // With an empty key, type 7 and 8 rows are kept by attachment kind. If
                            // type 2 was not requested, a row needs at least one video or image;
                            // if it was, a row needs at least one file.
                            if (TextUtils.isEmpty(searchKey)) {
                                if (searchMessageType != null) {
                                    if (!searchMessageType.contains(2)) {
                                        if ((sendAtAttachmentTextBean.getVideos().size() + sendAtAttachmentTextBean.getImages().size()) == 0) {
                                            continue;
                                        }
                                    } else if (sendAtAttachmentTextBean.getFiles().isEmpty()) {
                                        continue;
                                    }
                                }
                            } else {
                                assert searchMessageType != null;
                                // With a key and text requested, the at-text of the first element
                                // of the mapped message is tested first.
                                if (searchMessageType.contains(0)) {
                                    String atTextContent = ((TextAtElement) MessageMapping.getTMessage(messageBean).getMessageBaseElements().get(0)).getAtTextContent();
                                    // text does not match: keep only if a file name matches
                                    if (!atTextContent.toLowerCase().contains(searchKey.toLowerCase()) && searchMessageType.contains(2)) {
                                        boolean isContains = false;
                                        for (int i = 0; i < sendAtAttachmentTextBean.getFiles().size(); i++) {
                                            FileMessageBean fileMessageBean = sendAtAttachmentTextBean.getFiles().get(i);
                                            if (fileMessageBean.getFileName().toLowerCase().contains(searchKey.toLowerCase())) {
                                                isContains = true;
                                            }
                                        }
                                        if (!isContains) {
                                            continue;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // When the body cannot be parsed, the row survives only if its first
                            // element's at-text contains the key.
                            if (!((TextAtElement) MessageMapping.getTMessage(messageBean).getMessageBaseElements().get(0)).getAtTextContent().toLowerCase().contains(searchKey.toLowerCase())) {
                                continue;
                            }
                        }
                        list.add(messageBean);
                    } else {
                        // All other types, such as 2 and 24, are returned as the MATCH query found
                        // them.
                        list.add(messageBean);
                    }
                }
                return list;
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return new ArrayList<>();
    }


    /**
     * 查询指定时间之前或之后最近的一条发送成功的消息
     */
    public MessageBean getNearSuccessMessage(long timeStamp, boolean isToOldMessage) {
        // Finds the single closest row with messageStatus 2 strictly before or after timeStamp; a
        // row at the boundary never qualifies. Returns null when there is none or on error.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            String rawQuery;
            if (isToOldMessage) {
                rawQuery = "SELECT * FROM " + TABLE_NAME + " WHERE messageStatus MATCH '2' AND timeStamp<" + timeStamp + " ORDER BY timeStamp DESC LIMIT 1";
            } else {
                rawQuery = ("SELECT * FROM " + TABLE_NAME + " WHERE messageStatus MATCH '2' AND timeStamp>" + timeStamp + " ORDER BY timeStamp ASC LIMIT 1");
            }
            cursor = db.rawQuery(rawQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                return parseMessage(cursor);
            } else {
                return null;
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }


    public MessageBean getNearSuccessMessage() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            // Picks the newest status-2 row whose messageId is below a fixed literal, ordered by
            // timeStamp rather than by id.
            String rawQuery = ("SELECT * FROM " + TABLE_NAME + " WHERE messageStatus MATCH '2' AND messageId<" + "1640966400000" + " ORDER BY timeStamp DESC LIMIT 1");
            cursor = db.rawQuery(rawQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                return parseMessage(cursor);
            } else {
                return null;
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * 获取自己最后一条发送成功的消息
     */
    public MessageBean getLastSendMessage() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            // The current user's id from MyUserInfo is inlined as a quoted string, and the newest
            // status-2 row from that sender wins.
            String rawQuery = ("SELECT * FROM " + TABLE_NAME + " WHERE fromId = '" + MyUserInfo.getInstance().getUserId() + "' AND messageStatus MATCH '2' ORDER BY timeStamp DESC LIMIT 1");
            cursor = db.rawQuery(rawQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                return parseMessage(cursor);
            } else {
                return null;
            }
        } catch (Exception e) {
            IMLog.e(TAG, "getLastSendMessage:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * 获取最后一条非提示消息
     */
    public MessageBean getLastAndNotTipsMassage() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            // Skips rows by LIKE on the raw JSON body for four noticeType values, by four
            // messageType values, and by any customInt1 other than 0, so rows flagged by
            // deleteCloudMessages never qualify. Each pattern needs the exact text "noticeType":N
            // with no space after the colon. It also skips longer numbers with the same leading
            // digits, such as 120 for 12.
            String rawQuery = ("SELECT * FROM " + TABLE_NAME + " WHERE " +
                    "message not like '%\"noticeType\":12%' AND " +
                    "message not like '%\"noticeType\":19%' AND " +
                    "message not like '%\"noticeType\":21%' AND " +
                    "message not like '%\"noticeType\":22%' AND " +
                    "messageType<>5 AND " +
                    "messageType<>9 AND " +
                    "messageType<>47 AND " +
                    "messageType<>10000 AND " +
                    "customInt1=0" +
                    " ORDER BY timeStamp DESC LIMIT 1");
            cursor = db.rawQuery(rawQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                return parseMessage(cursor);
            } else {
                return null;
            }
        } catch (Exception e) {
            IMLog.e(TAG, "getLastAndNotTipsMassage:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * Soft-deletes the listed rows: they stay, but customInt1 is set to 1, messageStatus to 4 and
     * the body is emptied. This hides them from the searches and from getLastAndNotTipsMassage.
     * Ids are inlined as an IN list, so {7, 8} gives messageId IN (7,8).
     */
    public boolean deleteCloudMessages(Long[] ids) {
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                ContentValues cv = new ContentValues();
                cv.put("customInt1", 1);
                cv.put("messageStatus", 4);
                cv.put("message", "");
                StringBuilder whereClause = new StringBuilder();
                whereClause.append("messageId").append(" IN (");
                for (int i = 0; i < ids.length; i++) {
                    whereClause.append(ids[i]);
                    if (i < ids.length - 1) {
                        whereClause.append(",");
                    }
                }
                whereClause.append(")");
                db.update(TABLE_NAME, cv, whereClause.toString(), null);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                IMLog.e(TAG, "deleteCloudMessages:" + e.getMessage());
                return false;
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return true;
        }
    }

    /**
     * Hard-deletes the listed rows in one transaction; unlike deleteCloudMessages nothing is left
     * behind. Any exception rolls back and returns false.
     */
    public boolean deleteLocalMessages(Long[] ids) {
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                StringBuilder whereClause = new StringBuilder();
                whereClause.append("messageId").append(" IN (");
                for (int i = 0; i < ids.length; i++) {
                    whereClause.append(ids[i]);
                    if (i < ids.length - 1) {
                        whereClause.append(",");
                    }
                }
                whereClause.append(")");
                db.delete(TABLE_NAME, whereClause.toString(), null);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                IMLog.e(TAG, "deleteLocalMessages:" + e.getMessage());
                return false;
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return true;
        }
    }

    /**
     * Maps the cursor's current row to a MessageBean by column name, so it serves both the fixed
     * projection and SELECT *. It does not move the cursor, so callers must position it first.
     */
    private MessageBean parseMessage(Cursor cursor) {
        MessageBean bean = new MessageBean();
        bean.setMessageId(cursor.getLong(cursor.getColumnIndex("messageId")));
        bean.setMessage(cursor.getString(cursor.getColumnIndex("message")));
        bean.setFromId(cursor.getString(cursor.getColumnIndex("fromId")));
        bean.setGroupId(cursor.getString(cursor.getColumnIndex("groupId")));
        bean.setMessageType(cursor.getInt(cursor.getColumnIndex("messageType")));
        bean.setTimeStamp(cursor.getLong(cursor.getColumnIndex("timeStamp")));
        bean.setPath(cursor.getString(cursor.getColumnIndex("path")));
        bean.setLocalCustomNumber(cursor.getInt(cursor.getColumnIndex("localCustomNumber")));
        bean.setReadNumber(cursor.getInt(cursor.getColumnIndex("readNumber")));
        bean.setMessageStatus(cursor.getInt(cursor.getColumnIndex("messageStatus")));
        bean.setFaceUrl(cursor.getString(cursor.getColumnIndex("faceUrl")));
        bean.setNickName(cursor.getString(cursor.getColumnIndex("nickName")));
        bean.setCustomInt1(cursor.getInt(cursor.getColumnIndex("customInt1")));
        bean.setCustomInt2(cursor.getInt(cursor.getColumnIndex("customInt2")));
        bean.setCustomInt3(cursor.getInt(cursor.getColumnIndex("customInt3")));
        bean.setCustomLong1(cursor.getLong(cursor.getColumnIndex("customLong1")));
        bean.setCustomLong2(cursor.getLong(cursor.getColumnIndex("customLong2")));
        bean.setCustomStr1(cursor.getString(cursor.getColumnIndex("customStr1")));
        bean.setCustomStr2(cursor.getString(cursor.getColumnIndex("customStr2")));
        bean.setCustomStr3(cursor.getString(cursor.getColumnIndex("customStr3")));
        bean.setCustomJson(cursor.getString(cursor.getColumnIndex("customJson")));
        return bean;
    }

    /**
     * 获得预期绑定的数据
     */
    private ContentValues getContentValues(MessageBean bean) {
        // Copies all 21 bean fields into column values, messageId included. insert,
        // insertOrReplaceInTx and update all write rows through it, so a column added here reaches
        // loaded beans only if parseMessage reads it too.
        ContentValues cv = new ContentValues();
        cv.put("fromId", bean.getFromId());
        cv.put("messageId", bean.getMessageId());
        cv.put("groupId", bean.getGroupId());
        cv.put("messageType", bean.getMessageType());
        cv.put("message", bean.getMessage());
        cv.put("timeStamp", bean.getTimeStamp());
        cv.put("readNumber", bean.getReadNumber());
        cv.put("localCustomNumber", bean.getLocalCustomNumber());
        cv.put("path", bean.getPath());
        cv.put("messageStatus", bean.getMessageStatus());
        cv.put("nickName", bean.getNickName());
        cv.put("faceUrl", bean.getFaceUrl());
        cv.put("customInt1", bean.getCustomInt1());
        cv.put("customInt2", bean.getCustomInt2());
        cv.put("customInt3", bean.getCustomInt3());
        cv.put("customStr1", bean.getCustomStr1());
        cv.put("customStr2", bean.getCustomStr2());
        cv.put("customStr3", bean.getCustomStr3());
        cv.put("customLong1", bean.getCustomLong1());
        cv.put("customLong2", bean.getCustomLong2());
        cv.put("customJson", bean.getCustomJson());
        return cv;
    }

    /**
     * Reads the name column of a sqlite_master row for getAllTableNames.
     */
    private String parseTableName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("name"));
    }
}
