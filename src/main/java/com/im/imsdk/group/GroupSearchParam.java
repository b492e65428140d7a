/*
 * Declares a group search parameter type with no fields or methods.
 */
package com.im.imsdk.group;

public class GroupSearchParam {
}
