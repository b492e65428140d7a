/*
 * Singleton for the signed-in user: a static token plus an instance with id, nickname, avatar, a
 * database name and the group list. dbName and groups are transient, so Gson serialization and
 * parsing skip them. The token is static and outlives instance replacement until destroy clears
 * it.
 */
package com.im.imsdk.common;

import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.greendao.GroupsDbController;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前登录用户（user/myinfo 的返回也解析为本类）
 */
public class MyUserInfo {

    private static String token;
    private static MyUserInfo instance;

    private String userId;
    private String nickName;
    private String avatar;
    private transient String dbName;
    private transient List<GroupsBean> groups = new ArrayList<>();

    public static synchronized MyUserInfo getInstance() {
        if (instance == null) {
            instance = new MyUserInfo();
        }
        return instance;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        MyUserInfo.token = token;
    }

    /**
     * Copies only id, nickname and avatar from another instance, such as a parsed response;
     * dbName, groups and the token are left unchanged.
     */
    public void setUserInfo(MyUserInfo userInfo) {
        userId = userInfo.userId;
        nickName = userInfo.nickName;
        avatar = userInfo.avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    /**
     * Replaces the list with a new copy of every group returned by the local database search, so
     * edits to this list do not change the search result.
     */
    public void initGroups() {
        groups = new ArrayList<>(GroupsDbController.getInstance().searchAll());
    }

    /**
     * Drops the singleton and clears the token; the next getInstance builds a new empty instance,
     * but any reference already held keeps the old data.
     */
    public void destroy() {
        synchronized (MyUserInfo.class) {
            instance = null;
        }
        token = null;
    }
}
