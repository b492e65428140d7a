/*
 * Reads and writes Conversation rows in the database chosen by the current user's name. Each call
 * fetches the DAO anew through BaseDbController, so the class holds no per-user state and follows
 * a user switch. remove hides a conversation by setting status 1. searchAllShow lists only
 * status-0 rows, and searchAll lists every row; both put the highest OrderKey first. delete
 * removes rows outright.
 */
package com.im.imsdk.greendao;

import android.text.TextUtils;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationDao;

import java.util.List;

public class ConversationDbController {

    private static final String TAG = "ConversationDbController";

    private static ConversationDbController dbController;

    public static ConversationDbController getInstance() {
        if (dbController == null) {
            synchronized (ConversationDbController.class) {
                if (dbController == null) {
                    dbController = new ConversationDbController();
                }
            }
        }
        return dbController;
    }


    /**
     * The DAO is looked up on every call rather than cached, so a new name from MyUserInfo sends
     * later calls to that user's file.
     */
    private ConversationDao getConversationDao() {
        return BaseDbController.getInstance(MyUserInfo.getInstance().getDbName()).getDaoSession().getConversationDao();
    }

    public void insertOrReplace(Conversation bean) {
        this.getConversationDao().insertOrReplace(bean);
    }

    public void insertOrReplaceInTx(List<Conversation> list) {
        this.getConversationDao().insertOrReplaceInTx(list);
    }

    public List<Conversation> searchAll() {
        return this.getConversationDao().queryBuilder().orderDesc(ConversationDao.Properties.OrderKey).list();
    }

    public List<Conversation> searchAllShow() {
        return this.getConversationDao().queryBuilder()
                .where(ConversationDao.Properties.Status.eq(0))
                .orderDesc(ConversationDao.Properties.OrderKey)
                .list();
    }

    public Conversation searchByGroupId(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        // greenDAO's unique() returns null when nothing matches and throws if two or more rows
        // share the group id.
        return this.getConversationDao().queryBuilder().where(ConversationDao.Properties.GroupID.eq(groupId)).unique();
    }

    public Conversation searchByImUserId(String imUserId) {
        if (TextUtils.isEmpty(imUserId)) {
            return null;
        }
        // Only rows with CustomGroupType 0 match the LeadId. An empty or null id returns null
        // without querying.
        return this.getConversationDao().queryBuilder().where(ConversationDao.Properties.LeadId.eq(imUserId), ConversationDao.Properties.CustomGroupType.eq(0)).unique();
    }

    public void remove(String groupid) {
        // limit(1) takes the first match, so duplicate group ids do not make unique() throw here.
        Conversation bean = this.getConversationDao().queryBuilder()
                .where(ConversationDao.Properties.GroupID.eq(groupid))
                .limit(1).build().unique();
        if (bean != null) {
            // This is a soft delete. The row stays in the table, so searchAll still returns it
            // while searchAllShow does not.
            bean.setStatus(1);
            this.getConversationDao().update(bean);
        }
    }

    public void delete(String groupId) {
        // Deletes every matching row in one SQL statement. Entities already loaded into the
        // session are not detached from its identity scope.
        this.getConversationDao().queryBuilder()
                .where(ConversationDao.Properties.GroupID.eq(groupId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void update(Conversation contactsBean) {
        // update finds the row by the bean's primary key.
        this.getConversationDao().update(contactsBean);
    }
}
