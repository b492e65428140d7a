// Stand-in for WCDB's SQLiteConstraintException (WCDB is native and can't load under Robolectric); written from the app's calls.
package com.tencent.wcdb.database;

public class SQLiteConstraintException extends android.database.sqlite.SQLiteException {}
