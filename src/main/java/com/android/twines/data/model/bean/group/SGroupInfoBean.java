/*
 * Holds one group's details (identity, counts, status codes, flags, creation and dissolution info,
 * channel and manager ids) as a mutable bean that Android can pass between components as a Parcel.
 * writeToParcel lays the fields out in a fixed order, and both the Parcel constructor (used by
 * CREATOR) and readFromParcel read them back by position in exactly that order, so all three must
 * change together. The all-argument constructor and the setters are what the database DAO uses to
 * fill a bean from a table row.
 */
package com.android.twines.data.model.bean.group;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain field holder with no validation: every setter stores its argument as is, and every getter
 * returns the stored reference, so a caller holding the list from getManagerIds shares it with the
 * bean.
 */
public class SGroupInfoBean implements Parcelable {

    /**
     * 圈子id
     */
    private String groupId;
    /**
     * 圈子头像
     */
    private String groupAvatar;
    /**
     * 圈子名称
     */
    private String groupName;
    /**
     * 群详情
     */
    private String announcement;
    /**
     * 圈子分类
     */
    private int groupType;
    /**
     * 最大可容纳人数
     */
    private int maxUserNumber;
    /**
     * 当前人数
     */
    private int currentUserNumber;
    /**
     * im用户id
     */
    private String imUserId;
    /**
     * 圈子状态
     */
    private int groupStatus;
    /**
     * 群成员状态
     */
    private int memberStatus;
    /**
     * 是否免打扰
     */
    private boolean isNoDisturb;
    /**
     * 创建日期
     */
    private String creationDate;
    /**
     * 创建时间
     */
    private Long creationTime;
    /**
     * Kept as a primitive boolean, but unlike the other two flags it is parcelled as a boxed value
     * through writeValue rather than as a single byte.
     */
    private boolean hasDissolution;
    /**
     * 解散日期
     */
    private String dissolutionDate;
    /**
     * 频道id
     */
    private String channelId;
    /**
     * 频道分类
     */
    private int channelType;
    /**
     * 是否允许自动加入
     */
    private boolean allowAutoJoin;
    /**
     * 圈子管理员id集合
     */
    private List<String> managerIds;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getMaxUserNumber() {
        return maxUserNumber;
    }

    public void setMaxUserNumber(int maxUserNumber) {
        this.maxUserNumber = maxUserNumber;
    }

    public int getCurrentUserNumber() {
        return currentUserNumber;
    }

    public void setCurrentUserNumber(int currentUserNumber) {
        this.currentUserNumber = currentUserNumber;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public boolean getIsNoDisturb() {
        return isNoDisturb;
    }

    public void setIsNoDisturb(boolean isNoDisturb) {
        this.isNoDisturb = isNoDisturb;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Boxed, so null is a legal value here, and it is kept as null through both the Parcel round
     * trip and the database round trip.
     */
    public Long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Long creationTime) {
        this.creationTime = creationTime;
    }

    public boolean getHasDissolution() {
        return hasDissolution;
    }

    public void setHasDissolution(boolean hasDissolution) {
        this.hasDissolution = hasDissolution;
    }

    public String getDissolutionDate() {
        return dissolutionDate;
    }

    public void setDissolutionDate(String dissolutionDate) {
        this.dissolutionDate = dissolutionDate;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * No-argument constructor leaves every reference field null, every int at zero and every flag
     * false; managerIds stays null until it is set.
     */
    public SGroupInfoBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order with one type-specific call per field, and the flags
     * argument is not used. The readers rely purely on position, so inserting, removing or
     * reordering a write without the same change in both readers shifts every later field onto the
     * wrong member.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.groupAvatar);
        dest.writeString(this.groupName);
        dest.writeString(this.announcement);
        dest.writeInt(this.groupType);
        dest.writeInt(this.maxUserNumber);
        dest.writeInt(this.currentUserNumber);
        dest.writeString(this.imUserId);
        dest.writeInt(this.groupStatus);
        dest.writeInt(this.memberStatus);
        // isNoDisturb and allowAutoJoin travel as one byte, 1 for true and 0 for false; the
        // readers treat any non-zero byte as true.
        dest.writeByte(this.isNoDisturb ? (byte) 1 : (byte) 0);
        dest.writeString(this.creationDate);
        // writeValue prefixes each value with a type tag, which lets a null creationTime survive;
        // hasDissolution is autoboxed here and is read back as a Boolean and unboxed.
        dest.writeValue(this.creationTime);
        dest.writeValue(this.hasDissolution);
        dest.writeString(this.dissolutionDate);
        dest.writeString(this.channelId);
        dest.writeInt(this.channelType);
        dest.writeByte(this.allowAutoJoin ? (byte) 1 : (byte) 0);
        // writeList writes each element with its own type tag, so the matching readList on the
        // reading side can restore the strings.
        dest.writeList(this.managerIds);
    }

    /**
     * Refills an existing instance from a Parcel using the same read order as the Parcel
     * constructor, overwriting every field and replacing managerIds with a new list.
     */
    public void readFromParcel(Parcel source) {
        this.groupId = source.readString();
        this.groupAvatar = source.readString();
        this.groupName = source.readString();
        this.announcement = source.readString();
        this.groupType = source.readInt();
        this.maxUserNumber = source.readInt();
        this.currentUserNumber = source.readInt();
        this.imUserId = source.readString();
        this.groupStatus = source.readInt();
        this.memberStatus = source.readInt();
        this.isNoDisturb = source.readByte() != 0;
        this.creationDate = source.readString();
        // readValue returns Object, so the cast restores the boxed type; the class loader comes
        // from the boxed class itself.
        this.creationTime = (Long) source.readValue(Long.class.getClassLoader());
        this.hasDissolution = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.dissolutionDate = source.readString();
        this.channelId = source.readString();
        this.channelType = source.readInt();
        this.allowAutoJoin = source.readByte() != 0;
        // A fresh list is created before readList fills it, so after reading managerIds is never
        // null and holds only the elements that were read.
        this.managerIds = new ArrayList<String>();
        source.readList(this.managerIds, List.class.getClassLoader());
    }

    public boolean getAllowAutoJoin() {
        return allowAutoJoin;
    }

    public void setAllowAutoJoin(boolean allowAutoJoin) {
        this.allowAutoJoin = allowAutoJoin;
    }

    public List<String> getManagerIds() {
        return managerIds;
    }

    public void setManagerIds(List<String> managerIds) {
        this.managerIds = managerIds;
    }

    /**
     * Parcel constructor used by CREATOR; its reads mirror writeToParcel one for one and must stay
     * in the same order as readFromParcel.
     */
    protected SGroupInfoBean(Parcel in) {
        this.groupId = in.readString();
        this.groupAvatar = in.readString();
        this.groupName = in.readString();
        this.announcement = in.readString();
        this.groupType = in.readInt();
        this.maxUserNumber = in.readInt();
        this.currentUserNumber = in.readInt();
        this.imUserId = in.readString();
        this.groupStatus = in.readInt();
        this.memberStatus = in.readInt();
        this.isNoDisturb = in.readByte() != 0;
        this.creationDate = in.readString();
        this.creationTime = (Long) in.readValue(Long.class.getClassLoader());
        this.hasDissolution = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.dissolutionDate = in.readString();
        this.channelId = in.readString();
        this.channelType = in.readInt();
        this.allowAutoJoin = in.readByte() != 0;
        this.managerIds = new ArrayList<String>();
        in.readList(this.managerIds, List.class.getClassLoader());
    }

    /**
     * All-argument constructor whose parameter order matches the table's column order, which is
     * how the DAO's readEntity builds a bean from a cursor row; the managerIds list is stored by
     * reference and not copied.
     */
    public SGroupInfoBean(String groupId, String groupAvatar, String groupName,
            String announcement, int groupType, int maxUserNumber,
            int currentUserNumber, String imUserId, int groupStatus,
            int memberStatus, boolean isNoDisturb, String creationDate,
            Long creationTime, boolean hasDissolution, String dissolutionDate,
            String channelId, int channelType, boolean allowAutoJoin,
            List<String> managerIds) {
        this.groupId = groupId;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.announcement = announcement;
        this.groupType = groupType;
        this.maxUserNumber = maxUserNumber;
        this.currentUserNumber = currentUserNumber;
        this.imUserId = imUserId;
        this.groupStatus = groupStatus;
        this.memberStatus = memberStatus;
        this.isNoDisturb = isNoDisturb;
        this.creationDate = creationDate;
        this.creationTime = creationTime;
        this.hasDissolution = hasDissolution;
        this.dissolutionDate = dissolutionDate;
        this.channelId = channelId;
        this.channelType = channelType;
        this.allowAutoJoin = allowAutoJoin;
        this.managerIds = managerIds;
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<SGroupInfoBean> CREATOR = new Parcelable.Creator<SGroupInfoBean>() {
        @Override
        public SGroupInfoBean createFromParcel(Parcel source) {
            return new SGroupInfoBean(source);
        }

        @Override
        public SGroupInfoBean[] newArray(int size) {
            return new SGroupInfoBean[size];
        }
    };
}
