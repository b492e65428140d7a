/*
 * Holds one blocked contact's ids, names, avatar and a deleted-by-friend flag, and passes it
 * between Android components as a Parcelable. getTarget picks the label the indexed-list base
 * class works from, putting the alias before the nickname. writeToParcel, readFromParcel and the
 * Parcel constructor each handle the same six fields in one fixed order. A field added to one of
 * them must be added to all three at the same position.
 */
package com.android.twines.data.model.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

public class BlacklistBean extends BaseIndexPinyinBean implements Parcelable {

    //用户id
    private Long userId;
    // 用户别名
    private String userAlias;
    // 用户昵称
    private String nickName;
    // 用户头像
    private String avatar;
    //是否被好友删除
    private boolean isDeleteByFriend;
    //IM用户id
    private String imUserId;

    /**
     * Returns userAlias unless it is null or empty, otherwise nickName. With alias "" and nickname
     * "Amy" the result is "Amy"; nickName itself may be null.
     */
    @Override
    public String getTarget() {
        if (TextUtils.isEmpty(userAlias)) {
            return nickName;
        } else {
            return userAlias;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Long so that a null userId survives the round trip,
        // which writeLong could not carry.
        dest.writeValue(this.userId);
        dest.writeString(this.userAlias);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        // The boolean travels as one byte, 1 or 0, and readers turn any nonzero byte back into
        // true.
        dest.writeByte(this.isDeleteByFriend ? (byte) 1 : (byte) 0);
        dest.writeString(this.imUserId);
    }

    /**
     * Fills an existing instance from a parcel. The reads must mirror writeToParcel's order
     * exactly, or later fields pick up the wrong values.
     */
    public void readFromParcel(Parcel source) {
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.userAlias = source.readString();
        this.nickName = source.readString();
        this.avatar = source.readString();
        this.isDeleteByFriend = source.readByte() != 0;
        this.imUserId = source.readString();
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserAlias() {
        return this.userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean getIsDeleteByFriend() {
        return this.isDeleteByFriend;
    }

    public void setIsDeleteByFriend(boolean isDeleteByFriend) {
        this.isDeleteByFriend = isDeleteByFriend;
    }

    public String getImUserId() {
        return this.imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    /**
     * Called from CREATOR, with the same read order as readFromParcel.
     */
    protected BlacklistBean(Parcel in) {
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.userAlias = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.isDeleteByFriend = in.readByte() != 0;
        this.imUserId = in.readString();
    }

    public BlacklistBean(Long userId, String userAlias, String nickName,
                         String avatar, boolean isDeleteByFriend, String imUserId) {
        this.userId = userId;
        this.userAlias = userAlias;
        this.nickName = nickName;
        this.avatar = avatar;
        this.isDeleteByFriend = isDeleteByFriend;
        this.imUserId = imUserId;
    }

    public BlacklistBean() {
    }

    /**
     * Lets the Parcel framework rebuild single instances and typed arrays when the bean is
     * unparcelled.
     */
    public static final Parcelable.Creator<BlacklistBean> CREATOR = new Parcelable.Creator<BlacklistBean>() {
        @Override
        public BlacklistBean createFromParcel(Parcel source) {
            return new BlacklistBean(source);
        }

        @Override
        public BlacklistBean[] newArray(int size) {
            return new BlacklistBean[size];
        }
    };
}
