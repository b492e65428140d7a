/*
 * Maps ContactsBean objects to and from the CONTACTS_BEAN table. createTable and dropTable are
 * static, so the schema helpers can call them without a DAO instance. The instance methods bind an
 * entity's fields into insert and update statements and rebuild entities from cursor rows. Both
 * directions rely on one column order (id, userId, name, avatar, gender), so Properties, the
 * CREATE statement, the bind indexes and the cursor offsets have to change together.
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
 * DAO for table "CONTACTS_BEAN".
 */
public class ContactsBeanDao extends AbstractDao<ContactsBean, Long> {

    public static final String TABLENAME = "CONTACTS_BEAN";

    /**
     * Properties of entity ContactsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the 0-based column ordinal used with cursor offsets; the statement
         * bind index is one higher, so Name at ordinal 2 binds at position 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Gender = new Property(4, String.class, "gender", false, "GENDER");
    }


    public ContactsBeanDao(DaoConfig config) {
        super(config);
    }

    public ContactsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACTS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"NAME\" TEXT," + // 2: name
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"GENDER\" TEXT);"); // 4: gender
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACTS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactsBean entity) {
        // Statements are reused between entities, so old values are wiped first; any field skipped
        // below because it is null then goes in as SQL NULL rather than the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 unbound, and SQLite then picks the next key for the
            // AUTOINCREMENT column on insert.
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactsBean entity) {
        // Same bindings as the overload above, for the plain Android statement type; the two must
        // keep identical positions.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so rows from a wider
        // query still read correctly; for example, offset 3 puts the key in column 3 and gender in
        // column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContactsBean readEntity(Cursor cursor, int offset) {
        ContactsBean entity = new ContactsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // gender
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactsBean entity, int offset) {
        // Fills an existing object in place instead of allocating one, using the same offsets as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(ContactsBean entity, long rowId) {
        // rowId is the key SQLite assigned; writing it back means a bean inserted with a null id
        // and given row 7 now reports id 7 and counts as stored.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContactsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactsBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
