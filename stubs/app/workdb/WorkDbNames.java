// Stand-in for WorkManager's database path names under the callers' name app.workdb.WorkDbNames: the log tag and SQLite's side files.
package app.workdb;

public final class WorkDbNames {
    public static final String tag = "WM-WrkDbPathHelper";
    /** The files SQLite keeps beside a database, moved with it. */
    public static final String[] suffixes = {"-journal", "-shm", "-wal"};

    private WorkDbNames() {
    }
}
