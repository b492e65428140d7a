/*
 * Records which messages were revoked, keyed by group id and message id, in the current user's
 * database. isRevokeMessage reports whether any record has both ids. deleteRevokeMessage removes a
 * group's records in one delete. Each method resolves the DAO through BaseDbController, so the
 * data follows the name MyUserInfo currently gives.
 */
package com.im.imsdk.greendao;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.RevokeMessageBean;
import com.im.imsdk.entitys.RevokeMessageBeanDao;

import java.util.List;

public class RevokeMessageDbController {

    private static RevokeMessageDbController dbController;

    public static RevokeMessageDbController getInstance() {
        if (dbController == null) {
            synchronized (RevokeMessageDbController.class) {
                if (dbController == null) {
                    dbController = new RevokeMessageDbController();
                }
            }
        }
        return dbController;
    }


    private RevokeMessageBeanDao getRevokeMessageBeanDao() {
        return BaseDbController.getInstance(MyUserInfo.getInstance().getDbName()).getDaoSession().getRevokeMessageBeanDao();
    }

    public void insertOrReplace(RevokeMessageBean bean) {
        getRevokeMessageBeanDao().insertOrReplace(bean);
    }

    public void insertOrReplaceInTx(List<RevokeMessageBean> list) {
        getRevokeMessageBeanDao().insertOrReplaceInTx(list);
    }

    public boolean isRevokeMessage(String groupId, String messageId) {
        // The two conditions are ANDed. For example, a record (g1, m5) yields true for ("g1",
        // "m5") and false for ("g1", "m6"). Several matching rows still give true.
        List<RevokeMessageBean> list = getRevokeMessageBeanDao().queryBuilder()
                .where(RevokeMessageBeanDao.Properties.GroupId.eq(groupId),
                        RevokeMessageBeanDao.Properties.MessageId.eq(messageId))
                .list();
        return list != null && list.size() > 0;
    }

    /**
     * 清空会话中的撤回消息记录（包括撤回了和哪条消息被撤回了的数据都清空）
     *
     * @param groupId 会话id
     */
    public void deleteRevokeMessage(String groupId) {
        // Every row with this group id is deleted by one SQL statement without loading the
        // entities.
        getRevokeMessageBeanDao().queryBuilder().where(RevokeMessageBeanDao.Properties.GroupId.eq(groupId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

}
