// Stand-in for the Twines HTTP API (app/network/ApiService.kt): a small in-memory server on this machine
// (the JDK's HttpServer) answering ApiResponse {code, message, data, timeStamp} with users, tokens,
// codes, friends, groups, wallets and files kept in memory.
package com.android.twines.testserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Start with `ApiServer(port, im).start()` (port 0 takes a free one) and point the app at [url] through
 * the system property "twines.api.url". The config hands the app [im] as its IM server (with imAppId and
 * imAppKey, the pair [im] checks logins with), and the users, groups and 1:1 chats made here are made
 * there too. appCode and appKey are the app's AppConfig settings, which the config call's licence uses.
 */
class ApiServer(
    port: Int = 0,
    private val im: ImServer? = null,
    private val imAppId: String = "twines",
    private val imAppKey: String = "twines-im-key-01",
    private val appCode: String = System.getProperty("twines.app.code", "twines"),
    private val appKey: String = System.getProperty("twines.app.key", "twines-app-key-1"),
) {
    /** The codes the app reacts to (ApiResponse.isSuccess, TokenOutInterceptor, the screens). */
    object Codes {
        const val OK = 1
        const val FAILED = 2
        const val WRONG_CODE = 3
        const val TOKEN_INVALID = 4
        const val WRONG_PASSWORD = 5
        const val ACCOUNT_EXISTS = 7
        const val NOT_FOUND = 8
        const val BANNED = 10
        const val EMAIL_REGISTERED = 17
        const val OTHER_DEVICE = 28
        const val BALANCE_LOW = 121
        const val CALL_BALANCE_LOW = 145
        const val NOT_REGISTERED = 124
        const val QR_RESET = 88
    }

    class Fail(val code: Int, message: String) : Exception(message)

    class User(val userId: Long) {
        val imUserId = userId.toString()
        var uid = (100000 + userId).toString()
        var nickName = "User$userId"
        var avatar = ""
        var birthday = "2000-01-01"
        var gender = "U"
        var countryCode = "SG"
        var areaCode: String? = null
        var phoneNo: String? = null
        var email: String? = null
        var password: String? = null
        var signatureInfo: String? = null
        var appLanguageCode = "en"
        val openIds = mutableMapOf<Int, String>()
        var isVIP = false
        var isIdentification = false
        var vipExpireDate: String? = null
        var diamonds = 0
        var goldCoins = 0
        var userStatus = 0
        var meetIsNoDisturb = false
        var isHideOnline = false
        var allowNotification = true
        var isNoDisturbPush = false
        var noDisturbStartTime = "22:00"
        var noDisturbEndTime = "08:00"
        var systemStyle = 0
        var qrcodeContent = UUID.randomUUID().toString()
        var banned = false
        val likedBy = mutableSetOf<Long>()
        var visits = 0
        val photos = mutableListOf<MutableMap<String, Any?>>()
        var introduction = ""
        /** The voice card: its file id and seconds (the profile page saves them after the app's upload). */
        var soundCardPath: String? = null
        var soundCardTime = 0
        var constellation = 0
        var mbti = 0
        var searchLike = ""
        /** Diamonds a minute that a caller pays to call this user (0: free). */
        var callPrice = 0
        /** Only VIP viewers may see this profile (isOnlyVIPViewUserProfile). */
        var vipOnlyProfile = false
        /** The date card: the fee for a date (diamonds), who pays it (1 inviter, 2 invitee, 3 half each), the free time slots (TimeSlot maps). */
        var feeDiamond = 0
        var feeDiamondMethod = 0
        val timeSlots = mutableListOf<Map<String, Any?>>()
    }

    /** A 1:1 call placed through callapplypreconditionv1, billed by the minute from [started] to the last balance poll. */
    class PhoneCall(val batch: String, val caller: Long, val receiver: Long, val channel: String, val price: Int) {
        var started = System.currentTimeMillis()
        var lastPoll = started
        var giftDiamonds = 0
        var settled = false
        var spend = 0
    }

    class Friend(val source: Int, val imGroupId: String) {
        var alias: String? = null
        var noDisturb = false
        val since = System.currentTimeMillis()
    }

    class FriendRequest(val id: Long, val from: Long, val to: Long, val message: String, val source: Int) {
        val time = System.currentTimeMillis()
        var agreed = false
    }

    class Group(val groupId: String, var groupName: String, val groupType: Int, var leader: Long) {
        var avatar = ""
        var announcement = ""
        var description = ""
        var channelId = ""
        var channelType = 0
        var allowAutoJoin = true
        var muteAll = false
        var dissolutionDate: String? = null
        val created = System.currentTimeMillis()
        val managers = mutableSetOf<Long>()
        val members = LinkedHashMap<Long, Long>()
        val muted = mutableSetOf<Long>()
        val noDisturb = mutableSetOf<Long>()
        val applicants = LinkedHashMap<Long, Long>()
    }

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val ids = AtomicLong(1000)
    private val random = java.util.Random()

    val users = ConcurrentHashMap<Long, User>()
    val tokens = ConcurrentHashMap<String, Long>()
    /** Tokens that stopped working: the value is the code answered for them (4 expired, 28 replaced). */
    val deadTokens = ConcurrentHashMap<String, Int>()
    /** The config's "maintenance": null, or {isMaintenance, maintenanceEndDate} as ConfigResponse.MaintenanceBean reads it. */
    @Volatile var maintenance: Map<String, Any?>? = null
    /** The config's "isUpdate": 0 no new version, 1 an update offered, 2 an update the app must take. */
    @Volatile var isUpdate = 0
    /** Verification codes sent, by "email:<address>" or "sms:<areaCode><phoneNo>". */
    val codes = ConcurrentHashMap<String, String>()
    val friends = ConcurrentHashMap<Long, MutableMap<Long, Friend>>()
    val friendRequests = mutableListOf<FriendRequest>()
    val blacklist = ConcurrentHashMap<Long, MutableSet<Long>>()
    val groups = ConcurrentHashMap<String, Group>()
    val files = ConcurrentHashMap<String, ByteArray>()
    val chatTops = ConcurrentHashMap<Long, MutableSet<String>>()
    /** Web logins confirmed by a scan: client id to the user who confirmed it. */
    val webLogins = ConcurrentHashMap<String, Long>()
    /** QR codes their owners have reset. */
    val resetQrCodes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val systemMessages = mutableListOf<MutableMap<String, Any?>>()
    /** The system messages each user has marked read. */
    val readSystemMessages = ConcurrentHashMap<Long, MutableSet<Long>>()
    /** Recharge and VIP orders by transaction id: productId, userId, kind, status (0 open, 1 paid, 2 cancelled). */
    val orders = ConcurrentHashMap<String, MutableMap<String, Any?>>()
    val schedules = mutableListOf<MutableMap<String, Any?>>()
    val diamondProducts = listOf(diamondProduct(1, "diamonds_60", 60, 0.99), diamondProduct(2, "diamonds_300", 300, 4.99))
    val vipProducts = listOf(vipProduct(1, "vip_month", "monthly", 30, 9.99), vipProduct(2, "vip_year", "yearly", 365, 59.99))
    val gifts = listOf(gift(1, "Rose", 10), gift(2, "Heart", 50))
    /** The Home advert popup's entries (HomeAdDialogResp: id, jumpType, link, picture, title…). */
    val adverts = mutableListOf<Map<String, Any?>>()
    /** Random match: the filters of each user now matching (randommatch body), and the users waiting in the pool on their own devices. */
    val matching = ConcurrentHashMap<Long, JsonObject>()
    val matchPool: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    /** Heart helper: the emotional counsellors' user ids, and the reports (userwhistleblowing) received: form fields plus "files" (their count). */
    val counsellors = mutableListOf<Long>()
    val reports = mutableListOf<Map<String, Any?>>()
    /** Private-photo requests (addprivacyphotoapply): id, from, userId, photoType, reason; status 1 once granted, 9 refused (agreeprivacyphotoapply by the owner). */
    val privacyPhotoApplies = mutableListOf<Map<String, Any?>>()
    val calls = ConcurrentHashMap<String, PhoneCall>()

    val url: String get() = "http://localhost:${http.address.port}/"

    init {
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { ex -> handle(ex) }
        im?.setDirectory(object : ImServer.Directory {
            override fun user(loginAccount: String) = users[loginAccount.toLongOrNull()]?.let { arrayOf(it.imUserId, it.nickName, it.avatar) }

            override fun members(groupId: String) = groups[groupId]?.members?.keys?.map { it.toString() }
                ?: groupId.takeIf { it.startsWith("p_") }?.split('_')?.drop(1)
        })
    }

    fun start(): ApiServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** The code last sent to an email address or to a phone (area code + number). */
    fun codeFor(emailOrPhone: String): String? = codes["email:$emailOrPhone"] ?: codes["sms:$emailOrPhone"]

    /** A user made directly in memory, for tests that start signed up. */
    fun addUser(email: String? = null, password: String? = null, nickName: String? = null): User {
        val user = User(ids.incrementAndGet())
        user.email = email
        user.password = password
        nickName?.let { user.nickName = it }
        users[user.userId] = user
        im?.addUser(user.userId.toString(), user.imUserId, user.nickName, user.avatar)
        return user
    }

    fun tokenFor(user: User): String = newToken(user)

    /** Makes two users friends with their 1:1 chat on the IM stand-in, as an agreed request does; answers the chat's id. */
    fun befriend(a: User, b: User): String {
        makeFriends(a.userId, b.userId, 0)
        return privateGroupId(a.userId, b.userId)
    }

    /** A group (type 1), activity group or channel (type 7) led by [leader] with [members], made here and on the IM stand-in. */
    fun addGroup(name: String, type: Int, leader: User, vararg members: User): Group =
        newGroup(name, type, leader.userId).also { g -> members.forEach { join(g, it.userId) } }

    /** Makes every live token of a user answer code 4, as an expired login does. */
    fun expireTokens(userId: Long) {
        tokens.filterValues { it == userId }.keys.forEach { tokens.remove(it); deadTokens[it] = Codes.TOKEN_INVALID }
    }

    /** Puts the service under maintenance until [end], as the config call reports it. */
    fun startMaintenance(end: Long = System.currentTimeMillis() + 3600_000) {
        maintenance = mapOf("isMaintenance" to true, "maintenanceEndDate" to now(end))
    }

    fun addSystemMessage(content: String, picture: String? = null, jumpType: Int = 0, link: String? = null) {
        synchronized(systemMessages) {
            systemMessages += mutableMapOf("systemMessageId" to ids.incrementAndGet(), "content" to content, "picture" to picture,
                "creationDate" to now(), "jumpType" to jumpType, "link" to link, "title" to "")
        }
    }

    /** A date request from [apply] to [invited], as createschedule makes it; answers its id. */
    fun addSchedule(apply: User, invited: User, start: Long, end: Long, remark: String = ""): Long = ids.incrementAndGet().also { id ->
        synchronized(schedules) {
            schedules += mutableMapOf("scheduleId" to id, "applyUserId" to apply.userId, "applyUserName" to apply.nickName, "avatar" to apply.avatar,
                "invitedUserId" to invited.userId, "invitedUserName" to invited.nickName, "scheduleName" to "", "startTime" to isoFormat().format(Date(start)),
                "endTime" to isoFormat().format(Date(end)), "remark" to remark, "answer" to 0, "expectedGoldCoin" to 0, "expense" to 0,
                "selfExpense" to 0, "feeDiamondMethod" to 0, "paymentModelDescription" to "", "canEdit" to true)
        }
    }

    // ---- plumbing ---------------------------------------------------------------------------

    private class Call(val ex: HttpExchange, val path: String, val query: Map<String, String>, val body: ByteArray) {
        var userId = 0L
        var token = ""
        val json: JsonObject by lazy {
            runCatching { JsonParser.parseString(String(body)).takeIf { it.isJsonObject }?.asJsonObject }.getOrNull() ?: JsonObject()
        }
        val jsonElement: JsonElement? get() = runCatching { JsonParser.parseString(String(body)) }.getOrNull()
        val form: Map<String, String> by lazy { parseForm(ex, body).first }
        val parts: List<Pair<String, ByteArray>> by lazy { parseForm(ex, body).second }
        fun str(name: String) = json.get(name)?.takeIf { !it.isJsonNull }?.asString ?: form[name] ?: query[name]
        fun long(name: String) = str(name)?.toDouble()?.toLong() ?: 0L
        fun int(name: String) = long(name).toInt()
        fun bool(name: String) = str(name)?.toBoolean() ?: false
    }

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes()
        val path = ex.requestURI.path.trim('/').lowercase()
        val query = ex.requestURI.rawQuery?.split('&')?.filter { it.contains('=') }?.associate {
            it.substringBefore('=').let { k -> k.substring(0, 1).lowercase() + k.substring(1) } to
                URLDecoder.decode(it.substringAfter('='), "UTF-8")
        } ?: emptyMap()
        val call = Call(ex, path, query, body)
        try {
            if (path == "file" || path.startsWith("file/")) return sendFile(ex, query["fileid"])
            if (path.startsWith("resource/")) return sendBytes(ex, 200, "application/zip", commonZip)
            if (path.startsWith("protocol/")) return sendBytes(ex, 200, "text/html", "<html><body><h1>${path.substringAfter('/')}</h1></body></html>".toByteArray())
            val open = path == "api/config" || path == "ip" ||
                listOf("rest/api/login/by", "rest/api/login/phone", "rest/api/login/email", "rest/api/login/mergeemail", "rest/api/register/", "rest/api/verificationcode/", "rest/api/reset/by", "rest/api/country",
                    "rest/api/user/getloginbackground", "rest/api/user/getdisclaimer").any { path.startsWith(it) }
            if (!open || ex.requestHeaders.getFirst("Authorization") != null) authorize(call, open)
            reply(ex, Codes.OK, "success", route(call))
        } catch (f: Fail) {
            reply(ex, f.code, f.message, null)
        } catch (e: Exception) {
            reply(ex, Codes.FAILED, e.toString(), null)
        }
    }

    private fun authorize(call: Call, open: Boolean) {
        val token = call.ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() ?: ""
        val userId = tokens[token]
        if (userId == null) {
            if (open) return
            val code = deadTokens[token] ?: Codes.TOKEN_INVALID
            throw Fail(code, if (code == Codes.OTHER_DEVICE) "Logged in on another device" else "Login expired, please log in again")
        }
        if (users[userId]?.banned == true) throw Fail(Codes.BANNED, "This account is banned")
        call.userId = userId
        call.token = token
    }

    private fun reply(ex: HttpExchange, code: Int, message: String?, data: Any?) {
        val out = linkedMapOf("code" to code, "message" to message, "data" to data, "timeStamp" to System.currentTimeMillis())
        sendBytes(ex, 200, "application/json; charset=utf-8", gson.toJson(out).toByteArray())
    }

    private fun sendBytes(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun sendFile(ex: HttpExchange, id: String?) {
        val bytes = id?.let { files[it] }
        if (bytes == null) sendBytes(ex, 404, "text/plain", "no such file".toByteArray())
        else sendBytes(ex, 200, "application/octet-stream", bytes)
    }

    private fun me(call: Call) = users[call.userId] ?: throw Fail(Codes.TOKEN_INVALID, "Login expired, please log in again")

    private fun user(id: Long) = users[id] ?: throw Fail(Codes.NOT_FOUND, "User not found")

    private fun newToken(user: User): String {
        if (user.banned) throw Fail(Codes.BANNED, "This account is banned")
        tokens.filterValues { it == user.userId }.keys.forEach { tokens.remove(it); deadTokens[it] = Codes.OTHER_DEVICE }
        return UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.userId }
    }

    private fun tokenBean(user: User) = mapOf("token" to newToken(user))

    private fun checkCode(key: String, code: String?) {
        if (code.isNullOrEmpty() || codes[key] != code) throw Fail(Codes.WRONG_CODE, "Verification code is wrong or expired")
    }

    private fun sendCode(key: String): Boolean {
        // In this stub no email or SMS goes out: the six-digit code is only stored in codes under
        // its key and printed to standard output, where a test can read it, or it can call
        // codeFor.
        val code = (100000 + random.nextInt(900000)).toString()
        codes[key] = code
        println("ApiServer: verification code $code sent to $key")
        return true
    }

    private fun byEmail(email: String?) = users.values.firstOrNull { email != null && it.email.equals(email, true) }

    private fun byPhone(areaCode: String?, phone: String?) = users.values.firstOrNull { phone != null && it.phoneNo == phone && it.areaCode == areaCode }

    private fun register(call: Call, email: String?, areaCode: String?, phone: String?): User {
        val user = addUser(email, call.str("password"))
        user.areaCode = areaCode
        user.phoneNo = phone
        call.str("countryCode")?.let { user.countryCode = it }
        call.str("appLanguageCode")?.let { user.appLanguageCode = it }
        return user
    }

    private fun now(time: Long = System.currentTimeMillis()): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

    /** A birthday as kept: "yyyy-MM-dd", or "yyyy-MM" as the sign-up profile sends it (the 1st of the month). */
    private fun born(birthday: String): Date =
        SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(if (birthday.length == 7) "$birthday-01" else birthday.take(10))!!

    private fun age(birthday: String) = runCatching {
        val born = Calendar.getInstance().apply { time = born(birthday) }
        val today = Calendar.getInstance()
        today.get(Calendar.YEAR) - born.get(Calendar.YEAR) - if (today.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) 1 else 0
    }.getOrDefault(0)

    private fun friendsOf(id: Long) = friends.getOrPut(id) { ConcurrentHashMap() }

    private fun blocked(owner: Long) = blacklist.getOrPut(owner) { ConcurrentHashMap.newKeySet() }

    private fun privateGroupId(a: Long, b: Long) = "p_${minOf(a, b)}_${maxOf(a, b)}"

    // ---- JSON shapes ------------------------------------------------------------------------

    /** BaseUserInfo / FriendInfoBean / SearchUserInfo: a user as seen by [viewer]. */
    fun baseUser(u: User, viewer: Long): MutableMap<String, Any?> {
        val friend = friendsOf(viewer)[u.userId]
        val back = friendsOf(u.userId)[viewer]
        val requested = synchronized(friendRequests) { friendRequests.any { it.from == viewer && it.to == u.userId && !it.agreed } }
        return mutableMapOf(
            "userId" to u.userId, "uid" to u.uid, "imUserId" to u.imUserId, "nickName" to u.nickName, "avatar" to u.avatar,
            "birthday" to runCatching { now(born(u.birthday).time) }.getOrDefault(u.birthday), "age" to age(u.birthday), "gender" to u.gender, "countryCode" to u.countryCode,
            "signatureInfo" to u.signatureInfo, "userAlias" to (friend?.alias ?: ""), "imGroupId" to (friend?.imGroupId ?: privateGroupId(viewer, u.userId)),
            "isVIP" to u.isVIP, "isNoDisturb" to (friend?.noDisturb ?: false), "isOnlyVIPViewUserProfile" to u.vipOnlyProfile,
            "visitToMeCnt" to u.visits, "likeToMeCnt" to u.likedBy.size, "isLiked" to u.likedBy.contains(viewer),
            "iLikeOtherCnt" to users.values.count { it.likedBy.contains(u.userId) },
            "isBlackListByYourself" to blocked(viewer).contains(u.userId), "isBlackListByFriend" to blocked(u.userId).contains(viewer),
            "isDeleteByFriend" to (friend != null && back == null), "isFriend" to (friend != null),
            "friendStatus" to when { friend != null -> 2; requested -> 1; else -> 0 }, "friendSource" to (friend?.source ?: 0),
            "constellation" to u.constellation, "mbti" to u.mbti, "headId" to 0, "headUrl" to "", "isIdentification" to u.isIdentification,
            "moodStatusId" to u.userStatus, "moodStatusStartDate" to null,
        )
    }

    /** UserInfo: the signed-in user's own profile and settings. */
    fun userInfo(u: User): MutableMap<String, Any?> = baseUser(u, u.userId).apply {
        putAll(mapOf(
            "allowNotification" to u.allowNotification, "appLanguageCode" to u.appLanguageCode, "areaCode" to u.areaCode,
            "email" to u.email, "isAllowModifyBirthday" to true, "isAllowModifyNickName" to true, "isAllowModifySex" to true,
            "isAllowModifyUid" to true, "isNoDisturbPush" to u.isNoDisturbPush, "noDisturbEndTime" to u.noDisturbEndTime,
            "noDisturbStartTime" to u.noDisturbStartTime, "phoneNo" to u.phoneNo, "qrcodeContent" to u.qrcodeContent,
            "soundCardPath" to null, "soundCardTime" to 0, "systemStyle" to u.systemStyle, "userIdentity" to 0,
            "vipExpireDate" to u.vipExpireDate, "searchLike" to u.searchLike, "meetIsNoDisturb" to u.meetIsNoDisturb,
            "isHideOnline" to u.isHideOnline, "userShowStatus" to u.userStatus, "isAutoRenew" to false,
        ))
    }

    private fun homeUser(u: User, viewer: Long) = baseUser(u, viewer).apply {
        putAll(mapOf("appIntroduction" to personCard(u), "distance" to 0, "email" to (u.email ?: ""), "likeCount" to u.likedBy.size,
            "searchLike" to u.searchLike, "userIdentity" to 0, "userName" to u.nickName, "isOnline" to !u.isHideOnline, "soundCardPath" to null))
    }

    /** The caller's latest unsettled call (in the channel, or of the user): the caller's balance and the deadline its diamonds reach; a free call runs a day. */
    private fun callBalance(c: Call): Map<String, Any?> {
        val call = calls.values.filter { !it.settled && (it.channel == c.str("IMGroupId") || c.userId in listOf(it.caller, it.receiver)) }.maxByOrNull { it.started }
        val caller = call?.let { user(it.caller) }
        call?.lastPoll = System.currentTimeMillis()
        val minutes = if (call == null || call.price == 0) 24 * 60L else (caller!!.diamonds / call.price).toLong()
        val deadline = (call?.started ?: System.currentTimeMillis()) + minutes * 60_000
        return mapOf("amountOfDiamond" to (caller ?: me(c)).diamonds, "givenSeconds" to 0, "callBatchNumber" to call?.batch,
            "isShowRechargeRemind" to (call != null && call.price > 0), "callDeadline" to now(deadline), "callDeadCountDown" to null,
            "perMinConsumeDiamonds" to (call?.price ?: 0), "perMinGetGoldCoin" to (call?.price ?: 0) / 2, "expectedRevenueGoldCoin" to 0,
            "remainingTime" to ((deadline - System.currentTimeMillis()) / 1000).toInt())
    }

    /** Charges the caller once for every started minute and the receiver earns half in gold coins; answers duration, call and gift amounts. */
    private fun settleCall(call: PhoneCall): Map<String, Any?> {
        val seconds = ((call.lastPoll - call.started) / 1000).toInt()
        if (!call.settled) {
            call.settled = true
            call.spend = minOf((seconds + 59) / 60 * call.price, user(call.caller).diamonds)
            user(call.caller).diamonds -= call.spend
            user(call.receiver).goldCoins += call.spend / 2
        }
        val spend = call.spend
        return mapOf("giftSettleInfo" to mapOf("amountOfDiamond" to call.giftDiamonds, "amountOfGoldCoin" to call.giftDiamonds / 2),
            "callSettleInfo" to mapOf("amountOfDiamond" to spend, "amountOfGoldCoin" to spend / 2),
            "callInfo" to mapOf("callDuration" to seconds, "startTime" to now(call.started), "endTime" to now(call.lastPoll)))
    }

    /** PersonCardInfo as [viewer] sees it: isPassed 1 (own card or private photos granted), 0 (a request pending), 2 (none). */
    private fun personCard(u: User, viewer: Long = u.userId) = mapOf(
        "applyStatus" to 0, "feeDiamond" to u.feeDiamond, "feeDiamondMethod" to u.feeDiamondMethod, "id" to u.userId.toInt(), "introduction" to u.introduction,
        "isOnlyAuthenticatedUserCanView" to false, "isOnlyVIPUserCanListen" to false,
        "isPassed" to when { viewer == u.userId || synchronized(privacyPhotoApplies) { privacyPhotoApplies.any { it["from"] == viewer && it["userId"] == u.userId && it["status"] == 1 } } -> 1; synchronized(privacyPhotoApplies) { privacyPhotoApplies.any { it["from"] == viewer && it["userId"] == u.userId } } -> 0; else -> 2 }, "isReview" to false,
        "isScheduleNow" to false, "isShowAppointmentCard" to false, "isSupportMessageChat" to true, "isSupportOfflineActive" to false,
        "isSupportRandomMatch" to true, "isSupportVideoCall" to true, "isSupportVoiceCall" to true,
        "pics" to u.photos.filter { it["isPublic"] == true }.map {
            mapOf("appIntroductionId" to u.userId.toInt(), "id" to it["picId"], "isPublic" to true, "reportPic" to it["fileId"], "userId" to u.userId.toInt())
        },
        "soundCardPath" to u.soundCardPath, "soundCardTime" to u.soundCardTime, "timeSlots" to u.timeSlots, "userId" to u.userId.toInt(),
        "schedule" to null, "isExistPrivacyPic" to u.photos.any { it["isPublic"] != true },
    )

    /** SGroupInfoBean as [viewer] sees the group. */
    fun groupInfo(g: Group, viewer: Long) = mapOf(
        "groupId" to g.groupId, "groupAvatar" to g.avatar, "groupName" to g.groupName, "announcement" to g.announcement,
        "groupType" to g.groupType, "maxUserNumber" to 500, "currentUserNumber" to g.members.size, "imUserId" to user(g.leader).imUserId,
        "groupStatus" to if (g.dissolutionDate == null) 1 else 2,
        // the viewer's standing as the chat screens read it: 0 in the group, 2 muted, 3 not (or no longer) in it
        "memberStatus" to when { !g.members.containsKey(viewer) -> 3; g.muted.contains(viewer) -> 2; else -> 0 },
        "isNoDisturb" to g.noDisturb.contains(viewer), "creationDate" to now(g.created), "creationTime" to g.created,
        "hasDissolution" to (g.dissolutionDate != null), "dissolutionDate" to g.dissolutionDate, "channelId" to g.channelId,
        "channelType" to g.channelType, "allowAutoJoin" to g.allowAutoJoin, "managerIds" to g.managers.map { user(it).imUserId },
        "description" to g.description, "muteAll" to g.muteAll,
    )

    /** 1 leader, 2 manager, 3 member; 4 no longer in the group. */
    private fun memberStatus(g: Group, id: Long) = when {
        id == g.leader -> 1
        g.managers.contains(id) -> 2
        g.members.containsKey(id) -> 3
        else -> 4
    }

    /** SGroupUserInfoBean: one member of a group; its memberStatus is 1 leader, 2 manager, 0 member (the app keeps 3 for one removed). */
    fun groupMember(g: Group, id: Long, viewer: Long): Map<String, Any?> {
        val u = user(id)
        val joined = g.members[id] ?: g.created
        return mapOf(
            "id" to g.groupId.removePrefix("g").toLong() * 1_000_000 + id, "groupId" to g.groupId, "userId" to id, "imUserId" to u.imUserId, "nickName" to u.nickName, "avatar" to u.avatar,
            "userAlias" to friendsOf(viewer)[id]?.alias, "gender" to u.gender, "age" to age(u.birthday), "isVIP" to u.isVIP,
            "memberStatus" to memberStatus(g, id).let { if (it == 3) 0 else it }, "isMute" to (g.muteAll && memberStatus(g, id) == 3 || g.muted.contains(id)),
            "creationDate" to now(joined), "creationTimestamp" to joined, "headId" to 0, "headUrl" to "",
        )
    }

    private fun friendRequest(r: FriendRequest, viewer: Long): Map<String, Any?> {
        val other = user(if (r.to == viewer) r.from else r.to)
        return mapOf(
            "id" to r.id, "friendRequestId" to r.id, "userId" to other.userId, "message" to r.message, "requestDate" to now(r.time),
            "requestTime" to r.time, "nickName" to other.nickName, "avatar" to other.avatar, "imUserId" to other.imUserId,
            "isRead" to r.agreed, "isAgreed" to r.agreed, "friendSource" to r.source, "friendApplyStatusEnum" to 1,
            "gender" to other.gender, "age" to age(other.birthday), "isIdentification" to false, "isVIP" to other.isVIP,
            "headId" to 0, "headUrl" to "",
        )
    }

    private fun diamondProduct(id: Int, productId: String, amount: Int, price: Double) = mapOf(
        "currencyAmount" to price, "currencySymbol" to "$", "currencyCode" to "USD", "diamondsAmount" to amount,
        "giveFreeDiamondsAmount" to 0, "id" to id, "productId" to productId, "purchaseDiamondLabel" to "", "rechargeType" to 1,
        "status" to 1, "userIdentityType" to 0)

    /** productItemId names the store subscription's base plan (monthly, quarterly or yearly), as the app matches it. */
    private fun vipProduct(id: Int, productId: String, basePlan: String, days: Int, price: Double) = mapOf(
        "id" to id, "currencyCode" to "USD", "currencySymbol" to "$", "currencyAmount" to price, "recharegeWay" to 1,
        "productId" to productId, "productItemId" to basePlan, "status" to 1, "validTimeType" to 0, "lifespanDays" to days,
        "renewalType" to 0)

    private fun gift(id: Int, name: String, price: Int) = mapOf(
        "categoryId" to 0, "cnName" to name, "cover" to "", "description" to "", "endDate" to "", "expiredType" to 0,
        "getGoldCoin" to price / 2.0, "giftLabel" to 90, "id" to id, "productId" to "gift_$id", "purMasonry" to price.toDouble(),
        "startDate" to "", "status" to 1, "traChName" to name, "upTime" to "", "url" to "", "usName" to name,
        "userIdentityType" to 0, "languageRelationships" to emptyList<Any>(), "isSelected" to false)

    /** The resource bundle of the config's resources[]: the app's assets/common (country.json, …) zipped under common/, as StartActivity unpacks it. */
    private val commonZip: ByteArray by lazy {
        val out = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(out).use { zip ->
            java.io.File(System.getProperty("twines.assets", "src/main/assets"), "common").listFiles()?.sorted()?.forEach {
                zip.putNextEntry(java.util.zip.ZipEntry("common/${it.name}"))
                zip.write(it.readBytes())
            }
        }
        out.toByteArray()
    }

    /** The app sends the CN site's requests here too (BaseUrlInterceptor keeps only host and port). */
    private fun config(): Map<String, Any?> {
        return mapOf(
            "appDownloadUrl" to "${url}download", "appWebDownloadUrl" to "${url}download", "isUpdate" to isUpdate, "updateContent" to (if (isUpdate != 0) "A new version is ready to download." else null),
            "resourceDownloadUrl" to null, "apiUrl" to url, "supportEmail" to "support@localhost", "imageUrl" to "${url}file",
            "fileUrl" to "${url}file", "videoUrl" to "${url}file", "moodStatusUrl" to "${url}file", "avatarUrl" to "${url}file",
            "appResourceUrl" to "${url}file", "docUrl" to "${url}file", "maintenance" to maintenance,
            "resources" to listOf(mapOf("resourceName" to "common", "resourceUrl" to "${url}resource/android_common_res.zip", "resourceHash" to commonZip.contentHashCode().toString())),
            "checkIPUrl" to "${url}ip", "imBaseUrl" to (im?.baseUrl ?: System.getProperty("twines.im.url", "http://localhost:8081")),
            "imAppId" to imAppId, "imAppKey" to imAppKey, "apiVersion" to "1", "steadyShareUrl" to "${url}share", "imApiVersion" to ImServer.API_VERSION, "userProtocolBaseUrl" to "${url}protocol",
            "h5BaseUrl" to "${url}h5", "callCountdownSecond" to 30, "loginBackgroundUrl" to "${url}file",
            "loginBackgroundVideoPlayUrl" to "${url}file",
        )
    }

    // ---- the endpoints ----------------------------------------------------------------------

    private fun route(c: Call): Any? {
        val p = c.path.removePrefix("rest/api/")
        val seg = p.split('/')
        val method = c.ex.requestMethod
        return when {
            p == "api/config" -> checkLicence(c.ex).let { config() }
            // In this stub every caller gets the same answer, Singapore (SG), whatever address the
            // request comes from.
            p == "ip" -> mapOf("status" to "success", "country" to "Singapore", "countryCode" to "SG")
            p == "country" -> listOf(mapOf("countryCode" to "SG", "sortNo" to 1), mapOf("countryCode" to "CN", "sortNo" to 2))
            p == "country/getallcountry" -> listOf(
                mapOf("areaCode" to "65", "cnName" to "新加坡", "countryCode" to "SG", "enName" to "Singapore", "sortNo" to 1, "tcName" to "新加坡"),
                mapOf("areaCode" to "86", "cnName" to "中国", "countryCode" to "CN", "enName" to "China", "sortNo" to 2, "tcName" to "中國"))
            p.startsWith("user/getloginbackground") -> mapOf("filePath" to "", "fileType" to 1, "firstFramePath" to "")
            p == "user/getdisclaimer" -> listOf(mapOf("languageCode" to "en", "languageName" to "English", "content" to "Disclaimer"))

            // codes, registration, login
            p == "verificationcode/sendemailcode" -> sendCode("email:${c.str("email")}")
            p == "verificationcode/sendsmscode" -> sendCode("sms:${c.str("areaCode")}${c.str("phoneNo")}")
            p == "verificationcode/checkemailcode" -> checkCode("email:${c.str("email")}", c.str("code")).let { null }
            p == "verificationcode/checksmscode" -> checkCode("sms:${c.str("areaCode")}${c.str("phoneNo")}", c.str("code")).let { null }
            p == "register/checkaccount" -> when (c.int("loginType")) {
                3 -> byEmail(c.str("loginAccount")) != null
                2 -> byPhone(c.str("areaCode"), c.str("loginAccount")) != null
                else -> users.values.any { it.uid == c.str("loginAccount") }
            }
            p == "register/byemail" -> {
                val email = c.str("email")
                checkCode("email:$email", c.str("code"))
                if (byEmail(email) != null) throw Fail(Codes.ACCOUNT_EXISTS, "This email is already registered")
                codes.remove("email:$email")
                tokenBean(register(c, email, null, null))
            }
            p == "register/byphone" -> {
                val area = c.str("areaCode"); val phone = c.str("phoneNo")
                checkCode("sms:$area$phone", c.str("code"))
                if (byPhone(area, phone) != null) throw Fail(Codes.ACCOUNT_EXISTS, "This phone number is already registered")
                codes.remove("sms:$area$phone")
                tokenBean(register(c, null, area, phone))
            }
            p == "login/phonebypassword" -> passwordLogin(byPhone(c.str("areaCode"), c.str("phoneNo")), c.str("passWord"))
            p == "login/emailbypassword" -> passwordLogin(byEmail(c.str("email")), c.str("passWord"))
            p == "login/byaccount" -> passwordLogin(users.values.firstOrNull { it.uid == c.str("uid") }, c.str("passWord"))
            p == "login/phonebycode" -> {
                checkCode("sms:${c.str("areaCode")}${c.str("phoneNo")}", c.str("code"))
                tokenBean(byPhone(c.str("areaCode"), c.str("phoneNo")) ?: throw Fail(Codes.NOT_REGISTERED, "Account not registered"))
            }
            p == "login/emailbycode" -> {
                checkCode("email:${c.str("email")}", c.str("code"))
                tokenBean(byEmail(c.str("email")) ?: throw Fail(Codes.NOT_REGISTERED, "Account not registered"))
            }
            p == "login/byoauth" -> {
                val type = c.int("loginType"); val openId = c.str("openId")
                var u = users.values.firstOrNull { it.openIds[type] == openId }
                if (u == null) {
                    if (byEmail(c.str("email")) != null) throw Fail(Codes.EMAIL_REGISTERED, "This email is already registered")
                    u = register(c, c.str("email"), null, null).also { it.openIds[type] = openId!! }
                }
                mapOf("token" to newToken(u), "userInfo" to userInfo(u))
            }
            p == "login/mergeemail" -> {
                val u = byEmail(c.str("email")) ?: register(c, c.str("email"), null, null)
                if (c.bool("merge") || u.openIds.isEmpty()) u.openIds[c.int("loginType")] = c.str("openId")!!
                tokenBean(u)
            }
            p == "login/autologin" -> mapOf("token" to c.token)
            p == "login/logout" -> {
                tokens.filterValues { it == c.userId }.keys.forEach { tokens.remove(it); deadTokens[it] = Codes.TOKEN_INVALID }
                true
            }
            p == "reset/byemail" -> {
                checkCode("email:${c.str("email")}", c.str("code"))
                (byEmail(c.str("email")) ?: throw Fail(Codes.NOT_REGISTERED, "Account not registered")).password = c.str("newPassWord")
                true
            }
            p == "reset/byphone" -> {
                checkCode("sms:${c.str("areaCode")}${c.str("phoneNo")}", c.str("code"))
                (byPhone(c.str("areaCode"), c.str("phoneNo")) ?: throw Fail(Codes.NOT_REGISTERED, "Account not registered")).password = c.str("newPassWord")
                true
            }
            p == "reset/changepassword" -> {
                val u = me(c)
                if (u.password != null && u.password != c.str("oldPassWord")) throw Fail(Codes.WRONG_PASSWORD, "Wrong password")
                u.password = c.str("newPassWord")
                null
            }

            // account settings
            p == "accountsettings" -> me(c).let {
                mapOf("isBoundFaceBook" to it.openIds.containsKey(5), "isBoundGoogle" to it.openIds.containsKey(4),
                    "isBoundTwitter" to it.openIds.containsKey(6), "isBoundApple" to it.openIds.containsKey(7),
                    "isBoundEmail" to (it.email != null), "isBoundPhone" to (it.phoneNo != null), "isSettingsPassword" to (it.password != null))
            }
            p == "accountsettings/accountsetting" -> me(c).let {
                mapOf("allowNotification" to it.allowNotification, "appLanguageCode" to it.appLanguageCode, "isHideOnline" to it.isHideOnline,
                    "isNoDisturbPush" to it.isNoDisturbPush, "noDisturbEndTime" to it.noDisturbEndTime, "noDisturbStartTime" to it.noDisturbStartTime)
            }
            p == "accountsettings/changenotification" -> me(c).apply {
                allowNotification = c.bool("allowNotification"); isNoDisturbPush = c.bool("isNoDisturbPush")
                c.str("noDisturbStartTime")?.let { noDisturbStartTime = it }; c.str("noDisturbEndTime")?.let { noDisturbEndTime = it }
            }.let { null }
            p == "accountsettings/changelanguage" -> me(c).apply { appLanguageCode = c.str("appLanguageCode") ?: "en" }.let { null }
            p == "accountsettings/changesystemstyle" -> me(c).apply { systemStyle = c.int("systemStyle") }.let { null }
            p == "accountsettings/changeemail" -> {
                checkCode("email:${c.str("email")}", c.str("code"))
                if (byEmail(c.str("email")) != null) throw Fail(Codes.ACCOUNT_EXISTS, "This email is already registered")
                me(c).email = c.str("email"); null
            }
            p == "accountsettings/changephone" -> {
                checkCode("sms:${c.str("areaCode")}${c.str("phoneNo")}", c.str("code"))
                if (byPhone(c.str("areaCode"), c.str("phoneNo")) != null) throw Fail(Codes.ACCOUNT_EXISTS, "This phone number is already registered")
                me(c).apply { areaCode = c.str("areaCode"); phoneNo = c.str("phoneNo") }; null
            }
            p == "accountsettings/boundopenid" -> {
                if (users.values.any { it.openIds[c.int("loginType")] == c.str("openId") }) throw Fail(Codes.ACCOUNT_EXISTS, "Already bound to another account")
                me(c).openIds[c.int("loginType")] = c.str("openId")!!; null
            }
            p == "accountsettings/unboundopenid" -> me(c).openIds.remove(c.int("loginType")).let { null }

            // users
            p == "user/me" -> userInfo(me(c))
            p == "user/update" -> updateUser(c)
            p == "user/updatesignature" -> me(c).apply { signatureInfo = c.str("signatureInfo") }.signatureInfo
            p == "user/messagecount" -> mapOf(
                "systemMessageCount" to synchronized(systemMessages) { systemMessages.count { readSystemMessages[c.userId]?.contains(it["systemMessageId"]) != true } },
                "friendRequestCount" to synchronized(friendRequests) { friendRequests.count { it.to == c.userId && !it.agreed } })
            p == "user/closeaccount" -> { users.remove(c.userId); tokens.values.removeIf { it == c.userId }; null }
            p == "user/setuserlikecnt" -> user(c.long("userId")).likedBy.let { if (c.int("status") == 1) it.add(c.userId) else it.remove(c.userId) }.let { null }
            p.startsWith("user/setuservisit/") -> user(seg[2].toLong()).visits++.let { null }
            p.startsWith("user/searchbyuid/") -> users.values.firstOrNull { it.uid == seg[2] }?.let { baseUser(it, c.userId) }
                ?: throw Fail(Codes.NOT_FOUND, "User not found")
            p.startsWith("user/searchbyimuserid/") -> users.values.firstOrNull { it.imUserId == seg[2] }?.let { baseUser(it, c.userId) }
                ?: throw Fail(Codes.NOT_FOUND, "User not found")
            p == "user/resetqrcode" -> me(c).apply { resetQrCodes += qrcodeContent; qrcodeContent = UUID.randomUUID().toString() }.qrcodeContent
            p == "user/getuserbyqrcode" -> scanQrCode(c.str("qrcodeContent"), c.userId)
            p == "user/confirmuserloginbyqrcode" -> webLogins.put(c.str("clientId") ?: throw Fail(Codes.FAILED, "No client"), c.userId).let { "confirmed" }
            p == "user/getuserbalance" -> callBalance(c)
            p.startsWith("user/getuserphotos/") -> user(seg[2].toLong()).photos.map {
                mapOf("fileSize" to (files[it["fileId"]]?.size ?: 0), "fileUrl" to "${url}file?fileid=${it["fileId"]}", "id" to it["picId"], "title" to null)
            }
            p == "user/getmyappintroduction" -> personCard(me(c))
            p == "user/getotherappintroduction" -> personCard(user(c.long("userId")), c.userId)
            p == "user/getadvertshow" -> adverts
            p == "user/callapplypreconditionv1" -> {
                val receiver = user(c.long("receiverUserId"))
                if (me(c).diamonds < receiver.callPrice) throw Fail(Codes.CALL_BALANCE_LOW, "Not enough diamonds for a minute's call")
                val call = PhoneCall(UUID.randomUUID().toString(), c.userId, receiver.userId, c.str("channelId") ?: "", receiver.callPrice)
                calls[call.batch] = call
                mapOf("callBatchNumber" to call.batch, "residueBlockedMinutes" to null)
            }
            p == "user/getcallsettlementinfo" -> settleCall(calls[c.str("callBatchNumber")] ?: throw Fail(160, "The call was not answered"))
            p == "user/addprivacyphotoapply" -> synchronized(privacyPhotoApplies) {
                privacyPhotoApplies += mapOf("id" to privacyPhotoApplies.size + 1, "from" to c.userId, "userId" to c.long("userId"), "photoType" to c.int("photoType"), "reason" to c.str("reason"))
            }.let { null }
            p == "user/agreeprivacyphotoapply" -> synchronized(privacyPhotoApplies) {
                privacyPhotoApplies.replaceAll { if (it["id"] == c.int("id") && it["userId"] == c.userId) it + ("status" to c.int("status")) else it }
            }.let { null }
            seg[0] == "user" && seg.size == 2 -> baseUser(user(seg[1].toLong()), c.userId)
            p.startsWith("search/searchuserorchannel/") -> {
                val key = seg[2]
                val u = users.values.firstOrNull { it.uid == key || it.userId.toString() == key }
                val g = groups.values.firstOrNull { it.channelId == key || it.groupId == key }
                if (u == null && g == null) null else mapOf("userInfo" to u?.let { baseUser(it, c.userId) }, "channelInfo" to g?.let { groupInfo(it, c.userId) })
            }
            p == "moodstatus" -> listOf(
                mapOf("moodStatusId" to 1, "name" to "Happy", "picture" to "", "sortNo" to 1, "typeId" to 1, "typeName" to "Mood"),
                mapOf("moodStatusId" to 2, "name" to "Busy", "picture" to "", "sortNo" to 2, "typeId" to 1, "typeName" to "Mood"))

            // friends, requests, blacklist
            seg[0] == "friend" && seg.size == 2 && seg[1].all { it.isDigit() } && method == "GET" ->
                friendsOf(c.userId).filter { it.value.since >= seg[1].toLong() || seg[1] == "0" }.keys.mapNotNull { users[it] }.map { baseUser(it, c.userId) }
            p == "friend" -> addFriend(c)
            p == "friend/getfriendrequest" -> synchronized(friendRequests) { friendRequests.filter { it.to == c.userId }.map { friendRequest(it, c.userId) } }
            p == "friend/remainfriendrequest" -> mapOf("remainRequestCnt" to 20, "userIdentity" to 0)
            p == "friend/agreefriend" -> {
                val r = synchronized(friendRequests) { friendRequests.firstOrNull { it.id == c.long("friendRequestId") && it.to == c.userId } }
                    ?: throw Fail(Codes.NOT_FOUND, "Friend request not found")
                r.agreed = true
                makeFriends(r.from, r.to, r.source)
                baseUser(user(r.from), c.userId)
            }
            seg[0] == "friend" && seg.size == 3 && method == "DELETE" && seg[1] == "friendrequest" ->
                synchronized(friendRequests) { friendRequests.removeIf { it.id == seg[2].toLong() } }.let { null }
            seg[0] == "friend" && seg.size == 3 && method == "DELETE" -> { friendsOf(c.userId).remove(seg[1].toLong()); null }
            p == "friend/modifynodisturb" -> friendsOf(c.userId)[c.long("userId")]?.apply { noDisturb = c.bool("isNoDisturb") }.let { null }
            p == "friend/modifyfirendalias" -> friendsOf(c.userId)[c.long("userId")]?.apply { alias = c.str("alias") }.let { null }
            p in listOf("friend/createchat", "friend/createprivatechat", "friend/createchatbefore", "friend/createrandommatchchat") -> {
                val other = user(c.long("userId"))
                if (blocked(other.userId).contains(c.userId)) throw Fail(Codes.FAILED, "You can't chat with this user")
                privateChat(c.userId, other.userId)
                baseUser(other, c.userId)
            }
            p.startsWith("friend/modifyconsultationrecord") -> null
            p == "friend/emotionalcounselorlist" -> counsellors.mapNotNull { users[it] }.map {
                mapOf("userId" to it.userId, "imUserId" to it.imUserId, "nickName" to it.nickName, "avatar" to it.avatar, "uid" to it.uid,
                    "gender" to it.gender, "age" to age(it.birthday), "birthday" to it.birthday, "helpedCount" to 0)
            }.let { mapOf("count" to it.size, "page" to c.int("pageIndex"), "data" to if (c.int("pageIndex") > 1) emptyList() else it) }
            p == "blacklist" && method == "GET" -> blocked(c.userId).mapNotNull { users[it] }.map {
                mapOf("userId" to it.userId, "userAlias" to friendsOf(c.userId)[it.userId]?.alias, "nickName" to it.nickName,
                    "avatar" to it.avatar, "isDeleteByFriend" to false, "imUserId" to it.imUserId)
            }
            p == "blacklist" -> blocked(c.userId).add(user(c.long("friendId")).userId).let { null }
            seg[0] == "blacklist" && method == "DELETE" -> blocked(c.userId).remove(seg[1].toLong()).let { null }
            p == "userwhistleblowing" -> synchronized(reports) { reports += c.form + ("from" to c.userId) + ("files" to c.parts.size) }.let { null }

            // groups and channels
            p == "group" && method == "GET" -> groups.values.filter { it.members.containsKey(c.userId) }.map { groupInfo(it, c.userId) }
            p == "group" -> createGroup(c)
            p == "group/channel" -> {
                val g = newGroup(c.form["groupName"] ?: "Channel", c.form["groupType"]?.toIntOrNull() ?: 7, c.userId)
                g.channelId = (100000 + ids.incrementAndGet()).toString()
                g.channelType = c.form["channelType"]?.toIntOrNull() ?: 0
                g.announcement = c.form["announcement"] ?: ""
                c.parts.firstOrNull()?.let { g.avatar = saveFile(it.second) }
                syncGroup(g)
                mapOf("groupName" to g.groupName, "groupAvatar" to g.avatar, "channelId" to g.channelId, "announcement" to g.announcement,
                    "channelType" to g.channelType, "groupId" to g.groupId, "maxUserNumber" to 500)
            }
            p == "group/batch" -> groupIds(c).mapNotNull { groups[it] }.map { groupInfo(it, c.userId) }
            p == "groupmember/batch" -> groupIds(c).mapNotNull { groups[it] }.flatMap { g -> g.members.keys.filter { users.containsKey(it) }.map { groupMember(g, it, c.userId) } }
            p == "group/join" -> {
                val g = group(c.str("groupId"))
                val ids = members(c).ifEmpty { listOf(c.userId) }
                if (g.allowAutoJoin || memberStatus(g, c.userId) < 3) ids.forEach { join(g, it) }
                else {
                    ids.forEach { g.applicants[it] = c.userId }
                    // the group tip of a request to approve (notice 23): the app shows it to the inviter, the leader and the managers, whose tip opens the join requests
                    im?.postMessage(g.groupId, me(c).imUserId, 6, gson.toJson(mapOf("noticeType" to 23, "leadId" to user(g.leader).imUserId,
                        "managerIds" to g.managers.map { user(it).imUserId }, "userInfos" to ids.map { mapOf("userId" to user(it).imUserId, "nickName" to user(it).nickName) },
                        "extendValue" to mapOf("nikeName" to me(c).nickName, "operatorNickName" to me(c).nickName, "faceUrl" to me(c).avatar))))
                }
                mapOf("singleUserIds" to emptyList<Long>(), "blackUserIds" to emptyList<Long>(), "allowAutoJoin" to g.allowAutoJoin,
                    "isManager" to (memberStatus(g, c.userId) < 3))
            }
            p == "group/exit" -> {
                val g = group(c.str("groupId"))
                val ids = members(c).ifEmpty { listOf(c.userId) }
                if (ids != listOf(c.userId) && memberStatus(g, c.userId) > 2) throw Fail(Codes.FAILED, "Only managers can remove members")
                val disband = ids.contains(g.leader) // the leader leaving disbands the group (or deletes the channel), as the app's sheet says
                ids.forEach { leave(g, it) }
                if (disband) g.members.keys.toList().forEach { leave(g, it) }
                if (g.members.isEmpty()) groups.remove(g.groupId)
                null
            }
            p == "group/activitygroupdissolve" -> groups.remove(c.str("imGroupId")).let { null }
            p.startsWith("group/getjoingroupmembersdetail/") -> group(seg[2]).applicants.keys.map {
                mapOf("avatar" to user(it).avatar, "nickName" to user(it).nickName, "userId" to it, "imUserId" to user(it).imUserId, "steadyId" to user(it).uid)
            }
            seg[0] == "group" && seg.size == 3 -> groupUpdate(c, seg[1], group(seg[2]))
            p == "group/getjoingrouplist" -> {
                val list = groups.values.filter { memberStatus(it, c.userId) < 3 }.flatMap { g ->
                    g.applicants.entries.groupBy { it.value }.map { (by, list) -> mapOf("applyReason" to "", "createName" to user(by).nickName,
                        "groupAvatar" to g.avatar, "groupName" to g.groupName, "groupNo" to g.groupId, "imGroupId" to g.groupId, "isProcess" to false,
                        "processName" to "", "createDate" to now(), "createUserId" to by, "createIMUserId" to user(by).imUserId,
                        "createSteadyId" to user(by).uid, "avatar" to user(by).avatar, "processIMUserId" to null, "applyMemberTotalCnt" to list.size) }
                }
                mapOf("count" to list.size, "list" to list, "page" to c.int("pageIndex"))
            }
            p == "group/agreejoingroupmember" -> {
                val g = group(c.str("groupNo"))
                g.applicants.keys.forEach { join(g, it) }
                g.applicants.clear()
                mapOf("processName" to me(c).nickName, "processIMUserId" to me(c).imUserId, "applicationProcessed" to true)
            }
            p == "group/deletejoingroupmember" -> group(c.str("groupNo")).applicants.clear().let { null }
            p == "group/createemotionalcounselorgroup" -> {
                val counsellor = user(c.json.getAsJsonObject("member")?.get("userId")?.asLong ?: 0L)
                val g = newGroup(counsellor.nickName, 1, c.userId).also { join(it, counsellor.userId) }
                mapOf("groupId" to g.groupId, "groupType" to 1, "nickName" to counsellor.nickName, "avatar" to counsellor.avatar)
            }
            p == "groupmessage/readlist" -> group(c.str("groupId")).let { g ->
                val readers = im?.readers(g.groupId, c.long("messageId")).orEmpty()
                g.members.keys.filter { it != c.userId }.map { id -> user(id) }.map { u ->
                    mapOf("imUserId" to u.imUserId, "nickName" to u.nickName, "avatar" to u.avatar, "isRead" to readers.contains(u.imUserId),
                        "userAlias" to friendsOf(c.userId)[u.userId]?.alias)
                }
            }
            p == "groupmessage/unreadlist" -> emptyList<Any>()
            p == "chattop" && method == "GET" -> chatTops[c.userId].orEmpty().map { mapOf("imGroupId" to it, "status" to 1) }
            p == "chattop" -> chatTops.getOrPut(c.userId) { ConcurrentHashMap.newKeySet() }.let {
                if (c.int("isTop") == 1) it.add(c.str("imGroupId")!!) else it.remove(c.str("imGroupId"))
            }.let { "ok" }

            // system messages
            p == "systemmessage" && method == "GET" -> synchronized(systemMessages) {
                val page = systemMessages.sortedByDescending { it["systemMessageId"] as Long }.drop(c.int("pageIndex") * maxOf(c.int("limit"), 1)).take(maxOf(c.int("limit"), 1))
                mapOf("total" to systemMessages.size, "systemMessages" to page)
            }
            p == "systemmessage" -> readSystemMessages.getOrPut(c.userId) { ConcurrentHashMap.newKeySet() }
                .addAll(c.json.getAsJsonArray("systemMessageIds")?.map { it.asLong } ?: emptyList()).let { null }

            // meet, match
            p == "meet/recommendlist" -> users.values.filter { it.userId != c.userId && !blocked(it.userId).contains(c.userId) && wanted(c, it) }.take(10).map { homeUser(it, c.userId) }
            p == "meet/userpage" -> {
                val existing = c.json.getAsJsonArray("existUserIds")?.map { it.asLong }?.toSet() ?: emptySet()
                val list = users.values.filter { it.userId != c.userId && it.userId !in existing && wanted(c, it) }.take(maxOf(c.int("pageSize"), 1))
                mapOf("count" to list.size, "page" to 0, "data" to list.map { homeUser(it, c.userId) })
            }
            p.startsWith("meet/setmeetnodisturb/") -> me(c).apply { meetIsNoDisturb = seg[2].toBoolean() }.let { null }
            p.startsWith("meet/setuserstatus/") -> me(c).apply { userStatus = seg[2].toInt() }.let { null }
            p == "match/randommatch" -> matchFor(c, c.json).let { matching.put(c.userId, c.json) }.let { null }
            p == "match/cancelmatch" -> matching.remove(c.userId).let { null }
            p == "match/precheckmatch" -> null
            p.startsWith("match/getmatchresult/") -> matching[c.userId]?.let { matchFor(c, it) }?.let {
                // the matched call is registered and priced as any call to her, so the balance poll and the settlement bill it
                val call = PhoneCall(UUID.randomUUID().toString(), c.userId, it.userId, privateGroupId(c.userId, it.userId), it.callPrice).also { call -> calls[call.batch] = call }
                mapOf("nickName" to it.nickName, "avatar" to it.avatar, "callBatchNumber" to call.batch,
                    "imGroupId" to privateGroupId(c.userId, it.userId), "residueBlockedMinutes" to null, "isBidirectionalMatching" to true,
                    "inviterUserId" to c.userId, "inviterIMUserId" to me(c).imUserId, "receiverUserId" to it.userId, "receiverIMUserId" to it.imUserId)
            } ?: mapOf("callBatchNumber" to null)
            // In this stub the answer is just the text "agora-token-" followed by the channel
            // name, not a token signed for the Agora service.
            p == "agora" -> "agora-token-${c.str("channelName")}"

            // gifts, wallet, recharge, VIP
            p == "setting/getgifts" -> gifts
            p == "gift" -> {
                val gift = gifts.firstOrNull { it["id"] == c.int("giftId") } ?: throw Fail(Codes.NOT_FOUND, "Gift not found")
                val price = (gift["purMasonry"] as Double).toInt()
                val u = me(c)
                if (u.diamonds < price) throw Fail(Codes.BALANCE_LOW, "Not enough diamonds")
                u.diamonds -= price
                user(c.long("receiveUserId")).goldCoins += price / 2
                c.str("batchNumber")?.let { calls[it] }?.let { it.giftDiamonds += price }
                // the gift reaches the chat as the sender's custom message, which the apps play
                val gm = mapOf("businessID" to "Twinse_CustomMessage_Gift", "giftId" to gift["id"], "giftName" to gift["usName"], "giftProductUrl" to gift["url"], "giftProductCover" to gift["cover"])
                im?.postMessage(c.str("imGroupId"), u.imUserId, 99, gson.toJson(mapOf("customContent" to gson.toJson(gm))))
                true
            }
            p == "wallet/mywallet" -> me(c).let { mapOf("diamondBalance" to it.diamonds, "goldCoinBalance" to it.goldCoins, "freezeDiamondBalance" to 0, "freezeGoldCoinBalance" to 0) }
            p == "recharge/userrechargeinfo" -> mapOf("isRecharge" to orders.values.any { it["userId"] == c.userId && it["status"] == 1 })
            p == "setting/getdiamondrechargesetting" -> diamondProducts
            p == "setting/getmemberdiscountpurchases" -> vipProducts
            p == "recharge/placerechargeorder" -> placeOrder(c, "diamonds").let { mapOf("transactionId" to it, "status" to 0) }
            p == "vip/buy" -> placeOrder(c, "vip")
            p == "recharge/updaterechargeordergoogle" || p == "vip/updatevipordergoogle" -> payOrder(c)
            p == "recharge/cancelorder" -> orders[c.str("transactionId")]?.put("status", 2).let { null }

            // files and photos
            p == "uploadfile" -> c.parts.firstOrNull()?.let { saveFile(it.second) } ?: throw Fail(Codes.FAILED, "No file")
            p == "uploadfile/batchuploadfile" -> c.parts.map { saveFile(it.second) }
            p == "uploadfile/batchuploadfilewithblur" -> c.parts.map {
                val id = saveFile(it.second)
                mapOf("blurFileId" to id, "duration" to 0, "fileId" to id, "mediaType" to if (it.first.endsWith(".mp4")) 2 else 1)
            }
            p == "appintroduction/uploadmedia" -> me(c).let { u ->
                c.jsonElement?.asJsonArray?.forEach { e ->
                    val o = e.asJsonObject
                    u.photos += mutableMapOf("picId" to ids.incrementAndGet(), "fileId" to o.get("reportPic")?.asString,
                        "sourceFileId" to o.get("vaguePic")?.takeIf { !it.isJsonNull }?.asString, "isCover" to o.get("isCover")?.asBoolean,
                        "isPublic" to o.get("isPublic")?.asBoolean, "mediaType" to o.get("mediaType")?.asInt, "videoTime" to o.get("videoTime")?.asInt,
                        "isReview" to false)
                }
                null
            }
            p.startsWith("appintroduction/getmedia/") -> user(seg[2].toLong()).photos
            p == "appintroduction/deletemedia" -> me(c).photos.removeIf { ph -> c.jsonElement?.asJsonArray?.any { it.asLong == ph["picId"] } == true }.let { null }
            p == "appintroduction/setispublic" -> me(c).photos.firstOrNull { it["picId"] == c.long("id") }?.put("isPublic", c.bool("isPublic")).let { null }
            p.startsWith("appintroduction/setiscover/") -> me(c).photos.forEach { it["isCover"] = it["picId"] == seg[2].toLong() }.let { null }

            // schedules
            p == "schedule/applyschedulecount" -> mapOf("maxApplyCount" to 10, "surplusApplyCount" to 10 - schedules.count { it["applyUserId"] == c.userId && it["answer"] == 0 })
            p == "schedule/schedulelist" -> mine(c).filter { it["startTime"].toString() >= (c.str("startDate") ?: "") && it["startTime"].toString() <= (c.str("endDate") ?: "~") }.map { scheduleView(it, c.userId) }
            p == "schedule/getscheduledetail" -> scheduleView(schedule(c), c.userId)
            // the tab: 0 all, else the status (1 to start, 2 in progress, 3 ended); pages count from 1
            p == "schedule/schedulepaged" -> mine(c).map { scheduleView(it, c.userId) }.filter { c.int("status") == 0 || it["status"] == c.int("status") }.let { list ->
                val size = maxOf(c.int("pageSize"), 1)
                mapOf("count" to list.size, "page" to c.int("pageIndex"), "data" to list.drop((maxOf(c.int("pageIndex"), 1) - 1) * size).take(size).map { sc ->
                    sc + ("datingUserInfo" to user(if (sc["applyUserId"] == c.userId) sc["invitedUserId"] as Long else sc["applyUserId"] as Long)
                        .let { mapOf("avatar" to it.avatar, "imUserId" to it.imUserId, "nickName" to it.nickName, "userId" to it.userId) })
                })
            }
            p == "schedule/createschedule" -> addSchedule(me(c), user(c.long("invitedUserId")), appTime(c.str("startTime")), appTime(c.str("endTime")), c.str("remark") ?: "")
                .let { id -> synchronized(schedules) { schedules.first { it["scheduleId"] == id }["scheduleName"] = c.str("scheduleName") }; null }
            // only the invited user answers, once, before the start
            p == "schedule/acceptschedule" || p == "schedule/refuseschedule" -> schedule(c).let {
                if (it["invitedUserId"] != c.userId || scheduleView(it, c.userId)["userStatus"] != 1) throw Fail(Codes.FAILED, "This date can't be answered")
                it.put("answer", if (p.endsWith("acceptschedule")) 1 else 2)
            }.let { null }
            p == "schedule/modifyschedule" -> schedule(c).apply {
                listOf("startTime", "endTime").forEach { k -> c.str(k)?.let { put(k, isoFormat().format(Date(appTime(it)))) } }
                c.str("remark")?.let { put("remark", it) }
            }.let { null }

            else -> throw Fail(Codes.NOT_FOUND, "No such endpoint: ${c.ex.requestMethod} ${c.path}")
        }
    }

    /** Whether [u] fits the Home / match filters of a request: gender (M or F, else any), countryCodes (empty any), ages (start/endAge or min/maxAge, -1 no upper limit), userType (2 verified, 3 VIP only), activityType (1 shown online, 2 offline, else any; as Home's isOnline). */
    private fun wanted(c: Call, u: User) = wanted(c.json, u)

    private fun wanted(f: JsonObject, u: User): Boolean {
        val gender = f.get("gender")?.asString ?: "U"
        val countries = f.getAsJsonArray("countryCodes")?.map { it.asString } ?: emptyList()
        val age = age(u.birthday)
        val start = (f.get("startAge") ?: f.get("minAge"))?.asInt ?: 0
        val end = (f.get("endAge") ?: f.get("maxAge"))?.asInt ?: -1
        val type = f.get("userType")?.asInt ?: 1
        val activity = f.get("activityType")?.asInt ?: 0
        return (gender != "M" && gender != "F" || gender == u.gender) && (countries.isEmpty() || u.countryCode in countries) && age >= start && (end < 0 || age <= end) &&
            (type != 2 || u.isIdentification) && (type != 3 || u.isVIP) && (activity != 1 || !u.isHideOnline) && (activity != 2 || u.isHideOnline)
    }

    /** The first user waiting in the match pool who fits the filters [f]; a caller who can't pay a minute of her call is refused (121). */
    private fun matchFor(c: Call, f: JsonObject) = matchPool.mapNotNull { users[it] }.firstOrNull { it.userId != c.userId && wanted(f, it) }
        ?.also { if (me(c).diamonds < it.callPrice) throw Fail(Codes.BALANCE_LOW, "Not enough diamonds for a minute's call") }

    private fun mine(c: Call) = synchronized(schedules) { schedules.filter { it["applyUserId"] == c.userId || it["invitedUserId"] == c.userId } }

    private fun schedule(c: Call) = mine(c).firstOrNull { it["scheduleId"] == c.long("scheduleId") } ?: throw Fail(Codes.NOT_FOUND, "Schedule not found")

    /**
     * As [viewer] reads a schedule: userStatus 1 to answer (the invited user's, before the start), 2 agreed (the one who asked, by asking),
     * 3 refused, 4 expired unanswered; status 1 to start, 2 in progress, 3 ended.
     */
    private fun scheduleView(sc: Map<String, Any?>, viewer: Long): Map<String, Any?> {
        val now = System.currentTimeMillis()
        val start = isoFormat().parse(sc["startTime"] as String).time
        val end = isoFormat().parse(sc["endTime"] as String).time
        val userStatus = when (sc["answer"]) { 1 -> 2; 2 -> 3; else -> if (now >= start) 4 else if (sc["invitedUserId"] == viewer) 1 else 2 }
        return sc - "answer" + mapOf("userStatus" to userStatus, "status" to if (now < start) 1 else if (now < end) 2 else 3)
    }

    /** The app sends times as yyyy-MM-dd'T'HH:mm:ss.SSSZ (+0800); they are kept and answered as ISO-8601 with a colon (+08:00), as the app parses them. */
    private fun appTime(text: String?): Long = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(text).time

    private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").apply { timeZone = TimeZone.getTimeZone("Asia/Singapore") }

    /** A scanned code: 1 a user, 2 a web login (data the client id), 3 a group or channel. */
    private fun scanQrCode(content: String?, viewer: Long): Map<String, Any> {
        users.values.firstOrNull { it.qrcodeContent == content }?.let { return mapOf("type" to 1, "data" to gson.toJson(baseUser(it, viewer))) }
        groups.values.firstOrNull { "group:${it.groupId}" == content }?.let { return mapOf("type" to 3, "data" to gson.toJson(groupInfo(it, viewer))) }
        if (content != null && content.startsWith("weblogin:")) return mapOf("type" to 2, "data" to content.removePrefix("weblogin:"))
        if (content in resetQrCodes) throw Fail(Codes.QR_RESET, "QR code was reset")
        throw Fail(Codes.NOT_FOUND, "QR code not recognised")
    }

    /** The config call's headers: license = AES(nonce + timeStamp + appCode) under appKey. */
    private fun checkLicence(ex: HttpExchange) {
        val h = ex.requestHeaders
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(appKey.toByteArray(), "AES")) }
        val expected = Base64.getEncoder().encodeToString(cipher.doFinal((h.getFirst("nonce") + h.getFirst("timeStamp") + appCode).toByteArray()))
        if (h.getFirst("appCode") != appCode || h.getFirst("license") != expected) throw Fail(Codes.FAILED, "Invalid app licence")
    }

    private fun passwordLogin(u: User?, password: String?): Map<String, String> {
        if (u == null) throw Fail(Codes.NOT_REGISTERED, "Account not registered")
        if (u.password == null || u.password != password) throw Fail(Codes.WRONG_PASSWORD, "Wrong password")
        return tokenBean(u)
    }

    /** Profile fields, named as the app sends them in either case (nickName or NickName). */
    private fun updateUser(c: Call): String {
        val u = me(c)
        val f = c.form.mapKeys { it.key.lowercase() }
        f["nickname"]?.let { u.nickName = it }
        f["birthday"]?.let { u.birthday = it }
        f["gender"]?.let { u.gender = it }
        f["countrycode"]?.let { u.countryCode = it }
        f["signatureinfo"]?.let { u.signatureInfo = it }
        f["constellation"]?.let { u.constellation = it.toInt() }
        f["mbti"]?.let { u.mbti = it.toInt() }
        f["searchlike"]?.let { u.searchLike = it }
        f["modifybaseappintroductionreq.introduction"]?.let { u.introduction = it }
        f["uid"]?.let { uid -> if (users.values.any { it.uid == uid && it !== u }) throw Fail(Codes.ACCOUNT_EXISTS, "This ID is taken"); u.uid = uid }
        c.parts.firstOrNull()?.let { u.avatar = saveFile(it.second) }
        im?.addUser(u.userId.toString(), u.imUserId, u.nickName, u.avatar)
        return u.avatar
    }

    private fun addFriend(c: Call): Any? {
        val to = user(c.long("userId"))
        if (blocked(to.userId).contains(c.userId)) throw Fail(Codes.FAILED, "You can't add this user")
        if (friendsOf(to.userId).containsKey(c.userId)) {
            makeFriends(c.userId, to.userId, c.int("source"))
        } else synchronized(friendRequests) {
            friendRequests.removeIf { it.from == c.userId && it.to == to.userId && !it.agreed }
            friendRequests += FriendRequest(ids.incrementAndGet(), c.userId, to.userId, c.str("message") ?: "", c.int("source"))
        }
        return baseUser(to, c.userId)
    }

    private fun makeFriends(a: Long, b: Long, source: Int) {
        friendsOf(a).putIfAbsent(b, Friend(source, privateGroupId(a, b)))
        friendsOf(b).putIfAbsent(a, Friend(source, privateGroupId(a, b)))
        privateChat(a, b)
    }

    /** The 1:1 chat of two users, as the IM stand-in keeps it (group type 0, lead the other user). */
    private fun privateChat(me: Long, other: Long) =
        im?.createGroup(privateGroupId(me, other), "", "", 0, other.toString(), listOf(me.toString(), other.toString()))

    private fun newGroup(name: String, type: Int, leader: Long): Group {
        val g = Group("g${ids.incrementAndGet()}", name, type, leader)
        g.members[leader] = g.created
        groups[g.groupId] = g
        syncGroup(g)
        return g
    }

    private fun createGroup(c: Call): Map<String, Any?> {
        val g = newGroup(c.str("groupName") ?: "Group", c.int("groupType"), c.userId)
        val blackIds = members(c).filter { blocked(it).contains(c.userId) }
        members(c).filter { it !in blackIds && users.containsKey(it) }.forEach { join(g, it) }
        return mapOf("groupId" to g.groupId, "groupType" to g.groupType, "maxUserNumber" to 500, "currentUserNumber" to g.members.size,
            "singleUserIds" to emptyList<Long>(), "blackUserIds" to blackIds)
    }

    private fun syncGroup(g: Group) =
        im?.createGroup(g.groupId, g.groupName, g.avatar, g.groupType, g.leader.toString(), g.members.keys.map { it.toString() })

    private fun join(g: Group, id: Long) {
        if (g.members.putIfAbsent(id, System.currentTimeMillis()) == null) im?.addMember(g.groupId, id.toString())
    }

    private fun leave(g: Group, id: Long) {
        g.managers.remove(id)
        if (g.members.remove(id) != null) im?.removeMember(g.groupId, id.toString())
    }

    private fun group(id: String?) = groups[id] ?: throw Fail(Codes.NOT_FOUND, "Group not found")

    private fun groupIds(c: Call) = c.json.getAsJsonArray("groupIds")?.map { it.asString } ?: emptyList()

    private fun members(c: Call, key: String = "members") = c.json.getAsJsonArray(key)?.map { it.asJsonObject.get("userId").asLong } ?: emptyList()

    private fun groupUpdate(c: Call, action: String, g: Group): Any? {
        val manager = memberStatus(g, c.userId) <= 2
        if (action != "updategroupnodisturb" && action != "generategroupseed" && !manager) throw Fail(Codes.FAILED, "Only managers can do this")
        when (action) {
            "updategroupname" -> g.groupName = c.str("groupName") ?: g.groupName
            "updategroupannouncement" -> g.announcement = c.str("announcement") ?: ""
            "updategroupavatar" -> return (c.parts.firstOrNull() ?: throw Fail(Codes.FAILED, "No file")).let { saveFile(it.second) }.also { g.avatar = it; syncGroup(g) }
            "updategroupnodisturb" -> if (c.bool("isNoDisturb")) g.noDisturb.add(c.userId) else g.noDisturb.remove(c.userId)
            "updategroupallowautojoin" -> g.allowAutoJoin = c.bool("allowAutoJoin")
            "setgrouplead" -> { if (c.userId != g.leader) throw Fail(Codes.FAILED, "Only the leader can do this"); g.leader = c.long("userId"); g.managers.remove(g.leader) }
            "setgroupmanager" -> members(c, "setGroupMembers").forEach { if (c.bool("setType")) g.managers.add(it) else g.managers.remove(it) }
            "setgroupmutestatus" -> g.muteAll = c.bool("muteAll")
            "setgroupmembermutestatus" -> members(c, "setGroupMembers").forEach { if (c.bool("muteAll")) g.muted.add(it) else g.muted.remove(it) }
            "updatedescription" -> g.description = c.str("description") ?: ""
            "updatechanneltype" -> g.channelType = c.int("channelType")
            "updategroupdissolution" -> g.dissolutionDate = c.str("dissolutionTime")
            "generategroupseed" -> return mapOf("qrCode" to "group:${g.groupId}", "expirationDate" to now(System.currentTimeMillis() + 7 * 86400000L))
            else -> throw Fail(Codes.NOT_FOUND, "No such endpoint: ${c.path}")
        }
        syncGroup(g)
        return null
    }

    private fun placeOrder(c: Call, kind: String): String {
        val productId = c.str("productId")
        if ((if (kind == "vip") vipProducts else diamondProducts).none { it["productId"] == productId }) throw Fail(Codes.NOT_FOUND, "No such product")
        val id = "T" + ids.incrementAndGet()
        orders[id] = mutableMapOf("transactionId" to id, "productId" to productId, "userId" to c.userId, "kind" to kind, "status" to 0)
        return id
    }

    /** A store purchase counts once the app reports it with the store's purchase token. */
    private fun payOrder(c: Call): Any? {
        val order = orders[c.str("transactionId")] ?: throw Fail(Codes.NOT_FOUND, "Order not found")
        if (order["userId"] != c.userId || order["status"] != 0) throw Fail(Codes.FAILED, "Order is not open")
        if (c.str("token").isNullOrEmpty() || c.str("resultCode") != "0") throw Fail(Codes.FAILED, "Purchase not paid")
        order["status"] = 1
        val u = me(c)
        if (order["kind"] == "vip") {
            val days = vipProducts.first { it["productId"] == order["productId"] }["lifespanDays"] as Int
            u.isVIP = true
            u.vipExpireDate = now(System.currentTimeMillis() + days * 86400000L)
        } else {
            u.diamonds += diamondProducts.first { it["productId"] == order["productId"] }["diamondsAmount"] as Int
        }
        return null
    }

    private fun saveFile(bytes: ByteArray) = UUID.randomUUID().toString().replace("-", "").also { files[it] = bytes }

    private companion object {
        /** Form fields and file parts of a urlencoded or multipart body. */
        fun parseForm(ex: HttpExchange, body: ByteArray): Pair<Map<String, String>, List<Pair<String, ByteArray>>> {
            val type = ex.requestHeaders.getFirst("Content-Type") ?: return emptyMap<String, String>() to emptyList()
            if (type.startsWith("application/x-www-form-urlencoded")) {
                return String(body).split('&').filter { it.contains('=') }.associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
                } to emptyList()
            }
            if (!type.startsWith("multipart/")) return emptyMap<String, String>() to emptyList()
            val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray()
            val fields = mutableMapOf<String, String>()
            val files = mutableListOf<Pair<String, ByteArray>>()
            var start = indexOf(body, boundary, 0)
            while (start >= 0) {
                val headerStart = start + boundary.size + 2
                val next = indexOf(body, boundary, headerStart)
                if (next < 0) break
                val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
                if (headerEnd in 0 until next) {
                    val headers = String(body, headerStart, headerEnd - headerStart)
                    val content = body.copyOfRange(headerEnd + 4, next - 2)
                    val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: ""
                    val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
                    if (fileName != null) files += fileName to content else fields[name] = String(content)
                }
                start = next
            }
            return fields to files
        }

        fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
            outer@ for (i in from..data.size - pattern.size) {
                for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
                return i
            }
            return -1
        }
    }
}
