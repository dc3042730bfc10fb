// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase: the database calls the app makes.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    Cursor query(String sql);
}
