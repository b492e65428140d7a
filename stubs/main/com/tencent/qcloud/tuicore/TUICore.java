// Stand-in for TUICore's TUICore (not served here): opens the chat page the app names and passes events to registered listeners.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import me.hgj.jetpackmvvm.base.BaseAppKt;

public class TUICore {

    public interface ITUINotification {
        void onNotifyEvent(String key, String subKey, Map<String, Object> param);
    }

    private static final Map<String, List<ITUINotification>> listeners = new ConcurrentHashMap<>();

    /** The app hosts every chat, 1:1 included, in its ContainerActivity's GroupChatFragment over a group conversation. */
    public static void startActivity(String activityName, Bundle param) {
        // Any other activity name is ignored in this stub, while TUICore starts the activity
        // registered under whatever name it is given.
        if (!"TUIC2CChatActivity".equals(activityName)) {
            return;
        }
        Context context = BaseAppKt.getAppContext();
        Bundle bundle = param == null ? new Bundle() : new Bundle(param);
        bundle.putInt("chatType", 2);
        Intent intent = new Intent().setClassName(context, "com.android.twines.ui.activity.ContainerActivity")
                .putExtra("fragment", "com.android.twines.ui.fragment.chat.GroupChatFragment")
                .putExtra("bundle", bundle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        listeners.computeIfAbsent(key + "/" + subKey, k -> new CopyOnWriteArrayList<>()).add(notification);
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = listeners.get(key + "/" + subKey);
        if (list != null) {
            list.remove(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = listeners.get(key + "/" + subKey);
        if (list != null) {
            for (ITUINotification notification : list) {
                notification.onNotifyEvent(key, subKey, param);
            }
        }
    }
}
