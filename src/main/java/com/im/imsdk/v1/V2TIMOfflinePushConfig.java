/*
 * Stores a business ID and device token in an OfflinePushToken that same-package code reads back.
 */
package com.im.imsdk.v1;

import com.im.imsdk.offlinePush.OfflinePushToken;

import java.io.Serializable;

public class V2TIMOfflinePushConfig  implements Serializable {

    private OfflinePushToken offlinePushToken = new OfflinePushToken();
    public V2TIMOfflinePushConfig(long businessID, String token) {
        // Narrowing cast: IDs outside int range keep only their low 32 bits.
        offlinePushToken.setBusinessID((int)businessID);
        offlinePushToken.setDeviceToken(token);

    }

    OfflinePushToken getOfflinePushToken() {
        return offlinePushToken;
    }
}
