// Stand-in for the IM server that com.im.imsdk talks to: a small in-memory server on this machine.
// REST under /rest/v2/im/ (JDK HttpServer) and a WebSocket /ws (Java-WebSocket) carrying {cmd, data} frames,
// written from the SDK's own client code (HttpClientUtils, MessageCenter, IMWebSocketClient).
package com.android.twines.testserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * An in-memory chat server on the loopback address with two parts: REST requests under the prefix
 * and a WebSocket server that carries {cmd, data} frames. handle serves file downloads and
 * sdklogin without a token. It checks the bearer token on every other request, sends multipart
 * bodies to upload, and passes the rest to route. Shared concurrent maps hold users, tokens,
 * groups (with their messages, per-user acks and voice-call members), call statuses, stored files
 * and each user's open sockets. Storing a message pushes a cmd 0 frame to the group's connected
 * members, and acks push cmd 2 read counts to the senders. start must run before sdklogin, since
 * login hands out the WebSocket port and the token that both the REST calls and the WebSocket
 * handshake look up. A group that is not yet known is built from the Directory when one is set;
 * otherwise group throws, which handle answers with a 500.
 */
public class ImServer {

    public static final String API_VERSION = "2";
    private static final String PREFIX = "/rest/v" + API_VERSION + "/im/";

    private final Gson gson = new Gson();
    private final String appId;
    private final String appKey;
    private Directory directory;
    private HttpServer http;
    private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newCachedThreadPool();
    private Ws ws;
    private String baseUrl;

    private final AtomicLong nextMessageId = new AtomicLong(1);
    private final AtomicLong nextGroupId = new AtomicLong(1);
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> callStatus = new ConcurrentHashMap<>();
    private final Map<String, Integer> statusReports = new ConcurrentHashMap<>();
    /** When each running call was answered (its first member in status 2), which the status replies carry as startTime. */
    private final Map<String, Long> callStarts = new ConcurrentHashMap<>();
    /** 1:1 calls ringing or running, by channel: the inviter's id and the businessID of the call signal. */
    private final Map<String, String[]> calls = new ConcurrentHashMap<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, byte[]>> chunks = new ConcurrentHashMap<>();
    private final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>();
    private final Map<String, Integer> shownOnline = new ConcurrentHashMap<>();

    /** Where the stand-in learns the API's users and chat groups it has not been told about. */
    public interface Directory {
        /** {imUserId, nickName, avatar} of a login account (the API user id), or null. */
        String[] user(String loginAccount);

        /** The IM ids of a chat group's members, or null when the API has no such group. */
        List<String> members(String groupId);
    }

    static class User {
        String userId, nickName, avatar;
    }

    static class Group {
        String groupId, groupName, groupAvatar = "", leadId = "";
        int groupType;
        final Set<String> members = Collections.synchronizedSet(new LinkedHashSet<>());
        final List<Msg> messages = new CopyOnWriteArrayList<>();
        final Map<String, Long> acks = new ConcurrentHashMap<>();
        final Set<String> inCall = Collections.synchronizedSet(new LinkedHashSet<>());
    }

    static class Msg {
        long messageId;
        String fromId, groupId, message, nickName, faceUrl;
        int messageType, messageStatus = 2, readNumber;
        long timeStamp;
        JsonElement extendValue;
        transient Set<String> readers = Collections.synchronizedSet(new LinkedHashSet<>());
    }

    static class StoredFile {
        String name, contentType;
        byte[] bytes;
    }

    /**
     * appId and appKey are the pair the app gets from the API config (imAppId, imAppKey); sdklogin checks its licence with them.
     */
    public ImServer(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    /**
     * Starts both servers on localhost; port 0 takes free ports. The WebSocket gets its own port.
     */
    public ImServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext(PREFIX, this::handle);
        http.setExecutor(executor);
        http.start();
        baseUrl = "http://localhost:" + http.getAddress().getPort();
        ws = new Ws(new InetSocketAddress(loopback, 0));
        ws.setReuseAddr(true);
        ws.start();
        synchronized (ws) {
            while (ws.getPort() == 0) {
                try {
                    ws.wait(50);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        executor.shutdownNow();
        try {
            if (ws != null) ws.stop(500);
        } catch (InterruptedException ignored) {
        }
    }

    /** imBaseUrl for the API config; imApiVersion is {@link #API_VERSION}. */
    public String getBaseUrl() {
        return baseUrl;
    }

    // ---- shared state for the API stand-in and tests -------------------------------------

    public void setDirectory(Directory directory) {
        this.directory = directory;
    }

    /**
     * A user as the API knows it: the app logs in with its account (the API user id) and is imUserId here.
     */
    public void addUser(String loginAccount, String userId, String nickName, String avatar) {
        accounts.put(loginAccount, userId);
        User user = users.computeIfAbsent(userId, k -> new User());
        user.userId = userId;
        user.nickName = nickName;
        user.avatar = avatar;
    }

    /**
     * A chat group as the API creates it (groupType 0 is a 1:1 chat whose leadId is the other user).
     */
    public void createGroup(String groupId, String groupName, String groupAvatar, int groupType, String leadId, List<String> memberIds) {
        Group group = groups.computeIfAbsent(groupId, k -> new Group());
        group.groupId = groupId;
        group.groupName = groupName;
        group.groupAvatar = groupAvatar == null ? "" : groupAvatar;
        group.groupType = groupType;
        group.leadId = leadId == null ? "" : leadId;
        group.members.addAll(memberIds);
    }

    public void addMember(String groupId, String userId) {
        group(groupId).members.add(userId);
    }

    public void removeMember(String groupId, String userId) {
        group(groupId).members.remove(userId);
    }

    /** Messages stored for a group, oldest first, as the SDK reads them. */
    public List<String> history(String groupId) {
        List<String> list = new ArrayList<>();
        for (Msg msg : group(groupId).messages) list.add(gson.toJson(msg));
        return list;
    }

    /** Posts a message (e.g. a system notice, messageType 6) into a group as fromId and delivers it. */
    public long postMessage(String groupId, String fromId, int messageType, String message) {
        long messageId = store(group(groupId), fromId, messageType, message, null, true).messageId;
        if (messageType == 99) callSignal(group(groupId), fromId, message);
        return messageId;
    }

    /** The user reads the group up to its newest message, as the SDK's ack reports it (senders hear the read count, cmd 2). */
    public void read(String groupId, String userId) {
        List<Msg> messages = group(groupId).messages;
        if (!messages.isEmpty()) ack(userId, groupId, messages.get(messages.size() - 1).messageId);
    }

    /** Who has read a message of the group (IM user ids). */
    public List<String> readers(String groupId, long messageId) {
        Msg msg = find(group(groupId), messageId);
        return msg == null ? new ArrayList<>() : new ArrayList<>(msg.readers);
    }

    /** How often a member has reported his status in a call channel to usercallstatus. */
    public int callStatusReports(String channel, String userId) {
        return statusReports.getOrDefault(channel + "/" + userId, 0);
    }

    /** Connected and not hidden (cmd 7 with 0 hides a user). */
    public boolean isOnline(String userId) {
        Set<WebSocket> set = sockets.get(userId);
        return set != null && !set.isEmpty() && shownOnline.getOrDefault(userId, 1) != 0;
    }

    /** A cmd 3 frame: messageType 0 the account is banned, 1 the friend list changed. */
    public void notifySystem(String userId, int messageType) {
        JsonObject data = new JsonObject();
        data.addProperty("messageType", messageType);
        push(userId, 3, data);
    }

    // ---- REST ----------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            if (path.startsWith("file/download/")) {
                StoredFile file = files.get(path.substring("file/download/".length()));
                if (file == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, file.contentType, file.bytes);
                }
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("sdklogin")) {
                reply(ex, sdkLogin(ex, json(body)));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String userId = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
            if (userId == null) {
                send(ex, 401, "text/plain", new byte[0]);
                return;
            }
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("multipart/form-data")) {
                reply(ex, ok(upload(path, contentType, body)));
                return;
            }
            reply(ex, route(userId, path, query, json(body)));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String userId, String path, Map<String, String> q, JsonObject body) {
        switch (path) {
            case "user/myinfo":
                return ok(gson.toJsonTree(user(userId)));
            case "groupchatmessage/sendmsg":
                return sendMsg(userId, body);
            case "groupchatmessage/offlinemsg":
                return offline(userId, q);
            case "groupchatmessage/history":
                return history(userId, q);
            case "groupchatmessage/unread":
                return unread(userId);
            case "groupchatmessage/ackmsg":
                ack(userId, q.get("groupId"), Long.parseLong(q.get("endMessageId")));
                return ok(null);
            case "groupchatmessage/batchacknum": {
                Group group = group(body.get("groupId").getAsString());
                JsonArray counts = new JsonArray();
                for (JsonElement id : body.getAsJsonArray("messageIds")) {
                    Msg msg = find(group, id.getAsLong());
                    counts.add(msg == null ? 0 : msg.readers.size());
                }
                return ok(counts);
            }
            case "groupchatmessage/readlist": {
                Msg msg = find(group(q.get("groupId")), Long.parseLong(q.get("messageId")));
                return ok(gson.toJsonTree(msg == null ? new ArrayList<>() : new ArrayList<>(msg.readers)));
            }
            case "groupchatmessage/cancel":
                return revoke(userId, body);
            case "groupchatmessage/delete":
                return delete(userId, body);
            case "group":
                return createGroup(userId, body);
            case "file/filemerge":
                return ok(gson.toJsonTree(merge(body)));
            case "group/joingroup":
                for (JsonElement id : body.getAsJsonArray("memberIds")) group(body.get("groupId").getAsString()).members.add(id.getAsString());
                return ok(null);
            case "group/levelgroup":
                group(body.get("groupId").getAsString()).members.remove(body.get("userId").getAsString());
                return ok(null);
            case "group/setgroupchatlead":
                group(body.get("groupId").getAsString()).leadId = body.get("userId").getAsString();
                return ok(null);
            case "group/cleanmessage":
                group(body.get("groupId").getAsString()).messages.clear();
                return ok(null);
            case "groupchatmessage/startgroupvoice":
            case "groupchatmessage/invitationgroupvoice":
                return voiceInvite(userId, body, path.endsWith("startgroupvoice") ? 13 : 15);
            case "groupchatmessage/answergroupvoice":
            case "groupchatmessage/joingroupvoice":
                joinGroupVoice(body.has("groupId") ? body.get("groupId").getAsString() : body.get("channelName").getAsString(), userId);
                return ok(null);
            case "groupchatmessage/exitgroupvoice":
                exitGroupVoice(body.has("groupId") ? body.get("groupId").getAsString() : body.get("channelName").getAsString(), userId);
                return ok(null);
            case "usercallstatus":
                return callStatus(userId, body);
            default:
                if (path.startsWith("group/") && path.endsWith("/member")) {
                    JsonArray members = new JsonArray();
                    for (String id : new ArrayList<>(group(path.split("/")[1]).members)) {
                        JsonObject member = new JsonObject();
                        member.addProperty("memberId", id);
                        members.add(member);
                    }
                    return ok(members);
                }
                if (path.startsWith("group/getsinglechat/")) {
                    // the 1:1 chat of the caller and the user named in the path
                    String other = path.substring("group/getsinglechat/".length());
                    for (Group g : groups.values()) {
                        if (g.groupType == 0 && g.members.contains(userId) && g.members.contains(other)) return ok(groupInfo(g, userId));
                    }
                    return error(404, "no 1:1 chat with " + other);
                }
                if (path.startsWith("group/")) return ok(groupInfo(group(path.substring(6)), userId));
                if (path.startsWith("usercallstatus/")) return ok(channelStatus(path.substring("usercallstatus/".length())));
                if (path.startsWith("contact/")) return ok(new JsonArray());
                return error(404, "unknown path " + path);
        }
    }

    private JsonObject sdkLogin(HttpExchange ex, JsonObject body) {
        String headerAppId = ex.getRequestHeaders().getFirst("appId");
        String expected = body.get("nonce").getAsString() + body.get("timeStamp").getAsLong() + appId;
        String licence = decrypt(body.get("license").getAsString());
        if (!appId.equals(headerAppId) || !expected.equals(licence)) {
            return error(3, "invalid license");
        }
        String account = body.get("loginAccount").getAsString();
        String[] known = directory == null || accounts.containsKey(account) ? null : directory.user(account);
        if (known != null) addUser(account, known[0], known[1], known[2]);
        String userId = accounts.getOrDefault(account, account);
        users.computeIfAbsent(userId, k -> {
            User user = new User();
            user.userId = userId;
            user.nickName = userId;
            user.avatar = "";
            return user;
        });
        String payload = "{\"ni\":\"" + userId + "\",\"exp\":" + (System.currentTimeMillis() / 1000 + 7 * 24 * 3600) + "}";
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        JsonObject login = new JsonObject();
        login.addProperty("access_Token", token);
        login.addProperty("token_Type", "Bearer");
        login.addProperty("expire", 7 * 24 * 3600);
        login.addProperty("connectorDomain", "ws://localhost:" + ws.getPort());
        login.addProperty("fileDomain", baseUrl + PREFIX + "file/download/");
        login.addProperty("avatarDomain", baseUrl + PREFIX + "file/download/");
        login.addProperty("fileMaxSize", 300L * 1024 * 1024);
        login.addProperty("imageMaxSIze", 30L * 1024 * 1024);
        login.addProperty("notSupportExt", "");
        login.addProperty("cancelMessageTimeout", 2);
        login.addProperty("messageReEditTime", 5);
        return ok(login);
    }

    private String decrypt(String licence) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(licence)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private JsonObject sendMsg(String userId, JsonObject body) {
        String groupId = body.has("groupId") ? body.get("groupId").getAsString() : "";
        if (groupId.isEmpty()) {
            return ok(gson.toJsonTree(0));
        }
        Msg msg = store(group(groupId), userId, body.get("messageType").getAsInt(),
                body.get("message").getAsString(), body.get("extendValue"), false);
        if (msg.messageType == 99) callSignal(group(groupId), userId, msg.message);
        return ok(gson.toJsonTree(msg.messageId));
    }

    /** A 1:1 call signal ({customContent: {businessID, type}}) moves the call: 0 rings the members, 3 answers, 1 (hang up, reject) and 2 (busy) end it. */
    private void callSignal(Group group, String userId, String message) {
        JsonObject content;
        try {
            content = JsonParser.parseString(JsonParser.parseString(message).getAsJsonObject().get("customContent").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (!content.has("businessID") || !content.has("type")) return;
        int type = content.get("type").getAsInt();
        if (type == 0) {
            calls.put(group.groupId, new String[]{userId, content.get("businessID").getAsString()});
            for (String member : group.members) setCallStatus(group.groupId, member, 1);
        } else if (type == 3) {
            setCallStatus(group.groupId, userId, 2);
        } else if (type == 1 || type == 2) {
            calls.remove(group.groupId);
            for (String member : group.members) setCallStatus(group.groupId, member, 3);
        }
    }

    private Msg store(Group group, String fromId, int type, String message, JsonElement extendValue, boolean toSender) {
        Msg msg = new Msg();
        msg.messageId = nextMessageId.getAndIncrement();
        msg.fromId = fromId;
        msg.groupId = group.groupId;
        msg.messageType = type;
        msg.message = message;
        msg.timeStamp = System.currentTimeMillis();
        User user = users.get(fromId);
        msg.nickName = user == null ? fromId : user.nickName;
        msg.faceUrl = user == null ? "" : user.avatar;
        msg.extendValue = extendValue;
        group.messages.add(msg);
        group.acks.merge(fromId, msg.messageId, Math::max);
        JsonArray data = new JsonArray();
        data.add(gson.toJsonTree(msg));
        for (String member : new ArrayList<>(group.members)) {
            if (toSender || !member.equals(fromId)) push(member, 0, data);
        }
        return msg;
    }

    private JsonObject offline(String userId, Map<String, String> q) {
        Group group = group(q.get("groupId"));
        long latest = Long.parseLong(q.getOrDefault("latestMessageId", "0"));
        long from = latest == 0 ? group.acks.getOrDefault(userId, 0L) + 1 : latest;
        int size = Integer.parseInt(q.getOrDefault("fetchSize", "100"));
        List<Msg> list = new ArrayList<>();
        for (Msg msg : group.messages) {
            if (msg.messageId >= from && list.size() < size) list.add(msg);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("maxMessageId", group.messages.isEmpty() ? 0 : group.messages.get(group.messages.size() - 1).messageId);
        resp.add("messages", gson.toJsonTree(list));
        return ok(resp);
    }

    private JsonObject history(String userId, Map<String, String> q) {
        Group group = group(q.get("groupId"));
        long before = Long.parseLong(q.getOrDefault("messageId", "0"));
        int size = Integer.parseInt(q.getOrDefault("fetchSize", "100"));
        List<Msg> list = new ArrayList<>();
        for (int i = group.messages.size() - 1; i >= 0 && list.size() < size; i--) {
            Msg msg = group.messages.get(i);
            if (before == 0 || msg.messageId < before) list.add(msg);
        }
        return ok(gson.toJsonTree(list));
    }

    private JsonObject unread(String userId) {
        JsonArray list = new JsonArray();
        for (Group group : groups.values()) {
            if (!group.members.contains(userId)) continue;
            long ack = group.acks.getOrDefault(userId, 0L);
            int count = 0;
            for (Msg msg : group.messages) {
                if (msg.messageId > ack && !msg.fromId.equals(userId)) count++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("groupId", group.groupId);
            item.addProperty("unReadNum", count);
            list.add(item);
        }
        return ok(list);
    }

    /** Marks a group read up to endMessageId and tells each sender the new read count (cmd 2). */
    private void ack(String userId, String groupId, long endMessageId) {
        Group group = groups.get(groupId);
        if (group == null) return;
        long previous = group.acks.getOrDefault(userId, 0L);
        group.acks.put(userId, Math.max(previous, endMessageId));
        for (Msg msg : group.messages) {
            if (msg.messageId <= endMessageId && !msg.fromId.equals(userId) && msg.readers.add(userId)) {
                msg.readNumber = msg.readers.size();
                JsonObject readNum = new JsonObject();
                readNum.addProperty("groupId", groupId);
                readNum.addProperty("messageId", msg.messageId);
                readNum.addProperty("readNum", msg.readNumber);
                push(msg.fromId, 2, readNum);
            }
        }
    }

    private JsonObject revoke(String userId, JsonObject body) {
        Group group = group(body.get("groupId").getAsString());
        long messageId = body.get("messageId").getAsLong();
        Msg original = find(group, messageId);
        if (original == null || !original.fromId.equals(userId)) return error(30, "message not found");
        original.messageStatus = 4;
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeType", 12);
        notice.addProperty("messageId", messageId);
        notice.add("extendValue", noticeExtend(userId));
        Msg msg = store(group, userId, 6, notice.toString(), body.get("extendValue"), false);
        return ok(gson.toJsonTree(msg));
    }

    private JsonObject delete(String userId, JsonObject body) {
        Group group = group(body.get("groupId").getAsString());
        if (body.has("deleteAll") && body.get("deleteAll").getAsBoolean()) {
            Set<Long> ids = new LinkedHashSet<>();
            for (JsonElement id : body.getAsJsonArray("messageIds")) ids.add(id.getAsLong());
            group.messages.removeIf(msg -> ids.contains(msg.messageId));
            JsonObject notice = new JsonObject();
            notice.addProperty("noticeType", 21);
            notice.add("messageIds", gson.toJsonTree(ids));
            notice.add("extendValue", noticeExtend(userId));
            store(group, userId, 6, notice.toString(), body.get("extendValue"), false);
        }
        return ok(null);
    }

    private JsonObject createGroup(String userId, JsonObject body) {
        List<String> members = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("memberIds")) members.add(id.getAsString());
        String groupId = "g" + nextGroupId.getAndIncrement();
        boolean single = members.size() == 2;
        String name = body.has("groupName") && !body.get("groupName").isJsonNull() ? body.get("groupName").getAsString() : "";
        createGroup(groupId, name, "", single ? 0 : 1, single ? members.get(1) : userId, members);
        JsonObject resp = new JsonObject();
        resp.addProperty("groupId", groupId);
        resp.addProperty("groupName", name);
        resp.addProperty("groupAvatar", "");
        resp.addProperty("groupType", single ? 0 : 1);
        return ok(resp);
    }

    /** The extendValue of a system notice: who did it. */
    private JsonObject noticeExtend(String userId) {
        User user = users.get(userId);
        JsonObject extend = new JsonObject();
        extend.addProperty("nikeName", user == null ? userId : user.nickName);
        extend.addProperty("operatorNickName", user == null ? userId : user.nickName);
        extend.addProperty("faceUrl", user == null ? "" : user.avatar);
        return extend;
    }

    /** For a 1:1 chat (groupType 0) leadId is the other member as the viewer sees it. */
    private JsonObject groupInfo(Group group, String viewer) {
        String leadId = group.leadId;
        if (group.groupType == 0) {
            for (String member : new ArrayList<>(group.members)) {
                if (!member.equals(viewer)) leadId = member;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("groupId", group.groupId);
        info.addProperty("groupType", group.groupType);
        info.addProperty("groupName", group.groupName);
        info.addProperty("groupAvatar", group.groupAvatar);
        info.addProperty("leadId", leadId);
        info.addProperty("groupMemberCount", group.members.size());
        info.addProperty("maxUserNumber", 500);
        info.addProperty("allowAutoJoin", false);
        info.addProperty("hasOfflineMsg", true);
        info.addProperty("hasHistoryMsg", true);
        info.addProperty("hasACKMsg", true);
        return info;
    }

    private JsonObject voiceInvite(String userId, JsonObject body, int noticeType) {
        Group group = group(body.get("groupId").getAsString());
        group.inCall.add(userId);
        setCallStatus(group.groupId, userId, 1);
        JsonArray userInfos = new JsonArray();
        for (JsonElement receiver : body.getAsJsonArray("receiverInfo")) {
            JsonObject info = new JsonObject();
            info.add("userId", receiver.getAsJsonObject().get("imUserId"));
            info.add("nickName", receiver.getAsJsonObject().get("nickName"));
            userInfos.add(info);
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeType", noticeType);
        notice.add("userInfos", userInfos);
        notice.add("extendValue", noticeExtend(userId));
        store(group, userId, 6, notice.toString(), null, false);
        return ok(null);
    }

    /** A member answers or joins the group's voice call (groupchatmessage/answergroupvoice, joingroupvoice; a test's member too). */
    public void joinGroupVoice(String groupId, String userId) {
        group(groupId).inCall.add(userId);
        setCallStatus(groupId, userId, 1);
    }

    /** A member leaves the group's voice call; the last one out ends it with notice 14. */
    public void exitGroupVoice(String groupId, String userId) {
        Group group = group(groupId);
        group.inCall.remove(userId);
        setCallStatus(groupId, userId, 3);
        if (group.inCall.isEmpty()) {
            JsonObject notice = new JsonObject();
            notice.addProperty("noticeType", 14);
            notice.add("extendValue", noticeExtend(userId));
            store(group, userId, 6, notice.toString(), null, true);
        }
    }

    /**
     * POST {channelName, status}: the caller's status in that call, answered with every member's
     * ({userId, status, latestConnectionTime, startTime once answered}); GET: the calls the caller is still in (status neither 0 nor 3).
     */
    private JsonObject callStatus(String userId, JsonObject body) {
        if (body != null && body.has("channelName")) {
            String channel = body.get("channelName").getAsString();
            setCallStatus(channel, userId, body.get("status").getAsInt());
            statusReports.merge(channel + "/" + userId, 1, Integer::sum);
            return ok(channelStatus(channel));
        }
        JsonArray list = new JsonArray();
        callStatus.forEach((channel, members) -> {
            JsonObject own = members.get(userId);
            int status = own == null ? 0 : own.get("status").getAsInt();
            boolean group = groups.containsKey(channel) && groups.get(channel).groupType != 0;
            String[] call1 = calls.get(channel);
            // a 1:1 call is listed to its receivers while it rings or runs, naming its inviter
            if (status != 0 && status != 3 && (group || call1 != null && !call1[0].equals(userId))) {
                JsonObject call = new JsonObject();
                call.addProperty("channelName", channel);
                call.add("callTime", own.get("latestConnectionTime"));
                call.addProperty("userId", group ? userId : call1[0]);
                // 0 a 1:1 voice call, 1 a group's, 2 a 1:1 video call (the app reads the call's type from it)
                call.addProperty("channelType", group ? 1 : "message_videocall".equals(call1[1]) ? 2 : 0);
                call.addProperty("businessID", group ? "" : call1[1]);
                call.addProperty("extend", "");
                list.add(call);
            }
        });
        return ok(list);
    }

    private void setCallStatus(String channel, String userId, int status) {
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", userId);
        entry.addProperty("status", status);
        entry.addProperty("latestConnectionTime", System.currentTimeMillis());
        callStatus.computeIfAbsent(channel, k -> new ConcurrentHashMap<>()).put(userId, entry);
        if (status == 2) callStarts.putIfAbsent(channel, System.currentTimeMillis());
        if (status == 3 && callStatus.get(channel).values().stream().allMatch(e -> e.get("status").getAsInt() == 3)) callStarts.remove(channel);
    }

    /** Every member's status in the channel; once answered each carries the call's startTime as the app parses it (yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ, UTC). */
    private JsonArray channelStatus(String channel) {
        JsonArray list = new JsonArray();
        Long start = callStarts.get(channel);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.'0000'SSSZ");
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        for (JsonObject e : callStatus.getOrDefault(channel, Collections.emptyMap()).values()) {
            JsonObject copy = e.deepCopy();
            if (start != null) copy.addProperty("startTime", f.format(new java.util.Date(start)));
            list.add(copy);
        }
        return list;
    }

    /** file/uploadimage, uploadfile, uploadvideo: the files of the form are stored; the answer is an UploadFileBean. */
    private JsonElement upload(String path, String contentType, byte[] body) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9);
        Map<String, String> fields = new HashMap<>();
        List<String> ids = new ArrayList<>();
        String firstName = "";
        long size = 0;
        for (byte[] part : split(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1))) {
            int headerEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (headerEnd < 0) continue;
            String headers = new String(part, 0, headerEnd, StandardCharsets.UTF_8);
            int end = part.length;
            if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') end -= 2;
            byte[] content = java.util.Arrays.copyOfRange(part, headerEnd + 4, end);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
                continue;
            }
            StoredFile file = new StoredFile();
            file.name = fileName;
            file.bytes = content;
            String type = java.net.URLConnection.guessContentTypeFromName(fileName);
            file.contentType = type == null ? "application/octet-stream" : type;
            String id = UUID.randomUUID().toString().replace("-", "");
            files.put(id, file);
            ids.add(id);
            if (firstName.isEmpty()) {
                firstName = fileName;
                size = content.length;
            }
        }
        if (path.equals("file/chunkuploadfile")) {
            chunks.computeIfAbsent(fields.get("FileId"), k -> new java.util.TreeMap<>())
                    .put(Integer.parseInt(fields.get("ChunkId")), files.remove(ids.get(0)).bytes);
            return JsonNull.INSTANCE;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("fileName", firstName);
        bean.addProperty("size", size);
        if (path.equals("file/uploadvideo")) {
            bean.addProperty("thumbnailPath", ids.isEmpty() ? "" : ids.get(0));
            bean.addProperty("sourcePath", fields.containsKey("sourcePath") ? fields.get("sourcePath") : ids.size() > 1 ? ids.get(1) : "");
        } else {
            bean.addProperty("sourcePath", ids.isEmpty() ? "" : ids.get(0));
            bean.addProperty("thumbnailPath", ids.isEmpty() ? "" : ids.get(0));
        }
        return bean;
    }

    /** Joins the chunks of file/chunkuploadfile in ChunkId order into one stored file; answers its id. */
    private String merge(JsonObject body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : chunks.remove(body.get("fileId").getAsString()).values()) out.writeBytes(part);
        StoredFile file = new StoredFile();
        file.name = body.get("fileName").getAsString();
        file.bytes = out.toByteArray();
        String type = java.net.URLConnection.guessContentTypeFromName(file.name);
        file.contentType = type == null ? "application/octet-stream" : type;
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, file);
        return id;
    }

    // ---- WebSocket -----------------------------------------------------------------------

    private class Ws extends WebSocketServer {
        Ws(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String auth = handshake.getFieldValue("Authorization");
            String userId = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
            if (!URI.create(handshake.getResourceDescriptor()).getPath().equals("/ws") || userId == null) {
                conn.close(1008, "unauthorized");
                return;
            }
            conn.setAttachment(userId);
            sockets.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(conn);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            String userId = conn.getAttachment();
            if (userId != null && sockets.containsKey(userId)) sockets.get(userId).remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            String userId = conn.getAttachment();
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            JsonElement data = frame.get("data");
            switch (frame.get("cmd").getAsInt()) {
                case 1:
                    conn.send(frame(1, gson.toJsonTree(sockets.get(userId).size() > 1 ? "02" : "01")));
                    break;
                case 2:
                    JsonObject ack = data.getAsJsonObject();
                    ImServer.this.ack(userId, ack.get("groupId").getAsString(), Long.parseLong(ack.get("endMessageId").getAsString()));
                    break;
                case 4:
                    for (WebSocket other : sockets.get(userId)) {
                        if (other != conn) other.send(text);
                    }
                    break;
                case 7:
                    shownOnline.put(userId, data.getAsInt());
                    break;
                case 6:
                    JsonObject online = new JsonObject();
                    for (JsonElement id : data.getAsJsonArray()) online.addProperty(id.getAsString(), isOnline(id.getAsString()) ? 1 : 0);
                    conn.send(frame(6, online));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
        }

        @Override
        public void onStart() {
            synchronized (this) {
                notifyAll();
            }
        }
    }

    private void push(String userId, int cmd, JsonElement data) {
        Set<WebSocket> set = sockets.get(userId);
        if (set == null) return;
        String text = frame(cmd, data);
        for (WebSocket conn : set) {
            if (conn.isOpen()) conn.send(text);
        }
    }

    private String frame(int cmd, JsonElement data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", cmd);
        frame.add("data", data);
        return frame.toString();
    }

    // ---- helpers -------------------------------------------------------------------------

    private User user(String userId) {
        return users.get(userId);
    }

    /** A known group, its members brought up to date from the directory. */
    private Group group(String groupId) {
        List<String> members = directory == null ? null : directory.members(groupId);
        if (members != null) {
            if (!groups.containsKey(groupId)) createGroup(groupId, "", "", members.size() == 2 ? 0 : 1, "", members);
            groups.get(groupId).members.addAll(members);
        }
        Group group = groups.get(groupId);
        if (group == null) throw new IllegalArgumentException("no group " + groupId);
        return group;
    }

    private Msg find(Group group, long messageId) {
        for (Msg msg : group.messages) {
            if (msg.messageId == messageId) return msg;
        }
        return null;
    }

    private JsonObject ok(JsonElement data) {
        JsonObject resp = new JsonObject();
        resp.addProperty("code", 1);
        resp.addProperty("success", true);
        resp.addProperty("msg", "");
        resp.addProperty("timeStamp", System.currentTimeMillis());
        resp.add("data", data);
        return resp;
    }

    private JsonObject error(int code, String msg) {
        JsonObject resp = ok(null);
        resp.addProperty("code", code);
        resp.addProperty("success", false);
        resp.addProperty("msg", msg);
        return resp;
    }

    private void reply(HttpExchange ex, JsonObject resp) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(resp).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private static JsonObject json(byte[] body) {
        if (body.length == 0) return new JsonObject();
        JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static List<byte[]> split(byte[] body, byte[] delimiter) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, from);
            if (next < 0) break;
            parts.add(java.util.Arrays.copyOfRange(body, from, next));
            start = next;
        }
        return parts;
    }
}
