/*
 * Holds app-wide state shared across screens: observable user, token, theme settings and
 * connection or UI flags, plus concurrent maps caching friends, friend statuses, the blacklist and
 * groups. The init block seeds token, user and the three style values from CacheUtil and
 * SettingUtil, so observers see the persisted values as soon as the model exists.
 */
package com.android.twines.app.event

import androidx.lifecycle.MutableLiveData
import com.android.twines.app.App
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.SettingUtil
import com.android.twines.data.model.bean.CountryBean
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.data.model.bean.wallet.MyWalletResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.util.concurrent.ConcurrentHashMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {

    /**
     * Null values are allowed here and in token, so either one can be set to null.
     */
    var userInfo = UnPeekLiveData.Builder<UserInfo>()
        .setAllowNullValue(true)
        .create()
    var token = UnPeekLiveData.Builder<String>()
        .setAllowNullValue(true)
        .create()

    /**
     * Each EventLiveData here is set once in init and can be updated later by any screen holding
     * this model.
     */
    var systemStyle = EventLiveData<Int>()

    var appColor = EventLiveData<Int>()

    var appAnimation = EventLiveData<Int>()

    /**
     * 是否登录成功
     */
    var loginSuccess = MutableLiveData<Boolean>()

    /**
     * 列表所有国家歌城市
     */
    var countryList: MutableList<CountryBean> = arrayListOf()

    /**
     * 好友列表
     */
    var friendMap = ConcurrentHashMap<String, FriendInfoBean>()

    /**
     * 好友列表
     */
    var friendSteadyMap = ConcurrentHashMap<Long, FriendInfoBean>()

    /**
     * 负一屏好友状态列表
     */
    var statusMap = ConcurrentHashMap<String, MyStatusListBean>()

    /**
     * 黑名单列表
     */
    var blacklistMap = ConcurrentHashMap<Long, BlacklistBean>()

    /**
     * 选择城市
     */
    var selectedCountry = EventLiveData<CountryBean>()

    /**
     * 更新版本
     */
    var checkUpdate = EventLiveData<Boolean>()

    /**
     * 当前强退显示中
     */
    val forceLogoutDialogIsShowing = MutableLiveData(false)

    /**
     * 是否在前台
     */
    val isCurrentRunningForegrounded = EventLiveData<Boolean>()

    /**
     * 当前打开聊天界面的次数
     */
    val chatOpenTimes = MutableLiveData(0)

    /**
     * WebSocket连接状态
     */
    val imWebSocketConnectStatus = EventLiveData<Boolean>()

    /**
     * 群列表Map
     */
    var groupListMap = ConcurrentHashMap<String, SGroupInfoBean>()

    /**
     * 聊天主界面
     * 重新打开
     */
    val messagePageFinish = MutableLiveData(false)

    /**
     * Starts as an explicit null, so observers receive null until a wallet response is posted.
     */
    val myWallet = MutableLiveData<MyWalletResp>(null)

    /**
     * Runs on construction, so App.instance must already be set when this model is created.
     */
    init {
        // 设置初始值
        token.value = CacheUtil.token
        userInfo.value = CacheUtil.user
        systemStyle.value = SettingUtil.getSystemStyle(App.instance)
        appColor.value = SettingUtil.getColor(App.instance)
        // Unlike the two lines above, the list mode is read without passing a context.
        appAnimation.value = SettingUtil.getListMode()
    }

}
