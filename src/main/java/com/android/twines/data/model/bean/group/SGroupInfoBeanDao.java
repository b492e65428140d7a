/*
 * Maps SGroupInfoBean objects to rows of the SGROUP_INFO_BEAN SQLite table through greenDAO's
 * AbstractDao. The Properties ordinals, the column order in createTable, the bind positions in
 * bindValues and the cursor offsets in readEntity all describe the same 19 columns in the same
 * order, so a column change has to be made in all four places. The table has no primary key, so
 * every key-related override reports no key. managerIds is the only non-scalar field; it passes
 * through a ManagerIdsConvert instance in both directions.
 */
package com.android.twines.data.model.bean.group;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.twines.data.model.bean.friend.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Parameterised with Void as the key type because the table has no primary key column.
 */
public class SGroupInfoBeanDao extends AbstractDao<SGroupInfoBean, Void> {

    /**
     * Table name given to greenDAO; createTable and dropTable spell the same name inline, so both
     * must change with it.
     */
    public static final String TABLENAME = "SGROUP_INFO_BEAN";

    /**
     * One converter instance per DAO, shared by both bindValues variants and both readEntity
     * variants.
     */
    private final ManagerIdsConvert managerIdsConverter = new ManagerIdsConvert();

    public SGroupInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public SGroupInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Ordinal and column name of each field, used to build queries; each ordinal equals the
     * column's index in a cursor row and is one less than its bind position. The fourth argument
     * marks every property as not a primary key, and ManagerIds is typed String because it is
     * stored as text, not as a list.
     */
    public static class Properties {
        public final static Property GroupId = new Property(0, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupAvatar = new Property(1, String.class, "groupAvatar", false, "GROUP_AVATAR");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Announcement = new Property(3, String.class, "announcement", false, "ANNOUNCEMENT");
        public final static Property GroupType = new Property(4, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property MaxUserNumber = new Property(5, int.class, "maxUserNumber", false, "MAX_USER_NUMBER");
        public final static Property CurrentUserNumber = new Property(6, int.class, "currentUserNumber", false, "CURRENT_USER_NUMBER");
        public final static Property ImUserId = new Property(7, String.class, "imUserId", false, "IM_USER_ID");
        public final static Property GroupStatus = new Property(8, int.class, "groupStatus", false, "GROUP_STATUS");
        public final static Property MemberStatus = new Property(9, int.class, "memberStatus", false, "MEMBER_STATUS");
        public final static Property IsNoDisturb = new Property(10, boolean.class, "isNoDisturb", false, "IS_NO_DISTURB");
        public final static Property CreationDate = new Property(11, String.class, "creationDate", false, "CREATION_DATE");
        public final static Property CreationTime = new Property(12, Long.class, "creationTime", false, "CREATION_TIME");
        public final static Property HasDissolution = new Property(13, boolean.class, "hasDissolution", false, "HAS_DISSOLUTION");
        public final static Property DissolutionDate = new Property(14, String.class, "dissolutionDate", false, "DISSOLUTION_DATE");
        public final static Property ChannelId = new Property(15, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property ChannelType = new Property(16, int.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property AllowAutoJoin = new Property(17, boolean.class, "allowAutoJoin", false, "ALLOW_AUTO_JOIN");
        public final static Property ManagerIds = new Property(18, String.class, "managerIds", false, "MANAGER_IDS");
    }

    ;


    /**
     * Entities are mutable beans with setters, so the DAO declares them updateable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SGroupInfoBean entity) {
        // Resets every parameter to NULL first; since null strings, a null creationTime and a null
        // managerIds are skipped rather than bound, a reused statement would otherwise keep the
        // previous entity's values in those slots.
        stmt.clearBindings();

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }

        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(2, groupAvatar);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }

        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(4, announcement);
        }
        // int fields are widened to long without loss and are always bound, matching their NOT
        // NULL columns.
        stmt.bindLong(5, entity.getGroupType());
        stmt.bindLong(6, entity.getMaxUserNumber());
        stmt.bindLong(7, entity.getCurrentUserNumber());

        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(8, imUserId);
        }
        stmt.bindLong(9, entity.getGroupStatus());
        stmt.bindLong(10, entity.getMemberStatus());
        // Flags are stored as 1 for true and 0 for false.
        stmt.bindLong(11, entity.getIsNoDisturb() ? 1L : 0L);

        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(12, creationDate);
        }

        // creationTime is the only numeric field that may be left NULL; bindLong unboxes the Long
        // only after the null check.
        Long creationTime = entity.getCreationTime();
        if (creationTime != null) {
            stmt.bindLong(13, creationTime);
        }
        stmt.bindLong(14, entity.getHasDissolution() ? 1L : 0L);

        String dissolutionDate = entity.getDissolutionDate();
        if (dissolutionDate != null) {
            stmt.bindString(15, dissolutionDate);
        }

        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(16, channelId);
        }
        stmt.bindLong(17, entity.getChannelType());
        stmt.bindLong(18, entity.getAllowAutoJoin() ? 1L : 0L);

        List<String> managerIds = entity.getManagerIds();
        if (managerIds != null) {
            // The converter turns the list into one string; an empty list is still bound, and only
            // a null list leaves the column NULL.
            stmt.bindString(19, managerIdsConverter.convertToDatabaseValue(managerIds));
        }
    }

    /**
     * Same binding as the SQLiteStatement variant, but against greenDAO's Database abstraction;
     * the two must stay identical, or rows written through one path would differ from rows written
     * through the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SGroupInfoBean entity) {
        stmt.clearBindings();

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }

        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(2, groupAvatar);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }

        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(4, announcement);
        }
        stmt.bindLong(5, entity.getGroupType());
        stmt.bindLong(6, entity.getMaxUserNumber());
        stmt.bindLong(7, entity.getCurrentUserNumber());

        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(8, imUserId);
        }
        stmt.bindLong(9, entity.getGroupStatus());
        stmt.bindLong(10, entity.getMemberStatus());
        stmt.bindLong(11, entity.getIsNoDisturb() ? 1L : 0L);

        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(12, creationDate);
        }

        Long creationTime = entity.getCreationTime();
        if (creationTime != null) {
            stmt.bindLong(13, creationTime);
        }
        stmt.bindLong(14, entity.getHasDissolution() ? 1L : 0L);

        String dissolutionDate = entity.getDissolutionDate();
        if (dissolutionDate != null) {
            stmt.bindString(15, dissolutionDate);
        }

        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(16, channelId);
        }
        stmt.bindLong(17, entity.getChannelType());
        stmt.bindLong(18, entity.getAllowAutoJoin() ? 1L : 0L);

        List<String> managerIds = entity.getManagerIds();
        if (managerIds != null) {
            stmt.bindString(19, managerIdsConverter.convertToDatabaseValue(managerIds));
        }
    }

    /**
     * There is no key column, so no key is ever read from a row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Builds a new bean from the row starting at offset, so the same code works when these columns
     * follow other columns in a joined query. Text columns and creationTime are checked with
     * isNull to keep null, while NOT NULL integer columns are read directly. Flags are read as
     * short and any non-zero value means true, so a stored 1 gives true and 0 gives false.
     */
    @Override
    public SGroupInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments go to the all-argument constructor by position, so their order must match its
        // parameter list exactly; swapping two fields of the same type, such as groupName and
        // announcement, would compile and silently mix the data.
        SGroupInfoBean entity = new SGroupInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupAvatar
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // announcement
                cursor.getInt(offset + 4), // groupType
                cursor.getInt(offset + 5), // maxUserNumber
                cursor.getInt(offset + 6), // currentUserNumber
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imUserId
                cursor.getInt(offset + 8), // groupStatus
                cursor.getInt(offset + 9), // memberStatus
                cursor.getShort(offset + 10) != 0, // isNoDisturb
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // creationDate
                cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // creationTime
                cursor.getShort(offset + 13) != 0, // hasDissolution
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // dissolutionDate
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // channelId
                cursor.getInt(offset + 16), // channelType
                cursor.getShort(offset + 17) != 0, // allowAutoJoin
                cursor.isNull(offset + 18) ? null : managerIdsConverter.convertToEntityProperty(cursor.getString(offset + 18)) // managerIds
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row; unlike the Parcel readers, a NULL
     * MANAGER_IDS sets managerIds to null rather than to an empty list.
     */
    @Override
    public void readEntity(Cursor cursor, SGroupInfoBean entity, int offset) {
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnnouncement(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupType(cursor.getInt(offset + 4));
        entity.setMaxUserNumber(cursor.getInt(offset + 5));
        entity.setCurrentUserNumber(cursor.getInt(offset + 6));
        entity.setImUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroupStatus(cursor.getInt(offset + 8));
        entity.setMemberStatus(cursor.getInt(offset + 9));
        entity.setIsNoDisturb(cursor.getShort(offset + 10) != 0);
        entity.setCreationDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreationTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setHasDissolution(cursor.getShort(offset + 13) != 0);
        entity.setDissolutionDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChannelId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setChannelType(cursor.getInt(offset + 16));
        entity.setAllowAutoJoin(cursor.getShort(offset + 17) != 0);
        entity.setManagerIds(cursor.isNull(offset + 18) ? null : managerIdsConverter.convertToEntityProperty(cursor.getString(offset + 18)));
    }

    /**
     * There is no key field to fill after an insert, so the SQLite rowId is ignored.
     */
    @Override
    protected final Void updateKeyAfterInsert(SGroupInfoBean entity, long rowId) {
        return null;
    }

    /**
     * Every entity reports a null key.
     */
    @Override
    public Void getKey(SGroupInfoBean entity) {
        return null;
    }

    /**
     * No entity is ever considered to have a key.
     */
    @Override
    public boolean hasKey(SGroupInfoBean entity) {
        return false;
    }

    /**
     * Creates the table and a unique ascending index on GROUP_ID, and both statements get IF NOT
     * EXISTS when ifNotExists is true, so a second call on an existing schema does nothing.
     * Primitive fields map to INTEGER NOT NULL and reference fields to nullable TEXT or INTEGER.
     * Because the index is unique, inserting a second row with the same non-null groupId fails,
     * while SQLite treats NULLs as distinct, so several rows with a null groupId can coexist.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SGROUP_INFO_BEAN\" (" + //
                "\"GROUP_ID\" TEXT," + // 0: groupId
                "\"GROUP_AVATAR\" TEXT," + // 1: groupAvatar
                "\"GROUP_NAME\" TEXT," + // 2: groupName
                "\"ANNOUNCEMENT\" TEXT," + // 3: announcement
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 4: groupType
                "\"MAX_USER_NUMBER\" INTEGER NOT NULL ," + // 5: maxUserNumber
                "\"CURRENT_USER_NUMBER\" INTEGER NOT NULL ," + // 6: currentUserNumber
                "\"IM_USER_ID\" TEXT," + // 7: imUserId
                "\"GROUP_STATUS\" INTEGER NOT NULL ," + // 8: groupStatus
                "\"MEMBER_STATUS\" INTEGER NOT NULL ," + // 9: memberStatus
                "\"IS_NO_DISTURB\" INTEGER NOT NULL ," + // 10: isNoDisturb
                "\"CREATION_DATE\" TEXT," + // 11: creationDate
                "\"CREATION_TIME\" INTEGER," + // 12: creationTime
                "\"HAS_DISSOLUTION\" INTEGER NOT NULL ," + // 13: hasDissolution
                "\"DISSOLUTION_DATE\" TEXT," + // 14: dissolutionDate
                "\"CHANNEL_ID\" TEXT," + // 15: channelId
                "\"CHANNEL_TYPE\" INTEGER NOT NULL ," + // 16: channelType
                "\"ALLOW_AUTO_JOIN\" INTEGER NOT NULL ," + // 17: allowAutoJoin
                "\"MANAGER_IDS\" TEXT);"); // 18: managerIds
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SGROUP_INFO_BEAN_GROUP_ID" +
                " ON \"SGROUP_INFO_BEAN\"" +
                " (\"GROUP_ID\" ASC);");
    }

    /**
     * Drops the table, and SQLite removes its index along with it; with ifExists false, dropping a
     * table that does not exist fails.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SGROUP_INFO_BEAN\"";
        db.execSQL(sql);
    }

}
