/*
 * Maps Conversation objects to rows of the CONVERSATION SQLite table through greenDAO's
 * AbstractDao, keyed by the Long _id column. createTable builds the 23-column schema plus a unique
 * index on GROUP_ID. bindValues writes an entity into an insert or update statement, and the two
 * readEntity methods turn a cursor row back into an entity. Column position is the contract these
 * methods share: a Properties ordinal n is bind index n + 1 and cursor offset + n, and the CREATE
 * TABLE order must match. The last Message and the ConversationAtInfo list are stored as TEXT
 * through two converter instances, and after each insert the row id is copied back into the
 * entity.
 */
package com.im.imsdk.conversation;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.im.imsdk.message.Message;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ConversationDao extends AbstractDao<Conversation, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out literally rather than using this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity Conversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position: GroupID has ordinal 2, so bindValues binds it
         * at index 3 and readEntity reads it at offset + 2. Only Id is marked as the primary key,
         * mapped to the _id column, and primitive-typed properties map to NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConversationType = new Property(1, int.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property GroupID = new Property(2, String.class, "groupID", false, "GROUP_ID");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property LeadId = new Property(4, String.class, "leadId", false, "LEAD_ID");
        public final static Property GroupFaceUrl = new Property(5, String.class, "groupFaceUrl", false, "GROUP_FACE_URL");
        public final static Property GroupReadSequence = new Property(6, long.class, "groupReadSequence", false, "GROUP_READ_SEQUENCE");
        public final static Property OrderKey = new Property(7, long.class, "orderKey", false, "ORDER_KEY");
        public final static Property UnreadMessageCount = new Property(8, int.class, "unreadMessageCount", false, "UNREAD_MESSAGE_COUNT");
        public final static Property CurrentReadMaxMessageId = new Property(9, long.class, "currentReadMaxMessageId", false, "CURRENT_READ_MAX_MESSAGE_ID");
        public final static Property LastMessage = new Property(10, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property ConversationAtInfoList = new Property(11, String.class, "conversationAtInfoList", false, "CONVERSATION_AT_INFO_LIST");
        public final static Property Pinned = new Property(12, boolean.class, "pinned", false, "PINNED");
        public final static Property AckMsgId = new Property(13, long.class, "ackMsgId", false, "ACK_MSG_ID");
        public final static Property AckTimeStamp = new Property(14, long.class, "ackTimeStamp", false, "ACK_TIME_STAMP");
        public final static Property CustomGroupType = new Property(15, int.class, "customGroupType", false, "CUSTOM_GROUP_TYPE");
        public final static Property ExpressionReplyCount = new Property(16, int.class, "expressionReplyCount", false, "EXPRESSION_REPLY_COUNT");
        public final static Property NoDisturb = new Property(17, boolean.class, "noDisturb", false, "NO_DISTURB");
        public final static Property MarkReadNumber = new Property(18, int.class, "markReadNumber", false, "MARK_READ_NUMBER");
        public final static Property MarkUnReadNumber = new Property(19, int.class, "markUnReadNumber", false, "MARK_UN_READ_NUMBER");
        public final static Property Status = new Property(20, int.class, "status", false, "STATUS");
        public final static Property GroupStatus = new Property(21, int.class, "groupStatus", false, "GROUP_STATUS");
        public final static Property InviteJoinMessageId = new Property(22, long.class, "inviteJoinMessageId", false, "INVITE_JOIN_MESSAGE_ID");

    }


    /**
     * The converters turn the last Message and the at-info list into a String for their TEXT
     * columns and back again. bindValues and readEntity use both directions, so whatever
     * convertToDatabaseValue writes must be readable by convertToEntityProperty.
     */
    private final ConversationConvert lastMessageConverter = new ConversationConvert();
    private final ConversationAtConvert conversationAtInfoListConverter = new ConversationAtConvert();

    public ConversationDao(DaoConfig config) {
        super(config);
    }

    /**
     * This is the form DaoSession uses, tying the DAO to the session that owns it.
     */
    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same flag guards both the table and its index, so with ifNotExists true a second
        // call on an existing database does nothing instead of failing on either statement.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields map to NOT NULL INTEGER columns, and Strings or converted objects map
        // to nullable TEXT; booleans are stored as INTEGER 0 or 1. AUTOINCREMENT on _id keeps
        // SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONVERSATION_TYPE\" INTEGER NOT NULL ," + // 1: conversationType
                "\"GROUP_ID\" TEXT," + // 2: groupID
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"LEAD_ID\" TEXT," + // 4: leadId
                "\"GROUP_FACE_URL\" TEXT," + // 5: groupFaceUrl
                "\"GROUP_READ_SEQUENCE\" INTEGER NOT NULL ," + // 6: groupReadSequence
                "\"ORDER_KEY\" INTEGER NOT NULL ," + // 7: orderKey
                "\"UNREAD_MESSAGE_COUNT\" INTEGER NOT NULL ," + // 8: unreadMessageCount
                "\"CURRENT_READ_MAX_MESSAGE_ID\" INTEGER NOT NULL ," + // 9: currentReadMaxMessageId
                "\"LAST_MESSAGE\" TEXT," + // 10: lastMessage
                "\"CONVERSATION_AT_INFO_LIST\" TEXT," + // 11: conversationAtInfoList
                "\"PINNED\" INTEGER NOT NULL ," + // 12: pinned
                "\"ACK_MSG_ID\" INTEGER NOT NULL ," + // 13: ackMsgId
                "\"ACK_TIME_STAMP\" INTEGER NOT NULL ," + // 14: ackTimeStamp
                "\"CUSTOM_GROUP_TYPE\" INTEGER NOT NULL ," + // 15: customGroupType
                "\"EXPRESSION_REPLY_COUNT\" INTEGER NOT NULL ," + // 16: expressionReplyCount
                "\"NO_DISTURB\" INTEGER NOT NULL ," + // 17: noDisturb
                "\"MARK_READ_NUMBER\" INTEGER NOT NULL ," + // 18: markReadNumber
                "\"MARK_UN_READ_NUMBER\" INTEGER NOT NULL ," + // 19: markUnReadNumber
                "\"STATUS\" INTEGER NOT NULL ," + // 20: status
                "\"GROUP_STATUS\" INTEGER NOT NULL ," + // 21: groupStatus
                "\"INVITE_JOIN_MESSAGE_ID\" INTEGER NOT NULL );"); // 22: inviteJoinMessageId
        // 创建群ID的唯一索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CONVERSATION_GROUP_ID"
                + " ON \"CONVERSATION\"" + " (\"GROUP_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named; SQLite removes IDX_CONVERSATION_GROUP_ID together with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"";
        db.execSQL(sql);
    }

    /**
     * Fills the prepared statement in schema order, from index 1 for _id up to index 23 for
     * INVITE_JOIN_MESSAGE_ID.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Conversation entity) {
        // Clearing first matters because nullable fields are skipped when null. Without it, a
        // statement reused for several entities would keep the previous entity's value, whereas a
        // cleared parameter is written as SQL NULL.
        stmt.clearBindings();

        // A null id leaves _id unbound, so on insert SQLite assigns a new row id, which
        // updateKeyAfterInsert then stores in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getConversationType());

        // GROUP_ID carries a unique index, so inserting a second row with the same non-null group
        // ID fails with a constraint error. SQLite lets any number of rows have a NULL group ID.
        String groupID = entity.getGroupID();
        if (groupID != null) {
            stmt.bindString(3, groupID);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String leadId = entity.getLeadId();
        if (leadId != null) {
            stmt.bindString(5, leadId);
        }

        String groupFaceUrl = entity.getGroupFaceUrl();
        if (groupFaceUrl != null) {
            stmt.bindString(6, groupFaceUrl);
        }
        stmt.bindLong(7, entity.getGroupReadSequence());
        stmt.bindLong(8, entity.getOrderKey());
        stmt.bindLong(9, entity.getUnreadMessageCount());
        stmt.bindLong(10, entity.getCurrentReadMaxMessageId());

        // A null last message is stored as NULL and is read back as null without calling the
        // converter.
        Message lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(11, lastMessageConverter.convertToDatabaseValue(lastMessage));
        }

        List<ConversationAtInfo> conversationAtInfoList = entity.getConversationAtInfoList();
        if (conversationAtInfoList != null) {
            stmt.bindString(12, conversationAtInfoListConverter.convertToDatabaseValue(conversationAtInfoList));
        }
        // true becomes 1 and false becomes 0, and readEntity turns any non-zero value back into
        // true.
        stmt.bindLong(13, entity.getPinned() ? 1L : 0L);
        stmt.bindLong(14, entity.getAckMsgId());
        stmt.bindLong(15, entity.getAckTimeStamp());
        stmt.bindLong(16, entity.getCustomGroupType());
        stmt.bindLong(17, entity.getExpressionReplyCount());
        stmt.bindLong(18, entity.getNoDisturb() ? 1L : 0L);
        stmt.bindLong(19, entity.getMarkReadNumber());
        stmt.bindLong(20, entity.getMarkUnReadNumber());
        stmt.bindLong(21, entity.getStatus());
        stmt.bindLong(22, entity.getGroupStatus());
        stmt.bindLong(23, entity.getInviteJoinMessageId());
    }

    /**
     * This performs the same binding as the DatabaseStatement overload, but for Android's
     * SQLiteStatement. The two bodies must stay identical, or stored rows would differ depending
     * on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Conversation entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getConversationType());

        String groupID = entity.getGroupID();
        if (groupID != null) {
            stmt.bindString(3, groupID);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String leadId = entity.getLeadId();
        if (leadId != null) {
            stmt.bindString(5, leadId);
        }

        String groupFaceUrl = entity.getGroupFaceUrl();
        if (groupFaceUrl != null) {
            stmt.bindString(6, groupFaceUrl);
        }
        stmt.bindLong(7, entity.getGroupReadSequence());
        stmt.bindLong(8, entity.getOrderKey());
        stmt.bindLong(9, entity.getUnreadMessageCount());
        stmt.bindLong(10, entity.getCurrentReadMaxMessageId());

        Message lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(11, lastMessageConverter.convertToDatabaseValue(lastMessage));
        }

        List<ConversationAtInfo> conversationAtInfoList = entity.getConversationAtInfoList();
        if (conversationAtInfoList != null) {
            stmt.bindString(12, conversationAtInfoListConverter.convertToDatabaseValue(conversationAtInfoList));
        }
        stmt.bindLong(13, entity.getPinned() ? 1L : 0L);
        stmt.bindLong(14, entity.getAckMsgId());
        stmt.bindLong(15, entity.getAckTimeStamp());
        stmt.bindLong(16, entity.getCustomGroupType());
        stmt.bindLong(17, entity.getExpressionReplyCount());
        stmt.bindLong(18, entity.getNoDisturb() ? 1L : 0L);
        stmt.bindLong(19, entity.getMarkReadNumber());
        stmt.bindLong(20, entity.getMarkUnReadNumber());
        stmt.bindLong(21, entity.getStatus());
        stmt.bindLong(22, entity.getGroupStatus());
        stmt.bindLong(23, entity.getInviteJoinMessageId());
    }

    /**
     * Reads only the key column at offset and returns null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one row, reading 23 columns from offset onward; offset lets the
     * same code read these columns when they do not start at the cursor's first column. Values are
     * passed positionally in column order, so this argument order is tied to the schema order.
     * NULL TEXT columns become null, and NOT NULL columns are read with the getter that matches
     * the field's Java type.
     */
    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        Conversation entity = new Conversation(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // conversationType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // leadId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupFaceUrl
                cursor.getLong(offset + 6), // groupReadSequence
                cursor.getLong(offset + 7), // orderKey
                cursor.getInt(offset + 8), // unreadMessageCount
                cursor.getLong(offset + 9), // currentReadMaxMessageId
                cursor.isNull(offset + 10) ? null : lastMessageConverter.convertToEntityProperty(cursor.getString(offset + 10)), // lastMessage
                cursor.isNull(offset + 11) ? null : conversationAtInfoListConverter.convertToEntityProperty(cursor.getString(offset + 11)), // conversationAtInfoList
                cursor.getShort(offset + 12) != 0, // pinned
                cursor.getLong(offset + 13), // ackMsgId
                cursor.getLong(offset + 14), // ackTimeStamp
                cursor.getInt(offset + 15), // customGroupType
                cursor.getInt(offset + 16), // expressionReplyCount
                cursor.getShort(offset + 17) != 0, // noDisturb
                cursor.getInt(offset + 18), // markReadNumber
                cursor.getInt(offset + 19), // markUnReadNumber
                cursor.getInt(offset + 20), // status
                cursor.getInt(offset + 21), // groupStatus
                cursor.getLong(offset + 22) // inviteJoinMessageId
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row instead of allocating a new one,
     * using the same offsets and null rules as the constructor form. A column added to the schema
     * has to be added in both readEntity methods.
     */
    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConversationType(cursor.getInt(offset + 1));
        entity.setGroupID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLeadId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupFaceUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupReadSequence(cursor.getLong(offset + 6));
        entity.setOrderKey(cursor.getLong(offset + 7));
        entity.setUnreadMessageCount(cursor.getInt(offset + 8));
        entity.setCurrentReadMaxMessageId(cursor.getLong(offset + 9));
        entity.setLastMessage(cursor.isNull(offset + 10) ? null : lastMessageConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setConversationAtInfoList(cursor.isNull(offset + 11) ? null : conversationAtInfoListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setPinned(cursor.getShort(offset + 12) != 0);
        entity.setAckMsgId(cursor.getLong(offset + 13));
        entity.setAckTimeStamp(cursor.getLong(offset + 14));
        entity.setCustomGroupType(cursor.getInt(offset + 15));
        entity.setExpressionReplyCount(cursor.getInt(offset + 16));
        entity.setNoDisturb(cursor.getShort(offset + 17) != 0);
        entity.setMarkReadNumber(cursor.getInt(offset + 18));
        entity.setMarkUnReadNumber(cursor.getInt(offset + 19));
        entity.setStatus(cursor.getInt(offset + 20));
        entity.setGroupStatus(cursor.getInt(offset + 21));
        entity.setInviteJoinMessageId(cursor.getLong(offset + 22));
    }

    /**
     * After an insert, the row id SQLite assigned is written into the entity and returned as its
     * key. For example, a row id of 7 sets getId() to 7, so later update or delete calls on the
     * same object target that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(Conversation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(Conversation entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so it must not be given null. A false
     * result means no row id has been assigned yet.
     */
    @Override
    public boolean hasKey(Conversation entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows update calls on stored conversations instead of treating rows as
     * read-only.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
