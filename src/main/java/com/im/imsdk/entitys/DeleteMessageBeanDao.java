/*
 * Moves DeleteMessageBean objects in and out of DELETE_MESSAGE_BEAN, whose three columns are the
 * key, GROUP_ID and MESSAGE_ID, in that order. The static createTable and dropTable serve the
 * schema-wide helpers. The instance methods bind an entity into a statement and rebuild one from a
 * cursor row. The ordinals in Properties, the bind positions and the cursor offsets must all
 * follow that same order.
 */
package com.im.imsdk.entitys;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.im.imsdk.conversation.DaoSession;

/**
 * DAO for table "DELETE_MESSAGE_BEAN".
 */
public class DeleteMessageBeanDao extends AbstractDao<DeleteMessageBean, Long> {

    public static final String TABLENAME = "DELETE_MESSAGE_BEAN";

    /**
     * Properties of entity DeleteMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key column "_id"; bind positions are ordinal plus one, so
         * MessageId binds at 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property MessageId = new Property(2, String.class, "messageId", false, "MESSAGE_ID");
    }


    public DeleteMessageBeanDao(DaoConfig config) {
        super(config);
    }

    public DeleteMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DELETE_MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_ID\" TEXT," + // 1: groupId
                "\"MESSAGE_ID\" TEXT);"); // 2: messageId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an error; true makes it a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DELETE_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeleteMessageBean entity) {
        // Clearing first matters because a statement is reused: a null groupId or messageId is
        // then left unbound and stored as NULL, not carried over from the last entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(3, messageId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeleteMessageBean entity) {
        // Mirror of the DatabaseStatement overload, for the Android statement type; keep both in
        // step when a column changes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(3, messageId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DeleteMessageBean readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first, so a NULL column becomes null in the bean rather
        // than whatever getLong or getString return for NULL.
        DeleteMessageBean entity = new DeleteMessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // messageId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeleteMessageBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(DeleteMessageBean entity, long rowId) {
        // The SQLite row id becomes the entity's key, so after inserting a bean with a null id,
        // its getId returns the new row number.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeleteMessageBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeleteMessageBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
