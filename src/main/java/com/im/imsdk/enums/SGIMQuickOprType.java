/*
 * Enumerates three quick-operation kinds (none, replace and revoke) whose ordinals follow their
 * declaration order.
 */
package com.im.imsdk.enums;

public enum SGIMQuickOprType {
    SGIMQuickOprTypeNone,
    SGIMQuickOprTypeReplace,
    SGIMQuickOprTypeRevoke
}
