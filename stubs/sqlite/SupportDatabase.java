// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its shrunk name (the same type, see androidx.sqlite.db).
package sqlite;

public interface SupportDatabase extends androidx.sqlite.db.SupportSQLiteDatabase {
}
