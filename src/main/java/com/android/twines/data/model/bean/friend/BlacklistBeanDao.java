/*
 * greenDAO mapping between BlacklistBean objects and rows of the BLACKLIST_BEAN table. Several
 * things describe the same six columns and must change together: the Properties ordinals, the
 * column order in createTable, the bind indexes (ordinal plus one) and the cursor offsets in both
 * readEntity methods. The key type is Void because the entity has no primary key. The key methods
 * therefore report none, and the table has a unique index on USER_ID.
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
 * DAO for table "BLACKLIST_BEAN".
*/
public class BlacklistBeanDao extends AbstractDao<BlacklistBean, Void> {

    public static final String TABLENAME = "BLACKLIST_BEAN";

    /**
     * Properties of entity BlacklistBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, property name, primary-key flag and column
         * name; no column here is a primary key.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", false, "USER_ID");
        public final static Property UserAlias = new Property(1, String.class, "userAlias", false, "USER_ALIAS");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        /**
         * A primitive boolean, which is why its column is NOT NULL and is always bound.
         */
        public final static Property IsDeleteByFriend = new Property(4, boolean.class, "isDeleteByFriend", false, "IS_DELETE_BY_FRIEND");
        public final static Property ImUserId = new Property(5, String.class, "imUserId", false, "IM_USER_ID");
    }


    public BlacklistBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BlacklistBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index are created only when absent; with
        // false, a second call fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index created after this table makes a second row with the same non-null
        // userId fail to insert, while SQLite lets several NULL userIds coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"BLACKLIST_BEAN\" (" + //
                "\"USER_ID\" INTEGER," + // 0: userId
                "\"USER_ALIAS\" TEXT," + // 1: userAlias
                "\"NICK_NAME\" TEXT," + // 2: nickName
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"IS_DELETE_BY_FRIEND\" INTEGER NOT NULL ," + // 4: isDeleteByFriend
                "\"IM_USER_ID\" TEXT);"); // 5: imUserId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BLACKLIST_BEAN_USER_ID ON \"BLACKLIST_BEAN\"" +
                " (\"USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLACKLIST_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into an insert or update statement. This overload takes greenDAO's
     * Database statement wrapper and the one below takes a raw SQLiteStatement; both must bind
     * identically.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BlacklistBean entity) {
        // Clears values left from the previous entity, so a null field skipped below is bound as
        // NULL instead of keeping the old value.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String userAlias = entity.getUserAlias();
        if (userAlias != null) {
            stmt.bindString(2, userAlias);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getIsDeleteByFriend() ? 1L: 0L);
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(6, imUserId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BlacklistBean entity) {
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String userAlias = entity.getUserAlias();
        if (userAlias != null) {
            stmt.bindString(2, userAlias);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getIsDeleteByFriend() ? 1L: 0L);
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(6, imUserId);
        }
    }

    /**
     * No key column exists, so there is nothing to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity from the six columns starting at offset. Offset is nonzero when these
     * columns follow others in a joined row; for example, offset 6 reads userId from column 6 and
     * imUserId from column 11.
     */
    @Override
    public BlacklistBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked first so SQL NULL becomes Java null; isDeleteByFriend reads
        // any nonzero value as true.
        BlacklistBean entity = new BlacklistBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userAlias
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.getShort(offset + 4) != 0, // isDeleteByFriend
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // imUserId
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same column layout instead of allocating a new
     * one.
     */
    @Override
    public void readEntity(Cursor cursor, BlacklistBean entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserAlias(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsDeleteByFriend(cursor.getShort(offset + 4) != 0);
        entity.setImUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * The row id SQLite assigned is not stored anywhere on the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(BlacklistBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BlacklistBean entity) {
        return null;
    }

    /**
     * Every entity reports that it has no key.
     */
    @Override    
    public boolean hasKey(BlacklistBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
