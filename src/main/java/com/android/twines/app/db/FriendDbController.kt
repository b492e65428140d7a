/*
 * Stores and queries friend records through the friend DAO of the current user's database session,
 * reached through the lazily created singleton returned by get(). The DAO is looked up again on
 * each access, so every call uses whichever user CacheUtil holds at that moment. Keyword searches
 * match substrings of the nickname or the alias, and deletes run as bulk SQL statements.
 */
package com.android.twines.app.db

import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendInfoBeanDao

class FriendDbController {
    private val friendInfoBeanDao: FriendInfoBeanDao
        get() = BaseDbController.getInstance(CacheUtil.user?.userId.toString())?.daoSession!!.friendInfoBeanDao

    fun insertOrReplace(friendInfoBean: FriendInfoBean) {
        friendInfoBeanDao.insertOrReplace(friendInfoBean)
    }

    fun searchByUserId(userId: Long): FriendInfoBean? {
        // greenDAO's unique() returns null when no row matches and throws when more than one row
        // matches.
        return friendInfoBeanDao.queryBuilder().where(FriendInfoBeanDao.Properties.UserId.eq(userId)).unique()
    }

    fun searchByUid(uid: String): List<FriendInfoBean> {
        return friendInfoBeanDao.queryBuilder().where(FriendInfoBeanDao.Properties.Uid.eq(uid)).build().list()
    }

    fun searchByImUserId(imUserId: String): FriendInfoBean? {
        return friendInfoBeanDao.queryBuilder().where(FriendInfoBeanDao.Properties.ImUserId.eq(imUserId))
            .unique()
    }

    fun searchAll(): List<FriendInfoBean> {
        return friendInfoBeanDao.queryBuilder().build().list()
    }

    fun insertOrReplaceInTx(list: List<FriendInfoBean>) {
        friendInfoBeanDao.insertOrReplaceInTx(list)
    }

    fun remove(userId: Long) {
        // Deletes every row with this userId in one SQL statement, without going through entities
        // already loaded in memory.
        friendInfoBeanDao.queryBuilder().where(FriendInfoBeanDao.Properties.UserId.eq(userId))
            .buildDelete().executeDeleteWithoutDetachingEntities()
    }

    fun removeAll() {
        friendInfoBeanDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities()
    }

    fun searchByKeyword(keyword: String, isNormal: Boolean): List<FriendInfoBean> {
        // whereOr builds one OR group, which greenDAO ANDs with the where conditions. Keyword "an"
        // matches nickname "Dan" or alias "Anna", but only where IsFriend is true, and, when
        // isNormal is set, only where both exclusion flags are also false.
        val list: List<FriendInfoBean> = if (isNormal) {
            //正常过滤 【已经被删除】【被加入黑名单】的成员排除
            friendInfoBeanDao.queryBuilder()
                .whereOr(
                    FriendInfoBeanDao.Properties.NickName.like("%$keyword%"),
                    FriendInfoBeanDao.Properties.UserAlias.like("%$keyword%")
                )
                .where(
                    FriendInfoBeanDao.Properties.IsFriend.eq(true),
                    FriendInfoBeanDao.Properties.IsDeleteByFriend.eq(false),
                    FriendInfoBeanDao.Properties.IsBlackListByFriend.eq(false)
                )
                .build()
                .list()!!
        } else{
            friendInfoBeanDao.queryBuilder()
                .whereOr(
                    FriendInfoBeanDao.Properties.NickName.like("%$keyword%"),
                    FriendInfoBeanDao.Properties.UserAlias.like("%$keyword%")
                )
                .where(
                    FriendInfoBeanDao.Properties.IsFriend.eq(true)
                )
                .build()
                .list()!!
        }

        return list
    }

    fun searchFriendByKeyword(keyword: String): List<FriendInfoBean> {
        // Runs the same query as searchByKeyword with isNormal false. An empty keyword gives "%%",
        // which matches every non-null nickname or alias.
        return friendInfoBeanDao.queryBuilder().whereOr(
            FriendInfoBeanDao.Properties.NickName.like("%$keyword%"),
            FriendInfoBeanDao.Properties.UserAlias.like("%$keyword%")
        ).where(
            FriendInfoBeanDao.Properties.IsFriend.eq(true)
        ).build().list()
    }


    companion object {
        private var instance: FriendDbController? = null

        @Synchronized
        fun get(): FriendDbController {
            if (instance == null) {
                instance = FriendDbController()
            }
            return instance!!
        }
    }
}
