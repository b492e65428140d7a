/*
 * Reuses DataItemDecoration1 unchanged, always passing 0 as its second constructor argument.
 */
package com.android.twines.app.util;

import android.content.Context;

/**
 * @ 成员列表的分组标题，与 DataItemDecoration1 相同（首行为“所有人”，不带标题）
 */
public class AtDataItemDecoration extends DataItemDecoration1 {
    public AtDataItemDecoration(Context context) {
        super(context, 0);
    }
}
