// Missing part of the app's TUIKit fork: one sticker of the face panel, with its picture name and names in the three languages.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import java.io.Serializable;

public class FaceBean implements Serializable {
    private String gifName;
    private String cnName;
    private String tcName;
    private String enName;

    public String getGifName() {
        return gifName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getTcName() {
        return tcName;
    }

    public String getEnName() {
        return enName;
    }
}
