/*
 * Builds one DAO for each of the five entity tables over a single Database and registers each
 * under its entity class. This lets the base session route generic calls, and callers fetch each
 * DAO through its getter. Each DAO gets its own copy of the shared configuration, with an identity
 * scope of the requested type. clear() empties those scopes without touching the database.
 */
package com.im.imsdk.conversation;

import com.im.imsdk.entitys.ContactsBean;
import com.im.imsdk.entitys.ContactsBeanDao;
import com.im.imsdk.entitys.DeleteMessageBean;
import com.im.imsdk.entitys.DeleteMessageBeanDao;
import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.entitys.GroupsBeanDao;
import com.im.imsdk.entitys.RevokeMessageBean;
import com.im.imsdk.entitys.RevokeMessageBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig conversationDaoConfig;
    private final DaoConfig contactsBeanDaoConfig;
    private final DaoConfig deleteMessageBeanDaoConfig;
    private final DaoConfig groupsBeanDaoConfig;
    private final DaoConfig revokeMessageBeanDaoConfig;

    private final ConversationDao conversationDao;
    private final ContactsBeanDao contactsBeanDao;
    private final DeleteMessageBeanDao deleteMessageBeanDao;
    private final GroupsBeanDao groupsBeanDao;
    private final RevokeMessageBeanDao revokeMessageBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the per-session identity scope out of the shared config map, so several
        // sessions built from the same map do not share cached entities. The map must hold an
        // entry for every DAO class, since a missing one makes get return null and clone throw.
        conversationDaoConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        contactsBeanDaoConfig = daoConfigMap.get(ContactsBeanDao.class).clone();
        contactsBeanDaoConfig.initIdentityScope(type);

        deleteMessageBeanDaoConfig = daoConfigMap.get(DeleteMessageBeanDao.class).clone();
        deleteMessageBeanDaoConfig.initIdentityScope(type);

        groupsBeanDaoConfig = daoConfigMap.get(GroupsBeanDao.class).clone();
        groupsBeanDaoConfig.initIdentityScope(type);

        revokeMessageBeanDaoConfig = daoConfigMap.get(RevokeMessageBeanDao.class).clone();
        revokeMessageBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, and each receives this
        // session as its owner.
        conversationDao = new ConversationDao(conversationDaoConfig, this);
        contactsBeanDao = new ContactsBeanDao(contactsBeanDaoConfig, this);
        deleteMessageBeanDao = new DeleteMessageBeanDao(deleteMessageBeanDaoConfig, this);
        groupsBeanDao = new GroupsBeanDao(groupsBeanDaoConfig, this);
        revokeMessageBeanDao = new RevokeMessageBeanDao(revokeMessageBeanDaoConfig, this);

        // Registration lets AbstractDaoSession's generic methods find the DAO by the entity's
        // class, for example Conversation.class maps to conversationDao.
        registerDao(Conversation.class, conversationDao);
        registerDao(ContactsBean.class, contactsBeanDao);
        registerDao(DeleteMessageBean.class, deleteMessageBeanDao);
        registerDao(GroupsBean.class, groupsBeanDao);
        registerDao(RevokeMessageBean.class, revokeMessageBeanDao);
    }

    /**
     * Drops cached entity instances from all five identity scopes. Stored rows stay, and the next
     * load builds fresh objects from the cursor.
     */
    public void clear() {
        conversationDaoConfig.clearIdentityScope();
        contactsBeanDaoConfig.clearIdentityScope();
        deleteMessageBeanDaoConfig.clearIdentityScope();
        groupsBeanDaoConfig.clearIdentityScope();
        revokeMessageBeanDaoConfig.clearIdentityScope();
    }

    public ConversationDao getConversationDao() {
        return conversationDao;
    }

    public ContactsBeanDao getContactsBeanDao() {
        return contactsBeanDao;
    }

    public DeleteMessageBeanDao getDeleteMessageBeanDao() {
        return deleteMessageBeanDao;
    }

    public GroupsBeanDao getGroupsBeanDao() {
        return groupsBeanDao;
    }

    public RevokeMessageBeanDao getRevokeMessageBeanDao() {
        return revokeMessageBeanDao;
    }

}
