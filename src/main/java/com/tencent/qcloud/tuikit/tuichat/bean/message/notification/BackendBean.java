/*
 * Public-field holder for a backend notice's title, content, link, jump type and image URL.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class BackendBean {
    public String title;
    public String content;
    public String link;
    public int jumpType;
    public String imageUrl;
}
