/*
 * Glide bitmap transformation that rounds chosen corners of a loaded image, each with its own
 * radius. A constructor sets the radii and setNeedCorner picks the corners to round. transform
 * then gives each enabled corner its radius. equals, hashCode and updateDiskCacheKey all cover the
 * same nine fields, so Glide's memory and disk caches tell differently configured instances apart.
 * getDefault hands out one lazily built shared instance.
 */
package com.yz.fastimage;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundRadiusTransform extends BitmapTransformation {

    /**
     * Volatile so that a thread passing the unlocked null check in getDefault sees the instance
     * only once it is fully configured.
     */
    private static volatile RoundRadiusTransform mInstance;
    /**
     * Fallback radius: the single-radius constructor sets only this, while the four-radius
     * constructor sets it to the smallest corner radius.
     */
    private int roundingRadius = 0;
    private int leftTopRadius = 0;//左上
    private int rightTopRadius = 0;//右上
    private int leftBottomRadius = 0;//左下
    private int rightBottomRadius = 0;//右下
    /**
     * All four flags start false, so until setNeedCorner is called every corner gets radius 0
     * whichever constructor was used.
     */
    private boolean isLeftTop;//是否需要圆角
    private boolean isRightTop;//是否需要圆角
    private boolean isLeftBottom;//是否需要圆角
    private boolean isRightBottom;//是否需要圆角


    private static final String ID = "com.xxx.xxx.xxxx.xxx.RoundRadiusTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    public RoundRadiusTransform(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    public RoundRadiusTransform(int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        // This minimum never exceeds any corner radius, so the max in transform yields each
        // corner's own value, e.g. radii 4, 8, 2, 10 give minimum 2 and left top max(2, 4) = 4.
        this.roundingRadius = Math.min(Math.min(leftTopRadius, rightTopRadius), Math.min(leftBottomRadius, rightBottomRadius));
        this.leftTopRadius = leftTopRadius;
        this.rightTopRadius = rightTopRadius;
        this.leftBottomRadius = leftBottomRadius;
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setNeedCorner(boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBottom) {
        this.isLeftTop = isLeftTop;
        this.isRightTop = isRightTop;
        this.isLeftBottom = isLeftBottom;
        this.isRightBottom = isRightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Glide's helper takes the radii clockwise from top left, so right bottom is passed before
        // left bottom; with the single-radius constructor the corner fields are 0 and max returns
        // roundingRadius, e.g. 6.
        return TransformationUtils.roundedCorners(pool, toTransform,
                isLeftTop ? Math.max(roundingRadius, leftTopRadius) : 0,//左上
                isRightTop ? Math.max(roundingRadius, rightTopRadius) : 0,//右上
                isRightBottom ? Math.max(roundingRadius, rightBottomRadius) : 0,//右下
                isLeftBottom ? Math.max(roundingRadius, leftBottomRadius) : 0//左下
        );
    }

    public static RoundRadiusTransform getDefault() {
        if (null == mInstance) {
            synchronized (RoundRadiusTransform.class) {
                if (null == mInstance) {
                    RoundRadiusTransform instance = new RoundRadiusTransform(6);
                    // The default rounds only the left side, top and bottom, with radius 6.
                    instance.setNeedCorner(true, false, true, false);
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundRadiusTransform) {
            RoundRadiusTransform other = (RoundRadiusTransform) o;
            return roundingRadius == other.roundingRadius
                    && leftTopRadius == other.leftTopRadius
                    && rightTopRadius == other.rightTopRadius
                    && leftBottomRadius == other.leftBottomRadius
                    && rightBottomRadius == other.rightBottomRadius
                    && isLeftTop == other.isLeftTop
                    && isRightTop == other.isRightTop
                    && isLeftBottom == other.isLeftBottom
                    && isRightBottom == other.isRightBottom;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Chains the same fields that equals compares, seeded with the ID hash, so equal instances
        // hash alike as Glide's memory cache expects.
        return Util.hashCode(
                ID.hashCode(),
                Util.hashCode(roundingRadius,
                        Util.hashCode(leftTopRadius,
                                Util.hashCode(rightTopRadius,
                                        Util.hashCode(leftBottomRadius,
                                                Util.hashCode(rightBottomRadius,
                                                        Util.hashCode(isLeftTop,
                                                                Util.hashCode(isRightTop,
                                                                        Util.hashCode(isLeftBottom,
                                                                                Util.hashCode(isRightBottom))))))))));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // Each radius is added as 4 big-endian bytes, e.g. 6 becomes 00 00 00 06, followed by one
        // byte per corner flag.
        byte[] radiusData = ByteBuffer.allocate(24).putInt(roundingRadius)
                .putInt(leftTopRadius).putInt(rightTopRadius)
                .putInt(leftBottomRadius).putInt(rightBottomRadius)
                .put((byte) (isLeftTop ? 1 : 0)).put((byte) (isRightTop ? 1 : 0))
                .put((byte) (isLeftBottom ? 1 : 0)).put((byte) (isRightBottom ? 1 : 0))
                .array();
        // Five ints take 20 bytes and the four flag bytes take 4, exactly the 24 allocated;
        // another field needs a larger buffer or the put overflows.
        messageDigest.update(radiusData);
    }
}
