/*
 * Holds one group member's profile and role so it can be listed by display name, passed between
 * screens as a Parcelable and stored as a row by SGroupUserInfoBeanDao. getTarget supplies the
 * display name to the BaseIndexPinyinBean superclass. The 15-argument constructor takes values in
 * the DAO's column order. The Parcel constructor reads them in the exact order writeToParcel
 * writes them. memberType and noDisturb travel in the parcel but have no column in the DAO, so
 * members read from the database hold 0 and false until they are set.
 */
package com.android.twines.data.model.bean.group;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

/**
 * Member of a group, listed and indexed by the name getTarget returns, passed between screens as a
 * Parcelable and stored by SGroupUserInfoBeanDao.
 */
public class SGroupUserInfoBean extends BaseIndexPinyinBean implements Parcelable {

    //行id
    private Long id;
    //群组id
    private String groupId;
    //用户id
    private Long userId;
    //IM用户id
    private String imUserId;
    //用户昵称
    private String nickName;
    //用户头像
    private String avatar;
    //用户别名
    private String userAlias;
    //性别
    private String gender;
    //年龄
    private int age;
    //是否是VIP
    private boolean isVIP;
    /**
     * Not in the 15-argument constructor; it is copied only through its setter and the parcel.
     */
    private int memberType;
    /**
     * Like memberType, it is set only by its setter or the parcel and is not written by
     * SGroupUserInfoBeanDao.
     */
    private boolean noDisturb;
    //是否认证
    private boolean isIdentification;
    //成员状态：1群主，2管理员，3成员（本地移除后也记为3）
    private int memberStatus;
    //入群时间
    private String creationDate;
    //入群时间戳，由 creationDate 算出
    private Long creationTimestamp;
    //用于显示的头像
    private String headUrl;

    /**
     * Name used for display and indexing. It returns the alias when the alias is non-empty and the
     * nickname otherwise. For example, alias "" and nickName "Ann" give "Ann". When both are null,
     * the result is null.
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
     * True when an alias would override the nickname in getTarget; an empty string counts as
     * unset, the same test getTarget uses.
     */
    public boolean isSetAlias() {
        return !TextUtils.isEmpty(userAlias);
    }

    /**
     * Argument order matches the table columns, which SGroupUserInfoBeanDao.readEntity relies on
     * when it builds members from a cursor; memberType and noDisturb are left at 0 and false.
     */
    public SGroupUserInfoBean(Long id, String groupId, Long userId, String imUserId, String nickName, String avatar, String userAlias, String gender, int age, boolean isVIP, boolean isIdentification, int memberStatus, String creationDate, Long creationTimestamp, String headUrl) {
        this.id = id;
        this.groupId = groupId;
        this.userId = userId;
        this.imUserId = imUserId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.userAlias = userAlias;
        this.gender = gender;
        this.age = age;
        this.isVIP = isVIP;
        this.isIdentification = isIdentification;
        this.memberStatus = memberStatus;
        this.creationDate = creationDate;
        this.creationTimestamp = creationTimestamp;
        this.headUrl = headUrl;
    }

    /**
     * Leaves every field null, 0 or false, to be filled through the setters.
     */
    public SGroupUserInfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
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

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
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

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    /**
     * Named getIsVIP rather than isVIP; the DAO calls this name when binding the IS_V_I_P column.
     */
    public boolean getIsVIP() {
        return isVIP;
    }

    public void setIsVIP(boolean isVIP) {
        this.isVIP = isVIP;
    }

    public boolean getIsIdentification() {
        return isIdentification;
    }

    public void setIsIdentification(boolean isIdentification) {
        this.isIdentification = isIdentification;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public Long getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Field order here is the parcel format: the Parcel constructor must read the same types in
     * the same order, and a new field has to be added at the same place in both. writeValue keeps
     * null for the Long fields, while each boolean goes out as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.groupId);
        dest.writeValue(this.userId);
        dest.writeString(this.imUserId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.userAlias);
        dest.writeString(this.gender);
        dest.writeInt(this.age);
        dest.writeByte(this.isVIP ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isIdentification ? (byte) 1 : (byte) 0);
        dest.writeInt(this.memberStatus);
        dest.writeString(this.creationDate);
        dest.writeValue(this.creationTimestamp);
        dest.writeString(this.headUrl);
        // memberType and noDisturb are written last, after the fields the DAO also stores.
        dest.writeInt(this.memberType);
        dest.writeByte(this.noDisturb ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; reading one out of turn would shift
     * every later value. Any non-zero byte reads as true.
     */
    protected SGroupUserInfoBean(Parcel in) {
        // readValue with Long's class loader restores the boxed Long, or null, that writeValue
        // stored.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.groupId = in.readString();
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.imUserId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.userAlias = in.readString();
        this.gender = in.readString();
        this.age = in.readInt();
        this.isVIP = in.readByte() != 0;
        this.isIdentification = in.readByte() != 0;
        this.memberStatus = in.readInt();
        this.creationDate = in.readString();
        this.creationTimestamp = (Long) in.readValue(Long.class.getClassLoader());
        this.headUrl = in.readString();
        this.memberType = in.readInt();
        this.noDisturb = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild members from a parcel, one at a time or as arrays.
     */
    public static final Parcelable.Creator<SGroupUserInfoBean> CREATOR = new Parcelable.Creator<SGroupUserInfoBean>() {
        @Override
        public SGroupUserInfoBean createFromParcel(Parcel source) {
            return new SGroupUserInfoBean(source);
        }

        @Override
        public SGroupUserInfoBean[] newArray(int size) {
            return new SGroupUserInfoBean[size];
        }
    };
}
