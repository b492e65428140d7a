/*
 * Wraps a ReceiveMessageOptInfo created along with this object, forwarding the user ID and
 * translating the stored C2C receive option for callers. The package-private setter stores the
 * value raw, and it is remapped only when read.
 */
package com.im.imsdk.v1;

import com.im.imsdk.relationship.ReceiveMessageOptInfo;

import java.io.Serializable;

public class V2TIMReceiveMessageOptInfo implements Serializable {

    private ReceiveMessageOptInfo receiveMessageOptInfo = new ReceiveMessageOptInfo();

    public ReceiveMessageOptInfo getReceiveMessageOptInfo() {
        return  receiveMessageOptInfo;
    }

    /**
     * 获取当前会话的消息接收类型
     *
     * @return 消息接收类型
     */
    public int getC2CReceiveMessageOpt() {
        // Stored values 1, 2 and 3 map to 0, 1 and 2; any other value, such as 0, also yields 0,
        // the same as 1.
        int option = receiveMessageOptInfo.getC2CReceiveMessageOpt();
        if (option == 1) { //Recv_Message
            return 0;
        } else if (option == 2) { //Not_Recv_Message
            return 1;
        } else if (option == 3) {
            return 2; //Recv_Not_Notify_Message
        }
        return 0;
    }

    /**
     * 获取用户的 ID</p>
     *
     * @return 对方的 ID
     */
    public String getUserID() {
        return receiveMessageOptInfo.getUserID();
    }

    /**
     * 设置用户的 ID</p>
     *
     * @param userID 用户的 ID
     */
    public void setUserID(String userID) {
        receiveMessageOptInfo.setUserID(userID);
    }
    /**
     * 设置消息接收类型
     *
     * @param ReceiveMessageOpt 消息接收类型
     */
    void setC2CReceiveMessageOpt(int ReceiveMessageOpt) {
        receiveMessageOptInfo.setC2CReceiveMessageOpt(ReceiveMessageOpt);
    }

}
