/*
 * Builds one greenDAO session over a database, giving each of six entity types (blacklist, friend
 * info, friend requests, groups, group users, system messages) its own DAO. For each type the
 * constructor copies the shared DaoConfig from the supplied map, sets up its identity cache for
 * the requested scope type, creates the DAO from that copy and registers it under its entity
 * class. Callers reach the DAOs through the getters. clear() empties all six identity caches, so
 * later loads build new objects from database rows instead of returning cached ones.
 */
package com.android.twines.data.model.bean.friend;

import com.android.twines.data.model.bean.group.SGroupInfoBean;
import com.android.twines.data.model.bean.group.SGroupInfoBeanDao;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBeanDao;
import com.android.twines.data.model.bean.message.SystemMessageBean;
import com.android.twines.data.model.bean.message.SystemMessageBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's own clone, so its identity scope is not shared with other
     * sessions built from the same map.
     */
    private final DaoConfig blacklistBeanDaoConfig;//黑名单列表
    private final DaoConfig friendInfoBeanDaoConfig;//好友信息数据
    private final DaoConfig friendRequestBeanDaoConfig;//好友申请列表
    private final DaoConfig sGroupInfoBeanDaoConfig;//群组信息
    private final DaoConfig sGroupUserInfoBeanDaoConfig;//群组用户信息
    private final DaoConfig systemMessageBeanDaoConfig;//系统消息

    /**
     * Each DAO is created once per session and bound to this session and its matching config.
     */
    private final BlacklistBeanDao blacklistBeanDao;
    private final FriendInfoBeanDao friendInfoBeanDao;
    private final FriendRequestBeanDao friendRequestBeanDao;
    private final SGroupInfoBeanDao sGroupInfoBeanDao;
    private final SGroupUserInfoBeanDao sGroupUserInfoBeanDao;
    private final SystemMessageBeanDao systemMessageBeanDao;

    /**
     * Every DAO class used here needs an entry in daoConfigMap. A missing entry gives null, and
     * the clone call then throws NullPointerException. All configs are prepared before any DAO is
     * built, because each DAO takes its config at construction.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope attaches the cache to this session's copy only and
        // leaves the map's original config untouched.
        blacklistBeanDaoConfig = daoConfigMap.get(BlacklistBeanDao.class).clone();
        blacklistBeanDaoConfig.initIdentityScope(type);

        friendInfoBeanDaoConfig = daoConfigMap.get(FriendInfoBeanDao.class).clone();
        friendInfoBeanDaoConfig.initIdentityScope(type);

        friendRequestBeanDaoConfig = daoConfigMap.get(FriendRequestBeanDao.class).clone();
        friendRequestBeanDaoConfig.initIdentityScope(type);

        sGroupInfoBeanDaoConfig = daoConfigMap.get(SGroupInfoBeanDao.class).clone();
        sGroupInfoBeanDaoConfig.initIdentityScope(type);

        sGroupUserInfoBeanDaoConfig = daoConfigMap.get(SGroupUserInfoBeanDao.class).clone();
        sGroupUserInfoBeanDaoConfig.initIdentityScope(type);

        systemMessageBeanDaoConfig = daoConfigMap.get(SystemMessageBeanDao.class).clone();
        systemMessageBeanDaoConfig.initIdentityScope(type);

        blacklistBeanDao = new BlacklistBeanDao(blacklistBeanDaoConfig, this);
        friendInfoBeanDao = new FriendInfoBeanDao(friendInfoBeanDaoConfig, this);
        friendRequestBeanDao = new FriendRequestBeanDao(friendRequestBeanDaoConfig, this);
        sGroupInfoBeanDao = new SGroupInfoBeanDao(sGroupInfoBeanDaoConfig, this);
        sGroupUserInfoBeanDao = new SGroupUserInfoBeanDao(sGroupUserInfoBeanDaoConfig, this);
        systemMessageBeanDao = new SystemMessageBeanDao(systemMessageBeanDaoConfig, this);

        // Registration maps each entity class to its DAO. The generic AbstractDaoSession
        // operations that take an entity (insert, update, delete, load by class) then dispatch to
        // the right table.
        registerDao(BlacklistBean.class, blacklistBeanDao);
        registerDao(FriendInfoBean.class, friendInfoBeanDao);
        registerDao(FriendRequestBean.class, friendRequestBeanDao);
        registerDao(SGroupInfoBean.class, sGroupInfoBeanDao);
        registerDao(SGroupUserInfoBean.class, sGroupUserInfoBeanDao);
        registerDao(SystemMessageBean.class, systemMessageBeanDao);
    }

    /**
     * Drops the cached entity instances in every config. Objects already handed out keep their
     * current state.
     */
    public void clear() {
        blacklistBeanDaoConfig.clearIdentityScope();
        friendInfoBeanDaoConfig.clearIdentityScope();
        friendRequestBeanDaoConfig.clearIdentityScope();
        sGroupInfoBeanDaoConfig.clearIdentityScope();
        sGroupUserInfoBeanDaoConfig.clearIdentityScope();
        systemMessageBeanDaoConfig.clearIdentityScope();
    }

    public BlacklistBeanDao getBlacklistBeanDao() {
        return blacklistBeanDao;
    }

    public FriendInfoBeanDao getFriendInfoBeanDao() {
        return friendInfoBeanDao;
    }

    public FriendRequestBeanDao getFriendRequestBeanDao() {
        return friendRequestBeanDao;
    }

    public SGroupInfoBeanDao getSGroupInfoBeanDao() {
        return sGroupInfoBeanDao;
    }

    public SGroupUserInfoBeanDao getSGroupUserInfoBeanDao() {
        return sGroupUserInfoBeanDao;
    }

    public SystemMessageBeanDao getSystemMessageBeanDao() {
        return systemMessageBeanDao;
    }

}
