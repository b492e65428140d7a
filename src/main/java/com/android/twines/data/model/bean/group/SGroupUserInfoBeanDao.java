/*
 * Maps SGroupUserInfoBean to the SGROUP_USER_INFO_BEAN SQLite table for greenDAO. Properties lists
 * the 15 columns by ordinal. That ordinal is the cursor offset used by both readEntity methods,
 * one less than the bind index used by both bindValues overloads, and the position of the matching
 * argument in the entity's 15-argument constructor. Writes go from entity to statement through
 * bindValues, and reads go from cursor to entity through readEntity. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity. These places must list the columns
 * in the same order.
 */
package com.android.twines.data.model.bean.group;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.twines.data.model.bean.friend.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SGROUP_USER_INFO_BEAN".
*/
public class SGroupUserInfoBeanDao extends AbstractDao<SGroupUserInfoBean, Long> {

    /**
     * The same name is also written literally in createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "SGROUP_USER_INFO_BEAN";

    /**
     * Properties of entity SGroupUserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The "_id" column is the primary key; ordinal 0 means it is read at cursor offset 0 and
         * bound at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        public final static Property ImUserId = new Property(3, String.class, "imUserId", false, "IM_USER_ID");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property UserAlias = new Property(6, String.class, "userAlias", false, "USER_ALIAS");
        public final static Property Gender = new Property(7, String.class, "gender", false, "GENDER");
        public final static Property Age = new Property(8, int.class, "age", false, "AGE");
        /**
         * The column name splits each capital of isVIP, giving IS_V_I_P, and queries must use that
         * exact name.
         */
        public final static Property IsVIP = new Property(9, boolean.class, "isVIP", false, "IS_V_I_P");
        public final static Property IsIdentification = new Property(10, boolean.class, "isIdentification", false, "IS_IDENTIFICATION");
        public final static Property MemberStatus = new Property(11, int.class, "memberStatus", false, "MEMBER_STATUS");
        public final static Property CreationDate = new Property(12, String.class, "creationDate", false, "CREATION_DATE");
        public final static Property CreationTimestamp = new Property(13, Long.class, "creationTimestamp", false, "CREATION_TIMESTAMP");
        /**
         * memberType and noDisturb have no Property here, so they are neither stored nor usable in
         * queries.
         */
        public final static Property HeadUrl = new Property(14, String.class, "headUrl", false, "HEAD_URL");
    }


    /**
     * Builds the DAO without a session; the second constructor also passes the DaoSession to
     * AbstractDao.
     */
    public SGroupUserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SGroupUserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL because bindValues always binds them, while boxed and
        // String fields allow NULL. INTEGER PRIMARY KEY makes "_id" the SQLite rowid, so a row
        // inserted with a null id is given one.
        db.execSQL("CREATE TABLE " + constraint + "\"SGROUP_USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"GROUP_ID\" TEXT," + // 1: groupId
                "\"USER_ID\" INTEGER," + // 2: userId
                "\"IM_USER_ID\" TEXT," + // 3: imUserId
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"USER_ALIAS\" TEXT," + // 6: userAlias
                "\"GENDER\" TEXT," + // 7: gender
                "\"AGE\" INTEGER NOT NULL ," + // 8: age
                "\"IS_V_I_P\" INTEGER NOT NULL ," + // 9: isVIP
                "\"IS_IDENTIFICATION\" INTEGER NOT NULL ," + // 10: isIdentification
                "\"MEMBER_STATUS\" INTEGER NOT NULL ," + // 11: memberStatus
                "\"CREATION_DATE\" TEXT," + // 12: creationDate
                "\"CREATION_TIMESTAMP\" INTEGER," + // 13: creationTimestamp
                "\"HEAD_URL\" TEXT);"); // 14: headUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes the table with all its member rows; with ifExists false, a missing table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SGROUP_USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SGroupUserInfoBean entity) {
        // Statements are reused between entities, so old bindings are cleared first. A null field
        // is then skipped and stays NULL instead of keeping the previous member's value.
        stmt.clearBindings();
 
        // A null id leaves the key unbound, so SQLite assigns the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(4, imUserId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String userAlias = entity.getUserAlias();
        if (userAlias != null) {
            stmt.bindString(7, userAlias);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(8, gender);
        }
        // Primitive fields are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(9, entity.getAge());
        // Booleans are stored as 1 or 0.
        stmt.bindLong(10, entity.getIsVIP() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsIdentification() ? 1L: 0L);
        stmt.bindLong(12, entity.getMemberStatus());
 
        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(13, creationDate);
        }
 
        Long creationTimestamp = entity.getCreationTimestamp();
        if (creationTimestamp != null) {
            stmt.bindLong(14, creationTimestamp);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(15, headUrl);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, used when greenDAO works with a plain
     * Android SQLiteStatement; both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SGroupUserInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(4, imUserId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String userAlias = entity.getUserAlias();
        if (userAlias != null) {
            stmt.bindString(7, userAlias);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(8, gender);
        }
        stmt.bindLong(9, entity.getAge());
        stmt.bindLong(10, entity.getIsVIP() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsIdentification() ? 1L: 0L);
        stmt.bindLong(12, entity.getMemberStatus());
 
        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(13, creationDate);
        }
 
        Long creationTimestamp = entity.getCreationTimestamp();
        if (creationTimestamp != null) {
            stmt.bindLong(14, creationTimestamp);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(15, headUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the given offset; a NULL cell gives a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new member from the row starting at offset, which is non-zero when a query puts
     * other columns first. Each nullable column is checked with isNull because getLong and
     * getString alone would not keep NULL as null. The arguments follow the constructor's column
     * order.
     */
    @Override
    public SGroupUserInfoBean readEntity(Cursor cursor, int offset) {
        SGroupUserInfoBean entity = new SGroupUserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imUserId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userAlias
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gender
            cursor.getInt(offset + 8), // age
            cursor.getShort(offset + 9) != 0, // isVIP
            cursor.getShort(offset + 10) != 0, // isIdentification
            cursor.getInt(offset + 11), // memberStatus
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // creationDate
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // creationTimestamp
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // headUrl
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same column layout, leaving memberType and
     * noDisturb untouched.
     */
    @Override
    public void readEntity(Cursor cursor, SGroupUserInfoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setImUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserAlias(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGender(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAge(cursor.getInt(offset + 8));
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setIsVIP(cursor.getShort(offset + 9) != 0);
        entity.setIsIdentification(cursor.getShort(offset + 10) != 0);
        entity.setMemberStatus(cursor.getInt(offset + 11));
        entity.setCreationDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreationTimestamp(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setHeadUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * After an insert, the SQLite row id is the "_id" value, so it is copied into the entity and a
     * later update or delete finds the row by it.
     */
    @Override
    protected final Long updateKeyAfterInsert(SGroupUserInfoBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key rather than throwing.
     */
    @Override
    public Long getKey(SGroupUserInfoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * False for a member that has not been inserted yet; unlike getKey, it calls getId without a
     * null check.
     */
    @Override
    public boolean hasKey(SGroupUserInfoBean entity) {
        return entity.getId() != null;
    }

    /**
     * Lets greenDAO update existing rows of this table by key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
