// Stand-in for WCDB's Cursor (WCDB is native and can't load under Robolectric): Android's Cursor; written from the app's calls.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {}
