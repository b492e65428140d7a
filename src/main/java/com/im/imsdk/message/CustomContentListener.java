/*
 * Callback that receives a stored MessageBean together with a business id and an integer type.
 */
package com.im.imsdk.message;

import com.im.imsdk.entitys.MessageBean;

public interface CustomContentListener {

    void onListener(MessageBean messageBean, String businessId, int type);
}
