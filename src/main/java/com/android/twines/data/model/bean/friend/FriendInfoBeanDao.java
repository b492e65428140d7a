/*
 * Maps FriendInfoBean objects to rows of the SQLite table FRIEND_INFO_BEAN on top of greenDAO's
 * AbstractDao. Properties fixes each field's ordinal and column name. createTable declares the
 * columns in that same order, bindValues writes an entity into statement parameters numbered
 * ordinal plus one, and both readEntity methods read cursor columns at offset plus ordinal. These
 * four places must keep one column order, so a new field has to be added to each of them at the
 * same position. The key type is Void, so the table has no primary key; a unique index on USER_ID
 * allows at most one row for each non-null user id.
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
 * DAO for table "FRIEND_INFO_BEAN".
*/
public class FriendInfoBeanDao extends AbstractDao<FriendInfoBean, Void> {

    /**
     * Table name used by the DAO; it must match the quoted name written into the CREATE, DROP and
     * index statements below.
     */
    public static final String TABLENAME = "FRIEND_INFO_BEAN";

    /**
     * Properties of entity FriendInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which equals the cursor column at offset
         * zero in readEntity and is one less than the bind index in bindValues; the fourth
         * argument, false on every property, marks that none is a primary key.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", false, "USER_ID");
        public final static Property Avatar = new Property(1, String.class, "avatar", false, "AVATAR");
        public final static Property Birthday = new Property(2, String.class, "birthday", false, "BIRTHDAY");
        public final static Property CountryCode = new Property(3, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property Gender = new Property(4, String.class, "gender", false, "GENDER");
        public final static Property ImGroupId = new Property(5, String.class, "imGroupId", false, "IM_GROUP_ID");
        public final static Property ImUserId = new Property(6, String.class, "imUserId", false, "IM_USER_ID");
        /**
         * Boolean properties are stored as INTEGER columns that hold 1 or 0, as bindValues writes
         * them.
         */
        public final static Property IsBlackListByFriend = new Property(7, boolean.class, "isBlackListByFriend", false, "IS_BLACK_LIST_BY_FRIEND");
        public final static Property IsDeleteByFriend = new Property(8, boolean.class, "isDeleteByFriend", false, "IS_DELETE_BY_FRIEND");
        public final static Property IsNoDisturb = new Property(9, boolean.class, "isNoDisturb", false, "IS_NO_DISTURB");
        public final static Property NickName = new Property(10, String.class, "nickName", false, "NICK_NAME");
        public final static Property SignatureInfo = new Property(11, String.class, "signatureInfo", false, "SIGNATURE_INFO");
        public final static Property Uid = new Property(12, String.class, "uid", false, "UID");
        public final static Property UserAlias = new Property(13, String.class, "userAlias", false, "USER_ALIAS");
        /**
         * Primitive int properties map to NOT NULL INTEGER columns, so readEntity reads them
         * without an isNull check.
         */
        public final static Property MoodStatusId = new Property(14, int.class, "moodStatusId", false, "MOOD_STATUS_ID");
        public final static Property FriendSource = new Property(15, int.class, "friendSource", false, "FRIEND_SOURCE");
        public final static Property MoodStatusStartDate = new Property(16, String.class, "moodStatusStartDate", false, "MOOD_STATUS_START_DATE");
        public final static Property HeadId = new Property(17, int.class, "headId", false, "HEAD_ID");
        public final static Property HeadUrl = new Property(18, String.class, "headUrl", false, "HEAD_URL");
        public final static Property IsFriend = new Property(19, boolean.class, "isFriend", false, "IS_FRIEND");
        public final static Property FriendStatus = new Property(20, int.class, "friendStatus", false, "FRIEND_STATUS");
        public final static Property Age = new Property(21, int.class, "age", false, "AGE");
        public final static Property IsIdentification = new Property(22, boolean.class, "isIdentification", false, "IS_IDENTIFICATION");
        public final static Property IsVIP = new Property(23, boolean.class, "isVIP", false, "IS_VIP");
    }


    /**
     * Builds the DAO from a table configuration alone, without a session.
     */
    public FriendInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO bound to a DaoSession, which is handed to AbstractDao unchanged.
     */
    public FriendInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both the table and the index, so with ifNotExists true both
        // statements tolerate an existing schema, and with false a second call fails on the
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Wrapper types (Long, String) become nullable columns and primitive fields become NOT
        // NULL, which is why readEntity checks isNull only on the nullable ones.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_INFO_BEAN\" (" + //
                "\"USER_ID\" INTEGER," + // 0: userId
                "\"AVATAR\" TEXT," + // 1: avatar
                "\"BIRTHDAY\" TEXT," + // 2: birthday
                "\"COUNTRY_CODE\" TEXT," + // 3: countryCode
                "\"GENDER\" TEXT," + // 4: gender
                "\"IM_GROUP_ID\" TEXT," + // 5: imGroupId
                "\"IM_USER_ID\" TEXT," + // 6: imUserId
                "\"IS_BLACK_LIST_BY_FRIEND\" INTEGER NOT NULL ," + // 7: isBlackListByFriend
                "\"IS_DELETE_BY_FRIEND\" INTEGER NOT NULL ," + // 8: isDeleteByFriend
                "\"IS_NO_DISTURB\" INTEGER NOT NULL ," + // 9: isNoDisturb
                "\"NICK_NAME\" TEXT," + // 10: nickName
                "\"SIGNATURE_INFO\" TEXT," + // 11: signatureInfo
                "\"UID\" TEXT," + // 12: uid
                "\"USER_ALIAS\" TEXT," + // 13: userAlias
                "\"MOOD_STATUS_ID\" INTEGER NOT NULL ," + // 14: moodStatusId
                "\"FRIEND_SOURCE\" INTEGER NOT NULL ," + // 15: friendSource
                "\"MOOD_STATUS_START_DATE\" TEXT," + // 16: moodStatusStartDate
                "\"HEAD_ID\" INTEGER NOT NULL ," + // 17: headId
                "\"HEAD_URL\" TEXT," + // 18: headUrl
                "\"IS_FRIEND\" INTEGER NOT NULL ," + // 19: isFriend
                "\"FRIEND_STATUS\" INTEGER NOT NULL ," + // 20: friendStatus
                "\"AGE\" INTEGER NOT NULL ," + // 21: age
                "\"IS_IDENTIFICATION\" INTEGER NOT NULL ," + // 22: isIdentification
                "\"IS_VIP\" INTEGER NOT NULL );"); // 23: isVIP
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FRIEND_INFO_BEAN_USER_ID ON \"FRIEND_INFO_BEAN\"" +
                " (\"USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, execSQL raises an SQLite error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendInfoBean entity) {
        // Null fields are skipped rather than bound, so without clearing a reused statement would
        // keep the last entity's value at that index; for example, an entity with avatar "x"
        // followed by one with a null avatar would write "x" twice, while after clearBindings the
        // unbound parameter becomes NULL.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            // Bind indexes start at 1, one above the ordinal: userId has ordinal 0 and index 1,
            // isVIP has ordinal 23 and index 24.
            stmt.bindLong(1, userId);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(3, birthday);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
 
        String imGroupId = entity.getImGroupId();
        if (imGroupId != null) {
            stmt.bindString(6, imGroupId);
        }
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(7, imUserId);
        }
        // Booleans are written as 1L or 0L; readEntity turns them back with a nonzero test.
        stmt.bindLong(8, entity.getIsBlackListByFriend() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsDeleteByFriend() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsNoDisturb() ? 1L: 0L);
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(11, nickName);
        }
 
        String signatureInfo = entity.getSignatureInfo();
        if (signatureInfo != null) {
            stmt.bindString(12, signatureInfo);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(13, uid);
        }
 
        String userAlias = entity.getUserAlias();
        if (userAlias != null) {
            stmt.bindString(14, userAlias);
        }
        // Int fields are widened to long for binding and need no null check because they are
        // primitives.
        stmt.bindLong(15, entity.getMoodStatusId());
        stmt.bindLong(16, entity.getFriendSource());
 
        String moodStatusStartDate = entity.getMoodStatusStartDate();
        if (moodStatusStartDate != null) {
            stmt.bindString(17, moodStatusStartDate);
        }
        stmt.bindLong(18, entity.getHeadId());
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(19, headUrl);
        }
        stmt.bindLong(20, entity.getIsFriend() ? 1L: 0L);
        stmt.bindLong(21, entity.getFriendStatus());
        stmt.bindLong(22, entity.getAge());
        stmt.bindLong(23, entity.getIsIdentification() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsVIP() ? 1L: 0L);
    }

    /**
     * Performs the same binding as the DatabaseStatement overload but for Android's own
     * SQLiteStatement; the two overloads must stay identical in index order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendInfoBean entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not keep
        // a previous entity's value.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(3, birthday);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
 
        String imGroupId = entity.getImGroupId();
        if (imGroupId != null) {
            stmt.bindString(6, imGroupId);
        }
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(7, imUserId);
        }
        stmt.bindLong(8, entity.getIsBlackListByFriend() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsDeleteByFriend() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsNoDisturb() ? 1L: 0L);
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(11, nickName);
        }
 
        String signatureInfo = entity.getSignatureInfo();
        if (signatureInfo != null) {
            stmt.bindString(12, signatureInfo);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(13, uid);
        }
 
        String userAlias = entity.getUserAlias();
        if (userAlias != null) {
            stmt.bindString(14, userAlias);
        }
        stmt.bindLong(15, entity.getMoodStatusId());
        stmt.bindLong(16, entity.getFriendSource());
 
        String moodStatusStartDate = entity.getMoodStatusStartDate();
        if (moodStatusStartDate != null) {
            stmt.bindString(17, moodStatusStartDate);
        }
        stmt.bindLong(18, entity.getHeadId());
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(19, headUrl);
        }
        stmt.bindLong(20, entity.getIsFriend() ? 1L: 0L);
        stmt.bindLong(21, entity.getFriendStatus());
        stmt.bindLong(22, entity.getAge());
        stmt.bindLong(23, entity.getIsIdentification() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsVIP() ? 1L: 0L);
    }

    /**
     * Returns null because the table has no key column to read, matching the Void key type.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FriendInfoBean readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the row, for example after
        // columns of a joined table: with offset 5, userId comes from column 5 and isVIP from
        // column 28. The arguments must follow the order of FriendInfoBean's full constructor, and
        // every nullable column is checked with isNull so SQL NULL becomes Java null.
        FriendInfoBean entity = new FriendInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // avatar
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // birthday
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imGroupId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imUserId
            cursor.getShort(offset + 7) != 0, // isBlackListByFriend
            cursor.getShort(offset + 8) != 0, // isDeleteByFriend
            cursor.getShort(offset + 9) != 0, // isNoDisturb
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // nickName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // signatureInfo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // uid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userAlias
            cursor.getInt(offset + 14), // moodStatusId
            cursor.getInt(offset + 15), // friendSource
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // moodStatusStartDate
            cursor.getInt(offset + 17), // headId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // headUrl
            cursor.getShort(offset + 19) != 0, // isFriend
            cursor.getInt(offset + 20), // friendStatus
            cursor.getInt(offset + 21), // age
            cursor.getShort(offset + 22) != 0, // isIdentification
            cursor.getShort(offset + 23) != 0 // isVIP
        );
        // A fresh instance for each call; the overload below refills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendInfoBean entity, int offset) {
        // Refills an existing instance through its setters, reading the same columns as the
        // constructor-based overload, so both must be changed together.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBirthday(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImGroupId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any nonzero stored value counts as true, so a column holding 2 still reads back as true.
        entity.setIsBlackListByFriend(cursor.getShort(offset + 7) != 0);
        entity.setIsDeleteByFriend(cursor.getShort(offset + 8) != 0);
        entity.setIsNoDisturb(cursor.getShort(offset + 9) != 0);
        entity.setNickName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSignatureInfo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserAlias(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMoodStatusId(cursor.getInt(offset + 14));
        entity.setFriendSource(cursor.getInt(offset + 15));
        entity.setMoodStatusStartDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHeadId(cursor.getInt(offset + 17));
        entity.setHeadUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsFriend(cursor.getShort(offset + 19) != 0);
        entity.setFriendStatus(cursor.getInt(offset + 20));
        entity.setAge(cursor.getInt(offset + 21));
        entity.setIsIdentification(cursor.getShort(offset + 22) != 0);
        entity.setIsVIP(cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(FriendInfoBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FriendInfoBean entity) {
        // Returns null because entities carry no key; updateKeyAfterInsert likewise discards the
        // row id from an insert.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FriendInfoBean entity) {
        // Reports that no entity has a key, whatever its field values.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, declaring that existing instances may be refilled in place, as the
        // setter-based readEntity overload does.
        return true;
    }
    
}
