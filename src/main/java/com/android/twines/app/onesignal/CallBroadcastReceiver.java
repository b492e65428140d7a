/*
 * Handles the decline action from the incoming-call notification by ending whichever call is
 * pending and then removing the notification. A one-to-one call is checked first and a group call
 * only otherwise. Both are read from the TelephoneManger and GroupVoiceCallManger singletons.
 * Their channel fields are cleared here, so a second decline finds nothing to end.
 */
package com.android.twines.app.onesignal;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.twines.app.manger.GroupVoiceCallManger;
import com.android.twines.app.manger.TelephoneManger;
import com.android.twines.app.util.SyncManager;
import com.im.imsdk.common.HttpClientUtils;

import java.util.HashMap;

public class CallBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent!=null&&intent.getAction()!=null) {
            String action = intent.getAction();
            if ("action_decline".equals(action)){
                // The one-to-one call needs both a channel and the other user's id; if either is
                // empty, the group call is tried instead.
                if(!TextUtils.isEmpty(TelephoneManger.Companion.getInstance().getChannel()) &&
                        !TextUtils.isEmpty(TelephoneManger.Companion.getInstance().getOtherImUserId())) {
                    // The call state is synced with code 2 before the decline message goes to the
                    // other user with the business id.
                    SyncManager.Companion.syncVoiceCall(TelephoneManger.Companion.getInstance().getChannel(), 2);
                    TelephoneManger.Companion.getInstance().sendCallDeclineMessage(TelephoneManger.Companion.getInstance().getChannel(), TelephoneManger.Companion.getInstance().getBusinessID(), TelephoneManger.Companion.getInstance().getOtherImUserId(),false);
                    TelephoneManger.Companion.getInstance().setChannel("");
                    TelephoneManger.Companion.getInstance().setOtherImUserId("");
                }
                else if(!TextUtils.isEmpty(GroupVoiceCallManger.Companion.getInstance().getChannel())){
                    SyncManager.Companion.syncVoiceCall(GroupVoiceCallManger.Companion.getInstance().getChannel(), 2);
                    HashMap<String,Object> map =new HashMap<>();
                    map.put("channelName",GroupVoiceCallManger.Companion.getInstance().getChannel());
                    // The exit request's response is ignored, and the group channel is cleared
                    // right away without waiting for the server.
                    HttpClientUtils.post("groupchatmessage/exitgroupvoice", map, new HttpClientUtils.OnRequestCallBack() {
                        @Override
                        public void onSuccess(String result) {

                        }
                        @Override
                        public void onError(int statusCode, String message) {
                        }
                    });
                    GroupVoiceCallManger.Companion.getInstance().setChannel("");
                }
                // This runs even when no call was pending, so the notification with id
                // call_in_channel_id is removed on every decline.
                NotificationManager manger = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manger.cancel(Constant.call_in_channel_id);
            }
        }
    }
}
