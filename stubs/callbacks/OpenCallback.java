// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback (what runs when a database is created, opened or upgraded) under the callers' name.
package callbacks;

public abstract class OpenCallback {
    /** The schema version the database is opened at. */
    public final int version;

    protected OpenCallback(int version) {
        this.version = version;
    }
}
