/*
 * Describes the app's REST backend as a Retrofit interface. Each annotated method stands for one
 * HTTP request: its parameters fill in the path, query string, body, multipart parts or headers,
 * and the reply is decoded into an ApiResponse holding a typed payload. Nearly all methods are
 * suspend functions, so callers await them from coroutines. createChatAsync and
 * modifyConsultationRecordAsync instead start their suspend twin on GlobalScope and return a
 * CompletableFuture. Paths that begin with a slash resolve from the host root of the base URL,
 * while the others append to the base URL's path. The top-level getApiService function returns
 * apiService.
 */
package com.android.twines.app.network

import com.android.twines.data.model.MessageCountBean
import com.android.twines.data.model.bean.ApiResponse
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.CountryRespBean
import com.android.twines.data.model.bean.CreateScheduleReq
import com.android.twines.data.model.bean.DateCount
import com.android.twines.data.model.bean.EditScheduleReq
import com.android.twines.data.model.bean.HomeSetLikeReq
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.PrivacyPhotoReq
import com.android.twines.data.model.bean.RechargeInfoResp
import com.android.twines.data.model.bean.ScheduleBean
import com.android.twines.data.model.bean.ScheduleDetail
import com.android.twines.data.model.bean.ScheduleRecordBean
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.UserPhoto
import com.android.twines.data.model.bean.chat.ReadListBean
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.CreatePrivateChatReq
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.bean.friend.RemainFriendRequestResp
import com.android.twines.data.model.bean.gift.GiftBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.group.SetGroupMemberMuteStatesReq
import com.android.twines.data.model.bean.group.UpdateGroupAllowAutoJoinReq
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.data.model.bean.home.HomeRecommendUserReq
import com.android.twines.data.model.bean.home.HomeRecommendUserResp
import com.android.twines.data.model.bean.home.HomeUserReq
import com.android.twines.data.model.bean.home.HomeUserWithPageResp
import com.android.twines.data.model.bean.language.LanguageMianze
import com.android.twines.data.model.bean.login.LoginBGResp
import com.android.twines.data.model.bean.match.RandomMatchReq
import com.android.twines.data.model.bean.match.RandomMatchResp
import com.android.twines.data.model.bean.me.AccountSettingResp
import com.android.twines.data.model.bean.me.MediaStateReq
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.data.model.bean.me.UserPhotosResp
import com.android.twines.data.model.bean.message.SystemMessageResponse
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.data.model.bean.recharge.VipPurchaseBean
import com.android.twines.data.model.bean.req.AddFriendReq
import com.android.twines.data.model.bean.req.AddGroupManagerReq
import com.android.twines.data.model.bean.req.AgreeFriendReq
import com.android.twines.data.model.bean.req.AgreeInviteGroupMemberReq
import com.android.twines.data.model.bean.req.AgreePrivacyPhotoApplyReq
import com.android.twines.data.model.bean.req.BlackListReq
import com.android.twines.data.model.bean.req.BlockUserReq
import com.android.twines.data.model.bean.req.BoundOpenidReq
import com.android.twines.data.model.bean.req.BuyVipReq
import com.android.twines.data.model.bean.req.CallApplyPreconditionReq
import com.android.twines.data.model.bean.req.CancelOrderReq
import com.android.twines.data.model.bean.req.ChangeEmailReq
import com.android.twines.data.model.bean.req.ChangePassWordReq
import com.android.twines.data.model.bean.req.ChangePhoneReq
import com.android.twines.data.model.bean.req.CheckAccountReq
import com.android.twines.data.model.bean.req.CheckEmailCodeReq
import com.android.twines.data.model.bean.req.CheckSmsCodeReq
import com.android.twines.data.model.bean.req.CreateEmotionalCounselorGroupReq
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.req.DissolveActivityGroupReq
import com.android.twines.data.model.bean.req.ExitGroupReq
import com.android.twines.data.model.bean.req.GroupMemberBatchReq
import com.android.twines.data.model.bean.req.HandlerScheduleReq
import com.android.twines.data.model.bean.req.JoinGroupReq
import com.android.twines.data.model.bean.req.LanguageReq
import com.android.twines.data.model.bean.req.LoginByAccountReq
import com.android.twines.data.model.bean.req.LoginByEmailCodeReq
import com.android.twines.data.model.bean.req.LoginByEmailPassWordReq
import com.android.twines.data.model.bean.req.LoginByOauthReq
import com.android.twines.data.model.bean.req.LoginByPhoneCodeReq
import com.android.twines.data.model.bean.req.LoginByPhonePassWordReq
import com.android.twines.data.model.bean.req.MergeEmailReq
import com.android.twines.data.model.bean.req.ModifyNoDisturbReq
import com.android.twines.data.model.bean.req.ModifyfirendaliasReq
import com.android.twines.data.model.bean.req.PlaceRechargeOrderReq
import com.android.twines.data.model.bean.req.PlaceRechargeOrderResp
import com.android.twines.data.model.bean.req.PostChatTopReq
import com.android.twines.data.model.bean.req.PostSystemMessageReq
import com.android.twines.data.model.bean.req.PushNotificationReq
import com.android.twines.data.model.bean.req.RegisterByEmailReq
import com.android.twines.data.model.bean.req.RegisterByPhoneReq
import com.android.twines.data.model.bean.req.ResetPassWordByEmailReq
import com.android.twines.data.model.bean.req.ResetPassWordByPhoneReq
import com.android.twines.data.model.bean.req.ScanRQCodeReq
import com.android.twines.data.model.bean.req.SendEmailReq
import com.android.twines.data.model.bean.req.SendGiftReq
import com.android.twines.data.model.bean.req.SendSignReq
import com.android.twines.data.model.bean.req.SendSmsReq
import com.android.twines.data.model.bean.req.SetGroupMuteStatesReq
import com.android.twines.data.model.bean.req.SystemStyleReq
import com.android.twines.data.model.bean.req.TransferenceGroupLeaderReq
import com.android.twines.data.model.bean.req.UnBoundOpenidReq
import com.android.twines.data.model.bean.req.UpdateGroupAnnouncementReq
import com.android.twines.data.model.bean.req.UpdateGroupDissolutionReq
import com.android.twines.data.model.bean.req.UpdateGroupNameReq
import com.android.twines.data.model.bean.req.UpdateGroupNoDisturbReq
import com.android.twines.data.model.bean.req.UpdateRechargeOrderGoogleReq
import com.android.twines.data.model.bean.req.UpdateVipOrderGoogleReq
import com.android.twines.data.model.bean.req.UploadToMediaReq
import com.android.twines.data.model.bean.req.WebRQLoginReq
import com.android.twines.data.model.bean.resp.CallApplyPreconditionResp
import com.android.twines.data.model.bean.resp.CreateChannelResp
import com.android.twines.data.model.bean.resp.CreateEmotionalCounselorGroupResp
import com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp
import com.android.twines.data.model.bean.resp.GetChatTopSetResp
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import com.android.twines.data.model.bean.resp.GroupQRCodeResp
import com.android.twines.data.model.bean.resp.HomeAdDialogResp
import com.android.twines.data.model.bean.resp.JoinGroupResp
import com.android.twines.data.model.bean.resp.LoginResp
import com.android.twines.data.model.bean.resp.MediaUploadResp
import com.android.twines.data.model.bean.resp.OutHeartHelperBean
import com.android.twines.data.model.bean.resp.SearchUserOrChannelResp
import com.android.twines.data.model.bean.subscription.CreateGroupResp
import com.android.twines.data.model.bean.subscription.ScanQRCodeResp
import com.android.twines.data.model.bean.subscription.UpdateDescriptionReq
import com.android.twines.data.model.bean.subscription.UpdateTypeReq
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.data.model.bean.wallet.MyWalletResp
import com.android.twines.ui.fragment.friend.InviteGroupMemberAgreeBean
import com.android.twines.ui.fragment.friend.InviteGroupMemberBean
import com.android.twines.ui.fragment.friend.Member

import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The endpoints are grouped loosely by feature: login and registration, friends, groups and
 * channels, media, payments, schedules and matching. Some endpoints are declared more than once
 * with different reply types or encodings. The path user/{userId} backs getUserInfo,
 * searchByUserId and userInfo. POST blacklist backs both blockUser and addToBlackList. user/update
 * backs three updateUserInfo overloads: multipart with fields, multipart with only the avatar, and
 * form-encoded fields. For a suspend method whose return type is the body type, Retrofit throws an
 * exception on transport failure or a non-2xx status rather than returning an ApiResponse. Callers
 * that need to inspect failures must therefore catch exceptions as well as check the envelope.
 */
interface ApiService {



    /**
     * Builds GET /rest/api/setting/getgifts with giftLabel as a query parameter, so giftList(2)
     * requests .../getgifts?giftLabel=2. The parameter is a non-null Int, so every request carries
     * it, and Retrofit writes it out with toString. The call has no body and no per-call headers,
     * so anything sent beyond the label has to come from how the Retrofit client is configured.
     * The reply is read as ApiResponse<List<GiftBean>>, so the list arrives inside the envelope
     * rather than as the top-level JSON value.
     */
    @GET("/rest/api/setting/getgifts")
    suspend fun giftList(
        @Query("giftLabel") giftLabel: Int
    ): ApiResponse<List<GiftBean>>



    /**
     * 获取登录背景
     */
    @GET("/rest/api/user/getloginbackground/{clientType}")
    suspend fun getLoginBackground(@Path("clientType") clientType: Int):ApiResponse<LoginBGResp>

    /**
     * 获取免责声明
     */
    @GET("/rest/api/user/getdisclaimer")
    suspend fun getDisclaimer():ApiResponse<List<LanguageMianze>>

    /**
     * 获取广场列表
     */
    @POST("/rest/api/meet/recommendlist")
    suspend fun homeRecommendList(
        @Body homeUserReq: HomeRecommendUserReq
    ): ApiResponse<List<HomeRecommendUserResp>>

    /**
     * 首页分页用户列表
     */
    @POST("/rest/api/meet/userpage")
    suspend fun homeUserList(
        @Body homeUserReq: HomeUserReq
    ): ApiResponse<HomeUserWithPageResp>

    /**
     * 点赞
     */
    @POST("/rest/api/user/setuserlikecnt")
    suspend fun setLike(@Body req: HomeSetLikeReq): ApiResponse<Any?>

    /**
     * 设置浏览
     */
    @POST("/rest/api/user/setuservisit/{userId}")
    suspend fun setUserVisit(@Path("userId") userId: Long): ApiResponse<Any?>

    /**
     * 获取用户IM信息
     */
    @GET("/rest/api/user/{userId}")
    suspend fun getUserInfo(@Path("userId") userId: Long): ApiResponse<BaseUserInfo>

    /**
     * 获取群组列表
     */
    @GET("/rest/api/group")
    suspend fun getGroup(): ApiResponse<List<SGroupInfoBean>>

    /**
     * 创建群组
     */
    @POST("/rest/api/group")
    suspend fun createGroup(@Body req: CreateGroupReq): ApiResponse<CreateGroupResp>

    /**
     * 批量获取群
     */
    @POST("/rest/api/group/batch")
    suspend fun getBatchGroup(@Body groupIds: GroupMemberBatchReq): ApiResponse<MutableList<SGroupInfoBean>>

    /**
     * 获取群用户
     */
    @POST("/rest/api/groupmember/batch")
    suspend fun getGroupUser(@Body groupIds: GroupMemberBatchReq): ApiResponse<List<SGroupUserInfoBean>>

    /**
     * 退出群组
     */
    @POST("/rest/api/group/exit")
    suspend fun exitGroup(@Body req: ExitGroupReq): ApiResponse<Any?>

    /**
     * Sends POST /rest/api/group/updategroupdissolution/{groupId}, where the group travels in the
     * path and the change travels in the body. Retrofit URL-encodes path values by default, so a
     * groupId of "a/b" becomes "a%2Fb" instead of adding a path segment. UpdateGroupDissolutionReq
     * is serialized by the configured body converter. The payload type is Any?, so callers learn
     * only whether the call succeeded from the envelope; no typed result comes back. Compare
     * dissolveActivityGroup below, which carries everything in its request body and takes no path
     * parameter.
     */
    @POST("/rest/api/group/updategroupdissolution/{groupId}")
    suspend fun updateGroupDissolution(
        @Path("groupId") groupId: String,
        @Body req: UpdateGroupDissolutionReq
    ): ApiResponse<Any?>


    /**
     * 解除群组
     */
    @POST("/rest/api/group/activitygroupdissolve")
    suspend fun dissolveActivityGroup(@Body req: DissolveActivityGroupReq): ApiResponse<Any?>

    /**
     * 获取当前心灵导师列表
     */
    @GET("/rest/api/friend/emotionalcounselorlist")
    suspend fun getHeartHelperList(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
    ): ApiResponse<OutHeartHelperBean>

    /**
     * 创建心灵导师群组
     */
    @POST("/rest/api/group/createemotionalcounselorgroup")
    suspend fun createEmotionalCounselorGroup(
        @Body req: CreateEmotionalCounselorGroupReq
    ): ApiResponse<CreateEmotionalCounselorGroupResp>

    /**
     * Fetches the members who have read one group message. Both keys go in the query string, so
     * groupId "g1" and messageId "m9" produce
     * /rest/api/groupmessage/readlist?groupId=g1&messageId=m9, with each value URL-encoded. The
     * query names here are lower camel case, unlike the PageIndex and Limit style used by the
     * paged calls, so they must be kept exactly as written. The reply is a plain list with no
     * paging fields, so the whole read set comes back in one response.
     */
    @GET("/rest/api/groupmessage/readlist")
    suspend fun getReadList(
        @Query("groupId") groupId : String,
        @Query("messageId") messageId : String
    ):ApiResponse<List<ReadListBean>>

    /**
     * The counterpart of getReadList. It takes the same two query keys and returns the same
     * List<ReadListBean> shape, differing only in the unreadlist path segment. A screen showing
     * both the read and unread sides of one message therefore makes two separate requests. Nothing
     * in this interface ties them together or orders them, so they can run in either order or at
     * once. Because the reply types match, one adapter or mapping can render either list. The
     * counts of the two lists are not checked against each other anywhere here.
     */
    @GET("/rest/api/groupmessage/unreadlist")
    suspend fun getUnReadList(
        @Query("groupId") groupId : String,
        @Query("messageId") messageId : String
    ):ApiResponse<List<ReadListBean>>

    /**
     * 搜索当前用户或频道
     */
    @GET("rest/api/search/searchuserorchannel/{steayID}")
    suspend fun searchUserOrChannel(
        @Path("steayID") steayID: String
    ): ApiResponse<SearchUserOrChannelResp?>

    /**
     * 自动登陆
     */
    @GET("rest/api/login/autologin")
    suspend fun autoLogin(): ApiResponse<TokenBean>

    /**
     * 邮箱登录或注册发送验证码
     */
    @POST("rest/api/verificationcode/sendemailcode")
    suspend fun sendEmailCode(@Body req: SendEmailReq): ApiResponse<Boolean>

    /**
     * 发送手机验证码
     */
    @POST("rest/api/verificationcode/sendsmscode")
    suspend fun sendSmsCode(@Body req: SendSmsReq): ApiResponse<Boolean>

    /**
     * 校验邮箱验证码是否正确
     */
    @POST("rest/api/verificationcode/checkemailcode")
    suspend fun checkEmailCode(@Body req: CheckEmailCodeReq): ApiResponse<Any>

    /**
     * 校验短信验证码是否正确
     */
    @POST("rest/api/verificationcode/checksmscode")
    suspend fun checkSmsCode(@Body req: CheckSmsCodeReq): ApiResponse<Any>

    /**
     * 校验账号
     */
    @POST("rest/api/register/checkaccount")
    suspend fun checkAccount(@Body req: CheckAccountReq): ApiResponse<Boolean>
    /**
     * 手机号登录-Pwd
     */
    @POST("rest/api/login/phonebypassword")
    suspend fun loginByPhonePassword(@Body req: LoginByPhonePassWordReq): ApiResponse<TokenBean>

    /**
     * 手机号登录-Code
     */
    @POST("rest/api/login/phonebycode")
    suspend fun loginByPhoneCode(@Body req: LoginByPhoneCodeReq): ApiResponse<TokenBean>

    /**
     * 邮箱登录-Pwd
     */
    @POST("rest/api/login/emailbypassword")
    suspend fun loginByEmailPassword(@Body req: LoginByEmailPassWordReq): ApiResponse<TokenBean>

    /**
     * 邮箱登录-Code
     */
    @POST("rest/api/login/emailbycode")
    suspend fun loginByEmailCode(@Body req: LoginByEmailCodeReq): ApiResponse<TokenBean>

    /**
     * 账号登录-Pwd
     */
    @POST("rest/api/login/byaccount")
    suspend fun loginByAccount(@Body req: LoginByAccountReq): ApiResponse<TokenBean>

    /**
     * 第三方登录接口
     */
    @POST("rest/api/login/byoauth")
    suspend fun loginByOauth(@Body req: LoginByOauthReq): ApiResponse<LoginResp>

    /**
     * 第三方账号绑定第三方登录接口
     */
    @POST("rest/api/accountsettings/boundopenid")
    suspend fun boundOpenid(@Body req: BoundOpenidReq): ApiResponse<Any?>

    /**
     * 第三方账号解绑
     */
    @POST("rest/api/accountsettings/unboundopenid")
    suspend fun unBoundOpenid(@Body req: UnBoundOpenidReq): ApiResponse<Any>

    /**
     * 邮箱注册-Pwd
     */
    @POST("rest/api/register/byemail")
    suspend fun registerByEmail(@Body req: RegisterByEmailReq): ApiResponse<TokenBean>

    /**
     * 手机号注册-Pwd
     */
    @POST("rest/api/register/byphone")
    suspend fun registerByPhone(@Body req: RegisterByPhoneReq): ApiResponse<TokenBean>

    /**
     * 邮箱重置密码-Pwd
     */
    @POST("rest/api/reset/byemail")
    suspend fun resetPasswordByEamil(@Body req: ResetPassWordByEmailReq): ApiResponse<Boolean>

    /**
     * 手机号重置密码-Pwd
     */
    @POST("rest/api/reset/byphone")
    suspend fun resetPasswordByPhone(@Body req: ResetPassWordByPhoneReq): ApiResponse<Boolean>

    /**
     * 获取国家列表
     */
    @GET("rest/api/country")
    suspend fun getCountryList(): ApiResponse<MutableList<CountryRespBean>>

    /**
     * 获取配置
     */
    @Headers("isConfig:true")
    @GET("api/config")
    suspend fun getConfig(
        @HeaderMap headers: Map<String, String>,
        @Query("AppVersion") appVersion: String,
        @Query("ConfigType") configType: Int
    ): ApiResponse<ConfigResponse>

    /**
     * 获取自己的消息数量
     */
    @GET("rest/api/user/messagecount")
    suspend fun getMessageCount(): ApiResponse<MessageCountBean?>

    /**
     * 获取好友列表
     */
    @GET("rest/api/friend/{lastTimeStamp}")
    suspend fun getFriend(@Path("lastTimeStamp") lastTimeStamp: Long): ApiResponse<MutableList<FriendInfoBean>?>

    /**
     * 删除好友
     */
    @DELETE("rest/api/friend/{friendId}/{isKeepSession}")
    suspend fun deleteFriend(
        @Path("friendId") friendId: Long,
        @Path("isKeepSession") isKeepSession: Boolean
    ): ApiResponse<Any?>

    /**
     * 获取剩余好友申请数量
     */
    @GET("rest/api/friend/remainfriendrequest")
    suspend fun remainFriendRequest(): ApiResponse<RemainFriendRequestResp>

    /**
     * 获取好友请求列表
     */
    @GET("rest/api/friend/getfriendrequest")
    suspend fun getFriendRequest(): ApiResponse<List<FriendRequestBean>>

    /**
     * 同意好友
     */
    @POST("rest/api/friend/agreefriend")
    suspend fun agreeFriend(@Body req: AgreeFriendReq): ApiResponse<FriendInfoBean>

    /**
     * 系统消息列表
     */
    @GET("rest/api/systemmessage")
    suspend fun getSystemMessage(
        @Query("PageIndex") pageIndex: Int,
        @Query("Limit") limit: Int
    ): ApiResponse<SystemMessageResponse>

    /**
     * 添加好友
     */
    @POST("rest/api/friend")
    suspend fun addFriend(@Body req: AddFriendReq): ApiResponse<FriendInfoBean>

    /**
     * 加入群
     */
    @POST("/rest/api/group/join")
    suspend fun joinGroup(@Body req: JoinGroupReq): ApiResponse<JoinGroupResp>

    /**
     * 根据userId搜索用户
     */
    @GET("rest/api/user/{userId}")
    suspend fun searchByUserId(@Path("userId") userId: Long): ApiResponse<FriendInfoBean?>

    /**
     * 根据IM用户id搜索用户
     */
    @GET("rest/api/user/searchbyimuserid/{IMUserId}")
    suspend fun searchByImUserId(@Path("IMUserId") imUserId: String): ApiResponse<FriendInfoBean?>

    /**
     * 根据uid搜索用户
     */
    @GET("rest/api/user/searchbyuid/{uid}")
    suspend fun searchByUid(@Path("uid") uid: String): ApiResponse<FriendInfoBean?>

    /**
     * 推送设置
     */
    @POST("rest/api/accountsettings/changenotification")
    suspend fun changeNotification(@Body req: PushNotificationReq): ApiResponse<Any>

    /**
     * 返回当前用户账号设置
     */
    @GET("rest/api/accountsettings")
    suspend fun accountsettings(): ApiResponse<AccountSettingResp>

    /**
     * 获取自己的账号设置
     */
    @GET("rest/api/accountsettings/accountsetting")
    suspend fun getMyAccountSetting(): ApiResponse<MyAccountSettingResp>

    /**
     * 修改免打扰设置
     */
    @POST("rest/api/friend/modifynodisturb")
    suspend fun modifyNoDisturb(@Body req: ModifyNoDisturbReq): ApiResponse<Any?>

    /**
     * 修改别名
     */
    @POST("rest/api/friend/modifyfirendalias")
    suspend fun modifyFriendAlias(@Body req: ModifyfirendaliasReq): ApiResponse<Any?>

    /**
     * 注销账号
     */
    @POST("rest/api/user/closeaccount")
    suspend fun closeAccount(): ApiResponse<Any?>

    /**
     * 根据id删除好友请求
     */
    @DELETE("rest/api/friend/friendrequest/{friendRequestId}")
    suspend fun deleteFriendRequest(@Path("friendRequestId") friendRequestId: Long): ApiResponse<Any?>

    /**
     * 获取当前用户个性心情
     */
    @GET("rest/api/moodstatus")
    suspend fun getMoodStatus(): ApiResponse<List<MyStatusListBean>>

    /**
     * 修改个性心情
     */
    @POST("rest/api/user/updatesignature")
    suspend fun updateSignature(@Body signatureInfo: SendSignReq): ApiResponse<String>

    /**
     * 同意邀请的群成员
     */
    @POST("rest/api/group/agreejoingroupmember")
    suspend fun agreeInviteGroupMember(@Body req: AgreeInviteGroupMemberReq): ApiResponse<InviteGroupMemberAgreeBean>


    /**
     * 删除邀请的群成员
     */
    @POST("rest/api/group/deletejoingroupmember")
    suspend fun deleteInviteGroupMember(@Body req: AgreeInviteGroupMemberReq): ApiResponse<Any?>
    /**
     * 获取入群邀请列表
     */
    @GET("rest/api/group/getjoingrouplist")
    suspend fun getInviteGroupMemberList(@Query("PageIndex") pageIndex:Int,@Query("Limit") limit:Int,@Query("IsContainsMember") isContainsMember:Boolean): ApiResponse<InviteGroupMemberBean>


    /**
     * 获取邀请群用户详细信息
     */
    @GET("rest/api/group/getjoingroupmembersdetail/{groupNo}")
    suspend fun getJoinGroupMembersDetail(@Path("groupNo") groupNo:String): ApiResponse<List<Member>>


    /**
     * 获取用户够买的vip系数
     */
    @GET("/rest/api/setting/getmemberdiscountpurchases")
    suspend fun getMemberDiscountPurchases(@Query("RechargeType") rechargeType:Int): ApiResponse<List<VipPurchaseBean>>


    /**
     * 购买vip时 向服务器下达订单详情
     */
    @POST("/rest/api/vip/buy")
    suspend fun buyVip(@Body req: BuyVipReq): ApiResponse<String>

    /**
     * 购买vip时 到google play去购买 成功后 通知服务器
     */
    @POST("/rest/api/vip/updatevipordergoogle")
    suspend fun updateVipOrderGoogle(@Body req: UpdateVipOrderGoogleReq): ApiResponse<Any?>

    /**
     * 确认扫码登录
     */
    @POST("/rest/api/User/ConfirmUserLoginByQRCode")
    suspend fun webQRCodeLogin(@Body req: WebRQLoginReq): ApiResponse<String>

    /**
     * 添加单一黑名单
     */
    @POST("/rest/api/blacklist")
    suspend fun blockUser(@Body req: BlockUserReq): ApiResponse<Any?>

    /**
     * 获取手机区号
     */
    @GET("/rest/api/country/getallcountry")
    suspend fun getAllCountry(): ApiResponse<List<AllCountryResp>>


    /**
     * 获取mian-diamond-charge-setting
     */

    @GET("/rest/api/setting/getdiamondrechargesetting")
    suspend fun getDiamondRechargeSetting(
        @Query("RechargeType") rechargeType:Int,
        @Query("PurchaseDiamondLabel") purchaseDiamondLabel:Int
    ): ApiResponse<List<DiamondRechargeSettingBean>>

    /**
     * 关闭订单
     */
    @POST("/rest/api/recharge/cancelorder")
    suspend fun cancelOrder(@Body req: CancelOrderReq):ApiResponse<Any?>

    /**
     * 获取用户余额
     */

    @GET("/rest/api/user/getuserbalance")
    suspend fun getUserBalance(
        @Query("IMGroupId") imGroupId:String,
        @Query("CallType") callType:Int,
        @Query("ReceiverUserId") receiverUserId:String
    ): ApiResponse<GetUserBalanceResp>


    /**
     * 下单
     */
    @POST("/rest/api/recharge/placerechargeorder")
    suspend fun placeRechargeOrder(@Body req: PlaceRechargeOrderReq): ApiResponse<PlaceRechargeOrderResp>


    /**
     * 支付成功后要求服务器更新订单内容
     */
    @POST("/rest/api/recharge/updaterechargeordergoogle")
    suspend fun updateRechargeOrderGoogle(@Body req: UpdateRechargeOrderGoogleReq):ApiResponse<Any?>


    /**
     * 创建频道
     */
    @Multipart
    @POST("/rest/api/group/channel")
    suspend fun createChannel(
        @Part files: MultipartBody.Part?,
        @PartMap params: @JvmSuppressWildcards Map<String, RequestBody>
    ): ApiResponse<CreateChannelResp>


    /**
     * 调用其他人的申请通话条件
     */

    @POST("/rest/api/user/callapplypreconditionv1")
    suspend fun callApplyPrecondition(@Body req: CallApplyPreconditionReq):ApiResponse<CallApplyPreconditionResp>


    /**
     * 创建聊天记录
     */
    @POST("/rest/api/friend/createchat")
    suspend fun createChat(@Body req: CreatePrivateChatReq):ApiResponse<FriendInfoBean>

    /**
     * 以 CompletableFuture 形式创建聊天记录
     */
    @POST("/rest/api/friend/createchat")
    fun createChatAsync(@Body req: CreatePrivateChatReq):CompletableFuture<ApiResponse<FriendInfoBean>> =
        GlobalScope.future { createChat(req) }


    /**
     * 随机匹配加好友 但是生成聊天记录
     */
    @POST("/rest/api/friend/createrandommatchchat")
    suspend fun createRandomMatchChat(@Body req: CreatePrivateChatReq):ApiResponse<FriendInfoBean>


    /**
     * 随机匹配加好友 判断是否存在聊天记录
     */
    @POST("/rest/api/friend/createchatbefore")
    suspend fun createChatBefore(@Body req: CreatePrivateChatReq):ApiResponse<FriendInfoBean>

    /**
     * 创建私聊
     */
    @POST("/rest/api/friend/createprivatechat")
    suspend fun createPrivateChat(@Body req:CreatePrivateChatReq):ApiResponse<FriendInfoBean>

    /**
     * 回话置顶操作
     */
    @POST("rest/api/chattop")
    suspend fun postChatTop(@Body req: PostChatTopReq):ApiResponse<String>

    /**
     * 查询回话是否置顶
     */
    @GET("rest/api/chattop")
    suspend fun getChatTop():ApiResponse<List<GetChatTopSetResp>>

    /**
     * 同意私密相册查看申请
     */
    @POST("/rest/api/user/agreeprivacyphotoapply")
    suspend fun agreePrivacyPhotoApply(@Body req: AgreePrivacyPhotoApplyReq):ApiResponse<Any?>

    /**
     * 提交系统消息
     */
    @POST("rest/api/systemmessage")
    suspend fun postSystemMessage(@Body req: PostSystemMessageReq):ApiResponse<Any?>

    /**
     * 更改系统消息的处理方式
     */
    @POST("rest/api/accountsettings/changesystemstyle")
    suspend fun changeSystemStyle(@Body req: SystemStyleReq):ApiResponse<Any?>

    /**
     * 向某一个用户申请查看访问私密相册
     */
    @POST("/rest/api/user/addprivacyphotoapply")
    suspend fun privacyPhotoApplication(@Body req: PrivacyPhotoReq):ApiResponse<Any?>

    /**
     * 生成群二维码
     */
    @GET("/rest/api/group/generategroupseed/{groupId}")
    suspend fun generateGroupSeed(@Path("groupId") groupId: String):ApiResponse<GroupQRCodeResp>

    /**
     * 修改组名
     */
    @POST("/rest/api/group/updategroupname/{groupId}")
    suspend fun updateGroupName(@Path("groupId")groupId:String,@Body groupName:UpdateGroupNameReq):ApiResponse<Any?>


    /**
     * 修改组公告
     */
    @POST("/rest/api/group/updategroupannouncement/{groupId}")
    suspend fun updateGroupAnnouncement(@Path("groupId")groupId:String,@Body groupName:UpdateGroupAnnouncementReq):ApiResponse<Any?>

    /**
     * 修改组头像
     */
    @Multipart
    @POST("rest/api/group/updategroupavatar/{groupId}")
    suspend fun updateGroupAvatar(@Path("groupId")groupId:String,
        @Part avatar: MultipartBody.Part):
            ApiResponse<String>

    /**
     * 修改群免打扰
     */
    @POST("/rest/api/group/updategroupnodisturb/{groupId}")
    suspend fun updateGroupNoDisturb(
        @Path("groupId") groupId:String, @Body req:UpdateGroupNoDisturbReq
    ) :
            ApiResponse<Any>

    /**
     * 修改群是否允许自动入群
     */
    @POST("/rest/api/group/updategroupallowautojoin/{groupId}")
    suspend fun updateGroupAllowAutoJoin(
        @Path("groupId") groupId:String, @Body req: UpdateGroupAllowAutoJoinReq
    ) :
            ApiResponse<Any>

    /**
     * 转让群主
     */
    @POST("/rest/api/group/setgrouplead/{groupId}")
    suspend fun setAsGroupLeader(
        @Path("groupId") groupId:String, @Body req: TransferenceGroupLeaderReq
    ) :
            ApiResponse<Any>

    /**
     * 修改群禁言状态
     */
    @POST("/rest/api/group/setgroupmutestatus/{groupId}")
    suspend fun setGroupMuteStatus(
        @Path("groupId") groupId:String, @Body req: SetGroupMuteStatesReq
    ) :
            ApiResponse<Any>

    /**
     * 修改群成员禁言状态
     */
    @POST("/rest/api/group/setgroupmembermutestatus/{groupId}")
    suspend fun setGroupMemberMuteStatus(
        @Path("groupId") groupId:String, @Body req: SetGroupMemberMuteStatesReq
    ) :
            ApiResponse<Any>

    /**
     * Part of the group-administration family (setAsGroupLeader, setGroupMuteStatus,
     * setGroupMemberMuteStatus, setGroupManager). Each of these posts to a set... path ending in
     * the group id and puts the change in a typed body. Here the body is AddGroupManagerReq, and
     * Retrofit encodes groupId into the path before the request is sent. The reply type is
     * ApiResponse<Any>, which carries no typed payload, so success can only be read from the
     * envelope. Any payload would have to be cast by the caller.
     */
    @POST("/rest/api/group/setgroupmanager/{groupId}")
    suspend fun setGroupManager(
        @Path("groupId") groupId:String, @Body req: AddGroupManagerReq
    ) :
            ApiResponse<Any>

    /**
     * Updates a channel's description through an endpoint under the group path. Channels are
     * addressed by the same groupId path parameter as groups: createChannel posts to
     * group/channel, and this call and updateChannelType take a group id. UpdateDescriptionReq
     * comes from the subscription model package and is serialized as the JSON body. As with the
     * other group updates, a groupId containing reserved characters is URL-encoded rather than
     * splitting the path. The reply type is ApiResponse<Any>, so only the envelope is meaningful.
     */
    @POST("/rest/api/group/updatedescription/{groupId}")
    suspend fun updateChannelDescription(
        @Path("groupId") groupId: String,
        @Body req: UpdateDescriptionReq
    ) :
            ApiResponse<Any>


    /**
     * Changes a channel's type. It has the same shape as updateChannelDescription: the group id
     * goes in the path and UpdateTypeReq goes in the body. The two calls are independent requests,
     * so changing both description and type needs two round trips. If one fails, the other change
     * may already have been applied on the server. Nothing here links them into a single
     * transaction or sets an order between them.
     */
    @POST("/rest/api/group/updatechanneltype/{groupId}")
    suspend fun updateChannelType(
        @Path("groupId") groupId: String,
        @Body req: UpdateTypeReq
    ) :
            ApiResponse<Any>

    /**
     * 上送到媒体库
     */
    @POST("/rest/api/appintroduction/uploadmedia")
    suspend fun uploadToMedia(
        @Body req:List<UploadToMediaReq>
    ) :
            ApiResponse<Any>

    /**
     * 获取媒体库信息
     */
    @GET("/rest/api/appintroduction/getmedia/{userId}")
    suspend fun getUserPhotos(
        @Path("userId") userId: Long
    ) :
            ApiResponse<List<UserPhotosResp>>

    /**
     * 删除媒体库图片
     */
    @POST("/rest/api/appintroduction/deletemedia")
    suspend fun deleteMedia(
        @Body itemIds:List<Long>
    ) :
            ApiResponse<Any>

    /**
     * 设置打开图片
     */
    @POST("/rest/api/appintroduction/setispublic")
    suspend fun setMediaState(
        @Body req:MediaStateReq
    ) :
            ApiResponse<Any>

    /**
     * 批量上传文件
     */
    @Multipart
    @POST("/rest/api/uploadfile/batchuploadfile")
    suspend fun batchUploadFile(
        @Part files:List<@JvmSuppressWildcards MultipartBody.Part>
    ) :
            ApiResponse<List<String>>



    /**
     * 批量上传文件
     */
    @Multipart
    @POST("/rest/api/uploadfile/batchuploadfilewithblur")
    suspend fun batchUploadMediaFile(
        @Part files:List<@JvmSuppressWildcards MultipartBody.Part>,
        @Header("CONNECT_TIMEOUT") connectTimeout: Int = 120000,
        @Header("READ_TIMEOUT") readTimeout: Int = 120000,
        @Header("WRITE_TIMEOUT") writeTimeout: Int = 120000
    ) :
            ApiResponse<List<MediaUploadResp>>

    /**
     * 设置封面
     */
    @POST("/rest/api/appintroduction/setiscover/{id}")
    suspend fun setCover(@Path("id") id: Long) :
            ApiResponse<Any>

    /**
     * 修改是否接受陌生人添加好友 （免打扰）
     */
    @POST("/rest/api/meet/setmeetnodisturb/{nodisturb}")
    suspend fun setMeetNoDisturb(@Path("nodisturb")nodisturb: Boolean) :
            ApiResponse<Any>

    /**
     * 更改用户状态（开启陌生人模式或 私有模式
     */
    @POST("/rest/api/meet/setuserstatus/{userStatus}")
    suspend fun setUserStatus(@Path("userStatus")userStatus: Int) :
            ApiResponse<Any>

    /**
     * 获取日程申请数量
     */
    @GET("/rest/api/schedule/applyschedulecount")
    suspend fun getDateCount() :
            ApiResponse<DateCount>

    /**
     * 查询当前日历记录
     */
    @GET("/rest/api/schedule/schedulelist")
    suspend fun getScheduleByTimeRange(
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String
    ): ApiResponse<List<ScheduleBean>>


    /**
     * 查看日历详情
     */
    @GET("/rest/api/schedule/getscheduledetail")
    suspend fun getScheduleDetail(
        @Query("scheduleId") scheduleId: Int
    ): ApiResponse<ScheduleDetail>

    /**
     * 分页查看日历记录
     */
    @GET("/rest/api/schedule/schedulepaged")
    suspend fun getSchedule(
        @Query("Status") status:Int,
        @Query("PageIndex") pageIndex:Int,
        @Query("PageSize") pageSize: Int
    ): ApiResponse<ScheduleRecordBean>


    /**
     * 接受日历邀请
     */
    @POST("/rest/api/schedule/acceptschedule")
    suspend fun acceptSchedule(@Body req: HandlerScheduleReq): ApiResponse<Any>

    /**
     * 拒绝日历邀请
     */
    @POST("/rest/api/schedule/refuseschedule")
    suspend fun refuseSchedule(@Body req: HandlerScheduleReq): ApiResponse<Any>

    /**
     * 创建日历
     */
    @POST("/rest/api/schedule/createschedule")
    suspend fun createSchedule(
        @Body req:CreateScheduleReq
    ): ApiResponse<Any>

    /**
     * Saves changes to an existing schedule. It has no path or query parameter, so whatever
     * identifies the schedule must travel inside EditScheduleReq. This differs from
     * getScheduleDetail, which passes scheduleId as an Int query value. Creation and editing use
     * different request types (CreateScheduleReq versus EditScheduleReq) and different paths, so
     * the two flows cannot share one request object. Both replies are ApiResponse<Any> and carry
     * no typed result.
     */
    @POST("/rest/api/schedule/modifyschedule")
    suspend fun editScheduleDetail(@Body req:EditScheduleReq): ApiResponse<Any>

    @POST("rest/api/userwhistleblowing")
    @Multipart
    suspend fun report(
        @Part files: List<@JvmSuppressWildcards MultipartBody.Part>,
        @PartMap params: @JvmSuppressWildcards Map<String, RequestBody>
    ):  ApiResponse<Any>


    /**
     * 上传用户信息
     */
    @Multipart
    @POST("rest/api/user/update")
    suspend fun updateUserInfo(
        @Part avatar: MultipartBody.Part,
        @PartMap params: @JvmSuppressWildcards Map<String, RequestBody>
    ) :
        ApiResponse<String>

    /**
     * 上传用户信息 只改头像
     */
    @Multipart
    @POST("rest/api/user/update")
    suspend fun updateUserInfo(
        @Part avatar: MultipartBody.Part
    ) :
            ApiResponse<String>

    /**
     * 上传用户信息
     */
    @FormUrlEncoded
    @POST("rest/api/user/update")
    suspend fun updateUserInfo(
            @FieldMap map: Map<String, @JvmSuppressWildcards Any>
    ) :
            ApiResponse<String>



    /**
     * 返回自己账号信息
     */
    @GET("/rest/api/user/me")
    suspend fun myUserInfo() :ApiResponse<UserInfo?>

    /**
     * 获取用户信息
     */
    @GET("rest/api/user/{userId}")
    suspend fun userInfo(@Path("userId") userId: Long): ApiResponse<FriendInfoBean>

    /**
     * 修改语言
     */
    @POST("rest/api/accountsettings/changelanguage")
    suspend fun changeLanguage(@Body language: LanguageReq): ApiResponse<Any?>

    /**
     * 绑定邮箱
     */
    @POST("rest/api/accountsettings/changeemail")
    suspend fun changeEmail(@Body req:ChangeEmailReq) : ApiResponse<Any>

    /**
     * 合并邮箱
     */
    @POST("rest/api/login/mergeemail")
    suspend fun mergeEmail(@Body MergeEmailReq:MergeEmailReq):ApiResponse<TokenBean>

    /**
     * 绑定手机号
     */
    @POST("rest/api/accountsettings/changephone")
    suspend fun changePhone(@Body req: ChangePhoneReq):ApiResponse<Any>

    /**
     * 密码修改
     */

    @POST("rest/api/reset/changepassword")
    suspend fun changePassword(@Body req:ChangePassWordReq) :
            ApiResponse<Boolean>

    /**
     * get Agora sign
     */
    @GET("rest/api/agora")
    suspend fun agora(@Query("ChannelName")channelName:String) : ApiResponse<String>

    /**
     * 获取黑名单列表
     */

    @GET("rest/api/blacklist")
    suspend fun getBlacklist():ApiResponse<List<BlacklistBean>>

    /**
     * 加入黑名单
     */

    @POST("rest/api/blacklist")
    suspend fun addToBlackList(@Body friendId: BlackListReq):ApiResponse<Any>

    /**
     * 移出黑名单
     */
    @DELETE("rest/api/blacklist/{friendId}")
    suspend fun deleteBlacklist(@Path("friendId") friendId: Long):ApiResponse<Any?>

    /**
     * 修改咨询记录
     */
    @POST("/rest/api/friend/modifyconsultationrecord/{imGroupId}")
    suspend fun modifyConsultationRecord(@Path("imGroupId") imGroupId: String):ApiResponse<Any>

    /**
     * 以 CompletableFuture 形式修改咨询记录
     */
    @POST("/rest/api/friend/modifyconsultationrecord/{imGroupId}")
    fun modifyConsultationRecordAsync(@Path("imGroupId") imGroupId: String):CompletableFuture<ApiResponse<Any>> =
        GlobalScope.future { modifyConsultationRecord(imGroupId) }

    /**
     * 获取当前通话结算信息
     */
    @GET("/rest/api/user/getcallsettlementinfo")
    suspend fun getCallSettlementInfo(
        @Query("callBatchNumber") callBatchNumber:String
    ):ApiResponse<GetCallSettlementInfoResp>

    /**
     * 随机匹配
     */

    @POST("/rest/api/match/randommatch")
    suspend fun randomMatch(@Body req: RandomMatchReq):ApiResponse<Any>


    /**
     * 匹配前检查
     */

    @GET("/rest/api/match/precheckmatch")
    suspend fun preCheckMatch():ApiResponse<Any>

    /**
     * 取消随机匹配
     */

    @DELETE("/rest/api/match/cancelmatch")
    suspend fun cancelRandomMatch():ApiResponse<Any>

    /**
     * 查看其他用户的介绍卡片
     */

    @GET("/rest/api/user/getotherappintroduction")
    suspend fun getUserDateCardInfo(
        @Query("userId") otherUserId: Long
    ):ApiResponse<PersonCardInfo>

    /**
     * 获取随机匹配结果
     */
    @GET("/rest/api/match/getmatchresult/{callType}")
    suspend fun getRandomMatchResult(
        @Path("callType") callType: Int
    ):ApiResponse<RandomMatchResp>

    /**
     *  查看当前钱包相关信息
     */

    @GET("/rest/api/wallet/mywallet")
    suspend fun myWallet():ApiResponse<MyWalletResp>


    /**
     *  查看当前充值流水记录/充值信息
     */

    @GET("/rest/api/recharge/userrechargeinfo")
    suspend fun rechargeInfo():ApiResponse<RechargeInfoResp>

    /**
     *  查看当前用户的介绍卡片
     */
    @GET("/rest/api/user/getmyappintroduction")
    suspend fun getMyDateCardInfo():ApiResponse<PersonCardInfo>


    /**
     *  上传文件
     */
    @Multipart
    @POST("/rest/api/uploadfile")
    suspend fun uploadFile(@Part file: MultipartBody.Part):ApiResponse<String>

    /**
     *  退出登录
     */
    @POST("rest/api/login/logout")
    suspend fun logout():ApiResponse<Any>

    /**
     *  重置二维码
     */

    @POST("/rest/api/user/resetqrcode")
    suspend fun resetQRCode():ApiResponse<String>


    /**
     *  通过二维码获取用户信息
     */

    @POST("/rest/api/user/getuserbyqrcode")
    suspend fun getUserInfoByQRCode(@Body req:ScanRQCodeReq):ApiResponse<ScanQRCodeResp>

    /**
     *  获取用户照片
     */
    @GET("/rest/api/user/getuserphotos/{userId}/{type}")
    suspend fun getUserPhoto(
        @Path("userId") userId: Long,
        @Path("type") type: Int
    ):ApiResponse<MutableList<UserPhoto>>


    /**
     *  获取广告
     */
    @GET("/rest/api/user/getadvertshow")
    suspend fun getHomeDialogAd():ApiResponse<List<HomeAdDialogResp>>

    /**
     *  赠送礼物
     */

    @POST("/rest/api/gift")
    suspend fun sendGift(@Body req:SendGiftReq):ApiResponse<Boolean>
}

/**
 * Same as apiService, for the callers that ask for it as a function.
 */
fun getApiService() = apiService
