// Stand-in for WCDB's MMFtsTokenizer (WCDB is native and can't load under Robolectric): names the FTS tokenizer
// "mmicu", which SQLiteDatabase.addExtension maps onto SQLite's built-in unicode61; written from the app's calls.
package com.tencent.wcdb.extension.fts;

public final class MMFtsTokenizer {
    public static final String EXTENSION = "mmicu";

    private MMFtsTokenizer() {}
}
