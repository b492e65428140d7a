/*
 * Single-letter string codes for gender, so compare them with equals.
 */
package com.im.imsdk.bean.type;

public class GenderType {
    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_UNKNOWN = "U";
}
