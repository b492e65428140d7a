/*
 * Exposes an image element's local path and its origin and thumbnail variants. Each variant is a
 * V2TIMImage holding values copied out of the ImageElement. Each V2TIMImage can download its own
 * URL through the shared V2TIMElem.download helper.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.ImageElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {

    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;

    private ImageElement element() {
        return (ImageElement) getElement();
    }

    public String getPath() {
        return element().getOriginImageFilePath();
    }

    /**
     * 原图（type 0）与缩略图（type 1）
     */
    public List<V2TIMImage> getImageList() {
        // Always returns two entries, origin at index 0 and thumb at index 1. Values are read at
        // call time, so later changes to the element don't reach a list already returned.
        ImageElement e = element();
        List<V2TIMImage> list = new ArrayList<>();
        list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, e.getOriginImageUUID(), e.getOriginImageUrl(), e.getOriginImageWidth(), e.getOriginImageHeight(), e.getOriginImageFileSize()));
        list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_THUMB, e.getThumbImageUUID(), e.getThumbImageUrl(), e.getThumbImageWidth(), e.getThumbImageHeight(), e.getThumbImageSize()));
        return list;
    }

    public static class V2TIMImage implements Serializable {
        /**
         * Public and not set by the constructor, so getGroupId returns null until a caller assigns
         * the field.
         */
        public String groupId;
        private final int type;
        private final String uuid;
        private final String url;
        /**
         * Boxed so that a missing dimension can be null; getWidth and getHeight turn null into 0.
         */
        private final Integer width;
        private final Integer height;
        private final int size;

        V2TIMImage(int type, String uuid, String url, Integer width, Integer height, int size) {
            this.type = type;
            this.uuid = uuid;
            this.url = url;
            this.width = width;
            this.height = height;
            this.size = size;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width == null ? 0 : width;
        }

        public int getHeight() {
            return height == null ? 0 : height;
        }

        public int getSize() {
            return size;
        }

        /**
         * Downloads this variant's url to path; progress and result arrive through callback as
         * V2TIMElem.download forwards them.
         */
        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            download(url, path, callback);
        }
    }
}
