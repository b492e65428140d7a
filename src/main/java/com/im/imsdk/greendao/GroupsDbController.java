/*
 * Stores GroupsBean rows in the current user's database. Rows can be looked up by group id, or by
 * user id restricted to GroupType 0. Each search builds a query and runs it as a list to test for
 * any match, then runs unique on the same query. An empty result therefore gives null, while two
 * or more matches make unique throw.
 */
package com.im.imsdk.greendao;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.entitys.GroupsBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;

/**
 * 数据库操作工具类
 */
public class GroupsDbController {

    private static GroupsDbController dbController;

    public static GroupsDbController getInstance() {
        if (dbController == null) {
            synchronized (GroupsDbController.class) {
                if (dbController == null) {
                    dbController = new GroupsDbController();
                }

            }
        }
        return dbController;
    }

    private GroupsBeanDao getGroupsBeanDao() {
        return BaseDbController.getInstance(MyUserInfo.getInstance().getDbName()).getDaoSession().getGroupsBeanDao();
    }

    public void insertOrReplace(GroupsBean bean) {
        this.getGroupsBeanDao().insertOrReplace(bean);
    }

    public void insertOrReplaceInTx(List<GroupsBean> list) {
        this.getGroupsBeanDao().insertOrReplaceInTx(list);
    }

    public GroupsBean searchByGroupId(String groupsId) {
        Query<GroupsBean> query = this.getGroupsBeanDao().queryBuilder()
                .where(GroupsBeanDao.Properties.GroupId.eq(groupsId))
                .build();
        // The query runs twice when it matches: once here to count the rows and again in unique().
        if (query.list().size() != 0) {
            return query.unique();
        }
        return null;
    }

    public GroupsBean searchByUserId(String userId) {
        // Only groups with GroupType 0 are considered for this user id.
        Query<GroupsBean> query = this.getGroupsBeanDao().queryBuilder()
                .where(GroupsBeanDao.Properties.UserId.eq(userId), GroupsBeanDao.Properties.GroupType.eq(0))
                .build();
        if (query.list().size() != 0) {
            return query.unique();
        }
        return null;
    }

    public List<GroupsBean> searchAll() {
        // No ordering is applied, so rows come back in the database's order.
        List<GroupsBean> contactsBeans = this.getGroupsBeanDao().queryBuilder().build().list();
        return contactsBeans;
    }

    public void remove(String groupid) {
        // This is a hard delete, unlike the status flag used by ConversationDbController.remove.
        this.getGroupsBeanDao().queryBuilder().where(GroupsBeanDao.Properties.GroupId.eq(groupid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
