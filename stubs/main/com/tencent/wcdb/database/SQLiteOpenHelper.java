// Stand-in for WCDB's SQLiteOpenHelper (WCDB is native and can't load under Robolectric): hands on to
// android.database.sqlite.SQLiteOpenHelper; written from the app's calls.
package com.tencent.wcdb.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;

public abstract class SQLiteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper helper;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, android.database.sqlite.SQLiteDatabase.CursorFactory factory,
                            int version, DatabaseErrorHandler errorHandler) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, factory, version, errorHandler) {
            @Override public void onConfigure(android.database.sqlite.SQLiteDatabase db) { SQLiteOpenHelper.this.onConfigure(wrap(db)); }

            @Override public void onCreate(android.database.sqlite.SQLiteDatabase db) { SQLiteOpenHelper.this.onCreate(wrap(db)); }

            @Override public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int o, int n) { SQLiteOpenHelper.this.onUpgrade(wrap(db), o, n); }

            @Override public void onDowngrade(android.database.sqlite.SQLiteDatabase db, int o, int n) { SQLiteOpenHelper.this.onDowngrade(wrap(db), o, n); }
        };
    }

    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.db != db) wrapped = new SQLiteDatabase(db);
        return wrapped;
    }

    public SQLiteDatabase getWritableDatabase() { return wrap(helper.getWritableDatabase()); }

    public SQLiteDatabase getReadableDatabase() { return wrap(helper.getReadableDatabase()); }

    public void onConfigure(SQLiteDatabase db) {}

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public synchronized void close() { helper.close(); }
}
