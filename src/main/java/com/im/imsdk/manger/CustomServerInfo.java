/*
 * Declares a custom server info type with no fields or methods.
 */
package com.im.imsdk.manger;

public class CustomServerInfo {
}
