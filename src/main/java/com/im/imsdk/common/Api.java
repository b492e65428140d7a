/*
 * Builds the REST base address from a server URL and an API version, and lists the endpoint paths.
 * Both values live in static fields and are also written to shared preferences, so they can be
 * read back once a field has been emptied. The base address is rebuilt on every getBaseUrl call,
 * which means a later setIMServerUrl takes effect on the next request. Any call that reaches
 * SPUtil needs IMContext to already hold an application context.
 */
package com.im.imsdk.common;

import android.text.TextUtils;

import com.im.imsdk.utils.SPUtil;

public class Api {

    /**
     * Preference keys under which the last non-empty URL and version are stored.
     */
    private static final String PER_SERVER_URL = "per_server_url";
    private static final String PER_IM_API_VERSION = "per_im_api_version";

    /**
     * Built-in defaults, used until setIMServerUrl replaces them.
     */
    private static String SERVER_URL = "https://im.api.example";
    private static String IM_API_VERSION = "2";

    /**
     * Memory always takes the new values, even empty ones, but only non-empty values are
     * persisted. An empty URL therefore leaves the last stored URL in place, and getServerUrl
     * reloads that stored URL.
     */
    public static void setIMServerUrl(String url, String apiVersion) {
        SERVER_URL = url;
        if (!TextUtils.isEmpty(url)) {
            SPUtil.put(IMContext.getInstance().getApplicationContext(), PER_SERVER_URL, url);
        }
        IM_API_VERSION = apiVersion;
        if (!TextUtils.isEmpty(IM_API_VERSION)) {
            SPUtil.put(IMContext.getInstance().getApplicationContext(), PER_IM_API_VERSION, IM_API_VERSION);
        }
    }

    /**
     * Lazily falls back to the persisted URL whenever the in-memory value is null or empty, and
     * caches what it reads.
     */
    public static String getServerUrl() {
        if (TextUtils.isEmpty(SERVER_URL)) {
            SERVER_URL = SPUtil.getString(IMContext.getInstance().getApplicationContext(), PER_SERVER_URL);
        }
        return SERVER_URL;
    }

    /**
     * Same fallback as getServerUrl, applied to the version.
     */
    private static String getApiVersion() {
        if (TextUtils.isEmpty(IM_API_VERSION)) {
            IM_API_VERSION = SPUtil.getString(IMContext.getInstance().getApplicationContext(), PER_IM_API_VERSION);
        }
        return IM_API_VERSION;
    }

    /**
     * With version "2" the result is the server URL followed by "/rest/v2/im/". The base ends with
     * a slash, and none of the paths below begins with one.
     */
    public static String getBaseUrl() {
        return getServerUrl() + "/rest/v" + getApiVersion() + "/im/";
    }


    /**
     * Endpoint paths. In some of them "$" stands as a whole path segment, for example in
     * "group/$/member".
     */
    public static final String SDK_LOGIN = "sdklogin";
    public static final String LOGIN = "login";

    public static final String GET_UNREAD_MSG = "groupchatmessage/unread";
    public static final String GET_OFFLINE_MSG = "groupchatmessage/offlinemsg";
    public static final String SEND_MESSAGE = "groupchatmessage/sendmsg";
    public static final String DELETE_MSG = "groupchatmessage/delete";
    public static final String GET_ACK_NUM = "groupchatmessage/acknum";
    public static final String GET_BATCH_ACK_NUM = "groupchatmessage/batchacknum";
    public static final String ACK_MSG = "groupchatmessage/ackmsg";
    public static final String GET_READ_LIST = "groupchatmessage/readlist";
    public static final String GET_HISTORY = "groupchatmessage/history";
    public static final String DELETE_CHAT_SESSION = "chatsession/$";
    public static final String REVOKE_MESSAGE = "groupchatmessage/cancel";

    public static final String UPDATE_PASSWORD = "user/updatepassword";
    public static final String GET_MY_INFO = "user/myinfo";
    public static final String PUT_USER_INFO = "user/$";
    public static final String GET_USER_INFO = "user/$";

    public static final String LEVEL_GROUP = "group/levelgroup";
    public static final String CREATE_GROUP = "group";
    public static final String JOIN_GROUP = "group/joingroup";
    public static final String CLEAN_MSG = "group/cleanmessage";
    public static final String GET_GROUP_INFO = "group/$";
    public static final String PUT_GROUP_INFO = "group/$";
    public static final String GET_GROUP_MEMBER = "group/$/member";
    public static final String SET_GROUP_CHAT_LEAD = "group/setgroupchatlead";
    public static final String GET_SINGLE_CHAT = "group/getsinglechat/$";

    public static final String GET_CONTACT = "contact/$";

    public static final String UPLOAD_IMAGE = "file/uploadimage";
    public static final String CHUNK_UPLOAD_FILE = "file/chunkuploadfile";
    public static final String REQUEST_UPLOAD_FILE = "file/requestuploadfile";
    public static final String UPLOAD_FILE = "file/uploadfile";
    public static final String DOWNLOAD_FILE = "file/download/$";
    public static final String RESUME_FILE = "file/resumefile/$";
    public static final String FILE_MERGE = "file/filemerge";

    public static final String UPLOAD_VIDEO = "file/uploadvideo";

    public static final String START_GROUP_VOICE = "groupchatmessage/startgroupvoice";
    public static final String JOIN_GROUP_VOICE = "groupchatmessage/joingroupvoice";
    public static final String INVITATION_VOICE = "groupchatmessage/invitationgroupvoice";
    public static final String ANSWER_GROUP_VOICE = "groupchatmessage/answergroupvoice";
    public static final String EXIT_GROUP_VOICE = "groupchatmessage/exitgroupvoice";

    // 消息呼叫第三方API
    public static final String POST_USER_CALL_STATUS = "usercallstatus";
    public static final String GET_USER_CALL_STATUS_BY_CHANNEL = "usercallstatus/$";
    public static final String GET_USER_CALL_STATUS = "usercallstatus";
}
