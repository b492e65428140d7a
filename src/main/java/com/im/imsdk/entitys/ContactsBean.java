/*
 * Holds one contact row: an auto-assigned Long key plus user id, name, avatar and gender strings,
 * all nullable. ContactsBeanDao reads and writes the CONTACTS_BEAN table through the constructor
 * and accessors.
 */
package com.im.imsdk.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ContactsBean {

    /**
     * Stays null until the first insert; the DAO then copies the new SQLite row id into it, and a
     * null id is what hasKey reads as not yet stored.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String name;
    private String avatar;
    private String gender;

    public ContactsBean() {
    }

    public ContactsBean(Long id, String userId, String name, String avatar, String gender) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
