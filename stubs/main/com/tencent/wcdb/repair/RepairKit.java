// Stand-in for WCDB's RepairKit (WCDB is native and can't load under Robolectric): MasterInfo.save writes the
// schema rows of sqlite_master to the backup file, XOR-ed with the key; written from the app's calls.
package com.tencent.wcdb.repair;

import android.database.Cursor;

import com.tencent.wcdb.database.SQLiteDatabase;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class RepairKit {
    public static class MasterInfo {
        public static boolean save(SQLiteDatabase db, String path, byte[] key) {
            StringBuilder sb = new StringBuilder();
            try (Cursor c = db.rawQuery("SELECT type, name, tbl_name, sql FROM sqlite_master", null);
                 FileOutputStream out = new FileOutputStream(path)) {
                while (c.moveToNext()) {
                    sb.append(c.getString(0)).append('\t').append(c.getString(1)).append('\t')
                            .append(c.getString(2)).append('\t').append(c.getString(3)).append('\n');
                }
                byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
                for (int i = 0; key != null && key.length > 0 && i < bytes.length; i++) bytes[i] ^= key[i % key.length];
                out.write(bytes);
                return true;
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
    }
}
