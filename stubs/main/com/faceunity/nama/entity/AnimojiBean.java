// Stand-in for FaceUnity's animoji item, written from the app's calls.
package com.faceunity.nama.entity;

public class AnimojiBean {
    private final String name;
    private final int iconId;

    public AnimojiBean(String name, int iconId) {
        this.name = name;
        this.iconId = iconId;
    }

    public int getIconId() {
        return iconId;
    }

    @Override
    public String toString() {
        return name;
    }
}
