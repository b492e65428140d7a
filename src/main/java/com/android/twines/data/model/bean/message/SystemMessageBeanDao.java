/*
 * Maps SystemMessageBean to the SYSTEM_MESSAGE_BEAN table for greenDAO, keyed by systemMessageId.
 * Property ordinals give the cursor offsets in both readEntity methods, the bind index minus one
 * in both bindValues overloads, and the argument order of the entity's constructor, so all of
 * these must stay aligned. After an insert, updateKeyAfterInsert writes the row id back into the
 * entity.
 */
package com.android.twines.data.model.bean.message;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.twines.data.model.bean.friend.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYSTEM_MESSAGE_BEAN".
*/
public class SystemMessageBeanDao extends AbstractDao<SystemMessageBean, Long> {

    public static final String TABLENAME = "SYSTEM_MESSAGE_BEAN";

    /**
     * Properties of entity SystemMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * SYSTEM_MESSAGE_ID is the INTEGER PRIMARY KEY, so the message id itself is the SQLite
         * rowid and the table has no separate "_id" column.
         */
        public final static Property SystemMessageId = new Property(0, Long.class, "systemMessageId", true, "SYSTEM_MESSAGE_ID");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Picture = new Property(2, String.class, "picture", false, "PICTURE");
        public final static Property CreationDate = new Property(3, String.class, "creationDate", false, "CREATION_DATE");
        /**
         * jumpType is an int, stored NOT NULL and read back with getInt.
         */
        public final static Property JumpType = new Property(4, int.class, "jumpType", false, "JUMP_TYPE");
        public final static Property Link = new Property(5, String.class, "link", false, "LINK");
    }


    public SystemMessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SystemMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A systemMessageId bound at insert becomes the rowid, so a message keeps the id it was
        // given; when the id is null, SQLite assigns one.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_MESSAGE_BEAN\" (" + //
                "\"SYSTEM_MESSAGE_ID\" INTEGER PRIMARY KEY," + // 0: systemMessageId
                "\"CONTENT\" TEXT," + // 1: content
                "\"PICTURE\" TEXT," + // 2: picture
                "\"CREATION_DATE\" TEXT," + // 3: creationDate
                "\"JUMP_TYPE\" INTEGER NOT NULL ," + // 4: jumpType
                "\"LINK\" TEXT);"); // 5: link
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes every stored system message along with the table; with ifExists false, a missing
        // table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemMessageBean entity) {
        // Statements are reused, so old bindings are cleared first; a null field is skipped and
        // stays NULL rather than keeping an earlier message's value.
        stmt.clearBindings();
 
        Long systemMessageId = entity.getSystemMessageId();
        if (systemMessageId != null) {
            stmt.bindLong(1, systemMessageId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(3, picture);
        }
 
        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(4, creationDate);
        }
        // jumpType is bound without a null check, so an unset value is stored as 0 rather than
        // NULL.
        stmt.bindLong(5, entity.getJumpType());
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(6, link);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for greenDAO's plain SQLiteStatement path;
     * both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemMessageBean entity) {
        stmt.clearBindings();
 
        Long systemMessageId = entity.getSystemMessageId();
        if (systemMessageId != null) {
            stmt.bindLong(1, systemMessageId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(3, picture);
        }
 
        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(4, creationDate);
        }
        stmt.bindLong(5, entity.getJumpType());
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(6, link);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the given offset; a NULL cell gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new message from the row starting at offset, checking each nullable column with
     * isNull so NULL stays null; the arguments follow the constructor's column order.
     */
    @Override
    public SystemMessageBean readEntity(Cursor cursor, int offset) {
        SystemMessageBean entity = new SystemMessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // systemMessageId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // picture
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // creationDate
            cursor.getInt(offset + 4), // jumpType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // link
        );
        return entity;
    }
     
    /**
     * Refills an existing message in place from the same six columns.
     */
    @Override
    public void readEntity(Cursor cursor, SystemMessageBean entity, int offset) {
        entity.setSystemMessageId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicture(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreationDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJumpType(cursor.getInt(offset + 4));
        entity.setLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Copies the row id into systemMessageId; when an id was bound before the insert, it is the
     * same number.
     */
    @Override
    protected final Long updateKeyAfterInsert(SystemMessageBean entity, long rowId) {
        entity.setSystemMessageId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key rather than throwing.
     */
    @Override
    public Long getKey(SystemMessageBean entity) {
        if(entity != null) {
            return entity.getSystemMessageId();
        } else {
            return null;
        }
    }

    /**
     * False for a message with no id yet, which tells greenDAO the row key is still to be
     * assigned.
     */
    @Override
    public boolean hasKey(SystemMessageBean entity) {
        return entity.getSystemMessageId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
