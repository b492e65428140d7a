/*
 * Carries a contact's profile and relationship state (friend, blocked or deleted by the other
 * side, do-not-disturb, mood, VIP and verification flags) and passes it between Android components
 * as a Parcelable. getTarget gives the indexed list its label, alias before nickname, and
 * getMoodStatusId hides a mood once a day has passed since its start time. writeToParcel,
 * readFromParcel and the Parcel constructor each handle the same 24 fields in one fixed order, so
 * a new field must go into all three at the same position. Several flags are public fields with
 * two accessor styles, and both styles read the same storage.
 */
package com.android.twines.data.model.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.twines.app.ext.TimeExtKt;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

/**
 * The base class is the indexed-list bean from the chat UI library, and this class supplies its
 * label through getTarget.
 */
public class FriendInfoBean extends BaseIndexPinyinBean implements Parcelable {

    //用户id
    private Long userId;
    // 用户头像
    private String avatar;
    // 生日
    private String birthday;
    // 国籍编码
    private String countryCode;
    // 性别
    private String gender;
    // IM群组id
    private String imGroupId;
    // IM用户id
    private String imUserId;
    // 对方是否将我拉黑
    public boolean isBlackListByFriend;
    //对方是否删除了我
    public boolean isDeleteByFriend;
    // 是否设置了免打扰
    public boolean isNoDisturb;
    // 用户昵称
    public String nickName;
    // 个性签名
    private String signatureInfo;
    // 用户的uid
    private String uid;
    // 用户别名,如果有设置的话
    public String userAlias;
    //心情状态
    private int moodStatusId;
    //添加好友来源
    private int friendSource;
    //心情状态开始日期
    private String moodStatusStartDate;
    // 是否是你的好友
    public boolean isFriend;
    //好友状态
    public int friendStatus;

    //年龄
    public int age;
    //头像id
    private int headId;
    //用于显示的头像
    private String headUrl;
    //是否认证
    public boolean isIdentification;
    //是否是VIP
    public boolean isVIP;

    /**
     * Leaves every reference null, every int 0 and every boolean false. Until fields are set,
     * getTarget returns null and getGenderInt returns 1.
     */
    public FriendInfoBean() {
    }

    /**
     * Sets only these four fields. isFriend stays false, so isStranger() reports true for beans
     * built this way.
     */
    public FriendInfoBean(String avatar, String nickName, String uid, Long userId) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.uid = uid;
        this.userId = userId;
    }

    /**
     * The alias wins whenever it is non-empty, and null or "" falls back to nickName. For example,
     * alias "Boss" with nickname "Wei" gives "Boss", and alias null gives "Wei".
     */
    @Override
    public String getTarget() {
        if (TextUtils.isEmpty(userAlias)) {
            return nickName;
        } else {
            return userAlias;
        }
    }
    /**
     * Depends only on isFriend; friendStatus and isDeleteByFriend play no part.
     */
    public boolean isStranger() {
        return !isFriend;
    }

    // 心情状态自开始日期起一天后失效
    public int getMoodStatusId() {
        // With no start date the stored mood is returned as is and never expires.
        if (TextUtils.isEmpty(moodStatusStartDate)) {
            return moodStatusId;
        }
        // The start date is parsed with the server pattern into a nullable timestamp, which is
        // treated as milliseconds. If parsing yields null the mood is kept, so an unreadable date
        // never hides it.
        if (TimeExtKt.getDateWithServerTimeStamp(moodStatusStartDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ") != null) {
            // 24*60*60*1000 is 86,400,000 ms, which fits in an int, and it is added to the start
            // time. A start of 10:00 on one day gives a cutoff of 10:00 the next day.
            long time = TimeExtKt.getDateWithServerTimeStamp(moodStatusStartDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ") + 24 * 60 * 60 * 1000;
            // The mood reads as 0 only strictly after the cutoff; at the exact cutoff millisecond
            // it is still returned. Only this getter changes the result. The field keeps its
            // value, so writeToParcel still sends the raw moodStatusId.
            if (System.currentTimeMillis() > time) {
                return 0;
            } else {
                return moodStatusId;
            }
        }
        return moodStatusId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the layout that readFromParcel and the Parcel constructor read back, so
     * all three must stay identical.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null userId distinguishable from a value. The String fields written
        // below may also be null.
        dest.writeValue(this.userId);
        dest.writeString(this.avatar);
        dest.writeString(this.birthday);
        dest.writeString(this.countryCode);
        dest.writeString(this.gender);
        dest.writeString(this.imGroupId);
        dest.writeString(this.imUserId);
        // Each boolean travels as one byte, 1 for true and 0 for false, and is read back as true
        // when nonzero.
        dest.writeByte(this.isBlackListByFriend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeleteByFriend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNoDisturb ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeString(this.signatureInfo);
        dest.writeString(this.uid);
        dest.writeString(this.userAlias);
        dest.writeInt(this.moodStatusId);
        dest.writeInt(this.friendSource);
        dest.writeString(this.moodStatusStartDate);
        dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
        dest.writeInt(this.friendStatus);
        dest.writeInt(this.age);
        dest.writeInt(this.headId);
        dest.writeString(this.headUrl);
        dest.writeByte(this.isIdentification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVIP ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance instead of creating one. It must read in exactly the
     * writeToParcel order.
     */
    public void readFromParcel(Parcel source) {
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.avatar = source.readString();
        this.birthday = source.readString();
        this.countryCode = source.readString();
        this.gender = source.readString();
        this.imGroupId = source.readString();
        this.imUserId = source.readString();
        this.isBlackListByFriend = source.readByte() != 0;
        this.isDeleteByFriend = source.readByte() != 0;
        this.isNoDisturb = source.readByte() != 0;
        this.nickName = source.readString();
        this.signatureInfo = source.readString();
        this.uid = source.readString();
        this.userAlias = source.readString();
        this.moodStatusId = source.readInt();
        this.friendSource = source.readInt();
        this.moodStatusStartDate = source.readString();
        this.isFriend = source.readByte() != 0;
        this.friendStatus = source.readInt();
        this.age = source.readInt();
        this.headId = source.readInt();
        this.headUrl = source.readString();
        this.isIdentification = source.readByte() != 0;
        this.isVIP = source.readByte() != 0;
    }

    /**
     * Invoked from CREATOR, with the same read sequence as readFromParcel.
     */
    protected FriendInfoBean(Parcel in) {
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.avatar = in.readString();
        this.birthday = in.readString();
        this.countryCode = in.readString();
        this.gender = in.readString();
        this.imGroupId = in.readString();
        this.imUserId = in.readString();
        this.isBlackListByFriend = in.readByte() != 0;
        this.isDeleteByFriend = in.readByte() != 0;
        this.isNoDisturb = in.readByte() != 0;
        this.nickName = in.readString();
        this.signatureInfo = in.readString();
        this.uid = in.readString();
        this.userAlias = in.readString();
        this.moodStatusId = in.readInt();
        this.friendSource = in.readInt();
        this.moodStatusStartDate = in.readString();
        this.isFriend = in.readByte() != 0;
        this.friendStatus = in.readInt();
        this.age = in.readInt();
        this.headId = in.readInt();
        this.headUrl = in.readString();
        this.isIdentification = in.readByte() != 0;
        this.isVIP = in.readByte() != 0;
    }

    /**
     * The argument order differs from the parcel order: headId and headUrl come before isFriend.
     * Callers must match arguments by name, not by the write sequence.
     */
    public FriendInfoBean(Long userId, String avatar, String birthday, String countryCode, String gender, String imGroupId,
                          String imUserId, boolean isBlackListByFriend, boolean isDeleteByFriend, boolean isNoDisturb, String nickName,
                          String signatureInfo, String uid, String userAlias, int moodStatusId, int friendSource, String moodStatusStartDate,
                          int headId, String headUrl, boolean isFriend, int friendStatus, int age, boolean isIdentification, boolean isVIP) {
        this.userId = userId;
        this.avatar = avatar;
        this.birthday = birthday;
        this.countryCode = countryCode;
        this.gender = gender;
        this.imGroupId = imGroupId;
        this.imUserId = imUserId;
        this.isBlackListByFriend = isBlackListByFriend;
        this.isDeleteByFriend = isDeleteByFriend;
        this.isNoDisturb = isNoDisturb;
        this.nickName = nickName;
        this.signatureInfo = signatureInfo;
        this.uid = uid;
        this.userAlias = userAlias;
        this.moodStatusId = moodStatusId;
        this.friendSource = friendSource;
        this.moodStatusStartDate = moodStatusStartDate;
        this.headId = headId;
        this.headUrl = headUrl;
        this.isFriend = isFriend;
        this.friendStatus = friendStatus;
        this.age = age;
        this.isIdentification = isIdentification;
        this.isVIP = isVIP;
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

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImGroupId() {
        return this.imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getImUserId() {
        return this.imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    /**
     * isBlackListByFriend() and getIsBlackListByFriend() read the same field, and their setters
     * write the same one. The same holds for the other flag pairs below.
     */
    public boolean isBlackListByFriend() {
        return this.isBlackListByFriend;
    }

    public void setBlackListByFriend(boolean isBlackListByFriend) {
        this.isBlackListByFriend = isBlackListByFriend;
    }

    public boolean isDeleteByFriend() {
        return this.isDeleteByFriend;
    }

    public void setDeleteByFriend(boolean isDeleteByFriend) {
        this.isDeleteByFriend = isDeleteByFriend;
    }

    public boolean isNoDisturb() {
        return this.isNoDisturb;
    }

    public void setNoDisturb(boolean isNoDisturb) {
        this.isNoDisturb = isNoDisturb;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignatureInfo() {
        return this.signatureInfo;
    }

    public void setSignatureInfo(String signatureInfo) {
        this.signatureInfo = signatureInfo;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserAlias() {
        return this.userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    /**
     * Stores the raw id. getMoodStatusId may still report 0 for it when moodStatusStartDate is
     * more than a day old.
     */
    public void setMoodStatusId(int moodStatusId) {
        this.moodStatusId = moodStatusId;
    }

    public int getFriendSource() {
        return this.friendSource;
    }

    public void setFriendSource(int friendSource) {
        this.friendSource = friendSource;
    }

    public String getMoodStatusStartDate() {
        return this.moodStatusStartDate;
    }

    public void setMoodStatusStartDate(String moodStatusStartDate) {
        this.moodStatusStartDate = moodStatusStartDate;
    }

    public boolean isFriend() {
        return this.isFriend;
    }

    public void setFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public boolean getIsBlackListByFriend() {
        return this.isBlackListByFriend;
    }

    public void setIsBlackListByFriend(boolean isBlackListByFriend) {
        this.isBlackListByFriend = isBlackListByFriend;
    }

    public boolean getIsDeleteByFriend() {
        return this.isDeleteByFriend;
    }

    public void setIsDeleteByFriend(boolean isDeleteByFriend) {
        this.isDeleteByFriend = isDeleteByFriend;
    }

    public boolean getIsNoDisturb() {
        return this.isNoDisturb;
    }

    public void setIsNoDisturb(boolean isNoDisturb) {
        this.isNoDisturb = isNoDisturb;
    }

    /**
     * getIsFriend and isFriend() both read the public isFriend field, which callers may also set
     * directly.
     */
    public boolean getIsFriend() {
        return this.isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * Maps gender to an int: exactly "F" gives 0, while "M", lowercase "f", empty or null all give
     * 1.
     */
    public int getGenderInt() {
        int sex = 1;
        // Putting the literal first means a null gender doesn't throw.
        if ("F".equals(gender)) {
            sex = 0;
        }
        return sex;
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

    /**
     * friendStatus is an int kept apart from isFriend, and nothing in this class keeps the two in
     * step.
     */
    public int getFriendStatus() {
        return this.friendStatus;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }


    /**
     * Lets the Parcel framework rebuild single beans and typed arrays when unparcelling.
     */
    public static final Parcelable.Creator<FriendInfoBean> CREATOR = new Parcelable.Creator<FriendInfoBean>() {
        @Override
        public FriendInfoBean createFromParcel(Parcel source) {
            return new FriendInfoBean(source);
        }

        @Override
        public FriendInfoBean[] newArray(int size) {
            return new FriendInfoBean[size];
        }
    };
}
