/*
 * Holds one friend request, with the sender's ids and profile data, read and agreed flags, source
 * and status codes, and the request time, and passes it between Android components as a
 * Parcelable. writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel all walk
 * the fields in one fixed order, so a field added to one must be added to the others at the same
 * position. As a Comparator it orders requests by requestTime descending, while equals and
 * hashCode look only at userId, so two requests from the same user count as equal.
 */
package com.android.twines.data.model.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

/**
 * compare never reads the fields of this, so any instance, including one from the no-argument
 * constructor, can serve as the comparator for a list of requests.
 */
public class FriendRequestBean implements Comparator<FriendRequestBean>, Parcelable {

    private Long id;

    private Long userId;

    private String message;

    private String requestDate;

    private String nickName;

    private String avatar;

    private Long friendRequestId;

    private boolean isRead;

    //获取好友请求是否同意
    // 0：未同意，非0：同意
    private boolean isAgreed;

    //获取好友im的userId
    private String imUserId;

    /**
     * Sort key read by compare; it is boxed, so it can be null, and it is carried through the
     * parcel with writeValue.
     */
    private Long requestTime;

    //获取好友请求的来源
    private int friendSource;

    //好友请求的状态
    private int friendApplyStatusEnum;
    private String gender;
    private int age;
    /**
     * This field has two accessor pairs, isIdentification/setIdentification and
     * getIsIdentification/setIsIdentification, and both read and write the same value; isVIP below
     * is handled the same way.
     */
    private boolean isIdentification;
    private boolean isVIP;
    private int headId;
    private String headUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequestDate() {
        return requestDate;
    }
    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Long getFriendRequestId() {
        return friendRequestId;
    }

    public void setFriendRequestId(Long friendRequestId) {
        this.friendRequestId = friendRequestId;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }


    public boolean getIsAgreed() {
        return isAgreed;
    }

    public void setIsAgreed(boolean isAgreed) {
        this.isAgreed = isAgreed;
    }
    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public Long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(Long requestTime) {
        this.requestTime = requestTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isIdentification() {
        return isIdentification;
    }

    public void setIdentification(boolean identification) {
        isIdentification = identification;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    /**
     * Arguments are reversed in Long.compare: with o1.requestTime 100 and o2.requestTime 200 the
     * result is Long.compare(200, 100) = 1, so o1 sorts after o2 and the larger time comes first.
     */
    @Override
    public int compare(FriendRequestBean o1, FriendRequestBean o2) {
        // Newest request first
        return Long.compare(o2.requestTime, o1.requestTime);
    }

    /**
     * Equality ignores every field but userId, so two requests from the same user with different
     * friendRequestId values are equal, and a HashSet keeps only one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass is never equal to a plain
        // FriendRequestBean.
        if (o == null || getClass() != o.getClass()) return false;

        FriendRequestBean that = (FriendRequestBean) o;

        return userId.equals(that.userId);
    }

    @Override
    public int hashCode() {
        // Hashes only userId to stay consistent with equals; a null userId hashes to 0.
        return userId != null ? userId.hashCode() : 0;
    }

    public boolean getIsIdentification() {
        return this.isIdentification;
    }

    public void setIsIdentification(boolean isIdentification) {
        this.isIdentification = isIdentification;
    }

    public boolean getIsVIP() {
        return this.isVIP;
    }

    public void setIsVIP(boolean isVIP) {
        this.isVIP = isVIP;
    }

    public int getFriendApplyStatusEnum() {
        return friendApplyStatusEnum;
    }

    public void setFriendApplyStatusEnum(int friendApplyStatusEnum) {
        this.friendApplyStatusEnum = friendApplyStatusEnum;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Long fields use writeValue, which writes a type tag first so that null survives the trip,
     * and booleans are written as bytes 1 or 0; readers must consume values in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.userId);
        dest.writeString(this.message);
        dest.writeString(this.requestDate);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeValue(this.friendRequestId);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAgreed ? (byte) 1 : (byte) 0);
        dest.writeString(this.imUserId);
        dest.writeValue(this.requestTime);
        dest.writeInt(this.friendSource);
        dest.writeInt(this.friendApplyStatusEnum);
        dest.writeString(this.gender);
        dest.writeInt(this.age);
        dest.writeByte(this.isIdentification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVIP ? (byte) 1 : (byte) 0);
        dest.writeInt(this.headId);
        dest.writeString(this.headUrl);
    }

    /**
     * Repeats the read sequence of the Parcel constructor so an existing instance can be
     * overwritten from a parcel; both readers must track writeToParcel field by field.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.message = source.readString();
        this.requestDate = source.readString();
        this.nickName = source.readString();
        this.avatar = source.readString();
        this.friendRequestId = (Long) source.readValue(Long.class.getClassLoader());
        this.isRead = source.readByte() != 0;
        this.isAgreed = source.readByte() != 0;
        this.imUserId = source.readString();
        this.requestTime = (Long) source.readValue(Long.class.getClassLoader());
        this.friendSource = source.readInt();
        this.friendApplyStatusEnum = source.readInt();
        this.gender = source.readString();
        this.age = source.readInt();
        this.isIdentification = source.readByte() != 0;
        this.isVIP = source.readByte() != 0;
        this.headId = source.readInt();
        this.headUrl = source.readString();
    }

    public int getFriendSource() {
        return friendSource;
    }

    public void setFriendSource(int friendSource) {
        this.friendSource = friendSource;
    }

    public int getHeadId() {
        return headId;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Parcelable requires a static CREATOR; createFromParcel delegates to the protected Parcel
     * constructor, and newArray supplies typed arrays of the given size.
     */
    public static final Parcelable.Creator<FriendRequestBean> CREATOR = new Parcelable.Creator<FriendRequestBean>() {
        @Override
        public FriendRequestBean createFromParcel(Parcel source) {
            return new FriendRequestBean(source);
        }
        @Override
        public FriendRequestBean[] newArray(int size) {
            return new FriendRequestBean[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Because friendSource,
     * friendApplyStatusEnum, age and headId are all ints, swapping two of them here would raise no
     * error and would just put one value into the other field.
     */
    protected FriendRequestBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.message = in.readString();
        this.requestDate = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.friendRequestId = (Long) in.readValue(Long.class.getClassLoader());
        this.isRead = in.readByte() != 0;
        this.isAgreed = in.readByte() != 0;
        this.imUserId = in.readString();
        this.requestTime = (Long) in.readValue(Long.class.getClassLoader());
        this.friendSource = in.readInt();
        this.friendApplyStatusEnum = in.readInt();
        this.gender = in.readString();
        this.age = in.readInt();
        this.isIdentification = in.readByte() != 0;
        this.isVIP = in.readByte() != 0;
        this.headId = in.readInt();
        this.headUrl = in.readString();
    }

    /**
     * The parameter order differs from the field order: gender, age, isIdentification and isVIP
     * come before friendSource and friendApplyStatusEnum, so callers must follow this list and not
     * the field declarations.
     */
    public FriendRequestBean(Long id, Long userId, String message,
            String requestDate, String nickName, String avatar,
            Long friendRequestId, boolean isRead, boolean isAgreed,
            String imUserId, Long requestTime, String gender, int age,
            boolean isIdentification, boolean isVIP, int friendSource,
            int friendApplyStatusEnum, int headId, String headUrl) {
        this.id = id;
        this.userId = userId;
        this.message = message;
        this.requestDate = requestDate;
        this.nickName = nickName;
        this.avatar = avatar;
        this.friendRequestId = friendRequestId;
        this.isRead = isRead;
        this.isAgreed = isAgreed;
        this.imUserId = imUserId;
        this.requestTime = requestTime;
        this.gender = gender;
        this.age = age;
        this.isIdentification = isIdentification;
        this.isVIP = isVIP;
        this.friendSource = friendSource;
        this.friendApplyStatusEnum = friendApplyStatusEnum;
        this.headId = headId;
        this.headUrl = headUrl;
    }

    /**
     * Leaves reference fields null and primitives at zero or false, to be filled later by setters
     * or readFromParcel.
     */
    public FriendRequestBean() {
    }
}
