/*
 * Records which messages were deleted locally, keyed by group id and message id, in the current
 * user's database. isDeleteMessage reports whether any record has both ids. deleteDeleteMessage
 * drops every record for one group. The DAO is resolved through BaseDbController on each call.
 */
package com.im.imsdk.greendao;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.DeleteMessageBean;
import com.im.imsdk.entitys.DeleteMessageBeanDao;

import java.util.List;

public class DeleteMessageDbController {

    private static DeleteMessageDbController dbController;

    public static DeleteMessageDbController getInstance() {
        if (dbController == null) {
            synchronized (DeleteMessageDbController.class) {
                if (dbController == null) {
                    dbController = new DeleteMessageDbController();
                }
            }
        }
        return dbController;
    }


    private DeleteMessageBeanDao getDeleteMessageBeanDao() {
        return BaseDbController.getInstance(MyUserInfo.getInstance().getDbName()).getDaoSession().getDeleteMessageBeanDao();
    }

    public void insertOrReplace(DeleteMessageBean bean) {
        getDeleteMessageBeanDao().insertOrReplace(bean);
    }

    public void insertOrReplaceInTx(List<DeleteMessageBean> list) {
        getDeleteMessageBeanDao().insertOrReplaceInTx(list);
    }

    public boolean isDeleteMessage(String groupId, String messageId) {
        // Both conditions must hold. For example, a stored record (g1, m5) makes
        // isDeleteMessage("g1", "m5") true but ("g2", "m5") false. Duplicate records still give
        // true.
        List<DeleteMessageBean> list = getDeleteMessageBeanDao().queryBuilder()
                .where(DeleteMessageBeanDao.Properties.GroupId.eq(groupId),
                        DeleteMessageBeanDao.Properties.MessageId.eq(messageId))
                .list();
        return list != null && list.size() > 0;
    }

    /**
     * 清空会话中的删除消息记录
     *
     * @param groupId 会话id
     */
    public void deleteDeleteMessage(String groupId) {
        // Removes all of the group's rows in one SQL delete without loading them first.
        getDeleteMessageBeanDao().queryBuilder().where(DeleteMessageBeanDao.Properties.GroupId.eq(groupId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

}
