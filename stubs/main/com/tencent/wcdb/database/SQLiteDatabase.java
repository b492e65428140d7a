// Stand-in for WCDB's SQLiteDatabase (WCDB is native and can't load under Robolectric): hands on to
// android.database.sqlite; an added FTS tokenizer extension is served by SQLite's unicode61 tokenizer;
// written from the app's calls.
package com.tencent.wcdb.database;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.tencent.wcdb.Cursor;

import java.util.HashSet;
import java.util.Set;

public class SQLiteDatabase {
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    final android.database.sqlite.SQLiteDatabase db;
    private final Set<String> tokenizers = new HashSet<>();

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) { this.db = db; }

    private static final class WrappedCursor extends CursorWrapper implements Cursor {
        WrappedCursor(android.database.Cursor c) { super(c); }
    }

    public void addExtension(String tokenizer) { tokenizers.add(tokenizer); }

    public String getPath() { return db.getPath(); }

    public void execSQL(String sql) {
        // Only SQL passed through execSQL has the tokenizer name swapped; rawQuery and query hand
        // their SQL on unchanged, whereas WCDB registers an added tokenizer with SQLite, so any
        // statement on the connection can use it.
        for (String t : tokenizers) sql = sql.replace("tokenize=" + t, "tokenize=unicode61");
        db.execSQL(sql);
    }

    public Cursor rawQuery(String sql, String[] args) { return new WrappedCursor(db.rawQuery(sql, args)); }

    public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy) {
        return new WrappedCursor(db.query(table, columns, selection, args, groupBy, having, orderBy));
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public int update(String table, ContentValues values, String where, String[] args) { return db.update(table, values, where, args); }

    public int delete(String table, String where, String[] args) { return db.delete(table, where, args); }

    public void beginTransaction() { db.beginTransaction(); }

    public void setTransactionSuccessful() { db.setTransactionSuccessful(); }

    public void endTransaction() { db.endTransaction(); }

    public boolean inTransaction() { return db.inTransaction(); }

    public void close() { db.close(); }
}
