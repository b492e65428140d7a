/*
 * greenDAO mapping between FriendRequestBean objects and the 19-column FRIEND_REQUEST_BEAN table,
 * keyed by the Long _id. Properties, the createTable column list, the bind indexes and the cursor
 * offsets all follow one order: ordinal n is bound at index n + 1 and read at offset + n, so they
 * must change together. Reference-typed fields are nullable columns bound only when non-null.
 * Primitive fields are NOT NULL columns that are always bound. After an insert, the SQLite row id
 * is written back into the entity's id.
 */
package com.android.twines.data.model.bean.friend;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FRIEND_REQUEST_BEAN".
*/
public class FriendRequestBeanDao extends AbstractDao<FriendRequestBean, Long> {

    public static final String TABLENAME = "FRIEND_REQUEST_BEAN";

    /**
     * Properties of entity FriendRequestBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key, and it maps to the _id column; the other eighteen
         * properties are plain columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property RequestDate = new Property(3, String.class, "requestDate", false, "REQUEST_DATE");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property FriendRequestId = new Property(6, Long.class, "friendRequestId", false, "FRIEND_REQUEST_ID");
        /**
         * boolean and int properties such as IsRead and Age are primitives, which is why their
         * columns are NOT NULL.
         */
        public final static Property IsRead = new Property(7, boolean.class, "isRead", false, "IS_READ");
        public final static Property IsAgreed = new Property(8, boolean.class, "isAgreed", false, "IS_AGREED");
        public final static Property ImUserId = new Property(9, String.class, "imUserId", false, "IM_USER_ID");
        public final static Property RequestTime = new Property(10, Long.class, "requestTime", false, "REQUEST_TIME");
        public final static Property Gender = new Property(11, String.class, "gender", false, "GENDER");
        public final static Property Age = new Property(12, int.class, "age", false, "AGE");
        public final static Property IsIdentification = new Property(13, boolean.class, "isIdentification", false, "IS_IDENTIFICATION");
        /**
         * The column name IS_V_I_P is the one that raw queries and migrations must use for isVIP.
         */
        public final static Property IsVIP = new Property(14, boolean.class, "isVIP", false, "IS_V_I_P");
        public final static Property FriendSource = new Property(15, int.class, "friendSource", false, "FRIEND_SOURCE");
        public final static Property FriendApplyStatusEnum = new Property(16, int.class, "friendApplyStatusEnum", false, "FRIEND_APPLY_STATUS_ENUM");
        public final static Property HeadId = new Property(17, int.class, "headId", false, "HEAD_ID");
        public final static Property HeadUrl = new Property(18, String.class, "headUrl", false, "HEAD_URL");
    }


    public FriendRequestBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FriendRequestBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing if the table exists; with false, it
        // fails then. No index is created besides the primary key, so duplicate userId or
        // friendRequestId values are accepted.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's row id, so inserting with a
        // null id lets SQLite pick the next value.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_REQUEST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"MESSAGE\" TEXT," + // 2: message
                "\"REQUEST_DATE\" TEXT," + // 3: requestDate
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"FRIEND_REQUEST_ID\" INTEGER," + // 6: friendRequestId
                "\"IS_READ\" INTEGER NOT NULL ," + // 7: isRead
                "\"IS_AGREED\" INTEGER NOT NULL ," + // 8: isAgreed
                "\"IM_USER_ID\" TEXT," + // 9: imUserId
                "\"REQUEST_TIME\" INTEGER," + // 10: requestTime
                "\"GENDER\" TEXT," + // 11: gender
                "\"AGE\" INTEGER NOT NULL ," + // 12: age
                "\"IS_IDENTIFICATION\" INTEGER NOT NULL ," + // 13: isIdentification
                "\"IS_V_I_P\" INTEGER NOT NULL ," + // 14: isVIP
                "\"FRIEND_SOURCE\" INTEGER NOT NULL ," + // 15: friendSource
                "\"FRIEND_APPLY_STATUS_ENUM\" INTEGER NOT NULL ," + // 16: friendApplyStatusEnum
                "\"HEAD_ID\" INTEGER NOT NULL ," + // 17: headId
                "\"HEAD_URL\" TEXT);"); // 18: headUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps dropping a missing table from throwing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_REQUEST_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies all 19 fields into a prepared insert or update statement; this overload is for
     * greenDAO's Database statement wrapper, and the SQLiteStatement overload below must stay
     * identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendRequestBean entity) {
        // Clears bindings from the previous use, so fields skipped as null below become NULL
        // rather than stale values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so an insert gets a new row id from SQLite.
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        String requestDate = entity.getRequestDate();
        if (requestDate != null) {
            stmt.bindString(4, requestDate);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        Long friendRequestId = entity.getFriendRequestId();
        if (friendRequestId != null) {
            stmt.bindLong(7, friendRequestId);
        }
        // Booleans go in as 1 or 0 and come back through getShort != 0, so any nonzero stored
        // value reads as true.
        stmt.bindLong(8, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsAgreed() ? 1L: 0L);
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(10, imUserId);
        }
 
        // requestTime is its own nullable INTEGER column beside the text requestDate; the two are
        // stored independently.
        Long requestTime = entity.getRequestTime();
        if (requestTime != null) {
            stmt.bindLong(11, requestTime);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(12, gender);
        }
        // int fields are widened to long for bindLong, and readEntity narrows them back with
        // getInt.
        stmt.bindLong(13, entity.getAge());
        stmt.bindLong(14, entity.getIsIdentification() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsVIP() ? 1L: 0L);
        stmt.bindLong(16, entity.getFriendSource());
        stmt.bindLong(17, entity.getFriendApplyStatusEnum());
        stmt.bindLong(18, entity.getHeadId());
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            // The last parameter is index 19 for ordinal 18, matching the last column in
            // createTable.
            stmt.bindString(19, headUrl);
        }
    }

    /**
     * Same bindings as the Database overload, for a raw platform SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendRequestBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        String requestDate = entity.getRequestDate();
        if (requestDate != null) {
            stmt.bindString(4, requestDate);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        Long friendRequestId = entity.getFriendRequestId();
        if (friendRequestId != null) {
            stmt.bindLong(7, friendRequestId);
        }
        stmt.bindLong(8, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsAgreed() ? 1L: 0L);
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(10, imUserId);
        }
 
        Long requestTime = entity.getRequestTime();
        if (requestTime != null) {
            stmt.bindLong(11, requestTime);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(12, gender);
        }
        stmt.bindLong(13, entity.getAge());
        stmt.bindLong(14, entity.getIsIdentification() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsVIP() ? 1L: 0L);
        stmt.bindLong(16, entity.getFriendSource());
        stmt.bindLong(17, entity.getFriendApplyStatusEnum());
        stmt.bindLong(18, entity.getHeadId());
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(19, headUrl);
        }
    }

    /**
     * Reads _id from the first column of this entity's block; a NULL cell gives null rather than a
     * number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a fresh entity from the 19 columns starting at offset. Offset shifts every index when
     * this entity's columns are not first in the cursor; with offset 5, the id comes from column 5
     * and headUrl from column 23.
     */
    @Override
    public FriendRequestBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first so SQL NULL reaches the entity as Java
        // null; NOT NULL columns are read directly.
        FriendRequestBean entity = new FriendRequestBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // requestDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // friendRequestId
            cursor.getShort(offset + 7) != 0, // isRead
            cursor.getShort(offset + 8) != 0, // isAgreed
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imUserId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // requestTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gender
            cursor.getInt(offset + 12), // age
            cursor.getShort(offset + 13) != 0, // isIdentification
            cursor.getShort(offset + 14) != 0, // isVIP
            cursor.getInt(offset + 15), // friendSource
            cursor.getInt(offset + 16), // friendApplyStatusEnum
            cursor.getInt(offset + 17), // headId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // headUrl
        );
        return entity;
    }
     
    /**
     * Overwrites every field of the given entity from the same column layout instead of building a
     * new object.
     */
    @Override
    public void readEntity(Cursor cursor, FriendRequestBean entity, int offset) {
        // Setters run in column order; each nullable column becomes null when its cell is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRequestDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFriendRequestId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setIsRead(cursor.getShort(offset + 7) != 0);
        entity.setIsAgreed(cursor.getShort(offset + 8) != 0);
        entity.setImUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRequestTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setGender(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAge(cursor.getInt(offset + 12));
        entity.setIsIdentification(cursor.getShort(offset + 13) != 0);
        entity.setIsVIP(cursor.getShort(offset + 14) != 0);
        entity.setFriendSource(cursor.getInt(offset + 15));
        entity.setFriendApplyStatusEnum(cursor.getInt(offset + 16));
        entity.setHeadId(cursor.getInt(offset + 17));
        entity.setHeadUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /**
     * Copies the row id SQLite assigned into the entity's id and returns it as the key, so a bean
     * inserted with a null id ends up with its new _id.
     */
    @Override
    protected final Long updateKeyAfterInsert(FriendRequestBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields null; otherwise the result is the id, which stays null until it is set
     * or filled in after an insert.
     */
    @Override
    public Long getKey(FriendRequestBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, whether set by the caller or filled in after an insert.
     */
    @Override
    public boolean hasKey(FriendRequestBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
